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
     * Does nothing once the fragment is detached (getActivity() is null). A host other than
     * SpecialPriceSetMainActivity fails the cast.
     */
    @Override
    public void run() {
        SpecialPriceSetMainActivity activity = (SpecialPriceSetMainActivity) this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.priceCategory = (PriceCategory) this.task.getDetail();
        this.fragment.priceLoaded = true;
        this.fragment.setIconState(activity.arrowView, false);
    }
}
