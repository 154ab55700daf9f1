package com.ixratia.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.d.a.ae;
import com.d.a.ah;
import com.d.a.aj;
import com.d.a.c;
import com.d.a.g;
import com.d.a.w;
import com.ixratia.application.ZuCheApp;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class RequestClient {

	private static ae httpClient;

	private Handler mainHandler;

	private static RequestClient instance;
	public static Map<String, RequestParams> pendingRequests = new ConcurrentHashMap<String, RequestParams>();
	private ah currentCall;

	private RequestClient() {
		httpClient = new ae();
		httpClient.a(45L, TimeUnit.SECONDS);
		httpClient.c(45L, TimeUnit.SECONDS);
		httpClient.b(45L, TimeUnit.SECONDS);
		File httpCacheDirectory = new File(ZuCheApp.getInstance()
				.getCacheDir(), "zucheCache");
		c cache = new c(httpCacheDirectory, 100 * 1024 * 1024L);
		httpClient.a(cache);
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public static RequestClient getInstance() {
		if (instance == null) {
			instance = new RequestClient();
		}
		return instance;
	}

	public static void sendRequest(RequestParams inRequest) {
		removeExisting(inRequest);
		getInstance().dispatchRequest(inRequest, inRequest.callback);
	}

	private void dispatchRequest(RequestParams inRequest,
			ResultCallback callback) {
		ah request = buildRequest(inRequest);
		enqueueCall(callback, request);
	}

	private ah buildRequest(RequestParams inRequest) {
		ah request = null;
		w builder = new w();
		Map<String, String> headers = inRequest.headers;
		Iterator<String> keys = headers.keySet().iterator();
		while (keys.hasNext()) {
			final String key = keys.next();
			builder.a(key, headers.get(key));
		}
		aj body = builder.a();
		// the url serves both as tag and as address
		request = new ah.a_2().a((Object) inRequest.url)
				.a(inRequest.url)
				.b("User-Agent", RequestSender.userAgent)
				.b("Accept-Encoding", "gzip").b("X-Online-Host", inRequest.host)
				.a(body).a(g.a).a();
		return request;
	}

	private void enqueueCall(ResultCallback callback, ah request) {
		httpClient.a(request).a(new RequestCallback(this, callback, request));
	}

	private void notifyFailure(ah request, Exception e,
			ResultCallback callback) {
		mainHandler.post(new FailureNotifier(this, callback, e, request));
	}

	private void notifySuccess(Object ret, ResultCallback callback) {
		mainHandler.post(new SuccessNotifier(this, callback, ret));
	}

	public static void sendUpload(UploadRequest uploadRequest) {
		getInstance().uploadInternal(uploadRequest, uploadRequest.callback,
				uploadRequest.file, uploadRequest.fileName,
				uploadRequest.formParams);
	}

	private void uploadInternal(UploadRequest uploadRequest,
			UploadResultCallback callback, File image, String fileName,
			Map<String, String> formParams) {
		currentCall = buildUploadRequest(uploadRequest, new File[] {},
				new String[] {}, formParams);
		enqueueUpload(callback, currentCall, uploadRequest);
	}

	private ah buildUploadRequest(UploadRequest uploadRequest,
			File[] uploadFile, String[] fileName, Map<String, String> formParams) {
		ah request = null;
		w builder = new w();
		
		builder.a("", uploadRequest.fieldValue);
		builder.a("uid", uploadRequest.userId);
		builder.a("filebytes", Arrays.toString(uploadRequest.fileBytes));
		builder.a("", uploadRequest.extraValue);
		aj body = builder.a();
		Log.e("", uploadRequest.uploadUrl);
		request = new ah.a_2().a((Object) uploadRequest.uploadUrl)
				.a(uploadRequest.uploadUrl)
				.b("User-Agent", RequestSender.userAgent)
				.b("Accept-Encoding", "gzip").b("X-Online-Host", "").a(body)
				.a(g.a).a();
		return request;
	}

	private void enqueueUpload(UploadResultCallback callback, ah request,
			UploadRequest uploadRequest) {
		httpClient.a(request).a(
				new UploadCallback(this, callback, uploadRequest));
	}

	private void notifyUploadFailure(ah request, Exception e,
			UploadResultCallback callback, UploadRequest uploadRequest) {
		if (callback != null) {
			if (e != null) {
				callback.onUploadResult(false, e, uploadRequest);
			} else {
				callback.onUploadResult(false, request, uploadRequest);
			}
		}
	}

	private void notifyUploadSuccess(Object ret, UploadResultCallback callback,
			UploadRequest uploadRequest) {
		if (callback != null) {
			callback.onUploadResult(true, ret, uploadRequest);
		}
	}

	public void cancelRequest(RequestParams inRequest) {
		try {
			httpClient.a(inRequest.url);
		} catch (Exception e) {

		}
	}

	private static void removeExisting(RequestParams params) {
		Set<String> keys = pendingRequests.keySet();
		for (String key : keys) {
			if (key.equals(params.url)) {
				getInstance().cancelRequest(params);
				pendingRequests.remove(params.url);
			}
		}
		pendingRequests.put(params.url, params);
	}
}
