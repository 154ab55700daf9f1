package com.ixratia.activity.myself;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.model.CityInfo2;
import com.ixratia.widget.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list fragment with pull-to-refresh at both ends. Header pulls and footer pulls each come
 * back through their own method.
 */
public class AlreadyOrderFragment extends Fragment implements
		PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {
	private View rootView;
	ListView orderList;
	RelativeLayout emptyLayout;
	CouponListAdapter adapter;
	PullToRefreshView refreshView;
	
	/**
	 * Starts as an empty list, never null, so it exists before the first load.
	 */
	List<CityInfo2> orders = new ArrayList<CityInfo2>();
	
	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("MjI1Nw==");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}
	
	private void initView() {}
	
	private void loadOrders() {}
	
	@Override
	public void onResume() {}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {}
}
