/*
 * Dialog with a message, an icon and one button, whose views exist only once onCreate has built
 * the layout. The icon and the button listener may be set before or after the dialog is first
 * shown. Each setter keeps the value in a field and applies it at once only if the layout already
 * exists, and initLayout applies the kept values when it builds the layout.
 */
package com.ixratia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;

public class SimpleMessageDialog extends Dialog {
	static {
		ELibrary.getLibrary().i1("MzA2OA==");
	}

	private Context context;
	private TextView messageView;
	private ImageView iconView;
	private View.OnClickListener buttonListener;
	private Drawable icon;

	public SimpleMessageDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}
	
	public void setOnButtonClickListener(View.OnClickListener listener) {
		buttonListener = listener;
		// messageView is set only in initLayout, so its being non-null marks the layout as built.
		if (messageView != null) findViewById(R.id.simple_message_button).setOnClickListener(listener);
	}

	public void setIcon(Drawable drawable) {
		icon = drawable;
		if (iconView != null) iconView.setImageDrawable(drawable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLayout();
	}

	private void initLayout() {
		setContentView(R.layout.simple_message_dialog);
		messageView = (TextView) findViewById(R.id.simple_message_text);
		iconView = (ImageView) findViewById(R.id.simple_message_icon);
		// Stored values are applied here, which covers setters called before the dialog was first
		// shown.
		if (icon != null) iconView.setImageDrawable(icon);
		findViewById(R.id.simple_message_button).setOnClickListener(buttonListener);
	}
}
