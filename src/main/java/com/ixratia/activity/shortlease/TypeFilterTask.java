/*
 * Applies a chosen type value to the vehicle list. The result key is picked by the page index, and
 * the value is entry.toString().
 */
package com.ixratia.activity.shortlease;

/**
 * 按当前页面类型应用类型选择结果。
 */
class TypeFilterTask implements Runnable {
    /**
     * Supplies the filter task passed to applyVehicleResult.
     */
    final VehicletListActivity.ClRemoveCallback provider;
    final Object entry;
    final VehicletListActivity activity;

    TypeFilterTask(VehicletListActivity.ClRemoveCallback provider, VehicletListActivity activity, Object arg) {
        this.provider = provider;
        this.activity = activity;
        this.entry = arg;
    }

    @Override
    public void run() {
        // Page index 10 uses SPECIAL_TYPE and any other index uses ALL_TYPE. For example, 10 gives
        // SPECIAL_TYPE and 2 gives ALL_TYPE.
        if (this.activity.pageIndex == 10) {
            // A null entry makes toString() throw NullPointerException.
            this.activity.applyVehicleResult(provider.task, "SPECIAL_TYPE", this.entry.toString());
        } else {
            this.activity.applyVehicleResult(provider.task, "ALL_TYPE", this.entry.toString());
        }
    }
}
