/*
 * Answers a tap on a swipe menu item by showing a yes/no dialog for deleting the invoice title at
 * that row. Yes goes to InvoiceDeleteDialogListener, which sends the request, and no goes to
 * InvoiceCancelDialogListener, which only closes the dialog. The menu index is not checked, so any
 * item at the row opens the same dialog.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.third.swipemenulistview.SwipeMenu;
import com.ixratia.third.swipemenulistview.SwipeMenuListView;
import com.ixratia.widget.CustomDialog;

class InvoiceSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {

    final MyselfInvoiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MjM3OA==");
    }

    InvoiceSwipeMenuItemListener(MyselfInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // the delete item: asks first
        new CustomDialog.Builder(activity).setMessageRes(R.string.myself_invoice_delete_title)
                .setPositiveButtonRes(R.string.action_yes, new InvoiceDeleteDialogListener(activity, position))
                .setNegativeButtonRes(R.string.action_no, new InvoiceCancelDialogListener(activity)).create().show();
        return false;
    }
}
