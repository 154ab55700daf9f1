// Stand-in for the Sina Weibo SDK's exception b.c (outside code).
package com.sina.weibo.sdk.b;

public class c extends RuntimeException {
}
