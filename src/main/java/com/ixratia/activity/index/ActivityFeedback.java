/*
 * Collects feedback text and sends it. The submit button's listener calls submitFeedback, which
 * trims the input and stops with a toast when it is empty. Otherwise it sends the text with the
 * signed-in phone number through FeedbackData, and the answer goes to ActivityFeedbackCallback.
 */
package com.ixratia.activity.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.FeedbackData;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityFeedback extends BaseFragmentActivity {
    private EditText feedbackInput;

    static {
        ELibrary.getLibrary().i1("MjE2Ng==");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback_layout);
        setHeaderTitle(R.string.index_feedback);
        // Wires the input field and the submit button, so it must run after setContentView.
        clearState();
    }

    void submitFeedback() {
        String content = feedbackInput.getText().toString().trim();
        // Input made only of whitespace trims to empty and is rejected before any request is
        // built.
        if (TextUtils.isEmpty(content)) {
            showToastResource(R.string.feedback_empty);
            return;
        }
        FeedbackData data = new FeedbackData(this);
        // The request data is filled first and sent after; the callback is handed the same
        // FeedbackData object.
        data.submitFeedback(content, app.getLoginTel());
        data.request(new ActivityFeedbackCallback(this, data));
    }

    private void clearState() {
        feedbackInput = (EditText) findViewById(R.id.feedback_input);
        findViewById(R.id.feedback_submit).setOnClickListener(new FeedbackClickListener(this));
    }
}
