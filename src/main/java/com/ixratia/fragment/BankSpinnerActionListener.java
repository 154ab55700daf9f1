/*
 * Click listener that keeps a BankSpinnerWheelFragment in a final field. Its static block calls
 * ELibrary's i1 once, when the class loads.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class BankSpinnerActionListener implements View.OnClickListener
{
	/**
	 * Set only by the constructor and never reassigned, so each listener serves exactly one
	 * fragment.
	 */
	final BankSpinnerWheelFragment fragment;

	static
	{
		ELibrary.getLibrary().i1("MjgzNg==");
	}

	BankSpinnerActionListener(BankSpinnerWheelFragment f)
	{
		fragment = f;}

	@Override
	public void onClick(View v)
	{
	}
}
