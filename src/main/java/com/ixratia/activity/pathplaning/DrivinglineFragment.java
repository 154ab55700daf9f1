/*
 * Lists the cached driving routes, one row per path. Each row is titled from path_drive_title with
 * a 1-based number and shows the path's time and distance. initData reads RouteCache and the host
 * Intent when the view is created, and ActivityPathPlaning.rowsAdapter shows the rows. The header
 * view is hidden. DrivinglineItemClickListener passes a row's position to onItemClick, which opens
 * that path's detail under drive_path_position.
 */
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
import com.ixratia.R;
import com.ixratia.model.PathPlanRouteInfo;
import com.ixratia.model.RouteCache;

import java.util.ArrayList;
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
	private LatLonPoint startPoint;
	private LatLonPoint endPoint;
	private RouteNaviPopup popup;
	private List<String> naviAppNames;// 导航应用名称集合

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_path_line, container, false);
		bindViews(layout);
		initData();
		initListView(inflater);
		initListeners();
		return layout;
	}

	/** One row per path: its time and distance. */
	private void initData() {
		driveResult = RouteCache.driveRouteResult;
		routeTitle = getActivity().getIntent().getStringExtra("store_name");
		// A null cached result gives an empty list and so no rows.
		drivePaths = driveResult == null ? new ArrayList<DrivePath>() : driveResult.getPaths();
		routeInfos = new ArrayList<PathPlanRouteInfo>();
		for (int i = 0; i < drivePaths.size(); i++) {
			// i + 1 numbers the rows from 1, so the first path is titled with 1 and the third with
			// 3.
			routeInfos.add(ActivityPathPlaning.routeInfo(getString(R.string.path_drive_title, i + 1), drivePaths.get(i)));
		}
	}

	void onItemClick(int position) {
		// The rows and routeInfos come from the same loop over drivePaths, so a row position
		// indexes both the same way.
		ActivityPathPlaning.openDetail(this, "drive_path_position", position, driveResult, routeInfos.get(position));
	}

	private void initListView(LayoutInflater inflater) {
		driveLineList.setAdapter(ActivityPathPlaning.rowsAdapter(getActivity(), routeInfos));
	}

	private void initListeners() {
		driveLineList.setOnItemClickListener(new DrivinglineItemClickListener(this));
	}

	private void bindViews(View layout) {
		driveLineList = (ListView) layout.findViewById(R.id.path_line_list);
		// The header is hidden because only the bus page fills it.
		layout.findViewById(R.id.path_line_header).setVisibility(View.GONE);
	}
}
