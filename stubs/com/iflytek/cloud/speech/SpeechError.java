// Stand-in for the iFlytek MSC speech engine's error type (no caller reads a member yet).
package com.iflytek.cloud.speech;

public class SpeechError extends Exception {
}
