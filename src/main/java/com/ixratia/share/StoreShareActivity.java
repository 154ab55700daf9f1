/*
 * The share screen for a store taken from the intent extra "store_info". onCreate asks the server
 * for the store's share detail with an ExtraDetailTask, and StoreShareRecordCallback stores the
 * reply in shareModel. Until shareModel.serviceCode is set, each channel shows a loading toast.
 * buildShareContent gathers the title, link and text that WeChat, QQ, Qzone and Weibo all send.
 * Each success is posted to a StoreShareHandler, which confirms it and records it with the server.
 */
package com.ixratia.share;

import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.ExtraDetailTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CityInfo;
import com.ixratia.model.RouteRequest;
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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class StoreShareActivity extends BaseFragmentActivity implements
		View.OnClickListener, com.sina.weibo.sdk.api.a.f.a_2,IWXAPIEventHandler {
	private GridView gridView;
	/**
	 * Starts empty so that isShareReady can read it before the reply. serviceCode gives the link,
	 * serviceName the fallback title, contact.street the text and billing.street the image.
	 */
	ServiceInfo shareModel = new ServiceInfo();

	/**
	 * Package-visible so that StoreQzoneShareTask can make the Qzone call.
	 */
	public Tencent tencent;

	private IWXAPI wxApi;

	private com.sina.weibo.sdk.a.a.a_2 weiboSsoHandler;

	private com.sina.weibo.sdk.api.a.g weiboApi;

	private com.sina.weibo.sdk.a.b weiboAuthApi;

	/**
	 * Read from WeiboAuthHelper on create and replaced after a Weibo sign-in; while it is
	 * non-null, sendWeiboShare shares without calling weiboSsoHandler.
	 */
	private com.sina.weibo.sdk.a.a_2 weiboAuthHelper;
	
	// the apps' keys at WeChat, QQ and Weibo
	private static final String WX_APP_ID = "wx-standin";
	private static final String QQ_APP_ID = "qq-standin";
	private static final String WEIBO_APP_KEY = "weibo-standin";
	/**
	 * Side in pixels of the plain square thumb that is used when the logo cannot be decoded.
	 */
	private static final int THUMB_SIZE = 100;

	static {ELibrary.getLibrary().i1("MjkxNg==");}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_layout);
		setHeaderTitle(R.string.share_header);
		clearState();
		initTencentSdk();
		initWeixinSdk();
		initWeiboSdk();
		loadShareData();
	}

	private void clearState() {
		gridView = (GridView) findViewById(R.id.share_grid);
		gridView.setOnItemClickListener(new StoreGridItemClickListener(this));
		// WeChat friends, WeChat moments, QQ, Qzone, Weibo
		gridView.setAdapter(new ArrayAdapter<String>(this, R.layout.share_grid_item,
				getResources().getStringArray(R.array.share_channels)));
	}

	private void loadShareData() {
		// the store the detail screen shows (store_info); pageNo is its id
		RouteRequest store = (RouteRequest) getIntent().getSerializableExtra("store_info");
		ExtraDetailTask task = new ExtraDetailTask(this);
		// A store with pageNo 7 gives "store:7"; a missing store gives just "store:".
		task.setKeyword("store:" + (store == null ? "" : String.valueOf(store.pageNo)));
		task.request(new StoreShareRecordCallback(this, task));
	}

	/**
	 * An empty serviceCode means the detail has not arrived, because it is the share link; the
	 * user is told to wait.
	 */
	private boolean isShareReady() {
		if (TextUtils.isEmpty(shareModel.serviceCode)) {
			showToastResource(R.string.share_loading);
			return false;
		}
		return true;
	}

	private void initWeiboSdk() {
		weiboApi = com.sina.weibo.sdk.api.a.g.a(WEIBO_APP_KEY, this);
		weiboSsoHandler = new com.sina.weibo.sdk.a.a.a_2(this);
		weiboAuthHelper = WeiboAuthHelper.getWeiboAuth(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// WeChat and Weibo come back here with the share's answer
		wxApi.handleIntent(intent, this);
		weiboApi.a(intent, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Unlike shareToQQ, this posts the call through StoreQzoneShareTask; the image goes as a
	 * one-element list.
	 */
	final void shareToQzone() {
		if (!isShareReady()) {
			return;
		}
		ArrayList<String> images = new ArrayList<String>();
		images.add(shareModel.billing.street);
		Bundle params = buildQQParams();
		params.putStringArrayList("imageUrl", images);
		runOnUiThread(new StoreQzoneShareTask(this, params));
	}

	public CityInfo buildShareContent(String text) {
		// title (the store's name when it has one), link, text
		RouteRequest store = (RouteRequest) getIntent().getSerializableExtra("store_info");
		CityInfo content = new CityInfo();
		// A store extra with a non-empty cityName supplies the title; a missing store or an empty
		// cityName falls back to serviceName.
		content.cityName = store != null && !TextUtils.isEmpty(store.cityName) ? store.cityName : shareModel.serviceName;
		content.cityCode = encodeUrl(shareModel.serviceCode);
		// The text is the description; every caller passes shareModel.contact.street.
		content.pinyin = text;
		return content;
	}

	private void initTencentSdk() {
		tencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());
	}

	private void initWeixinSdk() {
		wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
		wxApi.registerApp(WX_APP_ID);
	}

	void shareByChannel(int index) {
		// 0 WeChat friends, 1 WeChat moments
		if (!isShareReady()) {
			return;
		}
		if (!isWeixinInstalled()) {
			showToastResource(R.string.share_notice_not_installed_wx);
			return;
		}
		CityInfo content = buildShareContent(shareModel.contact.street);
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = content.cityCode;
		WXMediaMessage msg = new WXMediaMessage(page);
		msg.title = content.cityName;
		msg.description = content.pinyin;
		// The bitmap from decodeImage is recycled by compressBitmap once it has become PNG bytes.
		msg.thumbData = compressBitmap(decodeImage(shareModel.billing.street), true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Made from "webpage" and the current time in milliseconds, so each request gets a fresh
		// tag.
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		// 0 picks the friends session; any other index picks the moments timeline.
		req.scene = index == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		wxApi.sendReq(req);
	}

	private Bitmap decodeImage(String storeLogo) {
		// the store's logo when it is on the device, else a plain thumb
		Bitmap logo = storeLogo == null ? null : BitmapFactory.decodeFile(storeLogo);
		if (logo == null) {
			logo = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
			logo.eraseColor(getResources().getColor(R.color.gold_text));
		}
		return logo;
	}

	private boolean isWeixinInstalled() {
		return ContextPackageUtils.checkPackage(this, "com.tencent.mm");
	}

	private String encodeUrl(String url) {
		// non-ASCII characters of the link percent-encoded
		return Uri.encode(url, ":/?&=#%");
	}

	/**
	 * The call is made directly. The StoreQzoneShareTask only carries params to
	 * QzoneShareListener, whose single-string imageUrl makes it report "qq".
	 */
	final void shareToQQ() {
		if (!isShareReady()) {
			return;
		}
		Bundle params = buildQQParams();
		params.putString("imageUrl", shareModel.billing.street);
		tencent.shareToQQ(this, params, new QzoneShareListener(new StoreQzoneShareTask(this, params)));
	}

	/**
	 * Built from buildShareContent, so QQ and Qzone send the same title, summary and link as
	 * WeChat and Weibo.
	 */
	private Bundle buildQQParams() {
		CityInfo content = buildShareContent(shareModel.contact.street);
		Bundle params = new Bundle();
		params.putString("title", content.cityName);
		params.putString("summary", content.pinyin);
		params.putString("targetUrl", content.cityCode);
		return params;
	}

	private byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		if (needRecycle) {
			bmp.recycle();
		}
		return out.toByteArray();
	}

	void sendWeiboShare() {
		if (!isShareReady()) {
			return;
		}
		// through the Weibo app, or on the web once signed in to Weibo
		if (weiboApi.a() || weiboAuthHelper != null) {
			CityInfo content = buildShareContent(shareModel.contact.street);
			// One text of the title, the description and the link, separated by single spaces.
			weiboApi.a(this, content.cityName + " " + content.pinyin + " " + content.cityCode);
		} else {
			// On success, StoreWeiboAuthCallback sets weiboAuthHelper and calls sendWeiboShare
			// again, which then takes the first branch.
			weiboSsoHandler.a(new StoreWeiboAuthCallback());
		}
	}

	/**
	 * Called when share detail arrives; it enables the channel grid.
	 */
	void refreshShareData() {
		gridView.setEnabled(true);
	}

	// 新浪微博回调
	class StoreWeiboAuthCallback implements com.sina.weibo.sdk.a.c {
		// 供外部任务访问所在的 Activity
		final StoreShareActivity outer = StoreShareActivity.this;

		@Override
		public void a(Bundle values) {
			// signed in to Weibo: keep the token and share
			weiboAuthHelper = new com.sina.weibo.sdk.a.a_2();
			// Also stored through WeiboAuthHelper, which initWeiboSdk reads on the next create.
			WeiboAuthHelper.setWeiboAuth(outer, weiboAuthHelper);
			// With weiboAuthHelper now non-null, the repeated sendWeiboShare goes straight to
			// sharing.
			runOnUiThread(new StoreWeiboAuthTask(this));
		}

		@Override
		public void a() {
			showToastResource(R.string.share_auth_cancel);
		}

		@Override
		public void a(com.sina.weibo.sdk.b.c e) {
			showToastResource(R.string.share_fail);
		}

		static {ELibrary.getLibrary().i1("MjkxNQ==");}
	}

	private void shareWeixin() {
	}

	@Override
	public void a(com.sina.weibo.sdk.api.a.d response) {
		// Weibo's answer: 0 sent, 1 cancelled, else failed
		if (response.b == 0) {
			new StoreShareHandler(this).obtainMessage(0, "weibo").sendToTarget();
		} else {
			showToastResource(response.b == 1 ? R.string.share_cancel : R.string.share_fail);
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// WeChat's answer
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			new StoreShareHandler(this).obtainMessage(0, "weixin").sendToTarget();
		} else {
			showToastResource(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? R.string.share_cancel : R.string.share_fail);
		}
	}
}
