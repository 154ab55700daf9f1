/*
 * Manages invoice titles and invoice addresses on two tabs, and each tab is read again whenever it
 * is selected. Tab 0 shows swipeList with the titles held in types, read through Category and
 * answered through TitleLoadTask. Tab 1 shows invoiceList with the addresses held in titles, read
 * through Store and answered through AddressLoadTask; both tasks are posted to uiHandler only on a
 * non-null answer. The add button opens ActivityAddInvoiceMessage (request 1) or
 * ActivityAddInvoiceAddress (request 2) depending on the tab, and RESULT_OK from either reloads
 * that list. When the page was started for a result, one checked title and one checked address are
 * returned together.
 */
package com.ixratia.activity.myself;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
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

public class MyselfInvoiceActivity extends BaseFragmentActivity implements View.OnClickListener {
	private LinearLayout emptyLayout;
	private SwipeMenuListView swipeList;
	public ViewGroup contentLayout;
	/**
	 * typeAdapter serves types and is shown in swipeList; titleAdapter serves titles and is shown
	 * in invoiceList.
	 */
	InvoiceTitleAdapter typeAdapter;
	InvoiceAddressAdapter titleAdapter;
	private Button nextButton;
	private TextView titleText, typeText, emailText, taxText;
	TextView hintText;
	private ListView invoiceList;
	ArrayList<AdInfo> titles = new ArrayList<AdInfo>();
	ArrayList<Badge> types = new ArrayList<Badge>();
	private String invoiceTitle;
	private boolean loading = false;
	private boolean showAll = true;
	/**
	 * The shown tab, 0 or 1; onClick uses it to choose what the add button opens.
	 */
	private int pageIndex = 0;
	/**
	 * The checked row of the title list, read from swipeList when submit runs.
	 */
	private int selectedIndex;
	/**
	 * The extra key under which selectType passes the picked title type.
	 */
	private String titleTypeKey = "INVOICETITLETYPE";//标题类型key
	
	static {
		ELibrary.getLibrary().i1("MjI3Mg==");
	}
	
	/**
	 * Opened for a result (an order's invoice), a title and an address are picked and returned.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myself_invoice);
		setHeaderTitle(R.string.myself_invoice_title);
		clearState();
		initListeners();
		selectTab(0);
	}
	
	private void clearState() {
		titleText = (TextView) findViewById(R.id.invoice_tab_title);
		typeText = (TextView) findViewById(R.id.invoice_tab_address);
		swipeList = (SwipeMenuListView) findViewById(R.id.invoice_title_list);
		invoiceList = (ListView) findViewById(R.id.invoice_address_list);
		contentLayout = (ViewGroup) findViewById(R.id.invoice_empty);
		hintText = (TextView) findViewById(R.id.invoice_empty_hint);
		nextButton = (Button) findViewById(R.id.invoice_submit);
		typeAdapter = new InvoiceTitleAdapter(this, types);
		titleAdapter = new InvoiceAddressAdapter(this, titles);
		// Both adapters learn whether a caller waits for a result. getCallingActivity is null
		// after a plain startActivity, and then the submit button is hidden as well.
		typeAdapter.enabled = titleAdapter.enabled = getCallingActivity() != null;
		nextButton.setVisibility(typeAdapter.enabled ? View.VISIBLE : View.GONE);
		// Single choice lets submit read exactly one checked position from each list.
		swipeList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		swipeList.setAdapter(typeAdapter);
		invoiceList.setAdapter(titleAdapter);
	}
	
	private void loadInvoices() {
		contentLayout.setVisibility(View.GONE);
		Store store = new Store(this);
		store.request(new InvoiceSubmitCallback(this, store));
	}
	
	private void initListeners() {
		// The fourth view is the add button. It has no field, so onClick reaches it through its
		// last branches.
		for (View v : new View[] { titleText, typeText, nextButton, findViewById(R.id.invoice_add) }) {
			v.setOnClickListener(this);
		}
		swipeList.setMenuCreator(new InvoiceSwipeMenuCreator(this));
		swipeList.setOnMenuItemClickListener(new InvoiceSwipeMenuItemListener(this));
		swipeList.setOnItemClickListener(new InvoiceTitleItemClickListener(this));
		invoiceList.setOnItemClickListener(new InvoiceItemClickListener(this));
	}
	
	/**
	 * A new title starts with its type: personal or company.
	 */
	private void showTitleDialog() {
		new AlertDialog.Builder(this).setItems(R.array.myself_invoice_title_types, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the picked row of myself_invoice_title_types and is passed on as the
				// title type.
				selectType(which);
			}
		}).show();
	}
	
	private void loadTypes() {
		contentLayout.setVisibility(View.GONE);
		Category category = new Category(this);
		category.request(new InvoiceCallback(this, category));
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		if (v == titleText) {
			selectTab(0);
		} else if (v == typeText) {
			selectTab(1);
		} else if (v == nextButton) {
			submit();
		} else if (pageIndex == 0) {
			showTitleDialog();
		} else {
			startActivityForResult(new Intent(this, ActivityAddInvoiceAddress.class), 2);
		}
	}
	
	/**
	 * The picked address with the picked title as its company title goes back to the order.
	 */
	private void submit() {
		selectedIndex = swipeList.getCheckedItemPosition();
		int address = invoiceList.getCheckedItemPosition();
		// Both positions must lie inside their lists. getCheckedItemPosition returns
		// INVALID_POSITION (-1) when nothing is checked, so a missing title gives -1 and shows the
		// message.
		if (selectedIndex < 0 || selectedIndex >= types.size() || address < 0 || address >= titles.size()) {
			showErrorMessage(getString(R.string.myself_invoice_pick_both));
			return;
		}
		AdInfo picked = titles.get(address);
		// The picked AdInfo object itself is changed, then returned under "invoiceAddress".
		picked.companyTitle = types.get(selectedIndex).text;
		setResult(Activity.RESULT_OK, new Intent().putExtra("invoiceAddress", picked));
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled add page changes nothing and reloads nothing.
		if (resultCode != Activity.RESULT_OK) return;
		// Request 1 is the title form opened by selectType; any other request is the address form
		// opened by onClick with 2.
		if (requestCode == 1) {
			loadTypes();
		} else {
			loadInvoices();
		}
	}
	
	public void setStep(int step) {}
	
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	
	/**
	 * Shows a tab and reads its list from the server again.
	 */
	public void selectTab(int index) {
		// showTab only switches the views and pageIndex; selectTab also reloads, so every tab
		// click reads its list again.
		showTab(index);
		if (index == 0) {
			loadTypes();
		} else {
			loadInvoices();
		}
	}
	
	public void showTab(int index) {
		setPageIndex(index);
		// Exactly one list is visible, and any index but 0 counts as the address tab here, while
		// typeText is marked selected only for 1.
		swipeList.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
		invoiceList.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
		titleText.setSelected(index == 0);
		typeText.setSelected(index == 1);
	}
	
	private void selectType(int titleType) {
		startActivityForResult(new Intent(this, ActivityAddInvoiceMessage.class).putExtra(titleTypeKey, titleType), 1);
	}
	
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
		public void onSuccess(Object result) {
			MyselfInvoiceActivity activity = (MyselfInvoiceActivity) contextHolder.getContext();
			// A null result or a missing activity leaves the list as it was.
			if (result != null && activity != null) activity.uiHandler.post(new TitleLoadTask(this, activity));
		}
		
		@Override
		public void onError(Object result) {
			// the request has shown the server's message
		}
	}
	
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
		public void onSuccess(Object result) {
			MyselfInvoiceActivity activity = (MyselfInvoiceActivity) contextHolder.getContext();
			if (result != null && activity != null) activity.uiHandler.post(new AddressLoadTask(this, activity));
		}
		
		@Override
		public void onError(Object result) {
			// the request has shown the server's message
		}
	}
	
	/**
	 * Listener for an InvoiceTitleRequest about the title at titleIndex; a non-null success posts
	 * TitleRemoveTask to uiHandler.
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
		public void onSuccess(Object result) {
			MyselfInvoiceActivity activity = (MyselfInvoiceActivity) contextHolder.getContext();
			if (result != null && activity != null) activity.uiHandler.post(new TitleRemoveTask(this, activity));
		}

		@Override
		public void onError(Object result) {
			// the request has shown the server's message
		}
	}
}
