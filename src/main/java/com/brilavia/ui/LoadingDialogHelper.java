package com.brilavia.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Holds the context for the loading dialog, together with its message view and button.
 */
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
	}

	public AlertDialog createDialog() {
		return null;
	}
}
