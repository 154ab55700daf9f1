package com.brilavia.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The card picker wheel of the bound-card pay screen: a column of item labels, the current one in
 * the middle band; dragging up or down turns it an item per row height.
 */
public class WheelView extends View {

	/** Told the new current item whenever it changes. */
	public interface OnChangedListener {
		void onChanged(WheelView wheel, int current);
	}

	private static final int ROW = 60;
	private static final int VISIBLE = 3;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String[] items = new String[0];
	private int current;
	private float downY;
	private OnChangedListener listener;

	public WheelView(Context context) {
		super(context);
		paint.setTextSize(30);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(30);
	}

	public void setItems(String[] items) {
		this.items = items;
		setCurrentItem(0);
	}

	public int getCurrentItem() {
		return current;
	}

	public void setCurrentItem(int index) {
		current = Math.max(0, Math.min(index, items.length - 1));
		if (listener != null && items.length > 0) {
			listener.onChanged(this, current);
		}
		invalidate();
	}

	public void setOnChangedListener(OnChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), ROW * VISIBLE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			setCurrentItem(current + Math.round((downY - event.getY()) / ROW));
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(Color.rgb(0xDD, 0xE6, 0xF7));
		canvas.drawRect(0, ROW, getWidth(), ROW * 2, paint);
		for (int i = -1; i <= 1; i++) {
			int index = current + i;
			if (index >= 0 && index < items.length) {
				paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
				canvas.drawText(items[index], 20, ROW * (i + 1) + ROW * 2 / 3, paint);
			}
		}
	}
}
