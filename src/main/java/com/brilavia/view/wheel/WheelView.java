package com.brilavia.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The card picker wheel of the bound-card pay screen.
 */
public class WheelView extends View {

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
