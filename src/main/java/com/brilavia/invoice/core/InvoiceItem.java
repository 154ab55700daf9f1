package com.brilavia.invoice.core;

import com.brilavia.AccountInfo;

/**
 * Reply to M007.
 */
public class InvoiceItem extends AccountInfo {
}
