/*
 * A clickable text span that draws in the given color without the usual link underline and passes
 * each click to an optional listener; a null listener makes clicks do nothing.
 */
package com.ixratia.paycenter.View;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.edog.ELibrary;

public class ColorClickableSpan extends ClickableSpan {

	View.OnClickListener clickListener;
	int linkColor = 0;
	public ColorClickableSpan(int linkColor, View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		this.linkColor = linkColor;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(linkColor);
		ds.setUnderlineText(false);
	}

	@Override
	public void onClick(View widget) {
		if (clickListener != null) {
			clickListener.onClick(widget);
		}
	}

	static {ELibrary.getLibrary().i1("Mjg4NA==");}

}
