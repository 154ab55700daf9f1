/*
 * Keyboard action handler for the search field. A search action or the Enter key runs the
 * activity's onSearch with the field's current text.
 */
package com.ixratia.activity.shortlease;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    static {
        ELibrary.getLibrary().i1("MjYxMQ==");
    }
    final ChoicePositionFromMapActivity activity;

    SearchEditorActionListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
        // the keyboard's search key
        if (arg1 == EditorInfo.IME_ACTION_SEARCH
                || (arg2 != null && arg2.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // When there is a key event, only ACTION_DOWN searches, so a press and its release do
            // not search twice. A plain IME action arrives with no event and searches directly.
            if (arg2 == null || arg2.getAction() == KeyEvent.ACTION_DOWN) {
                activity.onSearch(arg0.getText().toString());
            }
            // Both the down and the up event are reported as handled. Any other action returns
            // false and is left to default handling.
            return true;
        }
        return false;
    }
}
