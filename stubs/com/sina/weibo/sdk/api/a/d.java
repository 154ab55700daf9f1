// Stand-in for the Sina Weibo SDK's share response a.d (outside code).
package com.sina.weibo.sdk.api.a;

public class d {
}
