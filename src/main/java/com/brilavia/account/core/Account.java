package com.brilavia.account.core;

import com.brilavia.transfer.core.Transfer;

/**
 * M060: asks the names of the bank ids in name.
 */
public class Account extends Transfer {
}
