// Stand-in for the iFlytek MSC text-to-speech engine (no caller uses a member yet).
package com.iflytek.cloud.speech;

public class SpeechSynthesizer {
}
