/*
 * Fills in a fixed placeholder car model when the current plan names none, disabling the model row
 * and storing the placeholder in the booking.
 */
package com.ixratia.activity.longlease;

import com.ixratia.R;
import com.ixratia.model.CarModelInfo;

/**
 * 长租默认车型任务
 * */
class LongLeaseDefaultModelTask implements Runnable {

    final LongLeaseFragment fragment;

    LongLeaseDefaultModelTask(LongLeaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run(){
        fragment.contentView.findViewById(R.id.long_car_model_layout).setEnabled(false);
        CarModelInfo model = new CarModelInfo();
        model.name = "\u5176\u4ed6";
        // Id 0 marks the placeholder; models taken from a plan get the plan's index plus one, so
        // always at least 1.
        model.id = 0;
        fragment.modelView.setText(model.name);
        fragment.leaseModel.carModel = model;
    }
}
