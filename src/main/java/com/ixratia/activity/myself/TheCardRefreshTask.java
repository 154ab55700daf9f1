/*
 * Puts the request's list under the remembered group of ActivityTheCard's expandable adapter.
 */
package com.ixratia.activity.myself;

class TheCardRefreshTask implements Runnable {

    final TheCardIndexCallback parent;

    TheCardRefreshTask(TheCardIndexCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.adapter.setChildData(parent.index, parent.model.getList());
    }
}
