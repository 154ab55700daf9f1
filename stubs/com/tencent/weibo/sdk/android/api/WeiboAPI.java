// Stand-in for the Tencent Weibo SDK's API com.tencent.weibo.sdk.android.api.WeiboAPI (outside code).
package com.tencent.weibo.sdk.android.api;

public class WeiboAPI {
}
