/*
 * Groups three single-method callback types: one receives an Intent, one an int index, and one
 * takes no arguments.
 */
package com.ixratia.activity.shortlease;

import android.content.Intent;

public interface ShortLeaseCallbacks {

    interface IntentListener {
        void onResult(Intent intent);
    }

    interface IndexListener {
        void onSelect(int index);
    }

    interface VoidCallback {
        void onComplete();
    }
}
