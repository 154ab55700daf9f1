// Stand-in for the repackaged SlidingMenu library's menu view (outside code).
package com.ixratia.third.slidemenu;

public class SlidingMenu {
    /** Told when the menu has opened or closed. */
    public interface b {
        void a();
    }
}
