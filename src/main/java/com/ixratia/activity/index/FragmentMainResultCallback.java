/*
 * After a successful order-status request, hands the ProfileInfo held by the OrderStatusRequest2
 * to FragmentMain.showBanner.
 */
package com.ixratia.activity.index;

import com.edog.ELibrary;
import com.ixratia.api.OrderStatusRequest2;
import com.ixratia.http.StatusListener;
import com.ixratia.model.ProfileInfo;

class FragmentMainResultCallback implements StatusListener
{
    final FragmentMain fragmentMain;
    final OrderStatusRequest2 result;
    
    static {
        ELibrary.getLibrary().i1("MjE3Nw==");
    }
    
    FragmentMainResultCallback(final FragmentMain fragmentMain, final OrderStatusRequest2 result) {
        this.fragmentMain = fragmentMain;
        this.result = result;
    }
    
    @Override
    public void onError(final Object obj) {
        // no answer: no prompt
    }
    
    /**
     * The reply argument is only tested for null; the data comes from the request object, and
     * getOrderStatus must return a ProfileInfo or the cast throws ClassCastException.
     */
    @Override
    public void onSuccess(final Object obj) {
        // null: nothing was sent (no network)
        if (obj != null) fragmentMain.showBanner((ProfileInfo) result.getOrderStatus());
    }
}
