/*
 * Click listener that pairs a BankSpinnerWheelFragment with one AbstractWheel, both fixed at
 * construction.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;

class BankWheelClickListener implements View.OnClickListener
{
	final BankSpinnerWheelFragment fragment;
	/**
	 * The wheel is stored beside the fragment so a click can be linked to that particular wheel.
	 */
	final AbstractWheel wheel;

	static
	{
		ELibrary.getLibrary().i1("MjgzNQ==");
	}

	BankWheelClickListener(BankSpinnerWheelFragment f, AbstractWheel w)
	{
		fragment = f;
		wheel = w;
	}

	@Override
	public void onClick(View v)
	{
	}
}
