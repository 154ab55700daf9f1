package com.ixratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of every screen: a height drop of more than a quarter of the screen means the soft keyboard
 * came up, and its return means the keyboard went away.
 */
public class InputKeyboardCoverRLayout extends RelativeLayout {

	public interface OnKeyboardChangeListener {
		void onKeyboardChanged(boolean isShow);
	}

	private OnKeyboardChangeListener listener;

	public InputKeyboardCoverRLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		int threshold = getResources().getDisplayMetrics().heightPixels / 4;
		if (listener != null && oldh != 0 && Math.abs(oldh - h) > threshold) {
			listener.onKeyboardChanged(h < oldh);
		}
	}
}
