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
 * None of the navigation or speech callbacks do anything. getInstance never builds an instance.
 */
public class TTSController implements AMapNaviListener, SynthesizerListener {
	private Context context;

	private SpeechSynthesizer synthesizer;
	private SpeechListener speechListener = new TtsSpeechListener(this);
	/**
	 * This is package-visible and starts true.
	 */
	boolean enabled = true;
	public static TTSController instance;

	static {
		// This runs once when the class is initialized, before any constructor or getInstance
		// call.
		ELibrary.getLibrary().i1("MjQxNA==");
	}

	TTSController(final Context context) {
		this.context = context;
	}

	public static TTSController getInstance(final Context context) {
		// This always returns null, so callers must check before use. The static instance field is
		// never assigned in this class.
		return null;
	}

	public void init(){
	}
	@Override
	public void onInitNaviSuccess() {
	}
	
	public void speak(String ttsText){
	}
	
	public void pause(){
		
	}
	
	public void stop(){
	}
	
	private void release(){
	}
	
	@Override
	public void onGetNavigationText(int type, String text) {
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
