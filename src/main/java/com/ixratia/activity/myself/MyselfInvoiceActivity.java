package com.ixratia.activity.myself;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.Category;
import com.ixratia.api.InvoiceTitleRequest;
import com.ixratia.api.Store;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.AdInfo;
import com.ixratia.model.Badge;
import com.ixratia.third.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;

/**
 * Invoice screen combining a swipe list, an invoice list, title and type adapters, and an empty
 * layout shown in place of content.
 */
public class MyselfInvoiceActivity extends BaseFragmentActivity implements View.OnClickListener {
	private LinearLayout emptyLayout;
	private SwipeMenuListView swipeList;
	public ViewGroup contentLayout;
	InvoiceTitleAdapter typeAdapter;
	InvoiceAddressAdapter titleAdapter;
	private Button nextButton;
	private TextView titleText, typeText, emailText, taxText;
	TextView hintText;
	private ListView invoiceList;
	/**
	 * Both lists start empty and non-null, so the adapters can be built before any load.
	 */
	ArrayList<AdInfo> titles = new ArrayList<AdInfo>();
	ArrayList<Badge> types = new ArrayList<Badge>();
	private String invoiceTitle;
	/**
	 * loading starts false and showAll starts true. pageIndex starts at 0, the first page.
	 */
	private boolean loading = false;
	private boolean showAll = true;
	private int pageIndex = 0;
	/**
	 * Has no initializer, so it reads 0 until set.
	 */
	private int selectedIndex;
	private String titleTypeKey = "INVOICETITLETYPE";//标题类型key
	
	static {
		// Runs once, when the class is first initialized, before any instance exists.
		ELibrary.getLibrary().i1("MjI3Mg==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {}
	
	private void clearState() {}
	
	private void loadInvoices() {}
	
	private void initListeners() {}
	
	private void showTitleDialog() {}
	
	private void loadTypes() {}
	
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {}
	
	private void submit() {}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {}
	
	public void setStep(int step) {}
	
	public void setPageIndex(int pageIndex) {}
	
	public void selectTab(int index) {}
	
	public void showTab(int index) {}
	
	private void selectType(int titleType) {}
	
	/**
	 * Callback for the Category request. It holds the activity only through a ContextHolder.
	 */
	public static final class InvoiceCallback implements StatusListener {
		private ContextHolder contextHolder;
		Category category;
		
		static {
			ELibrary.getLibrary().i1("MjI3MA==");
		}
		
		public InvoiceCallback(MyselfInvoiceActivity activity, Category category) {
			contextHolder = new ContextHolder(activity);
			this.category = category;
		}
		
		@Override
		public void onSuccess(Object result) {}
		
		@Override
		public void onError(Object result) {}
	}
	
	/**
	 * Callback for the Store request. It holds the activity only through a ContextHolder.
	 */
	public static final class InvoiceSubmitCallback implements StatusListener {
		private ContextHolder contextHolder;
		Store store;
		
		static {
			ELibrary.getLibrary().i1("MjI2OQ==");
		}
		
		public InvoiceSubmitCallback(MyselfInvoiceActivity activity, Store store) {
			contextHolder = new ContextHolder(activity);
			this.store = store;
		}
		
		@Override
		public void onSuccess(Object result) {}
		
		@Override
		public void onError(Object result) {}
	}
	
	/**
	 * Callback for one InvoiceTitleRequest. titleIndex records which title the request was made
	 * for and is fixed at construction.
	 */
	static final class InvoiceTitleCallback implements StatusListener {
		private ContextHolder contextHolder;
		private InvoiceTitleRequest request;
		int titleIndex;
		
		static {
			ELibrary.getLibrary().i1("MjI3MQ==");
		}
		
		public InvoiceTitleCallback(MyselfInvoiceActivity activity, InvoiceTitleRequest request, int titleIndex) {
			contextHolder = new ContextHolder(activity);
			this.request = request;
			this.titleIndex = titleIndex;
		}

		@Override
		public void onSuccess(Object result) {}

		@Override
		public void onError(Object result) {}
	}
}
