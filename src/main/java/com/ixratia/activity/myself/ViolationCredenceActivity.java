/*
 * Lists the user's violations on three tabs, each with its own SectionList, count and last loaded
 * page, shown in one expandable list whose groups switchTab expands on every redraw. loadPage
 * sends each request through the presenter that TouchBinding hands to onChanged. onComplete merges
 * each answered page into its tab, then asks for page 1 of the next tab that has none, so the
 * first loads run from tab 0 to tab 2 one after another. A group's upload button picks up to 3
 * photos for UploadService; the receiver for the upload result broadcast is registered in
 * initListeners and removed in onDestroy.
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.image.ActivityImagePage;
import com.ixratia.application.ZuCheApp;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.binding.handler.Handlers;
import com.ixratia.binding.handler.TouchBinding;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.RequestParams;
import com.ixratia.http.UploadRequest;
import com.ixratia.model.SectionList;
import com.ixratia.services.UploadService;
import com.ixratia.utils.AesCipher;
import com.ixratia.widget.PullToRefreshView;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 违章凭证页面
 * 
 */
public class ViolationCredenceActivity extends BaseFragmentActivity implements
		View.OnClickListener, Handlers.TouchListener, PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener {
	private ImageView backImage;
	private RelativeLayout emptyLayout;
	private TextView tabOneText, tabTwoText, tabThreeText, emptyText;
	private ExpandableListView expandList;
	private ViewGroup contentLayout;
	private PullToRefreshView refreshView;
	/**
	 * Rows per page sent to the server; initData sets it to 10 before any load.
	 */
	private int pageSize;
	
	private Handlers.TouchHandler presenter;
	private int currentTab;
	/**
	 * pageCount is the number of pages of the shown tab, rounded up from its total.
	 */
	private int pageCount, pageOne = 0, pageTwo = 0, pageNo;
	private SectionList firstList = new SectionList(), secondList = new SectionList(), 
			thirdList = new SectionList(), fourthList = new SectionList();
	/**
	 * counts[t] is the last total reported for tab t and is shown in its label (1 until a page
	 * arrives). offsets[t] is the last page loaded for tab t, with 0 meaning none yet.
	 */
	private int[] counts = new int[]{ 1, 1, 1 }, offsets = new int[]{ 0, 0, 0 };
	private int mode = 0;
	private ViolationExpandableAdapter adapter;
	private int selectedIndex;
	private ViolationUploadReceiver uploadReceiver;
	private static final int REQUEST_PICK_PROOF = 1;
	
	static {
		ELibrary.getLibrary().i1("MjI3NA==");
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_violation_credence);
		clearState();
		initListeners();
		// clearState creates the TouchBinding that supplies presenter, which loadPage in initData
		// uses, so clearState has to run before initData.
		initData();
	}
	
	private void clearState() {
		backImage = (ImageView) findViewById(R.id.violation_back);
		contentLayout = (ViewGroup) findViewById(R.id.violation_content);
		tabOneText = (TextView) findViewById(R.id.violation_tab_one);
		tabTwoText = (TextView) findViewById(R.id.violation_tab_two);
		tabThreeText = (TextView) findViewById(R.id.violation_tab_three);
		emptyLayout = (RelativeLayout) findViewById(R.id.violation_empty_layout);
		emptyText = (TextView) findViewById(R.id.violation_empty_text);
		refreshView = (PullToRefreshView) findViewById(R.id.violation_refresh);
		expandList = (ExpandableListView) findViewById(R.id.violation_list);
		adapter = new ViolationExpandableAdapter(firstList, this);
		expandList.setAdapter(adapter);
		// The binding hands itself to onChanged, which keeps it as the presenter.
		new TouchBinding(this, new ContextHolder(this));
	}
	
	/**
	 * Loads the first page of each tab in turn (one at a time: requests to one address replace
	 * each other), so every tab shows its count.
	 */
	private void initData() {
		pageSize = 10;
		// Resetting every offset to 0 makes onComplete chain a fresh page 1 for tabs 1 and 2 after
		// tab 0 answers.
		offsets = new int[]{ 0, 0, 0 };
		// Redraws the current tab from the data already held while the reload runs.
		switchTab(currentTab, 0);
		loadPage(0, 1);
	}
	
	private void switchTab(int index, int id) {
		currentTab = index;
		tabOneText.setSelected(index == 0);
		tabTwoText.setSelected(index == 1);
		tabThreeText.setSelected(index == 2);
		tabOneText.setText(getString(R.string.violation_tab_one, counts[0]));
		tabTwoText.setText(getString(R.string.violation_tab_two, counts[1]));
		tabThreeText.setText(getString(R.string.violation_tab_three, counts[2]));
		SectionList list = getSelectedList();
		// Rounds up: a total of 23 with pageSize 10 gives (23 + 9) / 10 = 3 pages, and a total of
		// 0 gives 0.
		pageCount = (list.total + pageSize - 1) / pageSize;
		adapter.setViolation(list);
		adapter.notifyDataSetChanged();
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			expandList.expandGroup(i);
		}
		// The empty view appears only after a page of that tab has arrived with no sections, so a
		// tab not yet loaded is never shown as empty.
		boolean empty = list.sections.isEmpty() && offsets[index] > 0;
		emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
		refreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
	}
	
	private void loadPage(int tab, int page) {
		pageNo = page;
		RequestParams event = new RequestParams();
		// The tab index travels in the "state" header, and onComplete reads it back to find the
		// list the page belongs to.
		event.headers.put("state", String.valueOf(tab));
		event.headers.put("pageNo", String.valueOf(page));
		event.headers.put("pageSize", String.valueOf(pageSize));
		presenter.handle(event);
	}
	
	private void initListeners() {
		backImage.setOnClickListener(this);
		tabOneText.setOnClickListener(this);
		tabTwoText.setOnClickListener(this);
		tabThreeText.setOnClickListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		expandList.setOnGroupClickListener(new ViolationGroupClickListener(this));
		expandList.setOnChildClickListener(new ViolationProofClickListener(this));
		uploadReceiver = new ViolationUploadReceiver(this);
		LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver, new IntentFilter(UploadService.ACTION_UPLOAD_RESULT));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.violation_back:
			finish();
			break;
		case R.id.violation_tab_one:
			switchTab(0, v.getId());
			break;
		case R.id.violation_tab_two:
			switchTab(1, v.getId());
			break;
		case R.id.violation_tab_three:
			switchTab(2, v.getId());
			break;
		case R.id.violation_item_pay:
			// A group's upload button: pick the photos of the proof for that violation.
			selectedIndex = adapter.getSelectedGroup();
			Intent picker = new Intent(this, MultiImageSelectorActivity.class);
			// At most 3 images can be picked.
			picker.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 3);
			startActivityForResult(picker, REQUEST_PICK_PROOF);
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, another request code or a missing intent stops here.
		if (requestCode != REQUEST_PICK_PROOF || resultCode != RESULT_OK || data == null) {
			return;
		}
		ArrayList<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
		SectionList.Section violation = getSelectedList().sections.get(selectedIndex);
		ArrayList<UploadRequest> tasks = new ArrayList<UploadRequest>();
		for (String path : paths) {
			UploadRequest task = new UploadRequest();
			task.file = new File(path);
			task.fileName = task.file.getName();
			task.fieldValue = ZuCheApp.getInstance().appId;
			task.userId = ZuCheApp.getInstance().getUuid();
			// The violation code is wrapped as JSON before AesCipher encrypts it; code V1 gives
			// {"violationId":"V1"}. The plain code also goes into tag.
			task.extraValue = new AesCipher().encrypt("{\"violationId\":\"" + violation.code + "\"}");
			task.tag = violation.code;
			tasks.add(task);
		}
		// All picked files go to UploadService in one list under "uploadTaskList".
		startService(new Intent(this, UploadService.class).putExtra("uploadTaskList", tasks));
	}
	
	/**
	 * An upload's answer: its message, then every tab is loaded again to show the new states.
	 */
	final void onUploadResult(String message) {
		showErrorMessage(message);
		// initData resets the offsets, so all three tabs load again from page 1.
		initData();
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		mode = 0;
		// Asking for page 1 makes onComplete replace the list instead of appending to it.
		loadPage(currentTab, 1);
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// No more pages: with 23 rows pageCount is 3, so once page 3 has loaded the footer only
		// stops its spinner.
		if (offsets[currentTab] >= pageCount) {
			refreshView.finishLoading();
			return;
		}
		mode = 1;
		loadPage(currentTab, offsets[currentTab] + 1);
	}
	
	private SectionList getSelectedList() {
		return listOf(currentTab);
	}

	/**
	 * Any tab outside 0 to 2 falls through to fourthList.
	 */
	private SectionList listOf(int tab) {
		switch (tab) {
		case 0:
			return firstList;
		case 1:
			return secondList;
		case 2:
			return thirdList;
		default:
			return fourthList;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// Removes the receiver that initListeners registered.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver);
		super.onDestroy();
	}
	
	/**
	 * A page that did not come: the refresh stops; the request has already shown its message.
	 */
	@Override
	public void onProgress(String event, Object viewHolder, Object data) {
		refreshView.finishRefresh();
		refreshView.finishLoading();
	}
	
	/**
	 * One page of one tab: page 1 replaces the tab's list, later pages add to it.
	 */
	@Override
	public void onComplete(String event, Object viewHolder, Object data) {
		// viewHolder is cast to RequestParams. Its "state" header, as written by loadPage, gives
		// the page's tab even when that tab is not the one shown.
		int tab = Integer.parseInt(((RequestParams) viewHolder).headers.get("state"));
		SectionList page = (SectionList) data;
		SectionList list = listOf(tab);
		if (page.page <= 1) {
			list.sections.clear();
		}
		list.sections.addAll(page.sections);
		list.total = page.total;
		list.page = page.page;
		// Tab 0, page 1 with a total of 23 gives counts[0] = 23 and offsets[0] = 1.
		counts[tab] = page.total;
		offsets[tab] = page.page;
		if (tab == currentTab) {
			pageCount = (page.total + pageSize - 1) / pageSize;
		}
		refreshView.finishRefresh();
		refreshView.finishLoading();
		// Redraws the shown tab, which refreshes all three labels even when the page was for
		// another tab.
		switchTab(currentTab, 0);
		// Starts the first load of tab 1 after tab 0 answers, and of tab 2 after tab 1. Once the
		// next tab has a page, nothing more is started.
		if (tab < 2 && offsets[tab + 1] == 0) {
			loadPage(tab + 1, 1);
		}
	}
	
	@Override
	public void onChanged(Handlers.ParamsHandler handler) {
		presenter = (Handlers.TouchHandler) handler;
	}
	
	/**
	 * The proofs of the touched violation open in the image viewer at the touched one.
	 */
	final void openProofs(int groupPosition, int childPosition) {
		ArrayList<String> urls = new ArrayList<String>();
		// Each child of the group is one proof image; the URLs keep the children's order, so
		// childPosition indexes the new list.
		for (SectionList.Section.SectionItem item : getSelectedList().sections.get(groupPosition).items) {
			urls.add(item.imageUrl);
		}
		startActivity(ActivityImagePage.intent(this, urls, childPosition));
	}
}
