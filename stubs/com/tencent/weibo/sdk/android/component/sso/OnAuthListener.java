// Stand-in for the Tencent Weibo SDK's sign-in callback com.tencent.weibo.sdk.android.component.sso.OnAuthListener
// (outside code).
package com.tencent.weibo.sdk.android.component.sso;

public interface OnAuthListener {
    void onWeiBoNotInstalled();

    void onWeiboVersionMisMatch();

    void onAuthFail(int result, String err);

    void onAuthPassed(String name, WeiboToken token);
}
