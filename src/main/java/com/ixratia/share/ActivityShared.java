package com.ixratia.share;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.PolicyDetailTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CityInfo;
import com.ixratia.model.Policy;
import com.ixratia.model.ServiceInfo;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.tauth.Tencent;
import com.tencent.weibo.sdk.android.api.WeiboAPI;
import com.tencent.weibo.sdk.android.network.HttpCallback;

/**
 * Share screen with channels in a grid; it implements the Sina Weibo, WeChat and Tencent Weibo
 * callbacks itself.
 */
public class ActivityShared extends BaseFragmentActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, com.sina.weibo.sdk.api.a.f.a_2, IWXAPIEventHandler,
		HttpCallback {
	private GridView gridView;
	/**
	 * Created up front so it is non-null before any share data arrives.
	 */
	private Policy shareInfo = new Policy();
	private ServiceInfo shareModel;
	private ServiceInfo storeModel = new ServiceInfo();
	private ProgressDialog progressDialog;
	/**
	 * Read by WeiboAuthRunnable: true sends it to shareWeixin, false to shareToQQ.
	 */
	boolean shareStarted = false;
	private String title = "";
	private String shareUrl;
	private IWXAPI wxApi;

	private WeiboAPI tencentWeiboApi;

	/**
	 * Read by QQShareTask and QQShareAction, which share through it.
	 */
	public Tencent tencent;

	private com.sina.weibo.sdk.a.a.a_2 weiboSsoHandler;

	private com.sina.weibo.sdk.api.a.g weiboApi;

	private com.sina.weibo.sdk.a.b weiboAuthApi;

	private com.sina.weibo.sdk.a.a_2 weiboAuthHelper;

	private HttpCallback httpCallback;

	/**
	 * When true, the first and second channel tasks call handleShareChannel instead of
	 * shareByChannel.
	 */
	boolean useAltShare;

	static {ELibrary.getLibrary().i1("MjkxNA==");}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_layout);
		setHeaderTitle(R.string.share_header);
		clearState();
	}

	private void clearState() {
		gridView = (GridView) findViewById(R.id.share_grid);
		gridView.setOnItemClickListener(this);
	}

	private void initData() {
	}

	/**
	 * Package-private so the channel tasks can call it; they pass index 0 or 1.
	 */
	void shareByChannel(int index) {
	}

	private void initWeibo() {
	}

	private void initWeixin() {
	}

	/**
	 * Called by WeiboAuthRunnable when shareStarted is true.
	 */
	final void shareWeixin() {
	}

	private void initTencent() {
	}

	private void initWeiboSdk() {
	}

	private void handleShareResult(PolicyDetailTask response) {
	}

	private void saveShareImage(final String url) {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	private void initWeiboApi() {
	}

	/**
	 * Called by WeiboAuthRunnable when shareStarted is false.
	 */
	final void shareToQQ() {
	}

	/**
	 * Called by ActivityQzoneTask, which catches and drops any Exception thrown from here.
	 */
	final void shareToQzone() {
	}

	private void sendWeixinMessage(Bitmap bThumb, WXMediaMessage msg) {
	}

	/**
	 * Alternate channel path, chosen over shareByChannel when useAltShare is true.
	 */
	void handleShareChannel(int index) {
	}

	private boolean isWeixinInstalled() {
		return false;
	}

	private Bitmap getDefaultBitmap() {
		return null;
	}

	private Bitmap loadBitmap(String image) {
		return null;
	}

	private byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
		return null;
	}

	private String encodeUrl(String url) {
		return null;
	}

	private boolean isWeiboInstalled() {
		return false;
	}

	private void sendWeiboShare() {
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
		}

		@Override
		public void a() {
		}

		@Override
		public void a(com.sina.weibo.sdk.b.c e) {
		}

		static {ELibrary.getLibrary().i1("MjkxMw==");}
	}

	private void initWeiboAuth() {
	}

	private void shareWeiboText() {
	}

	private void shareWeiboImage() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	private void logShareEvent(long branchId, String channel) {
	}

	@Override
	public void a(com.sina.weibo.sdk.api.a.d response) {
	}

	@Override
	public void onResult(Object ret) {
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
	}

	@Override
	public void onClick(View view) {
	}
}
