package com.ixratia.activity.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

public class FragmentLeftMenu extends Fragment {
	private View menuView;

	static {
		// Runs once at class initialization, before the first menu fragment is created.
		ELibrary.getLibrary().i1("MjE3MQ==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return null;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {}

	private void initMenu() {}

	private void loadMenuItems() {}


}
