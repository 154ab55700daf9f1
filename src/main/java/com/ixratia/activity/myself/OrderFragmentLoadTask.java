/*
 * Copies the CityRequest's list into AlreadyOrderFragment. It shows the list through a
 * CouponListAdapter, or shows the empty layout when the list has no items.
 */
package com.ixratia.activity.myself;

import android.view.View;

class OrderFragmentLoadTask implements Runnable {

    final OrderFragmentCallback parent;

    OrderFragmentLoadTask(OrderFragmentCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // getList must not return null, since size is read on the next line.
        parent.fragment.orders = parent.model.getList();
        if (parent.fragment.orders.size() > 0) {
            // Each load builds a new adapter, and stopRefresh is called in both branches.
            parent.fragment.emptyLayout.setVisibility(View.GONE);
            // The 2 is passed unchanged as CouponListAdapter's third argument.
            parent.fragment.adapter = new CouponListAdapter(parent.fragment.getActivity(), parent.fragment.orders, 2);
            parent.fragment.orderList.setAdapter(parent.fragment.adapter);
            parent.fragment.refreshView.stopRefresh();
        } else {
            // With no orders, the list's previous adapter stays in place and only the empty layout
            // becomes visible.
            parent.fragment.emptyLayout.setVisibility(View.VISIBLE);
            parent.fragment.refreshView.stopRefresh();
        }
    }
}
