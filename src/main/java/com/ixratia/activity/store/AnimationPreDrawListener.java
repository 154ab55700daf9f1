/*
 * Pre-draw listener that holds the ExpandClickListener that created it and an AnimationDrawable.
 * The static block calls the library's i1 once, when the class first loads.
 */
package com.ixratia.activity.store;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import com.edog.ELibrary;

class AnimationPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
	final ExpandClickListener clickListener;
	final AnimationDrawable animation;

	static
	{
		ELibrary.getLibrary().i1("MjY0Mg==");
	}

	AnimationPreDrawListener(ExpandClickListener listener,
			AnimationDrawable animationDrawable)
	{
		clickListener = listener;
		animation = animationDrawable;
	}

	@Override
	public boolean onPreDraw()
	{

		return false;
	}
}
