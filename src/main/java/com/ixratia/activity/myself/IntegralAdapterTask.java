/*
 * Runnable posted by IntegralListener that builds a new IntegralAdapter over the loaded items,
 * sets it on integralList, then shows the content.
 */
package com.ixratia.activity.myself;

class IntegralAdapterTask implements Runnable {
    final IntegralListener parent;

    IntegralAdapterTask(IntegralListener integralListener) {
        parent = integralListener;
    }

    @Override
    public void run() {
        IntegralAdapter adapter = new IntegralAdapter(parent.activity, parent.activity.integralRequest.getItems());
        parent.activity.integralList.setAdapter(adapter);
        parent.activity.showContent();
    }
}
