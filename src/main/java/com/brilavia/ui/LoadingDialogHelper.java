/*
 * Builds an alert dialog in code: a vertical layout holding a message text and one button that
 * dismisses the dialog. createDialog must run before setMessage, because only createDialog creates
 * the message view. Each createDialog call makes a new dialog and points the helper's views at it.
 */
package com.brilavia.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class LoadingDialogHelper {
	static {
		ELibrary.getLibrary().i1("MTk4NA==");
	}

	private Context context;
	private TextView messageView;
	private Button button;

	public LoadingDialogHelper(Context context) {
		this.context = context;
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	/** A dialog with a message and one "确定" button that closes it. */
	public AlertDialog createDialog() {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Padding is in pixels: 30 on the left, top and right, and 20 below the button.
		layout.setPadding(30, 30, 30, 20);
		messageView = new TextView(context);
		messageView.setTextSize(16);
		button = new Button(context);
		button.setText("确定");
		layout.addView(messageView);
		layout.addView(button);
		AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
		button.setOnClickListener(new LoadingDialogButtonListener(this, dialog));
		return dialog;
	}
}
