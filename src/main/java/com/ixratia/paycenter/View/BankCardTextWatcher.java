package com.ixratia.paycenter.View;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

/**
 * 银行卡识别输入框文本监听器
 */

class BankCardTextWatcher implements TextWatcher {
	/**
	 * Created by BankIdentifyEditText, which passes itself in; the counters below are per-field
	 * state, so each field needs its own watcher.
	 */
	final BankIdentifyEditText editText;
	int beforeLength;
	int afterLength;
	boolean isFormatting;
	int cursorPosition;
	private StringBuffer formattedText;
	private char[] digitBuffer;
	int digitCount;

	/**
	 * Starts with zero lengths, cursor and digit count, not formatting, and an empty text buffer.
	 */
	BankCardTextWatcher(BankIdentifyEditText editText) {
		this.editText = editText;
		this.beforeLength = 0;
		this.afterLength = 0;
		this.isFormatting = false;
		this.cursorPosition = 0;
		this.formattedText = new StringBuffer();
		this.digitCount = 0;
	}

	static {ELibrary.getLibrary().i1("Mjg4Mw==");}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
