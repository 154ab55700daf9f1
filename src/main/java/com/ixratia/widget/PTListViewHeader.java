/*
 * A LinearLayout header for a pull-to-refresh list that holds an arrow image with up and down
 * rotation animations, a progress bar, status and last-update text, the current state, and a
 * previous state that starts at -1.
 */
package com.ixratia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;

public class PTListViewHeader extends LinearLayout
{
    
    static {
        ELibrary.getLibrary().i1("MzAzNw==");
    }

        private LinearLayout container;
        private ImageView arrowImage;
        private ProgressBar progressBar;
        private TextView statusText;
        private int state;

        private Animation rotateUp;
        private Animation rotateDown;
        private final int rotateAngle= 180;
       private String lastUpdateTime = null;
        private TextView timeText;
        private  Bitmap arrowBitmap = null;
        private int lastState = -1;
        private Context context;
        
       public PTListViewHeader(Context context1)
        {
        super(context1);
        initView(context1);
        }

        public PTListViewHeader(Context context1, AttributeSet attrs)
        {
        super(context1, attrs);
        // Both constructors only run initView; unlike the footer, neither sets a starting state,
        // so the state field keeps its default of 0.
        initView(context1);
        }

        private void initView(Context context1)
		{
		}        

        public void setState(int state3)
		{
        }

        public int getState()
        {
        return 0;
        }
        public void setBackgroundColor(int i)
        {
        }
        public int getHeaderHeight()
        {
        return 0;
        }
     
}
