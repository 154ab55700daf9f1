/*
 * An EditText for a bank card number that attaches a BankCardTextWatcher to itself when it is
 * built, so its text is grouped as it is typed.
 */
package com.ixratia.paycenter.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.paycenter.ButtonStateListener;

/**
 * 银行卡号识别输入框
 */
public class BankIdentifyEditText extends EditText{
	/**
	 * Null until setValidator is called; while it is null, the watcher only formats and never
	 * switches a button.
	 */
	ButtonStateListener validator;
	public BankIdentifyEditText(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		addTextChangedListener(new BankCardTextWatcher(this));
	}

	public void setValidator(ButtonStateListener validator) {
		this.validator = validator;
	}

	static {ELibrary.getLibrary().i1("Mjg4Mg==");}

}
