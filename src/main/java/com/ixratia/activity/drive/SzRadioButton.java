/*
 * Check control built as a LinearLayout that inflates an icon and a title; the icon's background
 * shows the checked state. The XML constructor reads the title resource and the initial state from
 * the unnamespaced "Text" and "Checked" attributes. setChecked updates both the flag and the icon,
 * and taps on the icon go to RadioButtonClickListener.
 */
package com.ixratia.activity.drive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;

public class SzRadioButton extends LinearLayout {

	private Context context;

	private boolean checked = false;

	private ImageView iconView;
	private TextView titleView;

	static {
		ELibrary.getLibrary().i1("MjA3Mg==");
	}

	/**
	 * Inflates nothing and leaves iconView and titleView null. The attribute constructor is the
	 * one that builds the content.
	 */
	public SzRadioButton(Context context) {
		super(context);
		this.context = context;
	}
	public SzRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		inflater.inflate(R.layout.sz_radio_button, this);
		// "Text" and "Checked" are read as plain (unnamespaced) layout attributes
		int textResId = attrs.getAttributeResourceValue(null, "Text", 0);
		boolean initiallyChecked = attrs.getAttributeBooleanValue(null, "Checked", false);
		iconView = (ImageView) findViewById(R.id.check_icon);
		titleView = (TextView) findViewById(R.id.radio_title);
		checked = initiallyChecked;
		if (initiallyChecked) {
			iconView.setBackgroundResource(R.drawable.base_cb_select);
		} else {
			iconView.setBackgroundResource(R.drawable.base_cb_normal);
		}
		// A missing "Text" attribute gives 0, and getString(0) throws, so every use in a layout
		// must set it.
		titleView.setText(getResources().getString(textResId));
		iconView.setOnClickListener(new RadioButtonClickListener(this));
	}

	public boolean isChecked() {
		return checked;
	}

	public void setIconResource(int resId) {
		iconView.setBackgroundResource(resId);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		setIconResource(checked ? R.drawable.base_cb_select : R.drawable.base_cb_normal);
	}

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);
		// iconView is null before inflation, and after the one-argument constructor it stays null,
		// hence the check.
		if (iconView != null) {
			iconView.setClickable(clickable);
		}
	}
}
