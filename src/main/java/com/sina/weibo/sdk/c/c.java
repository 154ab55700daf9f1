/*
 * Static helpers that return false or null, or do nothing, whatever arguments they are given.
 */
package com.sina.weibo.sdk.c;

import android.content.Context;
import android.net.NetworkInfo;

import com.edog.ELibrary;

public class c {
	
	static {
		ELibrary.getLibrary().i1("MjAyOQ==");
	}

    public static boolean a(Context context) {
        return false;
    }
    
    public static boolean b(Context mContext) {
        return false;
    }
    
    public static NetworkInfo c(Context context) {
    	return null;
    }

	public static void a(Context context, String sdcardState) {
		
	}
}
