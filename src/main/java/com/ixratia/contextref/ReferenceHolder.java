/*
 * Base class for weak holders. The constructor wraps the object in a WeakReference, so getReferent
 * may return null after collection, and each subclass decides what isInvalid reports.
 */
package com.ixratia.contextref;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

/**
 * 传入的对象以弱引用持有
 */
public abstract class ReferenceHolder<T> {

    static {
        ELibrary.getLibrary().i1("Mjg1OA==");
    }

    private WeakReference<T> referent;

    protected ReferenceHolder(T referent) {
        this.referent = new WeakReference<T>(referent);
    }

    public T getReferent() {
        return referent.get();
    }

    public abstract boolean isInvalid();
}
