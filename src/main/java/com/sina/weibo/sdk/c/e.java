/*
 * Static checks that each return false, whatever context, intent or signatures they are given.
 */
package com.sina.weibo.sdk.c;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;

import com.edog.ELibrary;

public class e {

	static {
		ELibrary.getLibrary().i1("MjAzMA==");
	}
	
	public static boolean a(Context context, Intent intent){
		return false;
	}
	
	public static boolean b(Context context, Intent intent){
		return false;
	}
	public static boolean a(Signature[] signatures,String eh){
		return false;
	}
}
