/*
 * Handles grid clicks for StoreShareActivity by mapping the five channel positions to the
 * activity's share methods.
 */
package com.ixratia.share;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class StoreGridItemClickListener implements AdapterView.OnItemClickListener{

	final StoreShareActivity activity;
	
	StoreGridItemClickListener(StoreShareActivity activity){
		this.activity = activity;
	}

	static {ELibrary.getLibrary().i1("MjkyOQ==");}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// WeChat friends, WeChat moments, QQ, Qzone, Weibo
		if (position == 0) {
			// The two WeChat positions and QQ are posted through runOnUiThread with tasks that
			// hold this listener. Qzone and Weibo are called directly, and any position past 3
			// means Weibo.
			activity.runOnUiThread(new StoreShareFirstChannelTask(this));
		} else if (position == 1) {
			activity.runOnUiThread(new StoreShareSecondChannelTask(this));
		} else if (position == 2) {
			activity.runOnUiThread(new StoreShareQQTask(this));
		} else if (position == 3) {
			activity.shareToQzone();
		} else {
			activity.sendWeiboShare();
		}
	}

}
