/*
 * Fragment for one tab of a voucher list. It requests region 2 through CityRequest when it is both
 * visible and resumed, or when the user pulls the header or footer, and hands the answer to
 * OrderFragmentCallback together with this fragment and the request. The list, the empty layout,
 * the adapter and the orders are package-visible fields that classes of this package can reach.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.CityRequest;
import com.ixratia.model.CityInfo2;
import com.ixratia.widget.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class AlreadyOrderFragment extends Fragment implements
		PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {
	private View rootView;
	ListView orderList;
	RelativeLayout emptyLayout;
	CouponListAdapter adapter;
	PullToRefreshView refreshView;
	
	List<CityInfo2> orders = new ArrayList<CityInfo2>();
	
	static {
		ELibrary.getLibrary().i1("MjI1Nw==");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView must be set before initView, which looks every view up inside it.
		rootView = inflater.inflate(R.layout.fragment_pay_vouchers, container, false);
		initView();
		return rootView;
	}
	
	private void initView() {
		orderList = (ListView) rootView.findViewById(R.id.pay_voucher_list);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.pay_voucher_empty);
		refreshView = (PullToRefreshView) rootView.findViewById(R.id.pay_voucher_refresh);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
	}
	
	/** The done vouchers of the signed-in user. */
	private void loadOrders() {
		CityRequest request = new CityRequest(getActivity());
		request.setRegionId(2);
		request.request(new OrderFragmentCallback(this, request));
	}
	
	/** Only the tab in view loads: both tabs ask the same action, and a second call to it cancels the first. */
	@Override
	public void onResume() {
		super.onResume();
		// onResume covers a tab that is already visible when the fragment resumes.
		// setUserVisibleHint covers a tab that becomes visible after the fragment has resumed.
		// Either way a load needs both conditions.
		if (getUserVisibleHint()) loadOrders();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && isResumed()) loadOrders();
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadOrders();
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// A footer pull reloads region 2 from the start as well: only the region is set on the
		// request, no page.
		loadOrders();
	}
}
