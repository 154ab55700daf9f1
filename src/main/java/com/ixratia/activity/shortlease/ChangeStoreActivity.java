package com.ixratia.activity.shortlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.BranchListRequest;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.BranchItem;

import java.util.ArrayList;

public class ChangeStoreActivity extends BaseFragmentActivity{
	static{ELibrary.getLibrary().i1("MjQ1OA==");}
	private ListView storeListView;
	private ImageView backView;
	private TextView titleView;
	private TextView cityView;
	private TextView storeView;
	private TextView addressView;
	private TextView timeView;
	
	private ArrayList<BranchItem> storeList;
	/**
	 * Starts at 0, which is also the first row's index.
	 */
	private int selectedIndex;
	/**
	 * Built up front, so it is non-null before any store is chosen.
	 */
	BookingDetail storeInfo = new BookingDetail();

	@Override
	public void onCreate(Bundle savedInstanceState){
	}
	

	
	@Override
	protected void onDestroy(){
	}
	
	public void clearState(){
	}

	public void onEventReceived(BranchListRequest request){
	}
	
	public void selectStore(BranchItem item){	
	}
	
	public void loadStores(){
	}
	
	public void initListeners(){
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
	}
	
	public void submit(){
	}
	
	/**
	 * Static, holding the activity only through a ContextHolder, so a pending request keeps no
	 * hidden reference to it.
	 */
	static final class StoreListener implements StatusListener{
		private ContextHolder presenter;
		static{ELibrary.getLibrary().i1("MjQ1Nw==");}
		public StoreListener(ChangeStoreActivity activity){
			presenter = new ContextHolder(activity);
		}

		@Override
		public void onError(Object error) {
		}

		@Override
		public void onSuccess(Object result) {
		}		
	}
	
	/**
	 * Same shape as StoreListener, plus the request passed in at creation.
	 */
	static final class StoreSelectListener implements StatusListener{
		private ContextHolder presenter;
		BranchListRequest item;
		BranchItem store;
		static{ELibrary.getLibrary().i1("MjQ1NQ==");}
		public StoreSelectListener(ChangeStoreActivity activity, BranchListRequest item){
			presenter = new ContextHolder(activity);
			this.item = item;
		}
		
		@Override
		public void onError(Object error) {
		}

		@Override
		public void onSuccess(Object result) {
		}	
	}
	
	class StoreAdapter extends BaseAdapter{
		/**
		 * This empty default is replaced by the caller's list in the constructor.
		 */
		private ArrayList<BranchItem> items = new ArrayList<BranchItem>();
		private Context context;
		
		static{ELibrary.getLibrary().i1("MjQ1Ng==");}
		public StoreAdapter(ArrayList<BranchItem> items, Context context){
			this.context = context;
			// Keeps the caller's list itself, not a copy, so the activity's later edits show here
			// once the adapter is notified.
			this.items = items;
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
			// Ids are row positions, not store identities.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return null;
		}		
		
		public void addItem(BranchItem item) {
		}
		
		private int computeIndex(BranchItem item){
			return 0;
		}
		
		private int computeOffset(BranchItem item){
			return 0;
		}
		
		public void updateItem(BranchItem newItem) {
		}
		
		public class StoreViewHolder{
			ImageView logoView;
			TextView nameView;
			TextView priceView;
			TextView distanceView;
			TextView addressView;
			LinearLayout rightLayout;
			LinearLayout leftLayout;
		}
	}
}
