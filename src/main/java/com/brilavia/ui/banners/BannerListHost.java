package com.brilavia.ui.banners;

import com.brilavia.ui.slotone.SlotOneBinder;

/**
 * Bank list of the bank picker at this screen size.
 */
public class BannerListHost {

	/** Binds one bank row, as SlotOneBinder.RowBinder does. */
	public interface ItemBinder extends SlotOneBinder.RowBinder {
	}
}
