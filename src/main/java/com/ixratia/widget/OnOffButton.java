/*
 * A checkable switch view that saves and restores its checked flag and thumb position.
 * onSaveInstanceState packs both into a SavedState around the superclass state, and
 * onRestoreInstanceState unpacks them. SavedState writes them to a Parcel as one byte and then one
 * int. The three-argument constructor runs initView and then setChecked(false); the two-argument
 * one delegates to it with a style of 0.
 */
package com.ixratia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.edog.ELibrary;

public class OnOffButton extends View implements Checkable {
    
    static {
        ELibrary.getLibrary().i1("MzAzNQ==");
    }

       public static interface OnCheckedChangeListener {

       public void onCheckedChanged(OnOffButton buttonView, boolean isChecked);

      }
    private int thumbPosition = 0;

    private Bitmap onBitmap, offBitmap;
    
    private Paint trackPaint, thumbPaint;
    private OnCheckedChangeListener checkedListener;
    private boolean checked;
	 
    private boolean pressed = false, dragging = false, animating = false;
    
    public OnOffButton(Context context, AttributeSet attrs, int defStyle) 
        {
        super(context, attrs, defStyle);
        initView();
        setChecked(false);
        }

    public OnOffButton(Context context, AttributeSet attrs) 
        {
        this(context, attrs, 0);
        }
	
    private void initView()
		{
		}
	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	
    public boolean onTouchEvent(MotionEvent ev) {return false;}
    
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) 
		{
        }
	
    @Override
    protected void onDraw(Canvas canvas) 
		{
        }

	
    public void setChecked(boolean checked) 
		{
		}
	
    public boolean isChecked() 
		{
		return false;
        }
	
    public void toggle() 
		{
        }
    
    public Parcelable onSaveInstanceState()
        {
		// Wrapping the superclass state keeps View's own saved data, which super restores again on
		// the way back.
		SavedState ss = new SavedState(super.onSaveInstanceState());
		ss.checked = checked;
		ss.position = thumbPosition;
		return ss;
        }

    public void onRestoreInstanceState(Parcelable state) 
        {
		// Assumes the state came from onSaveInstanceState here; any other Parcelable type throws
		// ClassCastException. The fields are set directly, not through setChecked.
		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		checked = ss.checked;
		thumbPosition = ss.position;
        } 
    
    public static class SavedState extends BaseSavedState 
        {
		/**
		 * Android rebuilds Parcelables through a public static field named CREATOR, which has to
		 * create SavedState from a Parcel.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public int position;
        public boolean checked;

        SavedState(Parcelable p) 
            {
            super(p);
            }

        SavedState(Parcel in) 
            {
            super(in);
            // Reads in the same order writeToParcel writes: checked true with position 40 goes out
            // as byte 1 then int 40, and comes back as true and 40.
            checked = (in.readByte() == 1);
            position = in.readInt();
            }

        @Override
        public void writeToParcel(final Parcel dest, int flags)
            {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeInt(position);
            }
        }
}
