package com.ixratia.activity.index;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class FragmentMainHandler extends Handler
{
    final FragmentMain main;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjIwNg==");
    }
    
    FragmentMainHandler(final FragmentMain main) {
        // With no Looper argument the handler binds to the constructing thread's Looper. It must
        // be built on a thread that has one, or the constructor throws.
        super();
        this.main = main;
    }
    
    @Override
    public void handleMessage(final Message obj) {
    }
}
