/*
 * Public data holder for a folder: its name, path, cover Image and list of Images.
 */
package me.nereo.multi_image_selector.model;

import com.edog.ELibrary;

import java.util.List;

public class Folder {
	static {
		ELibrary.getLibrary().i1("MzE4NQ==");
	}

	public String name;
	public String path;
	public Image cover;
	/**
	 * No initializer, so images is null until a caller assigns it.
	 */
	public List<Image> images;

	@Override
	public boolean equals(Object o) {
		return false;
	}
}
