// Stand-in for the Sina Weibo SDK's share API a.g (outside code).
package com.sina.weibo.sdk.api.a;

public interface g {
}
