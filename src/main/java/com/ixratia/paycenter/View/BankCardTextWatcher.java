/*
 * Reformats a bank card field as the user types and switches the owning field's validator button
 * on the digit count. afterTextChanged strips every non-digit and regroups the rest in fours,
 * separated by single spaces. It writes the result back only when it differs from the current
 * text, then moves the cursor to the end. The write-back fires afterTextChanged again, and the
 * isFormatting flag turns that inner call away.
 */
package com.ixratia.paycenter.View;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

/**
 * 银行卡识别输入框文本监听器
 */

class BankCardTextWatcher implements TextWatcher {
	final BankIdentifyEditText editText;
	int beforeLength;
	int afterLength;
	/**
	 * True only while this watcher's own setText runs, so the nested afterTextChanged returns at
	 * once instead of formatting again.
	 */
	boolean isFormatting;
	int cursorPosition;
	private StringBuffer formattedText;
	private char[] digitBuffer;
	int digitCount;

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
		if (isFormatting) {
			return;
		}
		// the digits in groups of four, then the page's button: usable for a card number of 16 to 19 digits
		String text = editable.toString();
		// Any non-digit goes, so "6222-0212 5" leaves the digits "622202125", which are regrouped
		// as "6222 0212 5".
		String digits = text.replaceAll("\\D", "");
		digitBuffer = digits.toCharArray();
		digitCount = digitBuffer.length;
		formattedText.setLength(0);
		for (int i = 0; i < digitCount; i++) {
			if (i > 0 && i % 4 == 0) {
				formattedText.append(' ');
			}
			formattedText.append(digitBuffer[i]);
		}
		// Already grouped text is left untouched, so typing inside it does not move the cursor to
		// the end.
		if (!formattedText.toString().equals(text)) {
			isFormatting = true;
			editText.setText(formattedText.toString());
			editText.setSelection(formattedText.length());
			isFormatting = false;
		}
		if (editText.validator != null) {
			// For example, 15 or 20 digits disable the button, while 16 and 19 enable it.
			if (digitCount >= 16 && digitCount <= 19) {
				editText.validator.enableButton();
			} else {
				editText.validator.disableButton();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count,
			int after) {
		beforeLength = charSequence.length();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		afterLength = s.length();
		// The end of the range just changed, e.g. typing 1 character at offset 4 gives 5.
		cursorPosition = start + count;
	}
}
