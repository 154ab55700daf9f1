/*
 * Refreshes the home header with the account held in the IndexData once the request that uses this
 * listener reports success; an error leaves the header as it was.
 */
package com.ixratia.activity.index;

import com.edog.ELibrary;
import com.ixratia.api.IndexData;
import com.ixratia.http.StatusListener;

class ActivityIndexCallback implements StatusListener
{
    final ActivityIndex index;
    final IndexData data;
    
    static {
        ELibrary.getLibrary().i1("MjE5Mg==");
    }
    
    ActivityIndexCallback(final ActivityIndex index, final IndexData data) {
        this.index = index;
        this.data = data;
    }
    
    @Override
    public void onError(final Object obj) {
        // the header keeps the name saved at login
    }
    
    /**
     * The isFinishing check keeps a late reply from updating an activity that is already closing.
     */
    @Override
    public void onSuccess(final Object o) {
        // null: nothing was sent (no network)
        if (o != null && !index.isFinishing()) index.showUserInfo(data.getAccount());
    }
}
