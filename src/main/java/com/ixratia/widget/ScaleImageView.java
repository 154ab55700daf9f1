/*
 * An ImageView subclass that holds the state for zooming and panning an image. That state covers a
 * scale range and current factor, a base matrix, a reusable buffer for matrix values, a zoom step,
 * a double-tap scale of 8, the active pointer id and last touch point, the view and image sizes, a
 * gesture detector and the touch slop. Both constructors keep the context and then run initView.
 */
package com.ixratia.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.edog.ELibrary;

public class ScaleImageView extends ImageView{
    
    static {
        ELibrary.getLibrary().i1("MzA0Mg==");
    }

	private boolean initialized;
	/**
	 * Final and allocated once, so it can be refilled on each use instead of being created again.
	 */
	private final RectF displayRect = new RectF();

    private float minScale;



	private float maxScale;

	private float scaleFactor;
	private Matrix baseMatrix;
	/**
	 * Matrix.getValues fills exactly nine floats, so this one array can serve every read without
	 * allocating.
	 */
	private final float[] matrixValues = new float[9];
    private float zoomStep = 0.1f;
	private float scrollDistance = 0.0f;
	private DialogInterface.OnDismissListener dismissListener;
	private float doubleTapScale = 8.0f;
	private int pointerId;

	private int lastX;

	private int lastY;

	private int viewWidth;

	private int viewHeight;

	private int imageHeight;

	private int imageWidth;

	private GestureDetector gestureDetector;

	private int touchSlop;
    private Context context ;

	public void setImageBitmap(Bitmap bm)
	{
        
	}
	public void setImageResource(int resid)
	{
		
	}

	public ScaleImageView(Context contextVal)
	{
		super(contextVal);
		this.context =contextVal;
		initView();
	}

	public ScaleImageView(Context contextVal, AttributeSet attributeSet)
	{
		super(contextVal, attributeSet);
		this.context=contextVal;
		initView();
	}


	private void initView()
	{
	}


	@Override
	protected boolean setFrame(int left, int top, int right, int bottom)
	{
		return false;
	}

	protected float getScaleFromMatrix(Matrix matrix, int matrixElement)
	{
		return 0;
	}
	protected float getCurrentScale()
	{
		return 0;
	}

	public float getMaxScale()
	{
	return 0;
	}

	protected float getMinScale()
	{
		return 0;
	}

	protected void setViewSize(int width, int heigth)
	{
	}

	public void zoomTo(float scale, int cx, int cy)
	{
	}

	public void resetMatrix()
	{
	}

	private float computeScale(float desired, float current, float min, float max)
	{
		return 0;
	}

	private float getFitScale()
	{
		return 0;
	}

	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		return false;
	}

	public boolean onTouchEvent(MotionEvent ev)
	{
		return false;
	}

	private void handleTouch(MotionEvent ev)
	{
	}

	private boolean onScaleTouch(MotionEvent ev)
	{
		return false;
	}

	private RectF getDisplayRect()
	{
		return null;
	}

	private boolean isZoomed()
	{
		return false;
	}

}
