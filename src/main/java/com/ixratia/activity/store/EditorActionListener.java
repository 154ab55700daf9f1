/*
 * Starts a store search from the keyboard's search action. The box text is trimmed and, when
 * non-empty, passed to the map screen's searchByKeyword; other actions and blank text are not
 * consumed.
 */
package com.ixratia.activity.store;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;

class EditorActionListener implements TextView.OnEditorActionListener {	

    static {
        ELibrary.getLibrary().i1("MjYzMg==");
    }

    final ActivityStoreMapGaoDe mapActivity;

    EditorActionListener(ActivityStoreMapGaoDe mapActivity) {
        this.mapActivity = mapActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        String keyword = textView.getText().toString().trim();
        // Example: text of only spaces trims to "" and returns false.
        if (actionId != EditorInfo.IME_ACTION_SEARCH || keyword.isEmpty()) {
            // left to the text view's default handling
            return false;
        }
        mapActivity.searchByKeyword(keyword);
        return true;
    }
}
