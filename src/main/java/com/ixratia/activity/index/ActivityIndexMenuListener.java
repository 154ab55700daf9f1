/*
 * Callback for the SlidingMenu that asks ActivityIndex to rebuild its menu each time the menu
 * invokes it.
 */
package com.ixratia.activity.index;

import com.edog.ELibrary;
import com.ixratia.third.slidemenu.SlidingMenu;

class ActivityIndexMenuListener implements SlidingMenu.b
{
    final ActivityIndex index;
    
    static {
        ELibrary.getLibrary().i1("MjE5MQ==");
    }
    
    ActivityIndexMenuListener(final ActivityIndex index) {
        this.index = index;
    }
    
    @Override
    public void a() {
        index.refreshMenu();
    }
}
