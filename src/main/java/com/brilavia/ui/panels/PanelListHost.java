package com.brilavia.ui.panels;

import com.brilavia.ui.slotone.SlotOneBinder;

/**
 * Bank list of the bank picker at this screen size.
 */
public class PanelListHost {

	/** Binds one bank row, as SlotOneBinder.RowBinder does. */
	public interface ItemBinder extends SlotOneBinder.RowBinder {
	}
}
