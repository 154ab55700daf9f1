package com.brilavia.ui.overlays;

import com.brilavia.ui.slotone.SlotOneBinder;

/**
 * Bank list of the bank picker at this screen size.
 */
public class OverlayListHost {

	/** Binds one bank row, as SlotOneBinder.RowBinder does. */
	public interface ItemBinder extends SlotOneBinder.RowBinder {
	}
}
