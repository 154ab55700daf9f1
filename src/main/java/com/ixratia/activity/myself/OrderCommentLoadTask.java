/*
 * Runnable posted by OrderCommentListener that refreshes the rating screen, then either shows the
 * order's tags or hides the tag area.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.model.OrderModel;

class OrderCommentLoadTask implements Runnable {
    final OrderCommentListener parent;
    final OrderModel order;

    OrderCommentLoadTask(OrderCommentListener orderCommentListener, OrderModel orderModel) {
        parent = orderCommentListener;
        order = orderModel;
    }

    @Override
    public void run() {
        parent.activity.refreshViews();
        // A null or empty tag list hides tagLayout; otherwise the order goes to access$3500 and
        // commentTags keeps the same list.
        if (order.tags != null && order.tags.size() > 0) {
            ActivityOrderComment.access$3500(parent.activity, order);
            parent.activity.commentTags = order.tags;
        } else {
            parent.activity.tagLayout.setVisibility(View.GONE);
        }
    }
}
