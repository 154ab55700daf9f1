package com.ixratia.presenter.lease;

/**
 * The long-lease contract of LongLeaseFragment: success or failure of a request (an order id and
 * two values) and the loaded data.
 */
public interface YearLeaseContract {
    interface YearLeaseCallback {
        void onRequestSuccess(String orderID, Object start, Object end);

        void onRequestFailure(String orderID, Object start, Object end);

        void onDataLoaded(Object items);
    }
}
