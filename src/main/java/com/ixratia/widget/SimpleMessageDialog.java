package com.ixratia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Themed dialog holding a message view, an icon view and one button listener.
 */
public class SimpleMessageDialog extends Dialog {
	static {
		ELibrary.getLibrary().i1("MzA2OA==");
	}

	private Context context;
	private TextView messageView;
	private ImageView iconView;
	private View.OnClickListener buttonListener;

	public SimpleMessageDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}
	
	public void setOnButtonClickListener(View.OnClickListener listener) {
	}

	public void setIcon(Drawable drawable) {
	}

	/**
	 * Runs when the dialog is first shown, not in the constructor. Setters called earlier cannot
	 * assume its views exist.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	private void initLayout() {
	}
}
