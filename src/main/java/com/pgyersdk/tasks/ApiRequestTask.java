/*
 * AsyncTask that runs a request in the background. doInBackground calls doRequest, which takes the
 * shared HttpClient from HttpClientProvider and passes it to requestWithClient. onPostExecute then
 * hands the resulting string to onResult on the UI thread, and subclasses override onResult to use
 * the reply.
 */
package com.pgyersdk.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.edog.ELibrary;
import com.pgyersdk.conf.Config;
import com.pgyersdk.utils.HttpClientProvider;

import java.io.File;
import java.util.List;

import org.apache.http.client.HttpClient;

public class ApiRequestTask extends AsyncTask {

	static {
		ELibrary.getLibrary().i1("MTczOQ==");
	}

	public ApiRequestTask(final Context context, final String path, final String baseUrl, final String token, final List params, final File cacheFile, final String fileName, final Handler handler) {
		this.context = context;
		this.baseUrl = baseUrl;
		this.token = token;
		this.params = params;
		this.cacheFile = cacheFile;
		this.fileName = fileName;
		this.handler = handler;
		running = true;
		retryCount = -1;
		this.path = path;
		// Config.init runs only when a context is given, so passing null skips it.
		if (context != null) {
			Config.init(context);
		}
	}


	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Object doInBackground(final Object[] _params) {
		return doRequest();
	}

	protected void onResult(final String responseString) {
	}

	private ProgressDialog progressDialog;
	private File cacheFile;
	private Context context;
	private String baseUrl;
	private String token;
	private List params;
	private Handler handler;
	private String fileName;
	private String path;
	private boolean running;
	private int retryCount;

	private String requestWithClient(final HttpClient httpClient) {

		return null;
	}

	protected String doRequest(final Void... _voidParams) {
		// Every request goes through the one client that HttpClientProvider.getInstance returns.
		return requestWithClient(HttpClientProvider.getInstance().getHttpClient());
	}

	public void setRunning(final boolean _running) {
	}

	@Override
	protected void onPostExecute(final Object responseString) {
		// The cast expects doInBackground to return a String or null; any other type throws
		// ClassCastException.
		onResult((String) responseString);
	}
}
