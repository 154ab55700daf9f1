/*
 * ProgressData subclass that adds only a reference to the ActivityOrderComment it was created for.
 */
package com.ixratia.activity.myself;

import com.ixratia.download.ProgressData;

class OrderCommentHolder extends ProgressData {
    final ActivityOrderComment activity;

    OrderCommentHolder(ActivityOrderComment activityContext) {
        activity = activityContext;
    }
}
