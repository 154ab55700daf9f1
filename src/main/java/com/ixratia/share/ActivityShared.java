/*
 * The share screen for a policy. onCreate sets up the WeChat, QQ and Weibo SDKs and fetches a
 * PolicyDetailTask, and until its reply sets shareUrl the channels do not share. WeChat and Weibo
 * send their answers back through onNewIntent into onResp and a(d), and QQ and Qzone answer
 * through Tencent listeners. Each success is posted to an ActivityShareHandler, which shows a done
 * toast and logs the share under the intent's branchId and the channel's name.
 */
package com.ixratia.share;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.ExtraDetailTask;
import com.ixratia.api.PolicyDetailTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CityInfo;
import com.ixratia.model.Policy;
import com.ixratia.model.ServiceInfo;
import com.ixratia.utils.ContextPackageUtils;
import com.ixratia.utils.WeiboAuthHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tencent.weibo.sdk.android.api.WeiboAPI;
import com.tencent.weibo.sdk.android.network.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ActivityShared extends BaseFragmentActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, com.sina.weibo.sdk.api.a.f.a_2, IWXAPIEventHandler,
		HttpCallback {
	private GridView gridView;
	/**
	 * Starts empty and is replaced in handleShareResult; its content, image and url supply every
	 * channel.
	 */
	private Policy shareInfo = new Policy();
	private ServiceInfo shareModel;
	private ServiceInfo storeModel = new ServiceInfo();
	private ProgressDialog progressDialog;
	boolean shareStarted = false;
	/**
	 * Chosen in shareByChannel and read in sendWeixinMessage, so it must be set before each WeChat
	 * request.
	 */
	private int wxScene;
	private String title = "";
	/**
	 * Null until the policy arrives; every channel checks it first, so it serves as the ready
	 * flag.
	 */
	private String shareUrl;
	private IWXAPI wxApi;

	private WeiboAPI tencentWeiboApi;

	public Tencent tencent;

	private com.sina.weibo.sdk.a.a.a_2 weiboSsoHandler;

	private com.sina.weibo.sdk.api.a.g weiboApi;

	private com.sina.weibo.sdk.a.b weiboAuthApi;

	/**
	 * Read from WeiboAuthHelper on create and replaced after a Weibo sign-in; while it is
	 * non-null, sendWeiboShare shares without calling weiboSsoHandler.
	 */
	private com.sina.weibo.sdk.a.a_2 weiboAuthHelper;

	private HttpCallback httpCallback;

	/**
	 * When true, the two WeChat channel tasks call handleShareChannel instead of shareByChannel.
	 */
	boolean useAltShare;

	// the apps' keys at WeChat, QQ and Weibo
	private static final String WX_APP_ID = "wx-standin";
	private static final String QQ_APP_ID = "qq-standin";
	private static final String WEIBO_APP_KEY = "weibo-standin";
	/**
	 * Side in pixels of the plain square thumb that is used when the share image cannot be
	 * decoded.
	 */
	private static final int THUMB_SIZE = 100;

	static {ELibrary.getLibrary().i1("MjkxNA==");}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_layout);
		setHeaderTitle(R.string.share_header);
		// Builds the channel grid; its clicks can arrive before initData's reply, which is why
		// each channel checks shareUrl first.
		clearState();
		initWeixin();
		initTencent();
		initWeiboSdk();
		initData();
	}

	private void clearState() {
		gridView = (GridView) findViewById(R.id.share_grid);
		gridView.setOnItemClickListener(this);
		// WeChat friends, WeChat moments, QQ, Qzone, Weibo
		gridView.setAdapter(new ArrayAdapter<String>(this, R.layout.share_grid_item,
				getResources().getStringArray(R.array.share_channels)));
	}

	/**
	 * Fetches the policy to share; the reply reaches handleShareResult through
	 * ActivityShareDataCallback and ActivityShareHandler.
	 */
	private void initData() {
		PolicyDetailTask task = new PolicyDetailTask(this);
		task.request(new ActivityShareDataCallback(this, task));
	}

	void shareByChannel(int index) {
		// 0 WeChat friends, 1 WeChat moments
		if (TextUtils.isEmpty(shareUrl)) {
			showToastResource(R.string.share_loading);
			return;
		}
		if (!isWeixinInstalled()) {
			showToastResource(R.string.share_notice_not_installed_wx);
			return;
		}
		// A web-page message: the encoded link, with the title, the policy's text as the
		// description and the image as the thumbnail.
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = encodeUrl(shareUrl);
		WXMediaMessage msg = new WXMediaMessage(page);
		msg.title = title;
		msg.description = shareInfo.content;
		// Kept in a field because sendWeixinMessage takes the scene from it; 0 gives the friends
		// session, any other index gives the moments timeline.
		wxScene = index == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		sendWeixinMessage(loadBitmap(shareInfo.image), msg);
	}

	private void initWeibo() {
	}

	private void initWeixin() {
		// Registers the app id before any request is sent or any answer is handled in onNewIntent.
		wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
		wxApi.registerApp(WX_APP_ID);
	}

	final void shareWeixin() {
	}

	private void initTencent() {
		tencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());
	}

	private void initWeiboSdk() {
		weiboApi = com.sina.weibo.sdk.api.a.g.a(WEIBO_APP_KEY, this);
		weiboSsoHandler = new com.sina.weibo.sdk.a.a.a_2(this);
		weiboAuthHelper = WeiboAuthHelper.getWeiboAuth(this);
	}

	/**
	 * Called once the policy arrives; setting shareUrl here is what lets every channel share.
	 */
	void handleShareResult(PolicyDetailTask response) {
		shareInfo = response.getDetail();
		title = shareInfo.title;
		shareUrl = shareInfo.url;
	}

	private void saveShareImage(final String url) {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// WeChat and Weibo come back here with the share's answer
		wxApi.handleIntent(intent, this);
		weiboApi.a(intent, this);
	}

	private void initWeiboApi() {
	}

	/**
	 * QQ takes a single image URL. The call runs on the UI thread through QQShareTask, and its
	 * QQShareListener reports success as "qq".
	 */
	final void shareToQQ() {
		if (!TextUtils.isEmpty(shareUrl)) {
			Bundle params = buildQQParams();
			params.putString("imageUrl", shareInfo.image);
			runOnUiThread(new QQShareTask(this, params));
		}
	}

	/**
	 * Holds the title, summary and encoded link shared by QQ and Qzone; each caller adds the image
	 * in the form it needs.
	 */
	private Bundle buildQQParams() {
		Bundle params = new Bundle();
		params.putString("title", title);
		params.putString("summary", shareInfo.content);
		params.putString("targetUrl", encodeUrl(shareUrl));
		return params;
	}

	/**
	 * Qzone takes a list of image URLs; its QQShareActionListener reports success as "qzone".
	 */
	final void shareToQzone() {
		if (!TextUtils.isEmpty(shareUrl)) {
			ArrayList<String> images = new ArrayList<String>();
			images.add(shareInfo.image);
			Bundle params = buildQQParams();
			params.putStringArrayList("imageUrl", images);
			tencent.shareToQzone(this, params, new QQShareActionListener(new QQShareAction(this, params)));
		}
	}

	/**
	 * The thumb is recycled during compression, so the bitmap passed in must not be used
	 * afterwards.
	 */
	private void sendWeixinMessage(Bitmap bThumb, WXMediaMessage msg) {
		msg.thumbData = compressBitmap(bThumb, true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Made from "webpage" and the current time in milliseconds, so each request gets a fresh
		// tag.
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		req.scene = wxScene;
		wxApi.sendReq(req);
	}

	void handleShareChannel(int index) {
	}

	private boolean isWeixinInstalled() {
		return ContextPackageUtils.checkPackage(this, "com.tencent.mm");
	}

	/**
	 * A 100 by 100 square filled with the gold_text color.
	 */
	private Bitmap getDefaultBitmap() {
		Bitmap thumb = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
		thumb.eraseColor(getResources().getColor(R.color.gold_text));
		return thumb;
	}

	private Bitmap loadBitmap(String image) {
		// the image when it is on the device, else a plain thumb
		Bitmap bitmap = image == null ? null : BitmapFactory.decodeFile(image);
		return bitmap != null ? bitmap : getDefaultBitmap();
	}

	/**
	 * PNG is lossless, so the quality value of 100 has no effect. needRecycle frees the bitmap
	 * once its bytes are taken.
	 */
	private byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		if (needRecycle) {
			bmp.recycle();
		}
		return out.toByteArray();
	}

	/**
	 * Letters, digits and the listed characters pass through, so the path, query and fragment keep
	 * their meaning; a space becomes %20.
	 */
	private String encodeUrl(String url) {
		// non-ASCII characters of the link percent-encoded
		return Uri.encode(url, ":/?&=#%");
	}

	private boolean isWeiboInstalled() {
		return weiboApi.a();
	}

	void sendWeiboShare() {
		if (TextUtils.isEmpty(shareUrl)) {
			return;
		}
		// through the Weibo app, or on the web once signed in to Weibo
		if (isWeiboInstalled() || weiboAuthHelper != null) {
			shareWeiboText();
		} else {
			// Otherwise WeiboAuthCallback goes to weiboSsoHandler. Its success path sets
			// weiboAuthHelper and calls sendWeiboShare again, which then takes the first branch.
			weiboSsoHandler.a(new WeiboAuthCallback());
		}
	}

	private void refreshShareData() {
	}

	public CityInfo buildShareContent(String text) {
		return null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	// 新浪微博回调
	class WeiboAuthCallback implements com.sina.weibo.sdk.a.c {
		// 供外部任务访问所在的 Activity
		final ActivityShared outer = ActivityShared.this;

		@Override
		public void a(Bundle values) {
			// signed in to Weibo: keep the token and share
			weiboAuthHelper = new com.sina.weibo.sdk.a.a_2();
			// Also stored through WeiboAuthHelper, which initWeiboSdk reads on the next create.
			WeiboAuthHelper.setWeiboAuth(outer, weiboAuthHelper);
			// With weiboAuthHelper now non-null, the repeated sendWeiboShare goes straight to
			// shareWeiboText.
			runOnUiThread(new WeiboAuthRunnable(this));
		}

		@Override
		public void a() {
			showToastResource(R.string.share_auth_cancel);
		}

		@Override
		public void a(com.sina.weibo.sdk.b.c e) {
			showToastResource(R.string.share_fail);
		}

		static {ELibrary.getLibrary().i1("MjkxMw==");}
	}

	private void initWeiboAuth() {
	}

	/**
	 * One text of the title, the policy's text and the encoded link, separated by single spaces.
	 */
	private void shareWeiboText() {
		weiboApi.a(this, title + " " + shareInfo.content + " " + encodeUrl(shareUrl));
	}

	private void shareWeiboImage() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// WeChat friends, WeChat moments, QQ, Qzone, Weibo
		if (position == 0) {
			// Positions 0, 1 and 3 go through runOnUiThread, which runs them at once when already
			// on the UI thread; any position past 3 means Weibo.
			runOnUiThread(new ShareFirstChannelTask(this));
		} else if (position == 1) {
			runOnUiThread(new ShareSecondChannelTask(this));
		} else if (position == 2) {
			shareToQQ();
		} else if (position == 3) {
			runOnUiThread(new ActivityQzoneTask(this));
		} else {
			sendWeiboShare();
		}
	}

	/**
	 * For example, branchId 42 shared on WeChat gives the keyword "page:42@weixin"; a missing
	 * branchId extra gives 0.
	 */
	void logShareEvent(long branchId, String channel) {
		ExtraDetailTask task = new ExtraDetailTask(this);
		task.setKeyword("page:" + branchId + "@" + channel);
		task.request(new ActivityShareRecordCallback(this, task));
	}

	@Override
	public void a(com.sina.weibo.sdk.api.a.d response) {
		// Weibo's answer: 0 sent, 1 cancelled, else failed
		if (response.b == 0) {
			new ActivityShareHandler(this).obtainMessage(0, "weibo").sendToTarget();
		} else {
			showToastResource(response.b == 1 ? R.string.share_cancel : R.string.share_fail);
		}
	}

	@Override
	public void onResult(Object ret) {
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// WeChat's answer
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			new ActivityShareHandler(this).obtainMessage(0, "weixin").sendToTarget();
		} else {
			showToastResource(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? R.string.share_cancel : R.string.share_fail);
		}
	}

	@Override
	public void onClick(View view) {
	}
}
