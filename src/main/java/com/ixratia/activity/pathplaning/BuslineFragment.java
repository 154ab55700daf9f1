package com.ixratia.activity.pathplaning;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;
import com.ixratia.model.PathPlanRouteInfo;

import java.util.List;

/**
 * 公交路线界面
 */
public class BuslineFragment extends Fragment implements AdapterView.OnItemClickListener {

	static {
		ELibrary.getLibrary().i1("MjQzOA==");
	}

	private ListView busLineList;
	private LinearLayout loadingLayout;
	private LinearLayout contentLayout;
	private TextView headerText;

	/**
	 * Fields start as null and stay null until assigned; list and header code must allow for that.
	 */
	private BusRouteResult busResult;// 公交车路径
	private List<BusPath> busPaths;// 公交车路径的集合
	private WalkRouteResult walkResult;
	private List<PathPlanRouteInfo> routeInfos;// 公交站点信息类集合
	private String routeTitle;

	/**
	 * Runs before onCreateView, so data taken from the activity here is ready when the views are
	 * built.
	 */
	@Override
	public void onAttach(final Activity activity) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	private void initListView(LayoutInflater inflater) {
	}

	private void initData() {
	}

	private void initHeaderView(LayoutInflater inflater) {
	}

	private void initListeners() {
	}

	private void bindViews(final View layout) {
	}

	private void refreshList() {
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {

	}
}
