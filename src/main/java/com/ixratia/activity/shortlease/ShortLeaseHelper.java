package com.ixratia.activity.shortlease;

/**
 * Confirm/cancel helper shared with the long-lease screen (ActivityLongLeaseMain); the answer goes
 * to its Callback.
 */
public class ShortLeaseHelper {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
