/*
 * Comparator over Character section letters, built with a StoreSectionAdapter and a Collator.
 * compare casts both arguments to Character, so sorting any other type throws ClassCastException,
 * and delegates to compareLetters.
 */
package com.ixratia.activity.store;

import com.edog.ELibrary;

import java.text.Collator;
import java.util.Comparator;

class SectionLetterComparator implements Comparator
{
	final StoreSectionAdapter adapter;
	final Collator collator;

	static
	{
		ELibrary.getLibrary().i1("MjY0MA==");
	}

	SectionLetterComparator(StoreSectionAdapter adapter2, Collator coll)
	{
		adapter = adapter2;
		collator = coll;
	}

	@Override
	public int compare(Object paramT1, Object paramT2)
	{
		return compareLetters((Character) paramT1, (Character) paramT2);
	}

	public int compareLetters(Character letter1, Character letter2)
	{

		return 0;
	}
}
