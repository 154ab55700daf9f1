/*
 * Carries out replaceFragment on the main thread. In one transaction with bottom-in and bottom-out
 * animations, it removes any fragment already under the tag, asks the activity's createFragment
 * for a new one and puts it into base_extra_layout under the same tag. The transaction is
 * committed only when a fragment comes back and is not already added; otherwise nothing, not even
 * the removal, takes effect.
 */
package com.ixratia.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ixratia.R;

class FragmentRunnable implements Runnable {

	final BaseFragmentActivity activity;
	final String tag;
	final Bundle arguments;
	final Listener listener;

	FragmentRunnable(BaseFragmentActivity activity, String tag, Bundle arguments, Listener listener) {
		this.activity = activity;
		this.tag = tag;
		this.arguments = arguments;
		this.listener = listener;
	}

	@Override
	public void run() {
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
		transaction.setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out);
		Fragment prev = activity.fragmentManager.findFragmentByTag(tag);
		if (prev != null) {
			transaction.remove(prev);
		}
		// The back-stack entry has no name, so a back press undoes the whole swap but addFragment
		// cannot pop to it by tag.
		transaction.addToBackStack(null);
		Fragment fragment = activity.createFragment(tag, arguments, listener);
		if (fragment != null && !fragment.isAdded()) {
			transaction.replace(R.id.base_extra_layout, fragment, tag).commitAllowingStateLoss();
		}
	}
}
