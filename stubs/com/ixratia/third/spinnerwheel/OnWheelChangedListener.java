// Stand-in for the repackaged android-spinnerwheel library (outside code): wheel value change callback.
package com.ixratia.third.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
