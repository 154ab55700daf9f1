package com.brilavia.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds the SDK's pay screens in code, as the order form's view factories do: a title bar, then
 * rows of a label and a field, texts and buttons, under a ScrollView.
 */
final class ScreenBuilder {

	private ScreenBuilder() {
	}

	/** Sets a page with a title bar (id 150000) as the content view; returns its column. */
	static LinearLayout page(Activity activity, String title) {
		LinearLayout column = new LinearLayout(activity);
		column.setOrientation(LinearLayout.VERTICAL);
		column.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
		TextView bar = text(column, 150000, title);
		bar.setTextSize(20);
		bar.setGravity(Gravity.CENTER);
		bar.setTextColor(Color.WHITE);
		bar.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xC8));
		ScrollView scroll = new ScrollView(activity);
		scroll.setId(150003);
		scroll.addView(column);
		activity.setContentView(scroll);
		return column;
	}

	static TextView text(ViewGroup parent, int id, CharSequence text) {
		TextView view = new TextView(parent.getContext());
		view.setId(id);
		view.setText(text);
		view.setTextColor(Color.BLACK);
		view.setPadding(20, 14, 20, 14);
		parent.addView(view);
		return view;
	}

	/** A white row holding a label (id + 1) on the left. */
	static RelativeLayout row(ViewGroup parent, int id, String label) {
		RelativeLayout row = new RelativeLayout(parent.getContext());
		row.setId(id);
		row.setBackgroundColor(Color.WHITE);
		TextView name = text(row, id + 1, label);
		name.setMinWidth(160);
		parent.addView(row);
		return row;
	}

	/** A number (or text) field right of the row's label, with a clear button (id + 2) shown while it has focus. */
	static EditText edit(RelativeLayout row, int id, String hint, boolean number) {
		EditText edit = new EditText(row.getContext());
		edit.setId(id);
		edit.setHint(hint);
		edit.setSingleLine(true);
		edit.setInputType(number ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.RIGHT_OF, row.getChildAt(0).getId());
		params.addRule(RelativeLayout.LEFT_OF, id + 2);
		row.addView(edit, params);
		ImageButton clear = new ImageButton(row.getContext());
		clear.setId(id + 2);
		clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		clear.setVisibility(View.GONE);
		RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		row.addView(clear, right);
		return edit;
	}

	static Button button(ViewGroup parent, int id, String text) {
		Button button = new Button(parent.getContext());
		button.setId(id);
		button.setText(text);
		parent.addView(button);
		return button;
	}

	/** A text right of the row's label. */
	static TextView value(RelativeLayout row, int id, CharSequence text) {
		TextView view = text(row, id, text);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.RIGHT_OF, row.getChildAt(0).getId());
		view.setLayoutParams(params);
		return view;
	}
}
