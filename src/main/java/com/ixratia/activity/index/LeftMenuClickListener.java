/*
 * Closes the side menu by toggling it on the hosting ActivityIndex; when the fragment is detached
 * or hosted by another activity, the click does nothing.
 */
package com.ixratia.activity.index;

import android.view.View;

import com.edog.ELibrary;

class LeftMenuClickListener implements View.OnClickListener
{
    final FragmentLeftMenu menu;
    
    static {
        ELibrary.getLibrary().i1("MjIwNQ==");
    }
    
    LeftMenuClickListener(final FragmentLeftMenu menu) {
        this.menu = menu;
    }
    
    @Override
    public void onClick(final View view) {
        // the menu's close button
        if (menu.getActivity() instanceof ActivityIndex) ((ActivityIndex) menu.getActivity()).toggleMenu();
    }
}
