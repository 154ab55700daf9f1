/*
 * Global-layout listener for an InputView that keeps a context and a width and height fixed at
 * construction; onGlobalLayout runs on each layout pass of the view tree it is registered with.
 */
package com.ixratia.widget;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.edog.ELibrary;

class InputViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	static {
		ELibrary.getLibrary().i1("MzA2MA==");
	}

	final InputView inputView;
	final Context context;
	final int width;
	final int height;

    InputViewLayoutListener(InputView inputView, Context context, int width, int height) {
        this.inputView = inputView;
        this.context = context;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onGlobalLayout() {
    }
}
