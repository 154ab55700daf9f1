/*
 * A ListView subclass that holds touch state for swiping rows sideways. That state covers a menu
 * width of 100, swipe limits of 10 and 100, the down point, a row's front and back views, and
 * flags for moving, open and scrolling. The inner SwipeHandler keeps a target x, a position, a
 * pending count and a target view for the messages it handles.
 */
package com.ixratia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.edog.ELibrary;

public class SwipeListView extends ListView
{
	
    static {
        ELibrary.getLibrary().i1("MzA0NQ==");
    }
    private int menuWidth = 100;
	private boolean moving;
	private View backView;
	private View frontView;
	private float downX;
	private float downY;
	private final int maxSwipe = 100;
	private final int minSwipe = 10;
	/**
	 * A boxed Boolean that starts as null; unboxing it in a condition before it is assigned throws
	 * NullPointerException.
	 */
	private Boolean swipeEnabled;
	private boolean opened = false;

	private boolean scrolling = false;
	
	public SwipeListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SwipeListView(Context context, AttributeSet attrs, int defstyles)
	{
		super(context, attrs, defstyles);
	}
	
	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev)
	{
		return false;
	}
	
	private boolean isSwipeStart(final float dx)
	{
		return false;
	}
	
	private boolean isHorizontalSwipe(final float dx, final float dy)
	{
		return false;
	}
	
	private boolean canSwipe(final float dx, final float dy)
	{
		return false;
	}
	
	private boolean isVerticalScroll(final float dx, final float dy)
	{
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		return false;
	}
	
	private void resetState()
	{
		
	}
	
	private void openItem(final View v)
	{
	       
	}
	
	private void closeItem(final View v)
	{
       
	}
	
    /**
     * SwipeHandler is an inner class and so holds a reference to the list; the annotation silences
     * the lint warning about that.
     */
    @SuppressLint("HandlerLeak") 
	class SwipeHandler extends Handler
	{
		static {
			ELibrary.getLibrary().i1("MzA0NA==");
		}

		private boolean waiting = false;
		
		int targetX;
		int position;
		int pendingCount = 0;
		View targetView;

		private void scheduleNext()
		{
		}
		
		public void handleMessage(Message msg)
		{			
		}
	}

}
