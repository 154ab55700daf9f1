/*
 * Keeps lists of strings in preferences as JSON array text under a caller's key. append puts a
 * value at the front after removing an equal earlier copy, and list parses the text back. A value
 * that is not valid JSON array text is deleted and read as an empty list. readList and getRecords
 * are aliases of list, and writeValue and addRecord are aliases of append.
 */
package com.ixratia.download;

import com.edog.ELibrary;
import com.ixratia.utils.PreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Recent search keywords kept per key in the app's preferences, newest first.
 */
public class DownloadUtils { 
	
    public static void store(String str1, String str2)
    {
        PreferenceUtils.putString(str1, str2);
    }
	static {
		ELibrary.getLibrary().i1("MjY4MA==");
	}

    public static void append(String str1, String str2)
    {
        // Trace: with ["a","b"] stored, appending "b" gives ["b","a"], and appending "c" then
        // gives ["c","b","a"]. Nothing limits the length.
        ArrayList<String> items = list(str1);
        items.remove(str2);
        items.add(0, str2);
        store(str1, new JSONArray(items).toString());
    }
    
    public static ArrayList<String> list(String str)
    {
        ArrayList<String> items = new ArrayList<String>();
        try {
            JSONArray json = new JSONArray(PreferenceUtils.getString(str, "[]"));
            for (int i = 0; i < json.length(); i++) {
                items.add(json.getString(i));
            }
        } catch (JSONException e) {
            // Deleting the unreadable value lets the next append start a new list instead of
            // failing again.
            remove(str);
        }
    	return items;
    }

    public static void remove(String str)
    {
        PreferenceUtils.remove(str);
    }

    public static ArrayList<String> readList(String key) { return list(key); }

    public static ArrayList<String> getRecords(String key) { return list(key); }

    public static void writeValue(String key, String value) { append(key, value); }

    public static void addRecord(String key, String value) { append(key, value); }
}
