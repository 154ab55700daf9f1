/*
 * Runs on the activity's handler and hands the result to the activity only when it is an
 * OrderDetails.
 */
package com.ixratia.activity.shortlease;

import com.ixratia.model.OrderDetails;

class VehicletResultTask implements Runnable {
    final VehicletListResultCallback holder;
    final Object record;

    VehicletResultTask(VehicletListResultCallback holder, Object data) {
        this.holder = holder;
        this.record = data;
    }

    @Override
    public void run() {
        // instanceof is false for null and for any other type, so those results are dropped
        // without effect.
        if (this.record instanceof OrderDetails) {
            this.holder.activity.setExtraData(this.record);
        }
    }
}
