/*
 * Runnable that records the measured title bar height and slide menu width on the activity. Both
 * read 0 before layout, and SlideAnimationThread derives its step count from slideMenuWidth.
 */
package com.ixratia.activity.store;

class StoreListLayoutTask implements Runnable
{
	final ActivityStoreList activity;

	StoreListLayoutTask(ActivityStoreList activity2)
	{
		activity = activity2;
	}

	@Override
	public void run()
	{
		activity.titleBarHeight = activity.titleBar.getHeight();
		activity.slideMenuWidth = activity.slideMenu.getWidth();
	}
}
