/*
 * ViewPager that reports taps to a listener and has a flag that gates its touch handling. On touch
 * down it stores the start point and asks its parent not to intercept. On touch up it stores the
 * end point, and if both axes moved less than the system touch slop, it passes the current page
 * index and the end point to the listener. When scrollEnabled is false, both touch handling and
 * interception are refused.
 */
package com.ixratia.fragment;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.edog.ELibrary;

public class ZCChildViewPager extends ViewPager {
	
	/**
	 * Both points are reused across gestures and overwritten on every down and up, never
	 * reallocated.
	 */
	PointF startPoint = new PointF();
	PointF endPoint = new PointF();
	private boolean scrollEnabled = true;

	public interface PointTouchListener{
		/**
		 * onTouchEvent fills action with the current page index. point is the shared endPoint
		 * object, so a listener that keeps it will see it change on the next tap.
		 */
		public void onTouchPoint(int action, PointF point);
	}
	
	private PointTouchListener touchListener = null;

	static {
		ELibrary.getLibrary().i1("MjgzMw==");
	}
	
	public ZCChildViewPager(Context context) {
		// Chains to the attribute constructor with null attributes, as for a pager created in
		// code.
		this(context, null);
	}

	public ZCChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false declines the gesture, so the rest of its events go back to the parent.
		if (!scrollEnabled) return false;
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			startPoint.set(ev.getX(), ev.getY());
			// the pager keeps its own drags from a scrolling parent
			if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			endPoint.set(ev.getX(), ev.getY());
			// Slop is scaled for screen density. With a slop of 24 px, a 10 px horizontal and 3 px
			// vertical move counts as a tap, while a 30 px horizontal move does not.
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			// a tap, not a drag: the listener gets the page and the point
			if (touchListener != null && Math.abs(endPoint.x - startPoint.x) < slop && Math.abs(endPoint.y - startPoint.y) < slop) {
				touchListener.onTouchPoint(getCurrentItem(), endPoint);
			}
		}
		// The event still reaches ViewPager so paging keeps working. Returning true keeps this
		// view receiving the rest of the gesture.
		super.onTouchEvent(ev);
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Short-circuits: when scrolling is off, super is not consulted and child views get every
		// event.
		return scrollEnabled && super.onInterceptTouchEvent(ev);
	}

	public void setTouchListener(PointTouchListener touchListener) {
		this.touchListener = touchListener;
	}
}
