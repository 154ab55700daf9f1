package com.ixratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One tab of TabHostWidget.
 */
public class TabHostItemView extends TextView {
    public TabHostItemView(Context context) {
        super(context);
    }

    public TabHostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
