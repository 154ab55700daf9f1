/*
 * Runnable that reaches the activity through a ChoicePositionPoiSearchListener and calls
 * notifyDataSetChanged on its poiAdapter. Android requires that call on the UI thread.
 */
package com.ixratia.activity.shortlease;

class PoiAdapterRefreshTask implements Runnable {
    final ChoicePositionPoiSearchListener poiListener;

    PoiAdapterRefreshTask(ChoicePositionPoiSearchListener poiListener) {
        this.poiListener = poiListener;
    }

    @Override
    public void run() {
        poiListener.activity.poiAdapter.notifyDataSetChanged();
    }
}
