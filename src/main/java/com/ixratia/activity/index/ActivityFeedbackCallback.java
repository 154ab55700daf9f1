package com.ixratia.activity.index;

import com.edog.ELibrary;
import com.ixratia.api.FeedbackData;
import com.ixratia.http.StatusListener;

/**
 * Status listener that keeps the FeedbackData request it was created for.
 */
class ActivityFeedbackCallback implements StatusListener
{
    final ActivityFeedback feedback;
    final FeedbackData data;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjE4Ng==");
    }
    
    ActivityFeedbackCallback(final ActivityFeedback feedback, final FeedbackData data) {
        this.feedback = feedback;
        this.data = data;
    }
    
    @Override
    public void onError(final Object o) {
    }
    
    @Override
    public void onSuccess(final Object o) {
    }
}
