/*
 * Click listener for the action of a TitleButtonDialog on the home fragment: it closes that dialog
 * first and then opens the order through FragmentMain.openOrder.
 */
package com.ixratia.activity.index;

import android.view.View;

import com.edog.ELibrary;

class FragmentMainDialogClickListener implements View.OnClickListener
{
    final FragmentMain fragmentMain;
    final TitleButtonDialog dialog;
    
    static {
        ELibrary.getLibrary().i1("MjE4Mw==");
    }
    
    FragmentMainDialogClickListener(final FragmentMain fragmentMain, final TitleButtonDialog dialog) {
        this.fragmentMain = fragmentMain;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        dialog.dismiss();
        fragmentMain.openOrder();
    }
}
