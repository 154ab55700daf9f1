/*
 * Handler tied to a MyImageView, with its own Matrix, a starting scale and a mode field, set to 0,
 * that other classes in the package can read or change.
 */
package com.ixratia.widget;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ScaleHandler extends Handler {
	static {
		ELibrary.getLibrary().i1("MzA2Mg==");
	}

	final MyImageView imageView;
	private Matrix matrix = new Matrix();
	private float scaleStart;
	int mode = 0;

	ScaleHandler(MyImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
