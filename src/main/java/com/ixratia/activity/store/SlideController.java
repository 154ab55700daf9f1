package com.ixratia.activity.store;

import android.view.View;

/**
 * Opens or closes the store list's slide menu: each tap runs one SlideAnimationThread.
 */
class SlideController implements View.OnClickListener
{
	final ActivityStoreList activity;

	SlideController(ActivityStoreList activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		new SlideAnimationThread(this).start();
	}
}
