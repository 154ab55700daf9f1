/*
 * Public record of one image file: path, name and dateAdded, all set by the constructor and
 * writable afterward.
 */
package me.nereo.multi_image_selector.model;

import com.edog.ELibrary;

public class Image {
	static {
		ELibrary.getLibrary().i1("MzE4Ng==");
	}

	public String path;
	public String name;
	public long dateAdded;

	public Image(String path, String name, long dateAdded) {
		this.path = path;
		this.name = name;
		this.dateAdded = dateAdded;
	}

	@Override
	public boolean equals(Object o) {
		return false;
	}
}
