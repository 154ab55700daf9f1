package com.ixratia.activity.myself;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.CityInfo2;

import java.util.List;

/**
 * getCount returns 0, so a list using this adapter shows no rows. The items and pageType given to
 * the constructor are stored but not read.
 */
public class CouponListAdapter extends BaseAdapter {

	private List<CityInfo2> items;
 	int pageType = 0;
	
	static {
		ELibrary.getLibrary().i1("MjM4OQ==");
	}
			
	private Context context;
	
	public CouponListAdapter(Context context, List<CityInfo2> items,int type) {
		this.context = context;
		this.items = items;
		this.pageType = type;
	}   

	@Override
	public Object getItem(int arg0) {
		return getCouponItem(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
	
	/**
	 * Returns null for every position.
	 */
	public CityInfo2 getCouponItem(int arg0){
		 return null;
	}
	/**
	 * With a count of 0 the list requests no rows, so the null from getView is not reached.
	 */
	@Override
	public int getCount() {
		return 0;
	}

	@SuppressLint({ "ResourceAsColor", "NewApi" })
	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		return null;
	}	
	
	
	class CouponViewHolder {
		private Button actionButton; 
		private TextView titleView;  
		private TextView subtitleView; 
		private TextView priceView;
		private TextView dateView;
		private TextView statusView;
		private TextView infoView;
		private LinearLayout leftLayout;
		private LinearLayout rightLayout;
	}  
}
