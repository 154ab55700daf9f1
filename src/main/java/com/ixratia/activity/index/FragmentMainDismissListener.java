/*
 * Sets FragmentMain.isShowing back to false each time the dialog it is attached to closes, whether
 * by a button, by cancel or by a direct dismiss.
 */
package com.ixratia.activity.index;

import android.content.DialogInterface;

import com.edog.ELibrary;

class FragmentMainDismissListener implements DialogInterface.OnDismissListener
{
    final FragmentMain fragmentMain;
    
    static {
        ELibrary.getLibrary().i1("MjE3Ng==");
    }
    
    FragmentMainDismissListener(final FragmentMain fragmentMain) {
        this.fragmentMain = fragmentMain;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        fragmentMain.isShowing = false;
    }
}
