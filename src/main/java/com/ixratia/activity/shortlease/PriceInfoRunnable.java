package com.ixratia.activity.shortlease;

import com.ixratia.api.ContactDetailTask;
import com.ixratia.model.PriceCategory;

class PriceInfoRunnable implements Runnable {
    final SpecialPriceFragment fragment;
    final ContactDetailTask task;

    PriceInfoRunnable(SpecialPriceFragment fragment, ContactDetailTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    /**
     * The fragment must be attached to a SpecialPriceSetMainActivity. getActivity() is null once
     * the fragment is detached, and any other host fails the cast.
     */
    @Override
    public void run() {
        ((SpecialPriceSetMainActivity) this.fragment.getActivity()).priceCategory = (PriceCategory) this.task.needsSession();
        this.fragment.priceLoaded = true;
        this.fragment.setIconState(((SpecialPriceSetMainActivity) this.fragment.getActivity()).arrowView, false);
    }
}
