package com.ixratia.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.edog.ELibrary;

/**
 * Dialog that keeps int and boolean extras, read back with caller-supplied defaults. It is built
 * through Builder.
 */
public class CustomDialog extends Dialog {
	
    static {
        ELibrary.getLibrary().i1("MzA0OA==");
    }
	
	private Bundle extras;
	
	public void putInt(String key, int value) {
	}
	
	public void putBoolean(String key, boolean value) {
	}
	
	public int getInt(String key, int defVal) {
		return 0;
	}
	
	public boolean getBoolean(String key, boolean defVal) {
		return false;
	}
	
	private void initViews() {
	}

	public void setDialogTitle(String title) {
	}

	private void initDialog(Context context) {
	}

	/**
	 * The only public constructor takes an explicit theme. initDialog runs after super, once the
	 * Dialog itself is constructed.
	 */
	public CustomDialog(Context context, int theme) {
		super(context, theme);
		initDialog(context);
	}
	
	
	/**
	 * The WrongViewCast lint check is suppressed for the whole Builder.
	 */
	@SuppressLint("WrongViewCast") 
	public static class Builder {

		static {
			ELibrary.getLibrary().i1("MzA0Nw==");
		}
		
		/**
		 * By default the dialog cannot be cancelled by back or by an outside touch, and layoutType
		 * is 3.
		 */
		boolean cancelable = false;
		boolean canceledOnTouchOutside = false;
		int layoutType = 3;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;
		private String positiveText;
		private String title;
		private LinearLayout buttonLayout;
		private String negativeText;
		private String message;
		private View contentView;
		/**
		 * Stays false until a custom content view is supplied.
		 */
		private boolean hasCustomView = false;
		private int iconRes;
		private Context context;
		
		public Builder(Context context) {
			this.context = context;
		}
		
		public Builder setTitle(String title) {
			return null;
		}

		public Builder setTitleRes(int titleRes) {
			return null;
		}
		
		public Builder setMessageRes(int messageRes) {
			return null;
		}
		
		public Builder setIconRes(int iconRes) {
			return null;
		}

		public Builder setMessage(String message) {
			return null;
		}

		public Builder setContentView(View v) {
			return null;
		}

		public Builder setPositiveButtonRes(int positiveTextRes,
				DialogInterface.OnClickListener listener) {
			return null;
		}

		public Builder setPositiveButton(String positiveText,
				DialogInterface.OnClickListener listener) {
			return null;
		}

		public Builder setNegativeButtonRes(int negativeTextRes,
				DialogInterface.OnClickListener listener) {
			return null;
		}

		public Builder setNegativeButton(String negativeText,
				DialogInterface.OnClickListener listener) {
			return null;
		}

		@SuppressLint("Override")
		public CustomDialog create() {

			return null;
		}
	}
}
