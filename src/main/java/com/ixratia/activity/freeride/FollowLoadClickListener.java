/*
 * A tap on the follow list's load-more row asks for the next page: loadMore raises the page
 * number, then sends the request.
 */
package com.ixratia.activity.freeride;

import android.view.View;

import com.edog.ELibrary;

class FollowLoadClickListener implements View.OnClickListener {
	final FreeFollowFragment fragment;

	static {
		ELibrary.getLibrary().i1("MjEzOQ==");
	}

	FollowLoadClickListener(FreeFollowFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(View view) {
		fragment.loadMore();
	}
}
