/*
 * Gesture listener for a ScaleImageView; onDoubleTap returns false, leaving double taps
 * unconsumed, while the other SimpleOnGestureListener callbacks keep their defaults.
 */
package com.ixratia.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.edog.ELibrary;

class ScaleGestureListener extends GestureDetector.SimpleOnGestureListener {
	static {
		ELibrary.getLibrary().i1("MzA2Nw==");
	}

	final ScaleImageView imageView;

	ScaleGestureListener(ScaleImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return false;
	}
}
