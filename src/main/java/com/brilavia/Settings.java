/*
 * Shared integer settings held in public static fields; any code can change them, and the change
 * is seen across the whole process.
 */
package com.brilavia;

public class Settings {

	public static int minLength = 28;
	public static int bufferSize = 256;
	public static int pageSize = 25;
	public static int timeout	= 24;
	public static int maxItems = 100;
	public static int tagLength = 55;
	public static int keyLength = 16;
}
