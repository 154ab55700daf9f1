/*
 * Lists the cached bus routes, one row per path, and titles each row with the bus line names of
 * its steps joined by arrows. onAttach reads the routes from RouteCache, initData turns them into
 * rows, and ActivityPathPlaning.rowsAdapter shows the rows. A header line gives the first walking
 * path's time as an alternative. A row click goes through BuslineItemClickListener and opens that
 * path's detail screen under bus_path_position.
 */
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
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.PathPlanRouteInfo;
import com.ixratia.model.RouteCache;

import java.util.ArrayList;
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

	private BusRouteResult busResult;// 公交车路径
	private List<BusPath> busPaths;// 公交车路径的集合
	private WalkRouteResult walkResult;
	private List<PathPlanRouteInfo> routeInfos;// 公交站点信息类集合
	private String routeTitle;

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		// The results are read in onAttach, before onCreateView builds rows from them, and stay
		// the same for this fragment's life.
		busResult = RouteCache.busRouteResult;
		walkResult = RouteCache.walkRouteResult;
		routeTitle = activity.getIntent().getStringExtra("store_name");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_path_line, container, false);
		bindViews(layout);
		initData();
		// initHeaderView writes to headerText, so it must come after bindViews has found that
		// view.
		initHeaderView(inflater);
		initListView(inflater);
		initListeners();
		return layout;
	}

	private void initListView(LayoutInflater inflater) {
		refreshList();
	}

	/** One row per bus path: its lines, time and distance. */
	private void initData() {
		// A null cached result gives an empty list, so the screen shows no rows instead of
		// failing.
		busPaths = busResult == null ? new ArrayList<BusPath>() : busResult.getPaths();
		routeInfos = new ArrayList<PathPlanRouteInfo>();
		for (BusPath path : busPaths) {
			StringBuilder lines = new StringBuilder();
			for (BusStep step : path.getSteps()) {
				// Steps without a bus line add nothing to the title. The arrow goes only between
				// names, so two lines give "A → B", and a path with no bus line gets an empty
				// title.
				if (step.getBusLine() != null) {
					lines.append(lines.length() == 0 ? "" : " → ").append(step.getBusLine().getBusLineName());
				}
			}
			routeInfos.add(ActivityPathPlaning.routeInfo(lines.toString(), path));
		}
	}

	/** How long the walk would take instead. */
	private void initHeaderView(LayoutInflater inflater) {
		if (walkResult != null) {
			// This assumes that a non-null walk result has at least one path. Only the time text
			// (field c) of the first path goes into path_walk_instead, and with no walk result the
			// header keeps its layout text.
			headerText.setText(getString(R.string.path_walk_instead, ActivityPathPlaning.routeInfo("", walkResult.getPaths().get(0)).c));
		}
	}

	private void initListeners() {
		busLineList.setOnItemClickListener(new BuslineItemClickListener(this));
	}

	private void bindViews(final View layout) {
		busLineList = (ListView) layout.findViewById(R.id.path_line_list);
		headerText = (TextView) layout.findViewById(R.id.path_line_header);
	}

	private void refreshList() {
		busLineList.setAdapter(ActivityPathPlaning.rowsAdapter(getActivity(), routeInfos));
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// No header view is added to the list, so a row position is the same index in routeInfos
		// and in busResult's paths.
		ActivityPathPlaning.openDetail(this, "bus_path_position", position, busResult, routeInfos.get(position));
	}
}
