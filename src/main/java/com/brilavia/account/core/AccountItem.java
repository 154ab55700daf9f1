package com.brilavia.account.core;

import com.brilavia.transfer.core.TransferItem;

/**
 * Reply to M060: title = the bank names.
 */
public class AccountItem extends TransferItem {
}
