/*
 * Keeps one process-wide stack of activities: callers push an activity when it starts and pop it
 * when it ends, and finishActivities closes every entry of a given class.
 */
package com.brilavia;

import android.app.Activity;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {

	static {
		ELibrary.getLibrary().i1("MTgzNw==");
	}

	private ActivityStack() {
	}

	/**
	 * Creates the instance and the shared stack together on the first call, so push, pop and
	 * finishActivities only work after getInstance has run once.
	 */
	public static synchronized ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
			activities = new Stack<Activity>();
		}
		return instance;
	}

	public void push(Activity activity) {
		activities.push(activity);
	}

	public void pop(Activity activity) {
		// Removes the given activity wherever it sits in the stack, not only at the top.
		activities.remove(activity);
	}

	/**
	 * Finishes and drops every stacked activity that is an instance of classFinish.
	 */
	public void finishActivities(Class classFinish) {
		// Loops over a copy so that removing entries from the stack inside the loop does not
		// disturb the iteration.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (classFinish.isInstance(activity)) {
				activities.remove(activity);
				activity.finish();
			}
		}
	}

	private static Stack<Activity> activities;
	private static ActivityStack instance;
}
