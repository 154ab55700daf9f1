package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.binding.handler.Handlers;
import com.ixratia.model.SectionList;
import com.ixratia.widget.PullToRefreshView;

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
	 * Has no initializer, so it is 0 until set.
	 */
	private int pageSize;
	
	private Handlers.TouchHandler presenter;
	private int currentTab;
	/**
	 * pageOne and pageTwo start at 0. pageCount and pageNo read 0 until set.
	 */
	private int pageCount, pageOne = 0, pageTwo = 0, pageNo;
	/**
	 * All four lists are created up front, so none is null when getSelectedList chooses among
	 * them.
	 */
	private SectionList firstList = new SectionList(), secondList = new SectionList(), 
			thirdList = new SectionList(), fourthList = new SectionList();
	/**
	 * Three slots each, matching the three tab texts. Counts start at 1 and offsets at 0.
	 */
	private int[] counts = new int[]{ 1, 1, 1 }, offsets = new int[]{ 0, 0, 0 };
	/**
	 * Starts at 0.
	 */
	private int mode = 0;
	private ViolationExpandableAdapter adapter;
	private int selectedIndex;
	
	static {
		// Runs once, when the class is first initialized, before onCreate.
		ELibrary.getLibrary().i1("MjI3NA==");
	}
	
	@Override
	public void onCreate(Bundle bundle) {}
	
	private void clearState() {}
	
	private void initData() {}
	
	private void switchTab(int index, int id) {}
	
	private void initListeners() {}
	
	@Override
	public void onClick(View v) {}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view) {}
	
	private SectionList getSelectedList() {
		return null;
	}
	
	@Override
	protected void onResume() {}
	
	@Override
	public void onProgress(String event, Object viewHolder, Object data) {}
	
	@Override
	public void onComplete(String event, Object viewHolder, Object data) {}
	
	@Override
	public void onChanged(Handlers.ParamsHandler handler) {}
}
