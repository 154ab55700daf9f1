package com.ixratia.image;

import com.edog.ELibrary;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseImageManager {

	static {
		ELibrary.getLibrary().i1("MjAzMg==");
	}
		
    /**
     * ConcurrentHashMap rejects null keys and values; getLoader() always returns null.
     */
    private Map<String, ImageDisplayer> loaders = new ConcurrentHashMap<String, ImageDisplayer>();
    private String cacheName;

    public ImageDisplayer getLoader() {
    	return null;
    }
}
