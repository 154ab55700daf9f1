// Stand-in for the repackaged android-spinnerwheel library (outside code): scroll start/finish
// callbacks. The tree's listeners use both the plain names and the obfuscated a/b, so both pairs are
// here, each defaulting to the other.
package com.ixratia.third.spinnerwheel;

public interface OnWheelScrollListener {
    default void onScrollingStarted(AbstractWheel wheel) { a(wheel); }
    default void onScrollingFinished(AbstractWheel wheel) { b(wheel); }
    default void a(AbstractWheel wheel) {}
    default void b(AbstractWheel wheel) {}
}
