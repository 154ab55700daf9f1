/*
 * Lets the user move a booking to another store. onCreate reads the BookingDetail from the
 * "car_info" extra, binds the views and sends a BranchListRequest with 0 as its third argument;
 * applyStoreResult fills storeList from it and preselects the store whose id matches the booking's
 * take store. storeList is one list shared with StoreListAdapter, so each change appears once
 * refreshView calls notifyDataSetChanged, and selectedIndex decides which row is highlighted. The
 * back icon finishes the screen with the booking untouched; the submit view writes the chosen
 * store into the booking and sends a second request, with 1, to SelectServiceCallback.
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

import java.util.ArrayList;

/**
 * Store Change Special Activity
 */
public class SpecialChangeStoreActivity  extends BaseFragmentActivity {

	static {
		ELibrary.getLibrary().i1("MjQ4Nw==");
	}


	//Top Title
	private TextView titleView;
	
	//ListView
	private ListView listView; 
	
	private ImageView imageView;
	
	//新增门店
    private TextView hintView;
    
    //门店数量
    private TextView countView;
    
    private TextView addressView;
    
    private TextView timeView;
    
    private TextView noticeView;
    
    //用户选中的位置
    private int selectedIndex;
    
    /**
     * Replaced in onCreate by the "car_info" extra, so this default instance lives only until
     * then; the caller must supply that extra, since initViews reads priceInfo.priceDetail at
     * once.
     */
    com.ixratia.model.BookingDetail priceInfo = new com.ixratia.model.BookingDetail();
    
    /**
     * The same ArrayList object is handed to StoreListAdapter in initViews, so clearing or filling
     * it here changes what the list shows after notifyDataSetChanged.
     */
    private ArrayList<com.ixratia.model.BranchItem> storeList;
    
	/**
	 * 取消
	 */
	public void clearState() {
		// cancelled: the booking keeps its store
		finish();
	}
	
	/**
	 * 提交更换门店
	 */
	public void submitChange() {
		// the booking moves to the chosen store (both sides when they were one store), then the services
		if (storeList == null || selectedIndex < 0 || selectedIndex >= storeList.size()) return;
		// The guard above keeps selectedIndex inside the list, so a -1 from selectStore or an
		// empty list makes submit do nothing.
		com.ixratia.model.BranchItem chosen = storeList.get(selectedIndex);
		com.ixratia.model.PriceDetail p = priceInfo.priceDetail;
		// A booking returned at its take store keeps doing so: take "12", return "12", chosen id
		// 30 gives both "30"; take "12", return "15" gives take "30" and keeps return "15".
		if (p.returnDeptId.equals(p.takeDeptId)) {
			p.returnDeptId = String.valueOf(chosen.id);
			p.returnDeptName = chosen.name;
		}
		p.takeDeptId = String.valueOf(chosen.id);
		p.takeDeptName = chosen.name;
		// Same request type as the list load in onCreate, but with 1 as the third argument; the
		// reply goes to SelectServiceCallback instead of ResponseCallback.
		new BranchListRequest(this, priceInfo, 1).request(new SelectServiceCallback(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_store);
		// getSerializableExtra gives null when "car_info" is absent, and initViews dereferences
		// priceInfo right after this line.
		priceInfo = (com.ixratia.model.BookingDetail) getIntent().getSerializableExtra("car_info");
		initViews();
		// The callback receives the request object itself as well as this activity, so it can read
		// the branches from the same request it answers.
		BranchListRequest request = new BranchListRequest(this, priceInfo, 0);
		request.request(new ResponseCallback(this, request));
	}
	
	/**
	 * 初始化各个View
	 */
	public void initViews() {
		titleView = (TextView) findViewById(R.id.base_title);
		imageView = (ImageView) findViewById(R.id.return_page_btn);
		countView = (TextView) findViewById(R.id.change_store_city);
		// countView shows the booking's take city name, read from priceDetail.
		countView.setText(priceInfo.priceDetail.takeCityName);
		noticeView = (TextView) findViewById(R.id.change_store_submit);
		listView = (ListView) findViewById(R.id.change_store_list);
		// The list is created before the adapter so both hold the very same instance for the life
		// of the screen.
		storeList = new ArrayList<com.ixratia.model.BranchItem>();
		listView.setAdapter(new StoreListAdapter(storeList, this));
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearState();
			}
		});
		noticeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitChange();
			}
		});
	}
	
	/**
	 * 应用门店结果
	 * @param request
	 */
	public void applyStoreResult(com.ixratia.api.BranchListRequest request) {
		// Clear then addAll keeps the shared instance, so the adapter, which holds this object,
		// sees the new stores.
		storeList.clear();
		storeList.addAll(request.getBranches());
		// Ids are compared as strings: store id 30 becomes "30" and matches takeDeptId "30"; the
		// loop does not stop, so with two matches the later one wins, and with none selectedIndex
		// keeps its old value.
		for (com.ixratia.model.BranchItem store : storeList) {
			if (String.valueOf(store.id).equals(priceInfo.priceDetail.takeDeptId)) selectStore(store);
		}
		refreshView();
	}
	
	/**
     * Selected store
     * @param info
     */
    public void selectStore(com.ixratia.model.BranchItem info) {
        // indexOf uses equals, so a store not in the list gives -1, which submitChange then
        // rejects.
        selectedIndex = storeList.indexOf(info);
        refreshView();
    }
    
	/**
	 * ListView的门店适配器
	 */
	class StoreListAdapter extends BaseAdapter {

		static {
			ELibrary.getLibrary().i1("MjQ4Ng==");
		}

		/**
		 * The empty list created here is replaced by the constructor's argument, the activity's
		 * storeList.
		 */
		private ArrayList<com.ixratia.model.BranchItem> stores = new ArrayList<com.ixratia.model.BranchItem>();
		
		private Context context;
		
		public StoreListAdapter(ArrayList<com.ixratia.model.BranchItem> stores, Context context) {
			this.context = context;
			// Keeps the activity's list by reference, so getCount and getView always read the
			// current stores.
			this.stores = stores; 
		}
		
		/**
		 * 获取门店列表条数
		 * @return
		 */
		@Override
		public int getCount() {
			return stores.size();
		}

		/**
		 * 获取列表中的每个item内容
		 * @param position
		 * @return
		 */
		@Override
		public Object getItem(int position) {
			return stores.get(position);
		}

		/**
		 * 获取当前选中的item的ID
		 * @param position
		 * @return
		 */
		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}

		/**
		 * 创建门店列表中的item
		 * @param position
		 * @param convertView
		 * @param parent
		 * @return
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			StoreViewHolder holder;
			// A new row is inflated only when there is no view to recycle; its holder is kept in
			// the tag so recycled rows skip findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.change_store_item, parent, false);
				holder = new StoreViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.change_store_item_name);
				holder.addressView = (TextView) convertView.findViewById(R.id.change_store_item_address);
				holder.statusText = (TextView) convertView.findViewById(R.id.change_store_item_hours);
				convertView.setTag(holder);
			} else {
				holder = (StoreViewHolder) convertView.getTag();
			}
			final com.ixratia.model.BranchItem store = stores.get(position);
			holder.nameView.setText(store.name);
			holder.addressView.setText(store.address);
			holder.statusText.setText(store.hours);
			// Every bind repaints the background, so a recycled row never keeps an old highlight;
			// only the row at selectedIndex gets the tinted colour.
			convertView.setBackgroundColor(position == selectedIndex ? 0xFFFDFCE7 : 0xFFFFFFFF);
			// A fresh listener per bind captures this position's store, since recycled views would
			// otherwise point at a store from an earlier position.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectStore(store);
				}
			});
			return convertView;
		}
		
		/**
		 * 更新门店
		 * @param store
		 */
		public void updateStore(com.ixratia.model.BranchItem store) {
			
		}
		
		/**
		 * 门店状态
		 * @param t
		 * @return
		 */
		private int getStoreStatus(com.ixratia.model.BranchItem t) {
			return 0;
		}
		
		/**
		 * 门店距离
		 * @param t
		 * @return
		 */
		private int getStoreDistance(com.ixratia.model.BranchItem t) {
			return 0;
		}
		
		/**
		 * 绑定门店item中的控件
		 * @param store
		 */
		public void bindStore(com.ixratia.model.BranchItem store) {
			
		}
		
		/**
		 * 门店列表中的item的内部控件
		 */
		public class StoreViewHolder {
			
			//门店图片
			ImageView imageView;
			
			//门店名称
			TextView nameView;
			
			//门店地址
			TextView addressView;
			
			//门店营业状态
			LinearLayout statusLayout;
			
			//门店营业时间
			TextView statusText;
			
			//门店距离
			TextView distanceView;
			
			//布局
			LinearLayout actionLayout;
			
			//门店提示信息
			TextView hintView;
		}
	}

	/**
	 * 更换门店返回的结果
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * 绑定费用数据.
	 */
	public void refreshView() {
		((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
	}
}
