package com.ixratia.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CityInfo;
import com.ixratia.model.ServiceInfo;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.tauth.Tencent;

/**
 * Store share screen; unlike ActivityShared it has no Tencent Weibo callback and takes grid clicks
 * through StoreGridItemClickListener.
 */
public class StoreShareActivity extends BaseFragmentActivity implements
		View.OnClickListener, com.sina.weibo.sdk.api.a.f.a_2,IWXAPIEventHandler {
	private GridView gridView;
	/**
	 * Created up front so it is non-null before store data loads.
	 */
	private ServiceInfo shareModel = new ServiceInfo();

	/**
	 * Read by StoreQzoneShareTask to share to Qzone.
	 */
	public Tencent tencent;

	private IWXAPI wxApi;

	private com.sina.weibo.sdk.a.a.a_2 weiboSsoHandler;

	private com.sina.weibo.sdk.api.a.g weiboApi;

	private com.sina.weibo.sdk.a.b weiboAuthApi;

	private com.sina.weibo.sdk.a.a_2 weiboAuthHelper;
	
	static {ELibrary.getLibrary().i1("MjkxNg==");}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_layout);
		setHeaderTitle(R.string.share_header);
		clearState();
	}

	private void clearState() {
		gridView = (GridView) findViewById(R.id.share_grid);
		gridView.setOnItemClickListener(new StoreGridItemClickListener(this));
	}

	private void loadShareData() {
	}

	private boolean isShareReady() {
		return false;
	}

	private void initWeiboSdk() {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Called by StoreWeiboAuthTask.
	 */
	final void shareToQzone() {
	}

	public CityInfo buildShareContent(String text) {
		return null;
	}

	private void initTencentSdk() {
	}

	private void initWeixinSdk() {
	}

	/**
	 * Called with 0 and 1 by the store channel tasks.
	 */
	void shareByChannel(int index) {
	}

	private Bitmap decodeImage(String storeLogo) {
		return null;
	}

	private boolean isWeixinInstalled() {
		return false;
	}

	private String encodeUrl(String url) {
		return null;
	}

	/**
	 * Called by StoreShareQQTask.
	 */
	final void shareToQQ() {
	}

	private byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
		return null;
	}

	private void sendWeiboShare() {
	}

	private void refreshShareData() {
	}

	// 新浪微博回调
	class StoreWeiboAuthCallback implements com.sina.weibo.sdk.a.c {
		// 供外部任务访问所在的 Activity
		final StoreShareActivity outer = StoreShareActivity.this;

		@Override
		public void a(Bundle values) {
		}

		@Override
		public void a() {
		}

		@Override
		public void a(com.sina.weibo.sdk.b.c e) {
		}

		static {ELibrary.getLibrary().i1("MjkxNQ==");}
	}

	private void shareWeixin() {
	}

	@Override
	public void a(com.sina.weibo.sdk.api.a.d response) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
	}
}
