/*
 * A support Fragment with fields for an empty-data view, a title and a description. Its lifecycle
 * overrides and initViews contain no statements, and onCreateView returns null, so it supplies no
 * view.
 */
package com.ixratia.activity.shortlease;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;

@SuppressLint("ValidFragment")
public class DataEmptyFragment extends Fragment{
	static{ELibrary.getLibrary().i1("MjQ2Ng==");}
	private Context context;
	private View emptyView;
	private TextView titleView;
	private TextView descView;
	
	/**
	 * Both texts start as empty strings rather than null.
	 */
	private String emptyText = "";
	private String hintText = "";

	
	@Override
	public void onAttach(Context context) {
	}

	@Override
	public void onAttach(Activity activity) {
	}

	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState){
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState){
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	
	public void initViews(){
	}

}
