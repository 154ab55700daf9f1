package com.brilavia;

import android.app.Activity;

import com.edog.ELibrary;

import java.util.Stack;

public class ActivityStack {

	static {
		ELibrary.getLibrary().i1("MTgzNw==");
	}

	/**
	 * The constructor is private, so outside code gets an instance only through getInstance. The
	 * activity stack is static and shared.
	 */
	private ActivityStack() {
	}

	public static ActivityStack getInstance() {

		return null;
	}

	public void push(Activity activity) {

	}

	public void pop(Activity activity) {

	}

	public void finishActivities(Class classFinish) {

	}

	private static Stack<Activity> activities;
	private static ActivityStack instance;
}
