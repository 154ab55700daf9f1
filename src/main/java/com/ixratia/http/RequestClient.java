/*
 * Sends form POSTs and multipart image uploads through one shared OkHttp client with 45-second
 * timeouts and a disk cache. sendRequest first cancels and replaces any pending request with the
 * same URL, then builds a form body and enqueues it with a RequestCallback, whose results come
 * back here and are posted to the main thread through FailureNotifier or SuccessNotifier.
 * sendUpload builds a multipart body and enqueues it with an UploadCallback, whose results reach
 * the callback directly on the OkHttp callback thread. Each request is tagged with its URL, which
 * cancelRequest relies on.
 */
package com.ixratia.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.ixratia.application.ZuCheApp;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class RequestClient {

	/**
	 * Static, yet assigned in the private constructor, so it exists only after getInstance has run
	 * once.
	 */
	private static OkHttpClient httpClient;

	private Handler mainHandler;

	private static RequestClient instance;
	private static final MediaType IMAGE = MediaType.parse("image/*");
	/**
	 * Requests keyed by URL; a new request for a URL already present cancels the older call before
	 * replacing the entry.
	 */
	public static Map<String, RequestParams> pendingRequests = new ConcurrentHashMap<String, RequestParams>();
	private Request currentCall;

	private RequestClient() {
		httpClient = new OkHttpClient();
		httpClient.setConnectTimeout(45L, TimeUnit.SECONDS);
		httpClient.setWriteTimeout(45L, TimeUnit.SECONDS);
		httpClient.setReadTimeout(45L, TimeUnit.SECONDS);
		File httpCacheDirectory = new File(ZuCheApp.getInstance()
				.getCacheDir(), "zucheCache");
		// 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB) of response cache in a subdirectory of
		// the app cache directory.
		Cache cache = new Cache(httpCacheDirectory, 100 * 1024 * 1024L);
		httpClient.setCache(cache);
		// Bound to the main looper so notifyFailure and notifySuccess run callbacks on the UI
		// thread.
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public static RequestClient getInstance() {
		if (instance == null) {
			instance = new RequestClient();
		}
		return instance;
	}

	public static void sendRequest(RequestParams inRequest) {
		// Runs before dispatching so any in-flight call for the same URL is cancelled and this
		// request is recorded in its place.
		removeExisting(inRequest);
		getInstance().dispatchRequest(inRequest, inRequest.callback);
	}

	private void dispatchRequest(RequestParams inRequest,
			ResultCallback callback) {
		Request request = buildRequest(inRequest);
		enqueueCall(callback, request);
	}

	private Request buildRequest(RequestParams inRequest) {
		Request request = null;
		FormEncodingBuilder builder = new FormEncodingBuilder();
		Map<String, String> headers = inRequest.headers;
		// Each entry of the headers map becomes a form-encoded body field, not an HTTP header; an
		// empty map still yields an empty POST body.
		Iterator<String> keys = headers.keySet().iterator();
		while (keys.hasNext()) {
			final String key = keys.next();
			builder.add(key, headers.get(key));
		}
		RequestBody body = builder.build();
		// the url serves both as tag and as address
		request = new Request.Builder().tag((Object) inRequest.url)
				.url(inRequest.url)
				.header("User-Agent", RequestSender.userAgent)
				.header("Accept-Encoding", "gzip").header("X-Online-Host", inRequest.host)
				.post(body).cacheControl(CacheControl.FORCE_NETWORK).build();
		return request;
	}

	private void enqueueCall(ResultCallback callback, Request request) {
		httpClient.newCall(request).enqueue(new RequestCallback(this, callback, request));
	}

	void notifyFailure(Request request, Exception e,
			ResultCallback callback) {
		mainHandler.post(new FailureNotifier(this, callback, e, request));
	}

	void notifySuccess(Object ret, ResultCallback callback) {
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
		Request call = buildUploadRequest(uploadRequest, new File[] { image },
				new String[] { fileName }, formParams);
		enqueueUpload(callback, call, uploadRequest);
	}

	private Request buildUploadRequest(UploadRequest uploadRequest,
			File[] uploadFile, String[] fileName, Map<String, String> formParams) {
		Request request = null;
		// The fields of every request (cid, uid, q: the encrypted params), then the images.
		MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
		builder.addFormDataPart("cid", uploadRequest.fieldValue);
		builder.addFormDataPart("uid", uploadRequest.userId);
		builder.addFormDataPart("q", uploadRequest.extraValue);
		if (formParams != null) {
			for (Map.Entry<String, String> field : formParams.entrySet()) {
				builder.addFormDataPart(field.getKey(), field.getValue());
			}
		}
		for (int i = 0; i < uploadFile.length; i++) {
			// uploadInternal passes one-element arrays, so one filebytes part is added; a null
			// File falls back to the in-memory fileBytes.
			RequestBody image = uploadFile[i] != null ? RequestBody.create(IMAGE, uploadFile[i])
					: RequestBody.create(IMAGE, uploadRequest.fileBytes);
			builder.addFormDataPart("filebytes", fileName[i], image);
		}
		RequestBody body = builder.build();
		Log.e("", uploadRequest.uploadUrl);
		// X-Online-Host comes from the upload URL's own host, whereas buildRequest uses the
		// caller-supplied host field.
		request = new Request.Builder().tag((Object) uploadRequest.uploadUrl)
				.url(uploadRequest.uploadUrl)
				.header("User-Agent", RequestSender.userAgent)
				.header("Accept-Encoding", "gzip").header("X-Online-Host", HttpUrl.parse(uploadRequest.uploadUrl).host()).post(body)
				.cacheControl(CacheControl.FORCE_NETWORK).build();
		return request;
	}

	private void enqueueUpload(UploadResultCallback callback, Request request,
			UploadRequest uploadRequest) {
		httpClient.newCall(request).enqueue(
				new UploadCallback(this, callback, uploadRequest));
	}

	/**
	 * Unlike notifyFailure, this calls the callback directly on the calling thread rather than
	 * through the main handler; with no exception the Request itself is passed as the result.
	 */
	void notifyUploadFailure(Request request, Exception e,
			UploadResultCallback callback, UploadRequest uploadRequest) {
		if (callback != null) {
			if (e != null) {
				callback.onUploadResult(false, e, uploadRequest);
			} else {
				callback.onUploadResult(false, request, uploadRequest);
			}
		}
	}

	void notifyUploadSuccess(Object ret, UploadResultCallback callback,
			UploadRequest uploadRequest) {
		if (callback != null) {
			callback.onUploadResult(true, ret, uploadRequest);
		}
	}

	/**
	 * Cancels by tag, which matches because every form request built here is tagged with its URL;
	 * any exception from cancel is discarded.
	 */
	public void cancelRequest(RequestParams inRequest) {
		try {
			httpClient.cancel(inRequest.url);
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
		// Example: two sendRequest calls for the same URL; the second finds the key, cancels the
		// first call by tag, and only the second remains in the map.
		pendingRequests.put(params.url, params);
	}
}
