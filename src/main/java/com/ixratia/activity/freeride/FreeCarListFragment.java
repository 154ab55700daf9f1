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
import com.ixratia.api.Order;
import com.ixratia.contextref.FragmentHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarModel;

import java.util.ArrayList;

/**
 * Paged car-list fragment. Lint's ValidFragment check is suppressed for this class.
 */
@SuppressLint("ValidFragment")
public class FreeCarListFragment extends Fragment implements View.OnClickListener {

	Context context;

	private FreeCarAdapter adapter;
	/**
	 * currentPage is separate from pageNumber. It defaults to 0, while pageNumber starts at 1.
	 */
	int currentPage;

 	private ListView listView;
	private View loadingView;
	private View emptyView;

	private int pageNumber = 1;

	static {
		// Runs once, when the class is initialized.
		ELibrary.getLibrary().i1("MjEzMw==");
	}

	/**
	 * Static bridges to private members for package classes. setCurrentPage returns the page it
	 * stored.
	 */
	static int setCurrentPage(FreeCarListFragment fragment, int page) {
		fragment.currentPage = page;
		return page;
	}

	static FreeCarAdapter getAdapter(FreeCarListFragment fragment) {
		return fragment.adapter;
	}

	/**
	 * Raw list. showCars expects CarModel elements.
	 */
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

	/**
	 * Both onAttach overloads are overridden. This Context variant is the newer entry point and
	 * the Activity one the older.
	 */
	@Override
 	public void onAttach(Context context) {
 		super.onAttach(context);
 	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context = activity;
	}

	/**
	 * Shares its name with the onCreateView parameter, and inside that method the parameter hides
	 * this field.
	 */
	ViewGroup container;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		return null;
	}

	private void initViews() {
		
	}

	private void initData() {
		
	}

	private void loadData() {
		
	}

	private void setLoading(boolean state) {
		
	}

	private void showCars(ArrayList<CarModel> carList) {
		
	}

	@Override
	public void onClick(View view) {
		
	}

	/**
	 * Static nested class, so it holds no implicit reference to the fragment. It reaches the
	 * fragment only through the FragmentHolder.
	 */
	static final class CarListCallback implements StatusListener {

		Order request;
		boolean isRefresh;
		private FragmentHolder fragmentRef;

		static {
			// Runs once, when the class is initialized.
			ELibrary.getLibrary().i1("MjEzMg==");
		}

		public CarListCallback(FreeCarListFragment fragment, Order order, boolean isRefresh) {
			this.fragmentRef = new FragmentHolder(fragment);
			this.request = order;
			this.isRefresh = isRefresh;
		}

		@Override
		public void onError(Object obj) {
			
		}

		@Override
		public void onSuccess(Object obj) {
			
		}
	}
}
