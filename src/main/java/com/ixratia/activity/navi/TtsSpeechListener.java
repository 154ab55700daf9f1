/*
 * Receives iFlytek SpeechListener callbacks for the TTSController it holds: completion with a
 * possible error, events with a Bundle, and raw data bytes. All three bodies are empty, so none of
 * them acts.
 */
package com.ixratia.activity.navi;

import android.os.Bundle;

import com.edog.ELibrary;
import com.iflytek.cloud.speech.SpeechError;
import com.iflytek.cloud.speech.SpeechListener;

class TtsSpeechListener implements SpeechListener {
	static {
		ELibrary.getLibrary().i1("MjQzMg==");
	}

	/**
	 * 与父类持有关系
	 */
	final TTSController controller;

	TtsSpeechListener(final TTSController controller_) {
		this.controller = controller_;
	}

	@Override
	public void onCompleted(final SpeechError error) {
	}

	@Override
	public void onEvent(final int eventType, final Bundle params) {
	}

	@Override
	public void onData(byte[] data) {
	}
}
