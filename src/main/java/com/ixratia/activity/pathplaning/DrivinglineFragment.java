package com.ixratia.activity.pathplaning;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.edog.ELibrary;
import com.ixratia.model.PathPlanRouteInfo;

import java.util.List;

/**
 * 驾车路线界面
 */
public class DrivinglineFragment extends Fragment {

	static {
		ELibrary.getLibrary().i1("MjQzOQ==");
	}

	private ListView driveLineList;
	private LinearLayout loadingLayout;
	private LinearLayout contentLayout;

	private DriveRouteResult driveResult;// 驾车路径
	private List<DrivePath> drivePaths;// 驾车路径的集合
	private List<PathPlanRouteInfo> routeInfos;// 驾车路径信息类集合
	private String routeTitle;
	/**
	 * Start and end points are null until assigned; anything passing them on must allow for null.
	 */
	private LatLonPoint startPoint;
	private LatLonPoint endPoint;
	/**
	 * Null until assigned; check it before showing or dismissing.
	 */
	private RouteNaviPopup popup;
	private List<String> naviAppNames;// 导航应用名称集合

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	private void initData() {
	}

	private void initListView(LayoutInflater inflater) {
	}

	private void initListeners() {
	}

	private void bindViews(View layout) {
	}
}
