package com.ixratia.activity.index;

import com.edog.ELibrary;

/**
 * Receives the confirm and cancel outcomes of a BottomOptionDialog for the FragmentMain it was
 * built with.
 */
class FragmentMainDialogListener implements BottomOptionDialog.BottomOptionDialogListener
{
    final FragmentMain fragmentMain;
    
    static {
        // Runs once, when the class is first initialized and before any constructor, with the
        // string passed to the library unchanged.
        ELibrary.getLibrary().i1("MjE3NQ==");
    }
    
    FragmentMainDialogListener(final FragmentMain fragmentMain) {
        this.fragmentMain = fragmentMain;
    }
    
    @Override
    public void onConfirm() {
        fragmentMain.openOrder();
    }

    @Override
    public void onCancel() {
        // not now: the dialog has closed, the next start of the home asks again
    }
}
