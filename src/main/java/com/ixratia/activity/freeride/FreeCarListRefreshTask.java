package com.ixratia.activity.freeride;

import android.view.View;

class FreeCarListRefreshTask implements Runnable {
    final FreeCarListFragment.CarListCallback callback;
    final FreeCarListFragment fragment;

    FreeCarListRefreshTask(FreeCarListFragment.CarListCallback callback, FreeCarListFragment fragment) {
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Page 0, or an empty result on refresh, shows container instead of cars. getCars()
        // is read only when isRefresh is true.
        if (fragment.currentPage == 0 || (callback.isRefresh && callback.request.getCars().isEmpty())) {
            fragment.container.setVisibility(View.VISIBLE);
        } else {
            FreeCarListFragment.updateCars(fragment, callback.request.getCars());
        }
    }

}
