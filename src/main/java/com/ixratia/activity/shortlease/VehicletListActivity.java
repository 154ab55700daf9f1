package com.ixratia.activity.shortlease;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.CarInfo;
import com.ixratia.third.RoundImageView;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.widget.CustomDialog;

import java.util.ArrayList;

/**
 * <p>Function:车型列表页</p>
 */
public class VehicletListActivity extends BaseFragmentActivity 
							   implements View.OnClickListener, View.OnTouchListener {

	static {
		// Runs once, at class initialization, before the first instance's onCreate.
		ELibrary.getLibrary().i1("MjQ5NA==");
	}
	protected int pageIndex;
	private String text;
	/**
	 * Touch coordinates in pixels. They stay 0 until a touch event records them.
	 */
	float downX = 0;
	float downY = 0;
	float clientY = 0;
	protected Object fail;
	
	protected Object error;
	protected boolean isRefreshing = false;
	
	private ScrollView leftScroll;
	private ScrollView rightScroll;
	private RelativeLayout searchLayout;
	private RelativeLayout filterLayout;
	private RelativeLayout sortLayout;
	private TextView countText;
	private TextView filterText;
	private TextView title;
	private ViewGroup topPanel;
	private ListView listView;
	private ImageView upImage;
	private ViewGroup bottomPanel;
	private ViewGroup filterPanel;
	private ViewGroup contentPanel;
	private ImageView closeIcon;
	private LinearLayout headerLayout;
	private RelativeLayout emptyLayout;
	private TextView hintText;
	/**
	 * Stays null until a dialog is created.
	 */
	private CustomDialog cdg = null;
	//车型列表
	private ArrayList<CarInfo> carList = new ArrayList<CarInfo>();
	
	/**
	 * A separate list from carList. Both start empty, not null.
	 */
	private ArrayList<CarInfo> pushList = new ArrayList<CarInfo>();
	
	private TextView hintView;
	
	private int countPadding;
	
	private Animation in;
	private Animation out;
	private boolean loading = false;
	private LinearLayout listFooter;
	private RoundImageView colorImage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	}
	
	public void clearState() {
		
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed, so the touched view still handles it
		// itself, including scrolling and clicks.
		return false;
	}
	
	/**
	 * 加载车型列表数据
	 */
	private void loadVehicleList() {
		
	}
	
	/**
	 * 应用车型过滤任务结果
	 * @param task
	 */
	public void applyVehicleResult(com.ixratia.api.VehicleFilterTask task, String showText, String extraText) {

	}
	
	private void showHint(String message) {
	}
	
	
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * 显示筛选界面
	 */
	private void showFilterPanel() {
		
		
	}
	
	/**
	 * 隐藏筛选菜单
	 */
	public void hideFilterPanel() {
		
	
	}
	
	public void clearFilter() {
		
	}
	
	/**
	 * 置入额外的直接和车型数据
	 * @param tag
	 */
	public void setExtraData(Object tag) {
		
	}
	
	/**
	 * 监听车型列表子项对应添加车型start
	 * @param carInfo
	 */
	public void addVehicle(CarInfo carInfo) {
		
	}
	
	
	public void removeVehicle(CarInfo carInfo) {
		
	}
	
	
	public void updateVehicle(CarInfo carInfo) {
		
	}
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	 
    }
    
    
    /**
     * Lint treats this method as running on API 17 or later. Callers must check Build.VERSION
     * first on older devices.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void applyFilter(CarInfo.TripRecord trip) {
    	
    }
    
    public void refreshVehicles() {
    	
    }
    
    public void animateView(Context context, View view, boolean show, int duration) {
		
    }
    
    @Override
    public void onBackPressed() {
    	
    }
    
    /**
     * 按车型的名称进行排序
     * @param N1
     * @param N2
     * @return
     */
    public int compareText(String N1, String N2) {
    	return 0;
    }
	
	/**
	 * 点击要跳转的
	 *
	 */
	public class TextLinkSpan extends ClickableSpan{
		
		/**
		 * Set once, in the constructor. A null url is stored as is.
		 */
		private final String mUrl;

        public TextLinkSpan(String url) {
        	mUrl=url;
        }

		static {
			ELibrary.getLibrary().i1("MjQ5Mg==");
		}

		@Override
		public void onClick(View widget) {
			
			
		}

		@Override
		public void updateDrawState(TextPaint ds) {
		}
	}
	
	
	/**
	 * 监听车型信息
	 *
	 */
	static final class VehicleInfoCallback implements StatusListener {

		static {
			ELibrary.getLibrary().i1("MjQ5Mw==");
		}

	    private ContextHolder contextHolder;
	    
	    public VehicleInfoCallback(VehicletListActivity activity) {
	    	contextHolder = new ContextHolder(activity);
	    }
	    
		@Override
		public void onError(Object fail) {
		 
			
		}
		@Override
		public void onSuccess(Object data) {
		 
	     
		}
	}
	
	
	/**
	 * Static like VehicleInfoCallback. It also keeps the filter task it was created for.
	 */
	static final class ClAddCallback implements StatusListener {
				
		static {
			ELibrary.getLibrary().i1("MjQ5MA==");
		}

		private ContextHolder contextHolder;
		com.ixratia.api.VehicleFilterTask task;
		
		public ClAddCallback(VehicletListActivity activity, com.ixratia.api.VehicleFilterTask task) {
			contextHolder = new ContextHolder(activity);
			this.task = task;
		}
				
		@Override
		public void onError(Object fail2) {
			 
		}
				
		@Override
		public void onSuccess(Object data) {
		
		}
	}
	
	/**
	 * Static for the same reason. Its task is fixed at construction.
	 */
	static final class ClRemoveCallback implements StatusListener {
		
		static {
			ELibrary.getLibrary().i1("MjQ5MQ==");
		}

		private ContextHolder contextHolder;
		com.ixratia.api.VehicleFilterTask task;
		
		public ClRemoveCallback(VehicletListActivity activity, com.ixratia.api.VehicleFilterTask task) {
			contextHolder = new ContextHolder(activity);
			this.task = task;
		}
		
		@Override
		public void onError(Object fail2) {
			 
		}

     
		@Override
		public void onSuccess(Object data) {
			 
		}
	}
	
	
	@Override
	protected void onDestroy() {
	}
	
	/**
	 * 释放资源
	 */
	private void recycleResources() {
	}

	private ImageView topIcon;
	/**
	 * Starts empty rather than null.
	 */
	private String searchText = "";

	private boolean hasFilter = false;
	
	public LinearLayout headerLayout2;
	public BookingDetail bookingDetail;
}
