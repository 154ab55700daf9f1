package com.ixratia.activity.myself;

class OrderFragmentLoadTask implements Runnable {

    final OrderFragmentCallback parent;

    OrderFragmentLoadTask(OrderFragmentCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Replaces the fragment's list with the model's list on every load.
        parent.fragment.orderList = parent.model.getList();
        if (parent.fragment.orderList.size() > 0) {
            // 8 is GONE. Each load builds a new adapter, and stopRefresh is called only in this
            // branch.
            parent.fragment.emptyView.setVisibility(8);
            parent.fragment.orderAdapter = new OrderListAdapter(parent.fragment.getActivity(), parent.fragment.orderList, 2);
            parent.fragment.orderListView.setAdapter(parent.fragment.orderAdapter);
            parent.fragment.refreshView.stopRefresh();
        } else {
            // 0 is VISIBLE.
            parent.fragment.emptyView.setVisibility(0);
        }
    }
}
