/*
 * Runnable that disables the fragment's car model row. It then puts a new CarModelInfo with
 * modelId 0 and a fixed name into the lease request and shows that name.
 */
package com.ixratia.activity.shortlease;

import com.ixratia.R;
import com.ixratia.model.CarModelInfo;

class ResetCarModelTask implements Runnable {
    final YearLeaseFragment fragment;

    ResetCarModelTask(YearLeaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.rootView.findViewById(R.id.long_car_model_layout).setEnabled(false);
        CarModelInfo carModel = new CarModelInfo();
        // The name is set before setText reads it, so the label and the request's model share the
        // same string.
        carModel.name = "\u5176\u4ed6";
        carModel.modelId = 0;
        fragment.carModelText.setText(carModel.name);
        // Replaces whatever model the request held before.
        fragment.leaseRequest.carModel = carModel;
    }
}
