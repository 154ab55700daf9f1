package com.ixratia.activity.store;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shows the faded button when its fade-in starts; HideButtonTask left it invisible.
 */
class FadeInListener extends AnimatorListenerAdapter
{
	final ActivityStoreList.AnimateButtonTask task;

	FadeInListener(ActivityStoreList.AnimateButtonTask task)
	{
		this.task = task;
	}

	@Override
	public void onAnimationStart(Animator animation)
	{
		((View) ((ObjectAnimator) animation).getTarget()).setVisibility(View.VISIBLE);
	}
}
