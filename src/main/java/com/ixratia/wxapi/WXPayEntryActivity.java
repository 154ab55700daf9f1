package com.ixratia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixratia.paycenter.ActivityPayResult;
import com.ixratia.paycenter.FragmentPayCenter;
import com.ixratia.utils.PreferenceUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat comes back here after a payment (FragmentPayCenter.payByWeixin); the result page then asks the server.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Intent intent = new Intent(this, ActivityPayResult.class);
		intent.putExtra("orderId", FragmentPayCenter.orderIdCache);
		intent.putExtra("businessType", PreferenceUtils.getInt("businessType", 0));
		startActivity(intent);
		finish();
	}
}
