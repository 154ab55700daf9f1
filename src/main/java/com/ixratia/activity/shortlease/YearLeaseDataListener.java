/*
 * On a successful load, rebuilds the fragment's year-lease list from the loader's plans. It then
 * refreshes the fragment on the UI thread if the fragment is still attached.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;
import com.ixratia.model.TimeSlot;
import com.ixratia.api.Gallery;

class YearLeaseDataListener implements StatusListener {
    final Gallery loader;
    final YearLeaseFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjU5NA==");
    }

    YearLeaseDataListener(YearLeaseFragment fragment, Gallery loader) {
        this.fragment = fragment;
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object result) {
        // A year lease runs whole years: only those plans are offered.
        fragment.yearLeaseItems.clear();
        // The list is cleared first, so repeated successes do not add the same plans twice.
        for (TimeSlot plan : loader.getPlans()) {
            // Keeps only positive multiples of 12: startHour 12 and 24 are kept, while 0, 6 and 18
            // are dropped.
            if (plan.startHour > 0 && plan.startHour % 12 == 0) fragment.yearLeaseItems.add(plan);
        }
        // getActivity() is null once the fragment is detached. The list is still updated, but no
        // refresh is posted.
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(new YearLeaseRefreshTask(this));
    }

    @Override
    public void onError(Object error) {
    }

}
