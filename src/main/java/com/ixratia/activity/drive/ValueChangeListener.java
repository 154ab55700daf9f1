/*
 * Callback for a changed view value. RadioButtonClickListener calls it with true and the tapped
 * button's id.
 */
package com.ixratia.activity.drive;

public interface ValueChangeListener {

    public void onValueChanged(boolean newValue, int viewId);
}
