/*
 * Passes each focus gain or loss of a view straight to BrilaviaBindPayActivity.onFieldFocus, along
 * with the view and its new state.
 */
package com.brilavia.ui;

import android.view.View;

import com.edog.ELibrary;

/**
 * 绑定支付焦点监听
 *
 */
class BindPayFocusListener implements View.OnFocusChangeListener {

	static {
		ELibrary.getLibrary().i1("MTk5NQ==");
	}

	final BrilaviaBindPayActivity outer;

	BindPayFocusListener(BrilaviaBindPayActivity context) {
		outer = context;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		outer.onFieldFocus(v, hasFocus);
	}
}
