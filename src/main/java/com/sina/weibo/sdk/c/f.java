/*
 * Static methods whose bodies are empty, so calling them has no effect.
 */
package com.sina.weibo.sdk.c;

import android.content.Context;

import com.edog.ELibrary;

public  class f {

	static {
		ELibrary.getLibrary().i1("MjAzMQ==");
	}
	
    public static void a(final Context context, final CharSequence message, final int duration) {

    }
    
    public static void a(final Context context, final String title, final String detail) {
    	
    }
}
