/*
 * A bottom popup that lists navigation apps and hands the driving route to the one the user picks.
 * The constructor fills the list from appNameList, keeps the DriveRouteResult's start and target
 * points, and styles the window as full-width, focusable and semi-transparent. appNameList
 * supplies the labels shown, and naviAppNames supplies the package name at the same position. A
 * pick builds a Baidu or AMap route link from the points and destName and opens it in that
 * package. When the points are missing, or no activity takes the link, it falls back to simply
 * launching the app.
 */
package com.ixratia.activity.pathplaning;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.adapter.NaviAppAdapter;
import com.ixratia.utils.MapAppDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航应用popup窗口
 */
public class RouteNaviPopup extends PopupWindow implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private Context context;
	private View contentView;
	private TextView defaultNaviText;
	private TextView cancelText;
	private ListView naviList;
	private List<String> appNames;
	private NaviAppAdapter naviAdapter;
	/**
	 * 目标地的坐标点
	 */
	private LatLonPoint targetPoint;
	/**
	 * 出发地的坐标点
	 */
	private LatLonPoint startPoint;
	private DriveRouteResult driveResult;
	private String destName;
	private List<String> naviAppNames;

	static {
		ELibrary.getLibrary().i1("MjQ0Ng==");
	}

	public RouteNaviPopup(final Activity context,
			final List<String> appNameList,
			final DriveRouteResult driveResult,
			final String destName,
			final List<String> naviAppNames) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.navi_popupwindow, null);
		// 默认导航按钮
		defaultNaviText = (TextView) contentView
				.findViewById(R.id.tv_default_navi);
		// The default entry is hidden, so cancel is the only clickable text that reaches onClick.
		defaultNaviText.setVisibility(View.GONE);

		// 取消按钮
		cancelText = (TextView) contentView.findViewById(R.id.tv_cancel_navi);

		// 导航APP listview
		naviList = (ListView) contentView.findViewById(R.id.lv_other_navi);
		appNames = new ArrayList<String>();
		// appNames is the caller's list itself. When it is null or empty, no adapter is set and
		// the list shows nothing.
		appNames = appNameList;
		this.driveResult = driveResult;
		this.destName = destName;
		this.naviAppNames = naviAppNames;
		// Without a route, both points stay null, and onItemClick then only launches the picked
		// app.
		if (this.driveResult != null) {
			targetPoint = this.driveResult.getTargetPos();
			startPoint = this.driveResult.getStartPos();
		}
		// 初始化listview适配器
		if (appNames != null && appNames.size() > 0) {
			naviAdapter = new NaviAppAdapter(inflater, appNames);
			naviList.setAdapter(naviAdapter);
		}

		// 设置点击事件
		defaultNaviText.setOnClickListener(this);
		cancelText.setOnClickListener(this);
		naviList.setOnItemClickListener(this);

		// 设置弹出窗体的View
		this.setContentView(contentView);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置背景
		this.setBackgroundDrawable(dw);

		contentView.setOnTouchListener(new PopupTouchListener(this));
	}

	@Override
	public void onClick(final View v) {
		// cancel (the default-navigation entry is hidden)
		dismiss();
    }

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// the picked app gets the route through its public link; an app that takes no link is just opened
		if (naviAppNames == null) {
			dismiss();
			return;
		}
		// naviAppNames must match appNames position by position, because the row index picks the
		// package.
		String app = naviAppNames.get(position);
		if (startPoint == null || targetPoint == null) {
			MapAppDetector.launchApp(context, app);
			dismiss();
			return;
		}
		Uri route;
		// Packages starting with com.baidu get a baidumap direction link. Every other package gets
		// an androidamap route link with the destination name run through linkName.
		if (app.startsWith("com.baidu")) {
			route = Uri.parse("baidumap://map/direction?origin=" + startPoint.getLatitude() + "," + startPoint.getLongitude()
					+ "&destination=latlng:" + targetPoint.getLatitude() + "," + targetPoint.getLongitude() + "|name:" + linkName(destName)
					+ "&mode=driving");
		} else {
			route = Uri.parse("androidamap://route?sourceApplication=" + context.getPackageName() + "&slat=" + startPoint.getLatitude()
					+ "&slon=" + startPoint.getLongitude() + "&dlat=" + targetPoint.getLatitude() + "&dlon="
					+ targetPoint.getLongitude() + "&dname=" + linkName(destName) + "&dev=0&t=2");
		}
		try {
			// setPackage limits the link to the chosen app. If that app has no activity for it,
			// ActivityNotFoundException leads to a plain launch instead.
			context.startActivity(new Intent(Intent.ACTION_VIEW, route).setPackage(app));
		} catch (ActivityNotFoundException e) {
			MapAppDetector.launchApp(context, app);
		}
		// Every branch of onItemClick ends by dismissing the popup.
		dismiss();
    }

	/**
	 * The name as a link parameter: the ASCII characters that would end or split it (space, &, #, |, %)
	 * are escaped, and the rest, such as Chinese, stays as it reads.
	 */
	private static String linkName(final String name) {
		if (name == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder();
		for (char c : name.toCharArray()) {
			// Each ASCII character is encoded on its own, so "A&B 1" becomes "A%26B%201".
			// Characters at 0x80 or above, such as 南, pass through unchanged.
			escaped.append(c < 0x80 ? Uri.encode(String.valueOf(c)) : String.valueOf(c));
		}
		return escaped.toString();
	}
}
