package com.ixratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * One month's card of CalendarWidget.
 */
public class CalendarCard extends View {
    public CalendarCard(Context context) {
        super(context);
    }

    public CalendarCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
