package com.ixratia.controller.yearlease;

/**
 * The year-lease request of YearLeaseFragment; its callback gets progress and completion events
 * (a key and two values) and the final result.
 */
public class YearLeaseRequest {
    public interface YearLeaseCallback {
        void onProgress(String tag, Object source, Object destination);

        void onComplete(String tag, Object source, Object destination);

        void onSuccess(Object data);
    }
}
