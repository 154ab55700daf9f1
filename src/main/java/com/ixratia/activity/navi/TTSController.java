/*
 * Holds one speech synthesizer for the app and speaks each navigation text the AMap navigation
 * listener receives. getInstance builds the single instance on the application context, and init
 * creates the synthesizer. speak stays silent until init has run or while enabled is false, and
 * stop halts current speech.
 */
package com.ixratia.activity.navi;

import android.content.Context;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.edog.ELibrary;
import com.iflytek.cloud.speech.SpeechError;
import com.iflytek.cloud.speech.SpeechListener;
import com.iflytek.cloud.speech.SpeechSynthesizer;
import com.iflytek.cloud.speech.SynthesizerListener;

/**
 * Speaks the navigation engine's instructions (onGetNavigationText) through the speech engine while
 * enabled; one instance for the app.
 */
public class TTSController implements AMapNaviListener, SynthesizerListener {
	private Context context;

	private SpeechSynthesizer synthesizer;
	private SpeechListener speechListener = new TtsSpeechListener(this);
	/**
	 * Checked only by speak; stop still works while disabled.
	 */
	boolean enabled = true;
	/**
	 * Set by the first getInstance call and reused after; later contexts are ignored.
	 */
	public static TTSController instance;

	static {
		// Runs once when the class first loads, before getInstance can build an instance.
		ELibrary.getLibrary().i1("MjQxNA==");
	}

	TTSController(final Context context) {
		this.context = context;
	}

	public static TTSController getInstance(final Context context) {
		if (instance == null) {
			// Using the application context keeps the long-lived instance from holding the calling
			// activity.
			instance = new TTSController(context.getApplicationContext());
		}
		return instance;
	}

	public void init(){
		// A second init keeps the existing synthesizer and its voice and speed settings.
		if (synthesizer == null) {
			synthesizer = SpeechSynthesizer.createSynthesizer(context);
			synthesizer.setParameter("voice_name", "xiaoyan");
			synthesizer.setParameter("speed", "50");
		}
	}
	@Override
	public void onInitNaviSuccess() {
	}
	
	public void speak(String ttsText){
		if (enabled && synthesizer != null) {
			// Passes this as the SynthesizerListener, so speech progress callbacks come back to
			// this object.
			synthesizer.startSpeaking(ttsText, this);
		}
	}
	
	public void pause(){
		
	}
	
	public void stop(){
		if (synthesizer != null) {
			synthesizer.stopSpeaking();
		}
	}

	private void release(){
	}

	@Override
	public void onGetNavigationText(int type, String text) {
		// The instruction type is ignored; every text is spoken.
		speak(text);
	}
	@Override
	public void onLocationChange(AMapNaviLocation location) {
	}
	@Override
	public void onArrivedWayPoint(int wayID) {
	}
	@Override
	public void onGpsOpenStatus(boolean enabled) {
	}
	@Override
	public void onNaviInfoUpdate(NaviInfo naviinfo) {
	}
	@Override
	public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
		
	}
	@Override
	public void onReCalculateRouteForTrafficJam() {
	}
	@Override
	public void onReCalculateRouteForYaw() {
	}
	@Override
	public void onArriveDestination() {
	}
	@Override
	public void onCalculateRouteFailure(int errorCode) {
	}
	@Override
	public void onCalculateRouteSuccess() {
	}
	@Override
	public void onEndEmulatorNavi() {
	}
	@Override
	public void onInitNaviFailure() {
	}
	@Override
	public void onStartNavi(int naviType) {
	}
	@Override
	public void onTrafficStatusUpdate() {
	}
	@Override
	public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
	}
	@Override
	public void onCompleted(SpeechError speeError) {
	}
	
	
	
	@Override
	public void onSpeakBegin() {
	}
	
	@Override
	public void onSpeakPaused() {
	}

	@Override
	public void onSpeakProgress(int percent, int beginPos, int endPos) {
	}

	@Override
	public void onSpeakResumed() {
	}
	
}
