package com.ixratia.activity.index;

import android.os.Bundle;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityFeedback extends BaseFragmentActivity {
    private EditText feedbackInput;

    static {
        // Runs once at class initialization, before the first feedback screen is created.
        ELibrary.getLibrary().i1("MjE2Ng==");
    }

    @Override
    public void onCreate(Bundle bundle) {}

    private void submitFeedback() {}

    private void clearState() {}
}
