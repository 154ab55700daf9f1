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
import com.ixratia.api.Order;
import com.ixratia.contextref.FragmentHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarModel;
import com.ixratia.model.Vehicle;

import java.util.ArrayList;

/**
 * Paged follow-list fragment. Lint's ValidFragment check is suppressed for this class.
 */
@SuppressLint("ValidFragment")
public class FreeFollowFragment extends Fragment {

	// Adapter
	FreeCarAdapter adapter;

	// Pagination
	private int currentPage;

	/**
	 * Starts as an empty list, not null.
	 */
	private ArrayList<Vehicle> orders = new ArrayList<>();

	private ListView listView;
	private View emptyView;
	private TextView countView;
	private View loadingView;

	private Context context;

	/**
	 * False until set.
	 */
	private boolean hasMore = false;

	/**
	 * Paging starts at 1. currentPage stays 0 until it is set.
	 */
	private int pageNumber = 1;

	static {
		// Runs once, when the class is initialized.
		ELibrary.getLibrary().i1("MjEzNQ==");
	}

	/**
	 * Static bridges to private members for package classes. setCurrentPage returns the page it
	 * stored.
	 */
	static int setCurrentPage(FreeFollowFragment fragment, int page) {
		fragment.currentPage = page;
		return page;
	}

	/**
	 * Raw list. showOrders expects CarModel elements.
	 */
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

	/**
	 * Returns the stored context, which is null until it is set.
	 */
	static Context getHostContext(FreeFollowFragment fragment) {
		return fragment.context;
	}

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
		
		return null;
	}

	public void refresh() {
		
	}

	public void loadMore() {
		
	}

	private void initViews() {
		
	}

	private void loadData() {
        
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	private void initAdapter() {
		
	}

	private void setupListeners() {
		
	}

	private void showEmpty() {
		
	}

	private void setPage(int page) {
		
	}

	private void setLoading(boolean isLoading) {
		
	}

	private void showOrders(ArrayList<CarModel> newOrders) {
		
	}

	/**
	 * Static nested class, so it holds no implicit reference to the fragment. It reaches the
	 * fragment only through the FragmentHolder.
	 */
	static final class FollowListCallback implements StatusListener {

		/**
		 * Package-visible, so FollowLoadTask can read its car list.
		 */
		Order request;
		private FragmentHolder fragmentRef;

		static {
			// Runs once, when the class is initialized.
			ELibrary.getLibrary().i1("MjEzNA==");
		}

		public FollowListCallback(FreeFollowFragment fragment, Order order) {
			this.fragmentRef = new FragmentHolder(fragment);
			this.request = order;
		}

		@Override
		public void onError(Object obj) {
			
		}

		@Override
		public void onSuccess(Object obj) {
			
		}
	}
}
