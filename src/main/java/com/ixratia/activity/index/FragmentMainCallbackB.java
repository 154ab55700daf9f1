/*
 * Request listener built with FragmentMain and an SmsCode request; its success and error callbacks
 * both return without acting, so this listener leaves the screen unchanged whatever the outcome.
 */
package com.ixratia.activity.index;

import com.edog.ELibrary;
import com.ixratia.api.SmsCode;
import com.ixratia.http.StatusListener;

class FragmentMainCallbackB implements StatusListener
{
    final FragmentMain fragmentMain;
    final SmsCode listener;
    
    static {
        ELibrary.getLibrary().i1("MjE3OQ==");
    }
    
    FragmentMainCallbackB(final FragmentMain fragmentMain, final SmsCode listener) {
        this.fragmentMain = fragmentMain;
        this.listener = listener;
    }
    
    @Override
    public void onError(final Object obj) {
    }
    
    @Override
    public void onSuccess(final Object o) {
    }
}
