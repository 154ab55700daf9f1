/*
 * Holds a Fragment weakly through ReferenceHolder; its isInvalid returns false whether or not the
 * Fragment is still reachable, so a collected Fragment shows up only as a null getReferent.
 */
package com.ixratia.contextref;

import android.support.v4.app.Fragment;

import com.edog.ELibrary;

/**
 * Fragment弱引用
 */
public class FragmentHolder extends ReferenceHolder<Fragment> {
    static {
        ELibrary.getLibrary().i1("Mjg2MA==");
    }
    public FragmentHolder(Fragment referent) {
        super(referent);
    }

    @Override
    public boolean isInvalid() {
        return false;
    }
}
