/*
 * Applies a chosen filter value to the vehicle list. The result key depends on which page the
 * activity is showing, and the value is entry.toString().
 */
package com.ixratia.activity.shortlease;

/**
 * 按当前页面类型应用筛选结果。
 */
class FilterTypeTask implements Runnable {
    /**
     * Supplies the filter task passed to applyVehicleResult.
     */
    final VehicletListActivity.ClAddCallback provider;
    final Object entry;
    final VehicletListActivity activity;

    FilterTypeTask(VehicletListActivity.ClAddCallback provider, VehicletListActivity activity, Object arg) {
        this.provider = provider;
        this.activity = activity;
        this.entry = arg;
    }

    @Override
    public void run() {
        // Page index 10 selects SPECIAL_FILTER_TYPE and every other index selects FILTER_TYPE. For
        // example, pageIndex 10 gives SPECIAL_FILTER_TYPE and pageIndex 3 gives FILTER_TYPE.
        if (this.activity.pageIndex == 10) {
            // entry.toString() throws NullPointerException if the task was built with a null
            // argument.
            this.activity.applyVehicleResult(provider.task, "SPECIAL_FILTER_TYPE", this.entry.toString());
        } else {
            this.activity.applyVehicleResult(provider.task, "FILTER_TYPE", this.entry.toString());
        }
    }
}
