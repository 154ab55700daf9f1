// Stand-in for the Tencent Weibo SDK's token com.tencent.weibo.sdk.android.component.sso.WeiboToken (outside
// code); sign-in is refused here, so none is ever made.
package com.tencent.weibo.sdk.android.component.sso;

public class WeiboToken {
}
