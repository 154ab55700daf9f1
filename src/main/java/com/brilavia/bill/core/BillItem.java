package com.brilavia.bill.core;

import com.brilavia.transfer.core.TransferItem;

/**
 * Reply to the payment status query: title = status ("1" paid, "2" failed, "0"/"3" pending).
 */
public class BillItem extends TransferItem {
}
