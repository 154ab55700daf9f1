// Stand-in for the Sina Weibo SDK's OAuth2 access token a.a_2 (outside code): WeiboAuthHelper only
// passes it around; sign-in is refused here, so none is ever made.
package com.sina.weibo.sdk.a;

public class a_2 {
}
