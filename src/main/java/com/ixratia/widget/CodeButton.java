package com.ixratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button that asks for an SMS code; a CountDownTextTimer counting on it reports each second to
 * its TickListener.
 */
public class CodeButton extends Button {

	public interface TickListener {
		void onTick(int seconds);
	}

	private TickListener tickListener;

	public CodeButton(Context context) {
		super(context);
	}

	public CodeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTickListener(TickListener listener) {
		tickListener = listener;
	}

	public void tick(int seconds) {
		if (tickListener != null) tickListener.onTick(seconds);
	}
}
