package com.brilavia.ui.tertiary;

import com.brilavia.ui.slotone.SlotOneBinder;

/**
 * Bank list of the bank picker at this screen size.
 */
public class ItemListPanel {

	/** Binds one bank row, as SlotOneBinder.RowBinder does. */
	public interface ItemBindListener extends SlotOneBinder.RowBinder {
	}
}
