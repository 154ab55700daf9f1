/*
 * Lists the banks available for card payment. onCreate reads the order id and fee from the intent,
 * attaches an item click listener, and starts a StoreListRequest whose reply goes to
 * BankListRequestCallback. BankListAdapter turns a list of Tag entries into rows showing each
 * bank's name and an icon loaded from that entry's remark URL.
 */
package com.ixratia.paycenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.StoreListRequest;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.Tag;

import java.util.ArrayList;

public class BankListActivity extends BaseFragmentActivity {
	
	ArrayList<Tag> banks;
	ListView bankListView;

	private String orderId;
	private String costFee;

	// native class setup through ELibrary
	static {
		ELibrary.getLibrary().i1("Mjg4MQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_list_layout);
		setHeaderTitle(R.string.pay_bank_list);
		clearState();
		// clearState must come first so the list view exists before the request's callback fills
		// it.
		initList();
	}

	private void clearState() {
		orderId = getIntent().getStringExtra("orderId");
		costFee = getIntent().getStringExtra("costFee");
		bankListView = (ListView) findViewById(R.id.bank_list);
		bankListView.setOnItemClickListener(new BankListItemClickListener(this));
	}
	

	private void initList() {
		// the banks quick pay supports
		StoreListRequest request = new StoreListRequest(this);
		request.request(new BankListRequestCallback(this, request));
	}

	static class BankListAdapter extends BaseAdapter {
		private ArrayList<Tag> banks;
		private Context context;

		// native class setup through ELibrary
		static {
			ELibrary.getLibrary().i1("Mjg4MA==");
		}

		BankListAdapter(Context context, ArrayList<Tag> banks) {
			this.context = context;
			this.banks = banks;
		}

		@Override
		public int getCount() {
			// A null list counts as empty, so the adapter can be attached before any data arrives.
			return banks == null ? 0 : banks.size();
		}

		@Override
		public Object getItem(int position) {
			return getBank(position);
		}
		
		public Tag getBank(int position) {
			// Callers must pass a position below getCount; a null list throws here.
			return banks.get(position);
		}

		@Override
		public long getItemId(int i) {
			// The position doubles as the id, so ids are stable only while the list is unchanged.
			return i;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			// a row: the bank's icon and name
			if (convertView == null) {
				// A recycled row is reused when the list offers one; only new rows are inflated.
				convertView = LayoutInflater.from(context).inflate(R.layout.bank_list_item, viewGroup, false);
			}
			Tag bank = getBank(position);
			((TextView) convertView.findViewById(R.id.bank_list_name)).setText(bank.name);
			// The Tag's remark carries the icon URL, and the same drawable is passed for both
			// placeholder arguments.
			GlobalImageLoader.getInstance().loadUrlWithContext(context, bank.remark, R.drawable.un_click_btn_bg,
					R.drawable.un_click_btn_bg, (ImageView) convertView.findViewById(R.id.bank_list_icon));
			return convertView;
		}
	}

	class ViewHolder {
		public TextView label;
		public ImageView icon;
	}
}
