/*
 * Listens for the Tencent Weibo SSO sign-in and holds an ActivityShared and a Context. All four of
 * its callbacks have empty bodies: not installed, version mismatch, sign-in failure and sign-in
 * passed. None of these outcomes changes any state.
 */
package com.ixratia.share;

import android.content.Context;

import com.edog.ELibrary;
import com.tencent.weibo.sdk.android.component.sso.OnAuthListener;
import com.tencent.weibo.sdk.android.component.sso.WeiboToken;

class WeiboSsoAuthListener implements OnAuthListener {
	
	static {ELibrary.getLibrary().i1("MjkxOA==");}

	final ActivityShared activity;
	final Context context;

	WeiboSsoAuthListener(ActivityShared activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void onWeiBoNotInstalled() {
	}

	@Override
	public void onWeiboVersionMisMatch() {
	}

	@Override
	public void onAuthFail(int result, String err) {
	}

	@Override
	public void onAuthPassed(String name, WeiboToken token) {
	}

}
