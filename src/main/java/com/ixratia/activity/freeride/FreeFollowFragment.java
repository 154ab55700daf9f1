/*
 * Second page of the free-ride pager: the followed cars, ten per request of the follow type.
 * onCreateView only binds views and listeners; refresh restarts at page 1 with a cleared adapter
 * and loadMore asks for the next page, tied to the empty view and the load-more row.
 * FollowListCallback reaches the fragment through a FragmentHolder and ignores answers when it
 * gets none back or the fragment is not added. On success it records the page, appends through
 * FollowLoadTask, shows the server's total and keeps the load-more row only while rows are fewer
 * than that total.
 */
package com.ixratia.activity.freeride;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Order;
import com.ixratia.contextref.FragmentHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarModel;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class FreeFollowFragment extends Fragment {

	// Adapter
	FreeCarAdapter adapter;

	// Pagination
	private int currentPage;

	private ArrayList<Vehicle> orders = new ArrayList<>();

	private ListView listView;
	private View emptyView;
	private TextView countView;
	private View loadingView;

	/**
	 * Set in onAttach(Activity); the adapter and each request use it.
	 */
	private Context context;

	private boolean hasMore = false;

	/**
	 * The page the next request asks for; after an error with rows listed, the callback puts it
	 * back to currentPage.
	 */
	private int pageNumber = 1;

	static {
		ELibrary.getLibrary().i1("MjEzNQ==");
	}

	static int setCurrentPage(FreeFollowFragment fragment, int page) {
		fragment.currentPage = page;
		return page;
	}

	static void updateOrders(FreeFollowFragment fragment, ArrayList newOrders) {
		fragment.showOrders(newOrders);
	}

	static void updateLoading(FreeFollowFragment fragment, boolean isLoading) {
		fragment.setLoading(isLoading);
	}

	static int getCurrentPage(FreeFollowFragment fragment) {
		return fragment.currentPage;
	}

	static void changePage(FreeFollowFragment fragment, int page) {
		fragment.setPage(page);
	}

	static ListView getListView(FreeFollowFragment fragment) {
		return fragment.listView;
	}

	static View getEmptyView(FreeFollowFragment fragment) {
		return fragment.emptyView;
	}

	static Context getHostContext(FreeFollowFragment fragment) {
		return fragment.context;
	}

	/**
	 * requestData loads pageNumber as it stands, without raising or resetting it.
	 */
	static void requestData(FreeFollowFragment fragment) {
		fragment.loadData();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.free_follow_fragment, container, false);
		listView = (ListView) root.findViewById(R.id.follow_list);
		emptyView = root.findViewById(R.id.follow_empty);
		countView = (TextView) root.findViewById(R.id.follow_count);
		// follow_more is both the load-more button and the view setLoading shows or hides.
		loadingView = root.findViewById(R.id.follow_more);
		initViews();
		return root;
	}

	/**
	 * Old rows are cleared before the request, so page 1's answer replaces them.
	 */
	public void refresh() {
		pageNumber = 1;
		adapter.clear();
		loadData();
	}

	public void loadMore() {
		// For example 2 becomes 3; if page 3 fails while rows are listed, the callback puts it
		// back to 2.
		pageNumber++;
		loadData();
	}

	/**
	 * The list loads when its page is selected (FreeMainPageListener): loading next to the car
	 * list would cancel that list's request, which has the same address.
	 */
	private void initViews() {
		initAdapter();
		setupListeners();
	}

	private void loadData() {
		Order order = new Order(context);
		order.setShowDialog(false);
		order.submitOrder(pageNumber, 10, "", "", "", "follow");
		order.request(new FollowListCallback(this, order));
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	private void initAdapter() {
		adapter = new FreeCarAdapter(context);
		listView.setAdapter(adapter);
	}

	private void setupListeners() {
		loadingView.setOnClickListener(new FollowLoadClickListener(this));
		emptyView.setOnClickListener(new FollowFilterClickListener(this));
	}

	private void showEmpty() {
		emptyView.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		// The count line is reset to 0 along with the empty view.
		countView.setText(getString(R.string.free_follow_count, 0));
	}

	/**
	 * Page 0 is the empty list.
	 */
	private void setPage(int page) {
		currentPage = page;
		if (page == 0) showEmpty();
	}

	/**
	 * The load-more row shows while more pages remain.
	 */
	private void setLoading(boolean isLoading) {
		loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}

	private void showOrders(ArrayList<CarModel> newOrders) {
		adapter.addAll(newOrders);
		// The empty view follows the adapter after each append, hiding once any row exists.
		emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
	}

	static final class FollowListCallback implements StatusListener {

		Order request;
		private FragmentHolder fragmentRef;

		static {
			ELibrary.getLibrary().i1("MjEzNA==");
		}

		public FollowListCallback(FreeFollowFragment fragment, Order order) {
			this.fragmentRef = new FragmentHolder(fragment);
			this.request = order;
		}

		@Override
		public void onError(Object obj) {
			// The server's message is already shown (or the sign-in screen opened); an empty list shows the empty view.
			FreeFollowFragment fragment = (FreeFollowFragment) fragmentRef.getReferent();
			if (fragment == null || !fragment.isAdded()) return;
			// Otherwise pageNumber falls back to currentPage, for example from 3 to 2, so the next
			// load-more tap asks for 3 again.
			if (fragment.adapter.isEmpty()) changePage(fragment, 0);
			else fragment.pageNumber = fragment.currentPage;
		}

		@Override
		public void onSuccess(Object obj) {
			FreeFollowFragment fragment = (FreeFollowFragment) fragmentRef.getReferent();
			if (fragment == null || !fragment.isAdded()) return;
			// Recorded before FollowLoadTask runs, so a later error can fall back to this page.
			setCurrentPage(fragment, fragment.pageNumber);
			new FollowLoadTask(this, fragment).run();
			fragment.countView.setText(fragment.getString(R.string.free_follow_count, request.getCount()));
			// The row stays while rows are fewer than the total: 20 of 25 keeps it, and 25 of 25
			// hides it.
			updateLoading(fragment, fragment.adapter.getCount() < request.getCount());
		}
	}
}
