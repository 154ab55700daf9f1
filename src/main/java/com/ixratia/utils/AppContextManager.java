package com.ixratia.utils;

import android.content.Context;

/**
 * Holds the application Context for code that has no Context of its own.
 */
public class AppContextManager {
	private static final AppContextManager instance = new AppContextManager();
	private Context context;

	public static AppContextManager getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}
}
