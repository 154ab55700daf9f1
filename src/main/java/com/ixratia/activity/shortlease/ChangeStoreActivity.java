/*
 * Moves a booking to another store in its pickup city. onCreate reads the BookingDetail "car_info"
 * extra, and clearState attaches a StoreAdapter over an empty list. loadStores then sends a
 * BranchListRequest built with 0, and its StoreSelectListener fills the list and finds the
 * booking's current store. Tapping a row records its index through selectStore. submit rewrites
 * the pickup store (and the return store when the two matched) and sends a request built with 1.
 * StoreListener then carries on only if the chosen store is in that request's branches.
 */
package com.ixratia.activity.shortlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.BranchListRequest;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.BranchItem;
import com.ixratia.model.PriceDetail;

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
	 * Index into storeList of the chosen row. As an int field it starts at 0, so the first row
	 * counts as chosen, and is highlighted, until a tap changes it.
	 */
	private int selectedIndex;
	/**
	 * Replaced in onCreate by the extra. clearState reads priceDetail from it, so the extra must
	 * be present.
	 */
	BookingDetail storeInfo = new BookingDetail();
	/** The check of the chosen store, sent by submit. */
	private BranchListRequest pendingCheck;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_store);
		storeInfo = (BookingDetail) getIntent().getSerializableExtra("car_info");
		clearState();
		initListeners();
		loadStores();
	}
	

	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
	
	public void clearState(){
		titleView = (TextView) findViewById(R.id.base_title);
		backView = (ImageView) findViewById(R.id.return_page_btn);
		cityView = (TextView) findViewById(R.id.change_store_city);
		cityView.setText(storeInfo.priceDetail.takeCityName);
		storeView = (TextView) findViewById(R.id.change_store_submit);
		storeListView = (ListView) findViewById(R.id.change_store_list);
		storeList = new ArrayList<BranchItem>();
		// The adapter holds this same ArrayList, so onEventReceived can refill the list in place
		// and then only needs to notify.
		storeListView.setAdapter(new StoreAdapter(storeList, this));
	}

	public void onEventReceived(BranchListRequest request){
		// Earlier rows are dropped before the request's branches are copied in.
		storeList.clear();
		storeList.addAll(request.getBranches());
		((StoreAdapter) storeListView.getAdapter()).notifyDataSetChanged();
	}
	
	public void selectStore(BranchItem item){
		// the chosen store is marked; the booking takes it on both sides when they were one store
		if (item == null) return;
		// indexOf compares with equals and gives -1 for an item not in the list; submit then
		// ignores the press.
		selectedIndex = storeList.indexOf(item);
		storeListView.setItemChecked(selectedIndex, true);
		((StoreAdapter) storeListView.getAdapter()).notifyDataSetChanged();
	}
	
	public void loadStores(){
		BranchListRequest request = new BranchListRequest(this, storeInfo, 0);
		request.request(new StoreSelectListener(this, request));
	}
	
	public void initListeners(){
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		storeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	public void submit(){
		// the booking moves to the chosen store; the server is asked again whether it is still offered
		if (selectedIndex < 0 || selectedIndex >= storeList.size()) return;
		BranchItem chosen = storeList.get(selectedIndex);
		PriceDetail p = storeInfo.priceDetail;
		// The return store follows only when it equalled the pickup store. With both set to "12"
		// and a chosen id of 34, both become "34"; with a return store of "56", only the pickup
		// changes. This test has to run before takeDeptId is overwritten, or it would compare
		// against the new id.
		if (p.returnDeptId.equals(p.takeDeptId)) {
			p.returnDeptId = String.valueOf(chosen.id);
			p.returnDeptName = chosen.name;
		}
		p.takeDeptId = String.valueOf(chosen.id);
		p.takeDeptName = chosen.name;
		BranchListRequest check = new BranchListRequest(this, storeInfo, 1);
		// Kept so StoreListener reads the reply of this exact request; a later submit replaces it.
		pendingCheck = check;
		check.request(new StoreListener(this));
	}
	
	/**
	 * Static, reaching the activity only through its ContextHolder. The activity may be gone by
	 * the time the reply arrives, hence the null check.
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
			ChangeStoreActivity activity = (ChangeStoreActivity) presenter.getContext();
			if (activity == null || result == null) return;
			// Success needs the chosen store, now in takeDeptId, to be among the branches returned
			// for the check, with ids compared as strings. Otherwise an error is shown and the
			// page stays open.
			for (BranchItem store : activity.pendingCheck.getBranches()) {
				if (String.valueOf(store.id).equals(activity.storeInfo.priceDetail.takeDeptId)) {
					// The next step runs as a task posted to the activity's handler, not inside
					// this callback.
					activity.handler.post(new OpenServiceSelectTask(this, activity));
					return;
				}
			}
			activity.showErrorMessage(activity.getString(R.string.change_store_gone));
		}		
	}
	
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
			ChangeStoreActivity activity = (ChangeStoreActivity) presenter.getContext();
			if (activity == null || result == null) return;
			// The list is filled before the booking's current store is looked for.
			activity.onEventReceived(item);
			// the booking's store is the one marked at first
			for (BranchItem branch : item.getBranches()) {
				// If several branches share the id, the last one wins; with no match, store stays
				// null.
				if (String.valueOf(branch.id).equals(activity.storeInfo.priceDetail.takeDeptId)) store = branch;
			}
			activity.handler.post(new ChangeStoreSelectTask(this, activity));
		}	
	}
	
	class StoreAdapter extends BaseAdapter{
		private ArrayList<BranchItem> items = new ArrayList<BranchItem>();
		private Context context;
		
		static{ELibrary.getLibrary().i1("MjQ1Ng==");}
		public StoreAdapter(ArrayList<BranchItem> items, Context context){
			this.context = context;
			this.items = items;
		}
		
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled. A new row is inflated and its StoreViewHolder is stored as the
			// tag, while a reused row hands back the holder it already has.
			StoreViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.change_store_item, parent, false);
				holder = new StoreViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.change_store_item_name);
				holder.addressView = (TextView) convertView.findViewById(R.id.change_store_item_address);
				holder.priceView = (TextView) convertView.findViewById(R.id.change_store_item_hours);
				convertView.setTag(holder);
			} else {
				holder = (StoreViewHolder) convertView.getTag();
			}
			BranchItem item = items.get(position);
			holder.nameView.setText(item.name);
			holder.addressView.setText(item.address);
			// The holder's priceView shows the store's hours.
			holder.priceView.setText(item.hours);
			// the chosen store stands out
			convertView.setBackgroundColor(position == selectedIndex ? 0xFFFDFCE7 : 0xFFFFFFFF);
			// A fresh listener on each bind ties the row to its current position, not the position
			// it was inflated for.
			convertView.setOnClickListener(new StoreItemClickListener(this, position));
			return convertView;
		}		
		
		/** A tap on a row: that store is the one chosen. */
		void select(int position) {
			// Goes to the enclosing activity's selectStore, since this adapter is an inner class.
			selectStore(items.get(position));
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
