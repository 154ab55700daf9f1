// Stand-in for the Sina Weibo SDK's sign-in listener a.c (outside code): a(Bundle) done, a() cancelled,
// a(exception) failed.
package com.sina.weibo.sdk.a;

import android.os.Bundle;

public interface c {
    void a(Bundle values);

    void a();

    void a(com.sina.weibo.sdk.b.c e);
}
