/*
 * Shows a full-screen, focusable popup below an anchor view, using one PopupWindow held in a
 * static field that every BasePopup instance shares. The constructor creates that window if it is
 * absent and dismisses it if it is already showing. A subclass then calls setContentView, and
 * showAtOffset runs initPopup, which calls the onPreShow hook, before showing. dismissPopup clears
 * the static field, so a new BasePopup must be constructed before setContentView or showing is
 * used again.
 */
package com.ixratia.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixratia.R;

public class BasePopup {
	public static PopupWindow sharedPopupWindow = null;
	private Drawable background = null;
	private View contentView;

	protected final View anchorView;
	protected final WindowManager windowManager;

	/**
	 * The window is created from the anchor's context only on first use; later calls return the
	 * same window, whatever anchor is passed.
	 */
	public static PopupWindow obtainPopupWindow(View anchor) {
		if (null == sharedPopupWindow) {
			sharedPopupWindow = new PopupWindow(anchor.getContext());
		}
		return sharedPopupWindow;
	}

	public BasePopup(View anchor) {
		anchorView = anchor;
		PopupWindow pw = obtainPopupWindow(anchorView);
		if (pw.isShowing() && null != anchorView)
			pw.dismiss();

		windowManager = (WindowManager) anchorView.getContext()
				.getSystemService(Context.WINDOW_SERVICE);
	}

	protected void onPreShow() {
	}

	public void initPopup() {
		if (null == contentView)
			throw new IllegalStateException(
					"setContentView was not called with a view to display.");

		onPreShow();
		int color = android.R.color.transparent;
		BitmapDrawable background = new BitmapDrawable();
		ColorDrawable colorDrawable = new ColorDrawable(color);
		sharedPopupWindow.setBackgroundDrawable(colorDrawable);
		sharedPopupWindow.setBackgroundDrawable(background);
		// MATCH_PARENT in both directions makes the popup fill the window, and focusable with
		// outside touch off lets the popup itself take key and touch input.
		sharedPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		sharedPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		sharedPopupWindow.setFocusable(true);
		sharedPopupWindow.setOutsideTouchable(false);

		sharedPopupWindow.setContentView(contentView);
	}

	public void setContentView(View id) {
		contentView = id;
		sharedPopupWindow.setContentView(id);
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		sharedPopupWindow.setOnDismissListener(listener);
	}

	public void showAtOffset(int x, int y) {
		initPopup();
		// The animation style is set after showing, and update() applies the changed state to the
		// window that is now visible.
		sharedPopupWindow.showAsDropDown(anchorView, x, y);
		sharedPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
		sharedPopupWindow.update();
	}

	public void dismissPopup() {
		if (null != sharedPopupWindow && sharedPopupWindow.isShowing()) {
			sharedPopupWindow.dismiss();
			sharedPopupWindow = null;
		}
	}
}
