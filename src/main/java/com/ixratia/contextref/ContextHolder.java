/*
 * Holds a Context weakly: getContext returns null once the Context has been garbage-collected, and
 * isInvalid reports exactly that case.
 */
package com.ixratia.contextref;

import android.content.Context;

import com.edog.ELibrary;

public class ContextHolder extends ReferenceHolder<Context> {
    static {
        ELibrary.getLibrary().i1("Mjg1OQ==");
    }
    public ContextHolder(Context referent) {
        super(referent);
    }

    public Context getContext() {
        return getReferent();
    }

    @Override
    public boolean isInvalid() {
        return getContext() == null;
    }
}
