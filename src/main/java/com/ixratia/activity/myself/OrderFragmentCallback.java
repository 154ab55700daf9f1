/*
 * Receives the reply to a CityRequest for AlreadyOrderFragment. It stops the pull-to-refresh on
 * error, and on success schedules OrderFragmentLoadTask on the UI thread to show the list.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.CityRequest;
import com.ixratia.http.StatusListener;

class OrderFragmentCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjM1MA==");
    }

    final AlreadyOrderFragment fragment;
    final CityRequest model;

    OrderFragmentCallback(AlreadyOrderFragment fragment, CityRequest model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onError(Object msg) {
        // the request has shown the server's message
        fragment.refreshView.stopRefresh();
    }

    @Override
    public void onSuccess(Object task) {
        // A fragment detached from its activity returns null from getActivity, so the reply is
        // dropped rather than drawn on a missing screen.
        if (task == null || fragment.getActivity() == null) return;
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        fragment.getActivity().runOnUiThread(new OrderFragmentLoadTask(this));
    }
}
