/*
 * A support Fragment that keeps a Context, a title, a list position, a city code and a
 * BookingDetail. It declares a list adapter and a request listener that work with those values.
 * Its lifecycle overrides and its price methods contain no statements, and onCreateView returns
 * null, so the fragment puts no view of its own on screen. Its adapter reports no rows.
 */
package com.ixratia.activity.shortlease;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;
import com.ixratia.contextref.FragmentHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;

/**
 * The ValidFragment lint check is suppressed here. The framework re-creates a fragment through its
 * public no-argument constructor, which this class has.
 */
@SuppressLint("ValidFragment")
public class CarPriceFragment extends Fragment {
	static{ELibrary.getLibrary().i1("MjQ1NA==");}
	public Context context;
	public String title = "";
	public int position;
	
	private TextView nameView;
	private TextView priceView;
	private TextView totalView;
	private ListView priceList;
	private ImageView iconView;
	
	private View rootView;
	/**
	 * Taken from ZuCheApp.getInstance() when the fragment object is constructed, not when it is
	 * attached.
	 */
	public ZuCheApp app = ZuCheApp.getInstance();
	private String cityCode = "";
	BookingDetail vehicle;
	
	public CarPriceFragment(){
	}
	
	
	@Override
	public void onAttach(Context context){
	}
	
	@Override
	public void onAttach(Activity activity){
	}

	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}

	
	public void refreshPrice(){
	}

	public void loadPrices(){
	}

	public void selectPrice(int position){
	}
	
	
	public void showPrice(int position){
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	public void showPriceDetail(){
	}
	
	/**
	 * Static, so it holds no hidden reference to an outer fragment; it reaches the fragment it
	 * serves only through its FragmentHolder.
	 */
	static final class CarPriceListener implements StatusListener{
		private FragmentHolder presenter;

		static{ELibrary.getLibrary().i1("MjQ1Mw==");}

		public CarPriceListener(CarPriceFragment fragment){
			presenter = new FragmentHolder(fragment);
		}

		@Override
		public void onSuccess(Object result) {
		}

		@Override
		public void onError(Object error) {
		}
	}

	final void updateView(){
	}
	
	private class CarPriceAdapter extends BaseAdapter {
		private Context context;
		private BookingDetail vehicle;
		private String title = "";

		static{ELibrary.getLibrary().i1("MjQ1Mg==");}

		/**
		 * Keeps the context, title and vehicle it is given. The notifyDataSetChanged call tells
		 * any list already attached to query the counts again.
		 */
		protected CarPriceAdapter(Context context, String title, BookingDetail vehicle){
			this.context = context;
			this.title = title;
			this.vehicle = vehicle;
			this.notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			// A row's id is simply its position.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return null;
		}

		class CarPriceViewHolder {
			TextView nameView;
			TextView priceView;
		}
	}
}
