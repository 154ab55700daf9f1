/*
 * Opens the card screen from the personal home when the coupon result has cards, passing the list
 * as the MySelfCardInfoEntry extra.
 */
package com.ixratia.activity.myself;

import android.content.Intent;

import com.ixratia.R;

class MySelfHomeCardTask implements Runnable {
    final ActivityMySelfHome.CouponCallback holder;
    final ActivityMySelfHome activity;

    MySelfHomeCardTask(final ActivityMySelfHome.CouponCallback couponCallback, final ActivityMySelfHome activityContext) {
        holder = couponCallback;
        activity = activityContext;
    }

    @Override
    public void run() {
        // An empty card list takes the toast branch, so ActivityTheCard is started only when there
        // is at least one card.
        if (holder.couponResult.getCardList().size() > 0) {
            Intent intent = new Intent(activity, ActivityTheCard.class);
            intent.putExtra("MySelfCardInfoEntry", holder.couponResult.getCardList());
            activity.startActivity(intent);
        } else {
            activity.showToast(activity.getString(R.string.myself_thecard_toast));
        }
    }
}
