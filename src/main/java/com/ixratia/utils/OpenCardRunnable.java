/*
 * Opens the card screen with the items of the finished CouponListTask as the MySelfCardInfoEntry
 * extra, from the context held by the ItemCallback that posted it to the main thread.
 */
package com.ixratia.utils;

import android.content.Intent;

import com.ixratia.activity.myself.ActivityTheCard;

class OpenCardRunnable implements Runnable {

    final ItemCallback callback;

    OpenCardRunnable(ItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent(callback.context, ActivityTheCard.class);
        intent.putExtra("MySelfCardInfoEntry", callback.item.getItems());
        callback.context.startActivity(intent);
    }
}
