/*
 * A LinearLayout for a row of tab items that reads its text size and three text colour lists from
 * XML attributes when it is inflated. Any colour missing from the attributes falls back to a
 * colour resource. The TypedArray is recycled once every value has been read.
 */
package com.ixratia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.ixratia.R;

import java.util.ArrayList;

public class TabHostWidget extends LinearLayout
{
    
    static {
        ELibrary.getLibrary().i1("MzA0Ng==");
    }
		public TabHostWidget(Context context, AttributeSet attrs){
			super(context, attrs);
			this.context=context;
			tabItems=new ArrayList<TabHostItemView>();
			TypedArray sytle=context.obtainStyledAttributes(attrs, R.styleable.L);
			tabTextSize=sytle.getDimensionPixelOffset(0, (int) dpToPx(18));
			// Indices follow the styleable array: 0 is the size, 1 the text colour, 2 the selected
			// colour and 3 the normal colour.
			ColorStateList setSelectedTextColor = sytle.getColorStateList(2);
			ColorStateList setNormalTextColor = sytle.getColorStateList(3);
			ColorStateList setTextColor = sytle.getColorStateList(1);
			selectedTextColor = (setSelectedTextColor==null)?
					ColorStateList.valueOf(getResources().getColor(R.color.shortlease_main_sel)):setSelectedTextColor;
			normalTextColor = (setNormalTextColor==null)?ColorStateList.valueOf(getResources().getColor(R.color.shortlease_main_nor)):setNormalTextColor;
			textColor =(setTextColor==null)?ColorStateList.valueOf(getResources().getColor(R.color.shortlease_main_text_color)):setTextColor;
			// Must stay after the last read, since a recycled TypedArray is not to be used.
			sytle.recycle();
		}
		/**
		 * Although these are written below the constructor, their initializers run right after
		 * super() and before the constructor body, so these nulls do not overwrite what the
		 * constructor assigns.
		 */
		private Context context=null;
		private ArrayList<TabHostItemView> tabItems=null;
		private int selectedIndex=0;
		private ColorStateList selectedTextColor=null;
		private ColorStateList normalTextColor=null;
		private ColorStateList textColor=null;
		private float tabTextSize=0f;
		
	
		private float dpToPx(float dp){
			return 0;
		}

		private int lastSelected=-1;
		
		
		
	
}
