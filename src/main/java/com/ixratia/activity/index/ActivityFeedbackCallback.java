package com.ixratia.activity.index;

import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.R;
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
        // the request has shown the server's message; the text stays for another try
    }
    
    @Override
    public void onSuccess(final Object o) {
        // null: nothing was sent (no network)
        if (o == null) return;
        Toast.makeText(feedback.getApplicationContext(), R.string.feedback_success, Toast.LENGTH_SHORT).show();
        feedback.finish();
    }
}
