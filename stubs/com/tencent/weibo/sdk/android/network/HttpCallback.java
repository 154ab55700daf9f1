// Stand-in for the Tencent Weibo SDK's callback com.tencent.weibo.sdk.android.network.HttpCallback (outside code).
package com.tencent.weibo.sdk.android.network;

public interface HttpCallback {
    void onResult(Object result);
}
