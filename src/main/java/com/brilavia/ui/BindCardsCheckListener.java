/*
 * Forwards each check-state change of a CompoundButton to BrilaviaBindCardsActivity.onCardChecked,
 * passing the button and its new state unchanged.
 */
package com.brilavia.ui;

import android.widget.CompoundButton;

import com.edog.ELibrary;

/**
 * 绑卡状态检查
 */
class BindCardsCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	final BrilaviaBindCardsActivity outer;

	static {
		ELibrary.getLibrary().i1("MTk5Mw==");
	}

	BindCardsCheckListener(BrilaviaBindCardsActivity context) {
		outer = context;
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean checked) {
		outer.onCardChecked(view, checked);
	}
}
