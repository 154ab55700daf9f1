/*
 * An ImageView subclass that keeps touch and scale state: the point where a touch went down, flags
 * for scrolling, zooming, fitting and animation, a minimum scale of 0.95, start and end scales, a
 * completion callback and two handlers created together with the view.
 */
package com.ixratia.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.edog.ELibrary;

public class MyImageView extends ImageView {
    
    static {
        ELibrary.getLibrary().i1("MzAzNA==");
    }

        public interface OnCompleteListener{
           
            public void onComplete();
           }
	private int downX, downY;
	private boolean scrollEnabled = true, zoomEnabled = true, fitToScreen = true; 
	private boolean dragging = false, zooming = false;
	private int scrollThreshold = 10;
	private float minScale=0.95f;
	boolean animating = false;
	float startScale = 0, endScale = 0;
	OnCompleteListener completeListener = null;
	private Camera camera = new Camera();
	private Handler animHandler = new MatrixHandler(this);
	private Handler refreshHandler = new ScaleHandler(this);
	public int getCurrentMode()
	{
		return 0;
	}
	private void applyScale(Matrix m, float mRatio, float rRatio)
	{
	}
	private void applyTransform(final Matrix m, final float f)
	{
	}
	public void resetZoom()
	{
	}

	@Override
	protected void onDraw(Canvas canvas) {
	}
	
	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Returning false means the view does not consume the gesture, so after a down event it gets
	 * no more of that gesture and the parent handles it.
	 */
	public boolean onTouchEvent(MotionEvent event) {return false;}
}
