/*
 * A dialog built from one layout that also carries a Bundle of int and boolean extras, made
 * through the nested Builder. Builder setters only record values. create() constructs the dialog,
 * whose constructor sets the layout, then fills the heading, body, optional custom content and two
 * buttons. Each button gets a click listener holding the builder and the dialog; at click time it
 * reads the builder's listener and dismisses the dialog when none is set.
 */
package com.ixratia.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;

public class CustomDialog extends Dialog {
	
    static {
        ELibrary.getLibrary().i1("MzA0OA==");
    }
	
	/**
	 * Created in the constructor, so the put and get methods work on any constructed dialog; the
	 * values live only as long as this dialog object.
	 */
	private Bundle extras;
	
	public void putInt(String key, int value) {
		extras.putInt(key, value);
	}

	public void putBoolean(String key, boolean value) {
		extras.putBoolean(key, value);
	}

	public int getInt(String key, int defVal) {
		return extras.getInt(key, defVal);
	}

	public boolean getBoolean(String key, boolean defVal) {
		return extras.getBoolean(key, defVal);
	}

	/**
	 * Must run before any findViewById call here or in Builder.create(), which is why the
	 * constructor triggers it.
	 */
	private void initViews() {
		setContentView(R.layout.custom_dialog_layout);
	}

	/**
	 * Writes the same TextView that create() fills from the builder's message; if that message was
	 * null the view stays GONE, so this text is not seen until the view is made visible.
	 */
	public void setDialogTitle(String title) {
		((TextView) findViewById(R.id.dialog_title)).setText(title);
	}

	private void initDialog(Context context) {
		extras = new Bundle();
		initViews();
	}

	public CustomDialog(Context context, int theme) {
		super(context, theme);
		initDialog(context);
	}
	
	
	@SuppressLint("WrongViewCast") 
	public static class Builder {

		static {
			ELibrary.getLibrary().i1("MzA0Nw==");
		}
		
		/**
		 * Both false, so a dialog from create() is closed neither by the back key nor by a tap
		 * outside.
		 */
		boolean cancelable = false;
		boolean canceledOnTouchOutside = false;
		int layoutType = 3;
		/**
		 * Package-private so the click listener classes can read them when a button is pressed;
		 * they hold this builder, so a listener set after create() still takes effect.
		 */
		DialogInterface.OnClickListener positiveListener;
		DialogInterface.OnClickListener negativeListener;
		private String positiveText;
		private String title;
		private LinearLayout buttonLayout;
		private String negativeText;
		private String message;
		private View contentView;
		private boolean hasCustomView = false;
		private int iconRes;
		private Context context;
		
		public Builder(Context context) {
			this.context = context;
		}
		
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * Callers pass the gravity of the body text here (17 centre, 3 start).
		 */
		public Builder setTitleRes(int titleRes) {
			this.layoutType = titleRes;
			return this;
		}
		
		/**
		 * The body text, like setTitle.
		 */
		public Builder setMessageRes(int messageRes) {
			return setTitle(context.getString(messageRes));
		}
		
		/**
		 * The heading text, like setMessage.
		 */
		public Builder setIconRes(int iconRes) {
			this.iconRes = iconRes;
			return setMessage(context.getString(iconRes));
		}

		/**
		 * The heading shown above the body.
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setContentView(View v) {
			this.contentView = v;
			this.hasCustomView = v != null;
			return this;
		}

		public Builder setPositiveButtonRes(int positiveTextRes,
				DialogInterface.OnClickListener listener) {
			return setPositiveButton(context.getString(positiveTextRes), listener);
		}

		public Builder setPositiveButton(String positiveText,
				DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButtonRes(int negativeTextRes,
				DialogInterface.OnClickListener listener) {
			return setNegativeButton(context.getString(negativeTextRes), listener);
		}

		public Builder setNegativeButton(String negativeText,
				DialogInterface.OnClickListener listener) {
			this.negativeText = negativeText;
			this.negativeListener = listener;
			return this;
		}

		@SuppressLint("Override")
		public CustomDialog create() {
			CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
			TextView heading = (TextView) dialog.findViewById(R.id.dialog_title);
			heading.setText(message);
			// A null message hides the heading; the body below stays visible even when its text is
			// null.
			heading.setVisibility(message == null ? View.GONE : View.VISIBLE);
			TextView body = (TextView) dialog.findViewById(R.id.dialog_message);
			body.setText(title);
			body.setGravity(layoutType);
			// A view can have only one parent, so calling create() twice with the same content
			// view makes addView throw.
			if (hasCustomView) {
				((LinearLayout) dialog.findViewById(R.id.dialog_content)).addView(contentView);
			}
			buttonLayout = (LinearLayout) dialog.findViewById(R.id.dialog_buttons);
			Button positive = (Button) buttonLayout.findViewById(R.id.dialog_positive);
			positive.setText(positiveText);
			// A button shows only when it has text; with text but a null listener, for example
			// setPositiveButton("OK", null), a tap just dismisses the dialog.
			positive.setVisibility(positiveText == null ? View.GONE : View.VISIBLE);
			positive.setOnClickListener(new PositiveClickListener(this, dialog));
			Button negative = (Button) buttonLayout.findViewById(R.id.dialog_negative);
			negative.setText(negativeText);
			negative.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
			negative.setOnClickListener(new NegativeClickListener(this, dialog));
			return dialog;
		}
	}
}
