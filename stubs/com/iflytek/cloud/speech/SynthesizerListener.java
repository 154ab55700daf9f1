// Stand-in for the iFlytek MSC speech engine's text-to-speech progress listener.
package com.iflytek.cloud.speech;

public interface SynthesizerListener {
    void onBufferProgress(int percent, int beginPos, int endPos, String info);
    void onCompleted(SpeechError error);
    void onSpeakBegin();
    void onSpeakPaused();
    void onSpeakProgress(int percent, int beginPos, int endPos);
    void onSpeakResumed();
}
