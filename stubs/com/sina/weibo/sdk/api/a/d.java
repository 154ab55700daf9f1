// Stand-in for the Sina Weibo SDK's share response a.d (outside code): b is the error code (0 sent, 1 cancelled).
package com.sina.weibo.sdk.api.a;

public class d {
    public int b;
}
