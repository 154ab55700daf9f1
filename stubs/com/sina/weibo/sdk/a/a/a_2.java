// Stand-in for the Sina Weibo SDK's single-sign-on handler a.a.a_2 (outside code); sign-in is refused here.
package com.sina.weibo.sdk.a.a;

public class a_2 {
}
