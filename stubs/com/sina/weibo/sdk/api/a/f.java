// Stand-in for the Sina Weibo SDK's share handler a.f (outside code); a_2 receives a share's response.
package com.sina.weibo.sdk.api.a;

public interface f {
    interface a_2 {
        void a(d response);
    }
}
