/*
 * Adapts a list of CityInfo2 vouchers for one tab. getView inflates item_pay_voucher only for a
 * fresh row and caches its views in a CouponViewHolder tag. It then fills title, order number,
 * amount, date and status from the voucher at that position. The pay button shows only when
 * pageType is 1, and its CouponClickListener sends the voucher's orderId and amount to the pay
 * center.
 */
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
import com.ixratia.R;
import com.ixratia.model.CityInfo2;

import java.util.List;

/**
 * The payment vouchers of one tab; pageType 1 (pending) rows carry a pay button.
 */
public class CouponListAdapter extends BaseAdapter {

	/**
	 * Kept by reference, not copied, so getCount and getView see later changes to the caller's
	 * list; a null list makes getCount throw.
	 */
	private List<CityInfo2> items;
 	/**
 	 * PendingOrderUpdateTask passes 1 here; any other value hides the pay button.
 	 */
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
	 * Shared by getItem and CouponClickListener; a position outside 0..size-1 makes the list
	 * lookup throw IndexOutOfBoundsException.
	 */
	public CityInfo2 getCouponItem(int arg0){
		 return items.get(arg0);
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@SuppressLint({ "ResourceAsColor", "NewApi" })
	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		CouponViewHolder holder;
		if (arg1 == null) {
			arg1 = View.inflate(context, R.layout.item_pay_voucher, null);
			holder = new CouponViewHolder();
			holder.titleView = (TextView) arg1.findViewById(R.id.pay_voucher_title);
			holder.subtitleView = (TextView) arg1.findViewById(R.id.pay_voucher_number);
			holder.priceView = (TextView) arg1.findViewById(R.id.pay_voucher_amount);
			holder.dateView = (TextView) arg1.findViewById(R.id.pay_voucher_date);
			holder.statusView = (TextView) arg1.findViewById(R.id.pay_voucher_status);
			holder.actionButton = (Button) arg1.findViewById(R.id.pay_voucher_pay);
			arg1.setTag(holder);
		} else {
			holder = (CouponViewHolder) arg1.getTag();
		}
		CityInfo2 voucher = getCouponItem(arg0);
		holder.titleView.setText(voucher.title);
		holder.subtitleView.setText(context.getString(R.string.myself_order_num, voucher.orderNumber));
		holder.priceView.setText(context.getString(R.string.RMB) + voucher.amount);
		holder.dateView.setText(voucher.date);
		holder.statusView.setText(voucher.statusName);
		// pending vouchers (page 1) are paid from their row
		holder.actionButton.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
		// Replaced on every bind, hidden or not, so a recycled row never keeps the previous row's
		// position.
		holder.actionButton.setOnClickListener(new CouponClickListener(this, arg0));
		return arg1;
	}	
	
	
	/**
	 * Row view cache kept as the row's tag.
	 */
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
