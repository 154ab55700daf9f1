/*
 * First page of the free-ride pager: a list of cars loaded ten per request, with a more row and a
 * date picker. onCreateView binds the views and sends page 1; each tap on the more row raises
 * pageNumber and loads again. CarListCallback reaches the fragment through a FragmentHolder and
 * ignores the answer when it gets none back or the fragment is no longer added. On success it runs
 * FreeCarListRefreshTask and keeps the more row only while fewer cars are listed than the server's
 * total.
 */
package com.ixratia.activity.freeride;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Order;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.FragmentHolder;
import com.ixratia.fragment.DateWheelWidget;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@SuppressLint("ValidFragment")
public class FreeCarListFragment extends Fragment implements View.OnClickListener {

	/**
	 * Set in onAttach(Activity) and used for the adapter, the requests and the date picker, all of
	 * which run after attach.
	 */
	Context context;

	private FreeCarAdapter adapter;
	/**
	 * The last page that loaded, written by CarListCallback; 0 after a failed first page.
	 */
	int currentPage;

 	private ListView listView;
	private View loadingView;
	private View emptyView;

	/**
	 * The page the next request asks for; starts at 1.
	 */
	private int pageNumber = 1;
	private static final int PAGE_SIZE = 10;
	private View rootView;
	private View moreView;

	static {
		ELibrary.getLibrary().i1("MjEzMw==");
	}

	static int setCurrentPage(FreeCarListFragment fragment, int page) {
		fragment.currentPage = page;
		return page;
	}

	static FreeCarAdapter getAdapter(FreeCarListFragment fragment) {
		return fragment.adapter;
	}

	static void updateCars(FreeCarListFragment fragment, ArrayList carList) {
		fragment.showCars(carList);
	}

	static void updateLoading(FreeCarListFragment fragment, boolean state) {
		fragment.setLoading(state);
	}

	static ListView getListView(FreeCarListFragment fragment) {
		return fragment.listView;
	}

	static View getEmptyView(FreeCarListFragment fragment) {
		return fragment.emptyView;
	}

	@Override
 	public void onAttach(Context context) {
 		super.onAttach(context);
 	}

	/**
	 * The Context overload's super call leads the support library to call this overload while a
	 * host activity exists, so context is set either way.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context = activity;
	}

	/**
	 * The empty-list message, shown by FreeCarListRefreshTask when there is no car. The
	 * onCreateView parameter of the same name is the pager; initViews sets this field.
	 */
	ViewGroup container;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the pager adds the returned view itself.
		rootView = inflater.inflate(R.layout.free_car_list_fragment, container, false);
		initViews();
		initData();
		return rootView;
	}

	private void initViews() {
		listView = (ListView) rootView.findViewById(R.id.free_list);
		loadingView = rootView.findViewById(R.id.free_list_loading);
		this.container = (ViewGroup) rootView.findViewById(R.id.free_list_empty);
		// emptyView and container name the same view.
		emptyView = this.container;
		moreView = rootView.findViewById(R.id.free_list_more);
		moreView.setOnClickListener(this);
		rootView.findViewById(R.id.free_list_date).setOnClickListener(this);
	}

	private void initData() {
		adapter = new FreeCarAdapter(context);
		listView.setAdapter(adapter);
		loadData();
	}

	private void loadData() {
		// A first-page load starts over with an empty adapter; later pages add to the rows already
		// there.
		if (pageNumber == 1) adapter.clear();
		setLoading(true);
		Order order = new Order(context);
		order.setShowDialog(false);
		order.submitOrder(pageNumber, PAGE_SIZE, "", "", "", "cars");
		// pageNumber == 1 marks a first-page load for the callback's error path.
		order.request(new CarListCallback(this, order, pageNumber == 1));
	}

	private void setLoading(boolean state) {
		loadingView.setVisibility(state ? View.VISIBLE : View.GONE);
	}

	private void showCars(ArrayList<CarModel> carList) {
		container.setVisibility(View.GONE);
		adapter.addAll(carList);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.free_list_more) {
			// Raised before the request; CarListCallback lowers it again if that page fails.
			pageNumber++;
			loadData();
		} else if (view.getId() == R.id.free_list_date) {
			Bundle args = new Bundle();
			args.putString("tag", "date_spinner");
			DateWheelWidget picker = (DateWheelWidget) Fragment.instantiate(context, DateWheelWidget.class.getName(), args);
			picker.setTitle(getString(R.string.free_pick_date));
			Calendar from = Calendar.getInstance();
			// The range starts now and covers every hour of the day; 30 and the day-only pattern
			// go to the widget as given.
			picker.setRange(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(from.getTime()), "00:00-23:59", 30, "yyyy-MM-dd");
			picker.setSelectedDate(from.getTime());
			picker.setListener(new FreeCarListCallback(this));
			((BaseFragmentActivity) context).attachFragment("date_spinner", -1, picker);
		}
	}

	static final class CarListCallback implements StatusListener {

		Order request;
		boolean isRefresh;
		private FragmentHolder fragmentRef;

		static {
			ELibrary.getLibrary().i1("MjEzMg==");
		}

		public CarListCallback(FreeCarListFragment fragment, Order order, boolean isRefresh) {
			this.fragmentRef = new FragmentHolder(fragment);
			this.request = order;
			this.isRefresh = isRefresh;
		}

		@Override
		public void onError(Object obj) {
			// The server's message is already shown. A failed next page leaves the list and its more row
			// for another try; a failed first page says the list has nothing.
			FreeCarListFragment fragment = (FreeCarListFragment) fragmentRef.getReferent();
			if (fragment == null || !fragment.isAdded()) return;
			updateLoading(fragment, false);
			// A failed later page puts pageNumber back, for example from 3 to 2, so the next more
			// tap asks for 3 again.
			if (!isRefresh) {
				fragment.pageNumber--;
				return;
			}
			// currentPage 0 records that nothing loaded before the refresh task runs.
			setCurrentPage(fragment, 0);
			new FreeCarListRefreshTask(this, fragment).run();
		}

		@Override
		public void onSuccess(Object obj) {
			FreeCarListFragment fragment = (FreeCarListFragment) fragmentRef.getReferent();
			if (fragment == null || !fragment.isAdded()) return;
			updateLoading(fragment, false);
			// currentPage catches up with the page just loaded.
			setCurrentPage(fragment, fragment.pageNumber);
			new FreeCarListRefreshTask(this, fragment).run();
			// More pages remain while the list is shorter than the server's total.
			fragment.moreView.setVisibility(fragment.adapter.getCount() < request.getCount() ? View.VISIBLE : View.GONE);
		}
	}
}
