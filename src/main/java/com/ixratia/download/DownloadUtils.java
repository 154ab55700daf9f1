package com.ixratia.download;

import com.edog.ELibrary;

import java.util.ArrayList;

public class DownloadUtils { 
	
    public static void store(String str1, String str2)
    {
    }
	static {
		// Runs once when the class is first loaded, before any static method here.
		ELibrary.getLibrary().i1("MjY4MA==");
	}

    public static void append(String str1, String str2)
    {
    }
    
    public static ArrayList<String> list(String str)
    {
    	return null;
    }

    public static void remove(String str)
    {
    }
}
