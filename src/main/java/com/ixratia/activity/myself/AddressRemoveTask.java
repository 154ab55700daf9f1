/*
 * Drops a deleted address from the activity's list at the position the result callback carries,
 * rebinds the list, and shows the no-address hint once the last address is gone.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.R;

class AddressRemoveTask implements Runnable {
    final AddressResultCallback callback;

    AddressRemoveTask(AddressResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The position is an int, so this removes by index; a position past the end throws
        // IndexOutOfBoundsException.
        callback.activity.titles.remove(callback.position);
        callback.activity.titleAdapter.notifyDataSetChanged();
        if (callback.activity.titles.size() == 0) {
            callback.activity.contentLayout.setVisibility(View.VISIBLE);
            callback.activity.hintText.setText(callback.activity.getString(R.string.invoice_no_address));
        }
    }
}
