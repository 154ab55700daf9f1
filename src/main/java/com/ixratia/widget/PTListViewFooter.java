/*
 * A LinearLayout footer for a list that holds a container, a progress bar and hint text, and
 * tracks a current state and a pending state that starts at -1.
 */
package com.ixratia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;

public class PTListViewFooter extends LinearLayout
{
    
    static {
        ELibrary.getLibrary().i1("MzAzNg==");
    }

        private LinearLayout container;
        private ProgressBar progressBar;
        private TextView hintText;
        private Context context;
        private int pendingState= -1;
        private int state;
        public PTListViewFooter(Context context)
        {
        super(context);
        initView(context);
        }

        public PTListViewFooter(Context context, AttributeSet attrs)
        {
        super(context, attrs);
        initView(context);
        // Only the constructor used for XML inflation sets state 1 here; a footer built in code
        // keeps the field default of 0 until setState is called.
        setState(1);
        }

        private void initView(Context context)
		{	
		}

        public void setState(int state)
		{
        }

        public int getState()
        {
        return 0;
        }
        public int getPendingState()
        {
        return 0;
        }
        public void setBackgroundColor(int i)
        {
        }
        public void setHintResId(int resid)
        {
        }
        
   
}
