package com.ixratia.paycenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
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
	}

	private void clearState() {
	}
	

	private void initList() {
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
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return getBank(position);
		}
		
		public Tag getBank(int position) {
			return null;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			return null;
		}
	}

	class ViewHolder {
		public TextView label;
		public ImageView icon;
	}
}
