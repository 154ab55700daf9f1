// Stand-in for the WeChat SDK's factory com.tencent.mm.sdk.openapi.WXAPIFactory (outside code): requests
// are taken as sent; a payment never answers paid (no pay result ever comes back).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            public boolean registerApp(String id) {
                return true;
            }

            public boolean sendReq(BaseReq req) {
                return true;
            }
        };
    }
}
