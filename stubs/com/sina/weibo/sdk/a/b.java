// Stand-in for the Sina Weibo SDK's app auth info a.b (outside code).
package com.sina.weibo.sdk.a;

public class b {
}
