// Stand-in for the iFlytek MSC text-to-speech engine (a speech engine): it does not make sound; it
// reports what it would say (spoken(), and the log) and tells the listener it began and completed.
package com.iflytek.cloud.speech;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {
    private static final List<String> spoken = new ArrayList<String>();

    public static SpeechSynthesizer createSynthesizer(Context context) {
        return new SpeechSynthesizer();
    }

    public void setParameter(String key, String value) {
    }

    public void startSpeaking(String text, SynthesizerListener listener) {
        synchronized (spoken) {
            spoken.add(text);
        }
        Log.i("tts", text);
        listener.onSpeakBegin();
        listener.onCompleted(null);
    }

    public void stopSpeaking() {
    }

    public void destroy() {
    }

    /** Everything said so far, oldest first. */
    public static List<String> spoken() {
        synchronized (spoken) {
            return new ArrayList<String>(spoken);
        }
    }
}
