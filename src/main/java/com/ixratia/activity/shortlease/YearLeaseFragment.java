package com.ixratia.activity.shortlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.controller.yearlease.YearLeaseController;
import com.ixratia.controller.yearlease.YearLeaseRequest.YearLeaseCallback;
import com.ixratia.model.BaseModel;
import com.ixratia.model.BookingInfo;
import com.ixratia.model.CarModelInfo;
import com.ixratia.model.TimeSlot;

import java.util.ArrayList;

/**
 * Year lease page
 */
public class YearLeaseFragment extends Fragment implements View.OnClickListener, YearLeaseCallback {
	static {
		// Runs once, at class initialization.
		ELibrary.getLibrary().i1("MjQ5NQ==");
	}
	/**
	 * Its type is SpecialPriceSetMainActivity, so this fragment is meant to be hosted by that
	 * activity.
	 */
	SpecialPriceSetMainActivity parentActivity; //parent activity.
	
	private TextView yearLeaseTitle; 
	private EditText startInput; 
	private EditText endInput;
	
	private TextView yearLeaseValue;
	private TextView yearLeaseTotal;
	private CheckBox agreeCheck;
	
	View rootView;
	TextView dateText;
	TextView carModelText;
	TextView leaseTextView;
	String leaseText = "";
	View footerView;
	

	String cityName;
	
	/**
	 * Stays null until lease data is loaded. The two lists below start null too.
	 */
	BookingInfo leaseRequest;

	private ArrayList<TimeSlot> yearLeaseItems;
	private ArrayList<CarModelInfo> yearLeaseOptions;
	private ImageButton prevButton, nextButton;
 
    /**
     * Stays null until a controller is created, so callbacks that arrive earlier must not rely on
     * it.
     */
    private YearLeaseController yearLeaseController;
	
	/**
	 * Despite its name, the argument is a Context and not necessarily an Activity.
	 */
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		parentActivity = (SpecialPriceSetMainActivity) activity;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return null;
	}
	
	private void initViews() {
	}

	/**
	 * 处理事件
	 */
	private void initListeners() {
		
	}
	
	@Override
	public void onHiddenChanged(boolean isHidden) {
	}
	
	/**
	 * 处理返回事件
	 * @param requestCode 起始请求代码
	 * @param resultCode 结束请求代码
	 * @param data 返回的意图数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	private void updateValue() {
	}
	
	/**
	 * 构造列表数据并加载到 静态列表中
	 */
	private void loadItems() {
	}
	
	/**
	 * 处理开始租期选择
	 */
	final void showStartPicker() {
	}
	
	/**
	 * 处理结束租期选择
	 */
	final void showEndPicker() {
	}
	
	/**
	 * 构造列表数据并加载到 静态列表中
	 */
	private void loadList(String title, int pageSize, ArrayList<? extends BaseModel> options, Listener parent) {
	}
	
	//验证输入租期是否符合要求
	private void checkInput() {
	}
	
	/**
	 * 根据租期状态改变界面UI状态
	 */
	final void refresh() {
	}
	
	/**
	 * 重置租期控件
	 */
	private void resetInputs() {
	}

	private boolean isAgreed() {
		return false;
	}
	
	//处理用户协议点击显示
	private void showAgreement() {
	}
	
	@Override
	public void onClick(View v) {
	}
	
	@Override
	public void onProgress(String tag, Object source, Object destination) {
	}
	
	@Override
	public void onComplete(String tag, Object source, Object destination) {
	}
	
	@Override
	public void onSuccess(Object data) {
	}
	
}
