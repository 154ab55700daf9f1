package com.ixratia.image;

import com.edog.ELibrary;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseImageManager {

	static {
		ELibrary.getLibrary().i1("MjAzMg==");
	}
		
    /**
     * ConcurrentHashMap rejects null keys and values; getLoader() falls back to the default loader.
     */
    private Map<String, ImageDisplayer> loaders = new ConcurrentHashMap<String, ImageDisplayer>();
    private String cacheName;

    public ImageDisplayer getLoader() {
    	ImageDisplayer loader = cacheName == null ? null : loaders.get(cacheName);
    	return loader != null ? loader : getDefaultLoader();
    }

    public abstract ImageDisplayer getDefaultLoader();
}
