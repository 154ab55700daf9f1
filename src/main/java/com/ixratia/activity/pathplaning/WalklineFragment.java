/*
 * Lists the cached walking routes, one row per path. Each row is titled from path_walk_title with
 * a 1-based number and shows the path's time and distance. initData reads RouteCache when the view
 * is created, the rows are shown through ActivityPathPlaning.rowsAdapter, and the header view is
 * hidden. WalklineItemClickListener passes a row's position to onItemClick, which opens that path
 * under walk_path_position.
 */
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
import com.ixratia.R;
import com.ixratia.model.PathPlanRouteInfo;
import com.ixratia.model.RouteCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线界面
 */
public class WalklineFragment extends Fragment {

	static {
		ELibrary.getLibrary().i1("MjQ0MA==");
	}

	private ListView walkLineList;
	private List<WalkPath> walkPaths;
	private LinearLayout contentLayout;

	private WalkRouteResult walkResult;
	private List<PathPlanRouteInfo> routeInfos;// 步行站点信息类集合
	private String routeTitle;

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
		walkResult = RouteCache.walkRouteResult;
		routeTitle = getActivity().getIntent().getStringExtra("store_name");
		// A null cached result gives an empty list and so no rows.
		walkPaths = walkResult == null ? new ArrayList<WalkPath>() : walkResult.getPaths();
		routeInfos = new ArrayList<PathPlanRouteInfo>();
		for (int i = 0; i < walkPaths.size(); i++) {
			// i + 1 numbers the rows from 1, so the second path is titled with 2.
			routeInfos.add(ActivityPathPlaning.routeInfo(getString(R.string.path_walk_title, i + 1), walkPaths.get(i)));
		}
	}

	void onItemClick(int position) {
		// The rows and routeInfos come from one loop over walkPaths, so a row position indexes
		// both the same way.
		ActivityPathPlaning.openDetail(this, "walk_path_position", position, walkResult, routeInfos.get(position));
	}

	private void initListView(final LayoutInflater inflater) {
		walkLineList.setAdapter(ActivityPathPlaning.rowsAdapter(getActivity(), routeInfos));
	}

	private void initListeners() {
		walkLineList.setOnItemClickListener(new WalklineItemClickListener(this));
	}

	private void bindViews(View layout) {
		walkLineList = (ListView) layout.findViewById(R.id.path_line_list);
		// The header is hidden here; only the bus page fills it.
		layout.findViewById(R.id.path_line_header).setVisibility(View.GONE);
	}

}
