/*
 * Parcelable.Creator for OnOffButton.SavedState: createFromParcel builds a state through its
 * Parcel constructor, and newArray returns a SavedState array of the requested size rather than a
 * plain Object array.
 */
package com.ixratia.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

final class SavedStateCreator implements Parcelable.Creator {
	static {
		ELibrary.getLibrary().i1("MzA2Mw==");
	}

	public OnOffButton.SavedState readFromParcel(Parcel in) {
		return new OnOffButton.SavedState(in);
	}

	public OnOffButton.SavedState[] newSavedStateArray(int size) {
		return new OnOffButton.SavedState[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return readFromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {
		return newSavedStateArray(size);
	}
}
