/*
 * Handler tied to a MyImageView, with its own Matrix and a scale that starts at 0; it must be
 * built on a thread with a Looper, where handleMessage then runs.
 */
package com.ixratia.widget;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class MatrixHandler extends Handler {
	static {
		ELibrary.getLibrary().i1("MzA2MQ==");
	}

	final MyImageView imageView;
	private Matrix matrix = new Matrix();
	private float scale = 0;

	MatrixHandler(MyImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
