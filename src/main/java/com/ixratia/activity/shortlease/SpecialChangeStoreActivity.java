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
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * Store Change Special Activity
 */
public class SpecialChangeStoreActivity  extends BaseFragmentActivity {

	static {
		// Runs once, when the class is initialized and before any instance exists. If this call
		// throws, the class fails with ExceptionInInitializerError, and every later use of it
		// throws NoClassDefFoundError.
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
     * Starts as an empty BookingDetail rather than null, so code that reads it before any price
     * arrives gets an object with default values.
     */
    com.ixratia.model.BookingDetail priceInfo = new com.ixratia.model.BookingDetail();
    
    /**
     * Stays null until it is assigned, so code that reads it must handle the unset case.
     */
    private ArrayList<com.ixratia.model.BranchItem> storeList;
    
	/**
	 * 取消
	 */
	public void clearState() {
	}
	
	/**
	 * 提交更换门店
	 */
	public void submitChange() {
	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	}
	
	/**
	 * 初始化各个View
	 */
	public void initViews() {
		
	}
	
	/**
	 * 应用门店结果
	 * @param request
	 */
	public void applyStoreResult(com.ixratia.api.BranchListRequest request) {
		
	}
	
	/**
     * Selected store
     * @param info
     */
    public void selectStore(com.ixratia.model.BranchItem info) {
    	
    }
    
	/**
	 * ListView的门店适配器
	 */
	class StoreListAdapter extends BaseAdapter {

		static {
			ELibrary.getLibrary().i1("MjQ4Ng==");
		}

		/**
		 * The constructor replaces this empty default with its argument, so passing null leaves
		 * the field null.
		 */
		private ArrayList<com.ixratia.model.BranchItem> stores = new ArrayList<com.ixratia.model.BranchItem>();
		
		private Context context;
		
		public StoreListAdapter(ArrayList<com.ixratia.model.BranchItem> stores, Context context) {
			this.context = context;
			// Keeps the caller's list by reference, so this adapter sees later changes the caller
			// makes. The ListView redraws only after notifyDataSetChanged.
			this.stores = stores; 
		}
		
		/**
		 * 获取门店列表条数
		 * @return
		 */
		@Override
		public int getCount() {
			return 0;
		}

		/**
		 * 获取列表中的每个item内容
		 * @param position
		 * @return
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		/**
		 * 获取当前选中的item的ID
		 * @param position
		 * @return
		 */
		@Override
		public long getItemId(int position) {
			// The id equals the position. It names a row slot, not a store, and it changes when
			// the list is reordered.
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
			return null;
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
	}
	
	/**
	 * 绑定费用数据.
	 */
	public void refreshView() {
	}
}
