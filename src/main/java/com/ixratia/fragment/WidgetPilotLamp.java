package com.ixratia.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of page dots: one is shown selected, the others normal.
 */
public class WidgetPilotLamp extends LinearLayout {
	private int selectedRes;
	private int normalRes;

	public WidgetPilotLamp(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/**
	 * Width and height are in dp.
	 */
	public void initPoints(int count, int width, int height) {
		removeAllViews();
		float density = getResources().getDisplayMetrics().density;
		for (int i = 0; i < count; i++) {
			ImageView point = new ImageView(getContext());
			LayoutParams params = new LayoutParams((int) (width * density), (int) (height * density));
			params.setMargins((int) (3 * density), 0, (int) (3 * density), 0);
			addView(point, params);
		}
	}

	public void setPointImages(int selectedRes, int normalRes) {
		this.selectedRes = selectedRes;
		this.normalRes = normalRes;
	}

	public void selectPoint(int index) {
		for (int i = 0; i < getChildCount(); i++) {
			((ImageView) getChildAt(i)).setImageResource(i == index ? selectedRes : normalRes);
		}
	}
}
