package com.ixratia.fragment;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.edog.ELibrary;

/**
 * ViewPager that can pass touch points to an optional PointTouchListener.
 */
public class ZCChildViewPager extends ViewPager {
	
	PointF startPoint = new PointF();
	PointF endPoint = new PointF();
	private boolean scrollEnabled = true;

	public interface PointTouchListener{
		public void onTouchPoint(int action, PointF point);
	}
	
	/**
	 * Stays null until setTouchListener is called.
	 */
	private PointTouchListener touchListener = null;

	static {
		ELibrary.getLibrary().i1("MjgzMw==");
	}
	
	public ZCChildViewPager(Context context) {
		// Used when created in code. Inflation from XML calls the two-argument constructor.
		this(context, null);
	}

	public ZCChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	public void setTouchListener(PointTouchListener touchListener) {

	}
}
