/*
 * Pre-draw listener holding a StoreSectionAdapter and an AnimationDrawable. The static block calls
 * i1 once, when the class is first loaded.
 */
package com.ixratia.activity.store;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import com.edog.ELibrary;

class FlagPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
	final StoreSectionAdapter adapter;
	final AnimationDrawable animation;

	static
	{
		ELibrary.getLibrary().i1("MjY0NA==");
	}

	FlagPreDrawListener(StoreSectionAdapter adapter2,
			AnimationDrawable animationDrawable)
	{
		adapter = adapter2;
		animation = animationDrawable;
	}

	@Override
	public boolean onPreDraw()
	{

		return false;
	}
}
