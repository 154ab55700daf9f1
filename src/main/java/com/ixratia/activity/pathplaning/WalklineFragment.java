package com.ixratia.activity.pathplaning;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;
import com.ixratia.model.PathPlanRouteInfo;

import java.util.List;

/**
 * 步行路线界面
 */
public class WalklineFragment extends Fragment {

	static {
		ELibrary.getLibrary().i1("MjQ0MA==");
	}

	private ListView walkLineList;
	/**
	 * Null until assigned; an empty list gives the list view no rows.
	 */
	private List<WalkPath> walkPaths;
	private LinearLayout contentLayout;

	/**
	 * Null until assigned; the walk paths must come from a non-null result.
	 */
	private WalkRouteResult walkResult;
	private List<PathPlanRouteInfo> routeInfos;// 步行站点信息类集合
	private String routeTitle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	private void initData() {
	}

	private void initListView(final LayoutInflater inflater) {
	}

	private void initListeners() {
	}

	private void bindViews(View layout) {

	}

}
