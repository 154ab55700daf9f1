package com.ixratia.activity.myself;

import com.ixratia.base.BaseFragmentActivity;

/**
 * Add or edit an invoice title (the title text and its type); AddInvoiceMessageListener and
 * AddInvoiceMessageCallback carry its Notice request.
 */
public class ActivityAddInvoiceMessage extends BaseFragmentActivity {
}
