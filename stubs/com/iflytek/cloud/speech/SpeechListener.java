// Stand-in for the iFlytek MSC speech engine's session listener.
package com.iflytek.cloud.speech;

import android.os.Bundle;

public interface SpeechListener {
    void onCompleted(SpeechError error);
    void onEvent(int eventType, Bundle params);
    void onData(byte[] data);
}
