package com.ixratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.edog.ELibrary;

public class ScrollListView extends ListView {
    
    static {
        ELibrary.getLibrary().i1("MzA0Mw==");
    }

	public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollListView(Context context) {
		super(context);
	}

	/**
	 * The constructors only pass through to ListView. All custom behaviour of this class is in
	 * onMeasure.
	 */
	@Override
	protected void onMeasure(int width, int height) {
		// A list inside a scroll view: as tall as all its rows, so the outer view does the scrolling.
		super.onMeasure(width, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

}
