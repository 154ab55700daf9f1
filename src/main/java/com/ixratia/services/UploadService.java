/*
 * An IntentService that hands a batch of uploads to the shared RequestDispatcher. Callers put a
 * serialized List<UploadRequest> under "uploadTaskList". When the network is up and "isLancher" is
 * false, each request gets its batch index as payload, one more retry and an
 * UploadServiceCallback, and is then enqueued. Results reach the app as ACTION_UPLOAD_RESULT local
 * broadcasts. With no network only a toast is shown and the batch is not queued.
 */
package com.ixratia.services;

import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ixratia.http.RequestDispatcher;
import com.ixratia.http.RequestParams;
import com.ixratia.http.UploadRequest;
import com.ixratia.utils.AesCipher;
import com.ixratia.utils.ContextStateUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class UploadService extends IntentService {
	/** Local broadcast sent for each finished upload, with the server's message. */
	public static final String ACTION_UPLOAD_RESULT = "com.ixratia.UPLOAD_RESULT";
	public static final String EXTRA_MESSAGE = "message";
	private Context context;
	private AesCipher networkClient;
	private RequestDispatcher taskManager;
	private List<UploadRequest> taskList;
	public JSONObject jsonParams;
	public static AtomicBoolean running = new AtomicBoolean(true);
	private boolean firstRun = true;
	public RequestParams uploadListener = null;
	private String tag = "";

	public UploadService() {
		super("UPLOADSERVICE");
		
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			Log.e("jjw", "intent is null!");
		}
		super.onStartCommand(intent, flags, startId);
		// Returns START_STICKY in place of the IntentService default, so the system restarts the
		// service after it is killed.
		return Service.START_STICKY;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("intent",hashCode()+"");
		context = getApplicationContext();
		taskManager = RequestDispatcher.getInstance();
		// Made once per service instance in onCreate, before any intent is handled.
		networkClient = new AesCipher();
	}

	protected void onHandleIntent(Intent intent) {
		boolean state = ContextStateUtils.isNetworkAvailable(context);
		if (state) {
			// 服务被系统重启时 intent 为空
			if (intent == null) {
				return;
			}
			taskList = (List<UploadRequest>) intent.getSerializableExtra("uploadTaskList");
			boolean isLancherDemo = intent.getBooleanExtra("isLancher", false);
			// An empty list, or a call with "isLancher" set to true, enqueues nothing.
			if (!isLancherDemo && taskList.size() > 0) {
				for (int i = 0; i < taskList.size(); i++) {
					UploadRequest request = taskList.get(i);
					// The request's position in the batch, so three uploads carry payloads 0, 1
					// and 2.
					request.payload=i;
					// Counted before enqueueing, so a first attempt already carries one more than
					// it came with.
					request.retries++;
					request.callback = new UploadServiceCallback(this);
					taskManager.enqueue(request);
				}
			}
		}else{
			Toast.makeText(context, "请检查网络后重试！", 0).show();
		}
	}
}
