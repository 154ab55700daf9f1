/*
 * A brand filter page. onCreateView inflates a sticky-header list and loads brands for the booking
 * in its arguments through ServiceListRequest. A tapped brand is passed on as an OrderItem to the
 * Listener given by setProvider. The caller must set args with parseArguments and the provider
 * with setProvider before the view is created or a row is tapped. args survive re-creation through
 * the saved state, and the page is dimmed while a request is pending.
 */
package com.ixratia.activity.shortlease;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.api.ServiceListRequest;
import com.ixratia.base.Listener;
import com.ixratia.R;
import com.ixratia.model.BookingDetail;
import com.ixratia.contextref.FragmentHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.OrderDetails;
import com.ixratia.third.stickylistheaders.StickyListHeadersListView;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class FilterCarBrandsFragment extends Fragment {
	static{ELibrary.getLibrary().i1("MjQ2OA==");}
	/**
	 * Set by parseArguments or restored in onCreate. loadBrands reads "order_info" from it, so it
	 * must be set before the view is created.
	 */
	public Bundle args;
	public Context context;
	private View rootView;

	private StickyListHeadersListView brandList;
	private BrandAdapter brandAdapter;
	private Listener brandProvider;
	private OrderDetails brandFilter = new OrderDetails();
	
	public String keyword = "";
	private ArrayList<OrderDetails.OrderFee> brandItems = new ArrayList<OrderDetails.OrderFee>();
	
	public FilterCarBrandsFragment(){
	}
	
	@Override
	public void onAttach(Context context){
		super.onAttach(context);
		// Kept for the adapter and the request, both of which are created in onCreateView, after
		// attach.
		this.context = context;
	}

	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
	}

	public void setProvider(Listener provider){
		brandProvider = provider;
	}

	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Restores only when parseArguments has set nothing, so arguments given to a new instance
		// win over saved ones.
		if (args == null && savedInstanceState != null) {
			args = savedInstanceState.getBundle("filter_args");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		// Saved under the key that onCreate reads back.
		outState.putBundle("filter_args", args);
	}
	
	public void parseArguments(Bundle args){
		this.args = args;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.filter_brand_page, container, false);
		initViews();
		loadBrands();
		return rootView;
	}

	public void initViews(){
		brandList = (StickyListHeadersListView) rootView.findViewById(R.id.filter_brand_list);
		// The adapter wraps brandItems itself, so onBrandSelected refills that list in place and
		// notifies.
		brandAdapter = new BrandAdapter(context, brandItems);
		brandList.setAdapter(brandAdapter);
		brandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectBrand(brandItems.get(position));
			}
		});
	}
	
	public void setLoading(boolean isLoading){
		// Half opacity marks a pending load; the list can still be touched.
		rootView.setAlpha(isLoading ? 0.5f : 1f);
	}
	
	public void onBrandSelected(ServiceListRequest request){
		setLoading(false);
		// Old brands are dropped before the reply's brands are added.
		brandItems.clear();
		brandItems.addAll(request.getServices());
		brandAdapter.notifyDataSetChanged();
	}
	
	public void loadBrands(){
		// the city's brands under their initials
		setLoading(true);
		ServiceListRequest request = new ServiceListRequest(context);
		request.setContract((BookingDetail) args.getSerializable("order_info"));
		request.request(new BrandSelectListener(this, request));
	}

	public void selectBrand(OrderDetails.OrderFee category){
		// The condition carries "brand" as its note and the brand's title as its label.
		// brandProvider must already be set, because it is called without a check.
		OrderDetails.OrderItem condition = new OrderDetails.OrderItem();
		condition.note = "brand";
		condition.label = category.title;
		brandProvider.onResult(condition);
	}
	
	@SuppressWarnings("unused")
	protected static final class BrandSelectListener implements StatusListener{
		/**
		 * Static, reaching the fragment only through its FragmentHolder. The isAdded checks skip a
		 * fragment that was detached before the reply came.
		 */
		private FragmentHolder presenter;
		ServiceListRequest brand;
		static{ELibrary.getLibrary().i1("MjQ2Nw==");}
		public BrandSelectListener(FilterCarBrandsFragment fragment, 
				ServiceListRequest brand){
			presenter = new FragmentHolder(fragment);
			this.brand = brand;
		}
		
		@Override
		public void onError(Object error){
			// the request has shown the server's message
			FilterCarBrandsFragment fragment = (FilterCarBrandsFragment) presenter.getReferent();
			if (fragment != null && fragment.isAdded()) fragment.setLoading(false);
		}

		@Override
		public void onSuccess(Object result){
			FilterCarBrandsFragment fragment = (FilterCarBrandsFragment) presenter.getReferent();
			if (fragment == null || !fragment.isAdded()) return;
			// no result: nothing was sent (no network)
			if (result == null) fragment.setLoading(false);
			else fragment.onBrandSelected(brand);
		}	
	}
}
