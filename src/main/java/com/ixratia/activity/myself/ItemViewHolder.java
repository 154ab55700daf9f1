/*
 * Plain holder pairing an icon ImageView with a title TextView.
 */
package com.ixratia.activity.myself;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
		ImageView iconView; TextView titleView;
	}
