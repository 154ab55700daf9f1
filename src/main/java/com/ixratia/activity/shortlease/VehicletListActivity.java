/*
 * Lists the cars for a booking received under "order_info" and lets the user filter, sort and pick
 * one. onCreate reads the booking, clearState binds views and the adapter, and loadVehicleList
 * sends a VehicleFilterTask, kept as filterTask, for all cars or, when pageIndex is 10,
 * special-price cars. The static nested callbacks reach the activity through a ContextHolder, post
 * follow-up tasks to the handler, and results end in applyVehicleResult, which refills carList
 * before refreshVehicles sorts and shows it. Filter conditions toggle on filterTask and are
 * re-requested, while tapping a car starts a separate stock check in vehicleTask whose success
 * posts StartServiceTask. The loading flag is shared with the callbacks and blocks a car pick
 * while a request is open.
 */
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
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.CarInfo;
import com.ixratia.model.OrderDetails;
import com.ixratia.third.RoundImageView;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.widget.CustomDialog;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * <p>Function:车型列表页</p>
 */
public class VehicletListActivity extends BaseFragmentActivity 
							   implements View.OnClickListener, View.OnTouchListener {

	static {
		ELibrary.getLibrary().i1("MjQ5NA==");
	}
	/**
	 * 10 selects the special-price list and 0 all cars; set from the filter row's tag in onClick.
	 */
	protected int pageIndex;
	/**
	 * The last extra text from applyVehicleResult, also shown as the filter label.
	 */
	private String text;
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
	private CustomDialog cdg = null;
	//车型列表
	private ArrayList<CarInfo> carList = new ArrayList<CarInfo>();
	
	private ArrayList<CarInfo> pushList = new ArrayList<CarInfo>();
	
	private TextView hintView;
	
	private int countPadding;
	
	private Animation in;
	private Animation out;
	/**
	 * Set before each list load and stock check, cleared by the callbacks or applyVehicleResult;
	 * addVehicle ignores taps while it is true.
	 */
	private boolean loading = false;
	private LinearLayout listFooter;
	private RoundImageView colorImage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vehicle_list);
		// The caller must pass a BookingDetail; addVehicle later writes the picked car into this
		// object.
		bookingDetail = (BookingDetail) getIntent().getSerializableExtra("order_info");
		// Must run before loadVehicleList, since the result is shown in the views and the adapter
		// bound here.
		clearState();
		loadVehicleList();
	}
	
	public void clearState() {
		title = (TextView) findViewById(R.id.base_title);
		title.setText(R.string.vehicle_list_title);
		closeIcon = (ImageView) findViewById(R.id.return_page_btn);
		filterLayout = (RelativeLayout) findViewById(R.id.vehicle_filter_layout);
		filterText = (TextView) findViewById(R.id.vehicle_filter_text);
		sortLayout = (RelativeLayout) findViewById(R.id.vehicle_sort_layout);
		hintView = (TextView) findViewById(R.id.vehicle_sort_text);
		countText = (TextView) findViewById(R.id.vehicle_count);
		filterPanel = (ViewGroup) findViewById(R.id.vehicle_filter_panel);
		listView = (ListView) findViewById(R.id.vehicle_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.vehicle_empty);
		hintText = (TextView) findViewById(R.id.vehicle_empty_hint);
		filterText.setText(R.string.filter_vehicle);
		hintView.setText(R.string.vehicle_sort_price_up);
		closeIcon.setOnClickListener(this);
		filterLayout.setOnClickListener(this);
		sortLayout.setOnClickListener(this);
		// The adapter holds carList itself, so sorting or refilling it shows after
		// notifyDataSetChanged; this activity also serves as its click listener.
		adapter = new CarListAdapter(this, carList, this);
		listView.setAdapter(adapter);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
	/**
	 * 加载车型列表数据
	 */
	private void loadVehicleList() {
		// every car for the booking, no conditions
		loading = true;
		// A new task each load, so earlier filter conditions are dropped along with the old
		// filterTask.
		com.ixratia.api.VehicleFilterTask task = new com.ixratia.api.VehicleFilterTask(this, searchText);
		// No conditions; "special" when pageIndex is 10, otherwise an empty kind for all cars.
		task.setFilter(bookingDetail, null, pageIndex == 10 ? "special" : "");
		// Kept so setExtraData can toggle conditions on this same request later.
		filterTask = task;
		// ClRemoveCallback picks the special or all-car label from pageIndex when the reply comes.
		task.request(new ClRemoveCallback(this, task));
	}
	
	/**
	 * 应用车型过滤任务结果
	 * @param task
	 */
	public void applyVehicleResult(com.ixratia.api.VehicleFilterTask task, String showText, String extraText) {
		loading = false;
		text = extraText;
		carList.clear();
		// A showText containing "SPECIAL" takes the special list, any other takes all cars;
		// "SPECIAL FILTER" would give the special list with hasFilter true.
		carList.addAll(showText.contains("SPECIAL") ? task.getSpecialCars() : task.getCars());
		hasFilter = showText.contains("FILTER");
		// The filter label shows the extra text that came with this result.
		filterText.setText(extraText);
		refreshVehicles();
	}
	
	private void showHint(String message) {
		hintText.setText(message);
		emptyLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
	}
	
	
	@Override
	public void onClick(View v) {
		// Views are matched by identity first; car rows and filter rows fall to the tag checks
		// below.
		if (v == closeIcon) {
			finish();
		} else if (v == filterLayout) {
			if (filterPanel.getVisibility() == View.VISIBLE) hideFilterPanel();
			else showFilterPanel();
		} else if (v == sortLayout) {
			// price up, then price down
			priceDescending = !priceDescending;
			// Each tap flips the order: ascending by day price first, then descending, then
			// ascending again.
			hintView.setText(priceDescending ? R.string.vehicle_sort_price_down : R.string.vehicle_sort_price_up);
			refreshVehicles();
		} else if (v.getTag(R.id.vehicle_item_name) instanceof Integer) {
			addVehicle(adapter.getCar((Integer) v.getTag(R.id.vehicle_item_name)));
		} else if (v.getTag() instanceof String) {
			// "all cars" or "special price": the conditions are dropped
			hideFilterPanel();
			clearFilter();
			// The "special" tag gives 10, and "all" or any other string gives 0.
			pageIndex = "special".equals(v.getTag()) ? 10 : 0;
			// Reloads with a new task, so earlier conditions no longer apply.
			loadVehicleList();
		}
	}
	
	/**
	 * 显示筛选界面
	 */
	private void showFilterPanel() {
		// all cars or special prices; then the filter's pages (gearbox and seats, day price, brand)
		if (filterFragment == null) {
			// The two rows and the FilterFragment are built only on the first open, at panel
			// indexes 0 and 1 so they sit above its other children.
			addFilterRow(getString(R.string.all_car), "all", 0);
			addFilterRow(getString(R.string.special_price), "special", 1);
			Bundle extras = new Bundle();
			extras.putSerializable("order_info", bookingDetail);
			filterFragment = new FilterFragment(this, getString(R.string.filter_vehicle), extras);
			// Results picked in the filter pages come back through VehicletListResultCallback to
			// this activity.
			filterFragment.setListener(new VehicletListResultCallback(this));
			// commitAllowingStateLoss lets the transaction go through even after the activity has
			// saved its state.
			getSupportFragmentManager().beginTransaction().replace(R.id.vehicle_filter_pages, filterFragment, "filter").commitAllowingStateLoss();
		}
		// Later opens only make the existing panel visible again.
		filterPanel.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 隐藏筛选菜单
	 */
	public void hideFilterPanel() {
		filterPanel.setVisibility(View.GONE);
	}
	
	public void clearFilter() {
		hasFilter = false;
		filterText.setText(R.string.filter_vehicle);
	}
	
	/**
	 * 置入额外的直接和车型数据
	 * @param tag
	 */
	public void setExtraData(Object tag) {
		// a condition from a filter page: on (or off when picked again), then the cars again
		hideFilterPanel();
		// The tag must be an OrderDetails; toggling on the same filterTask means conditions add up
		// across calls until loadVehicleList replaces the task.
		filterTask.toggleSelected((OrderDetails) tag);
		com.ixratia.api.VehicleFilterTask task = filterTask;
		// ClAddCallback, unlike the list load, labels the result with task.vehicleLabel.
		task.request(new ClAddCallback(this, task));
	}
	
	/**
	 * 监听车型列表子项对应添加车型start
	 * @param carInfo
	 */
	public void addVehicle(CarInfo carInfo) {
		// the car picked: checked against the server's stock before the services
		if (loading || !carInfo.available) {
			// Only a sold-out car shows a message; a tap while a request is open is dropped
			// silently.
			if (!carInfo.available) showErrorMessage(getString(R.string.vehicle_sold_out));
			return;
		}
		loading = true;
		// The pick is stored before the check, and VehicleInfoCallback later swaps in the server's
		// copy of the same car.
		bookingDetail.car = carInfo;
		// A separate task without conditions, so the stock check leaves filterTask and its
		// conditions as they were.
		com.ixratia.api.VehicleFilterTask task = new com.ixratia.api.VehicleFilterTask(this, searchText);
		task.setFilter(bookingDetail, null, "");
		// VehicleInfoCallback reads this task's cars to find the picked one again.
		vehicleTask = task;
		task.request(new VehicleInfoCallback(this));
	}
	
	
	public void removeVehicle(CarInfo carInfo) {
		
	}
	
	
	public void updateVehicle(CarInfo carInfo) {
		
	}
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	 
    }
    
    
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void applyFilter(CarInfo.TripRecord trip) {
    	
    }
    
    public void refreshVehicles() {
		// Sorts carList in place, which the adapter shares, before notifying it.
		Collections.sort(carList, new Comparator<CarInfo>() {
			@Override
			public int compare(CarInfo a, CarInfo b) {
				// Ascending, day prices 199 and 259 give -60 so 199 comes first; descending swaps
				// the operands.
				int byPrice = priceDescending ? b.dailyPrice - a.dailyPrice : a.dailyPrice - b.dailyPrice;
				// Equal day prices fall back to comparing displayName with the Chinese collator.
				return byPrice != 0 ? byPrice : compareText(a.displayName, b.displayName);
			}
		});
		// The count is set after sorting, so it matches the list as shown.
		countText.setText(getString(R.string.vehicle_count, carList.size()));
		adapter.notifyDataSetChanged();
		// An empty result hides the list and shows the empty hint; otherwise the list is made
		// visible again.
		if (carList.isEmpty()) {
			showHint(getString(R.string.vehicle_empty));
		} else {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
        }
    }
    
    public void animateView(Context context, View view, boolean show, int duration) {
		
    }
    
    @Override
    public void onBackPressed() {
		// Back closes an open filter panel first and leaves the screen only when the panel is
		// hidden.
		if (filterPanel.getVisibility() == View.VISIBLE) {
			hideFilterPanel();
		} else {
			super.onBackPressed();
        }
    }
    
    /**
     * 按车型的名称进行排序
     * @param N1
     * @param N2
     * @return
     */
    public int compareText(String N1, String N2) {
		// Collator with Locale.CHINA orders names by Chinese collation rules rather than by raw
		// char values.
		return Collator.getInstance(Locale.CHINA).compare(N1, N2);
    }
	
	/**
	 * 点击要跳转的
	 *
	 */
	public class TextLinkSpan extends ClickableSpan{
		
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

	    /**
	     * Holding the activity only through a ContextHolder lets the reply outlive the screen;
	     * getContext can return null, which each callback checks first.
	     */
	    private ContextHolder contextHolder;
	    
	    public VehicleInfoCallback(VehicletListActivity activity) {
	    	contextHolder = new ContextHolder(activity);
	    }
	    
		@Override
		public void onError(Object fail) {
			VehicletListActivity activity = (VehicletListActivity) contextHolder.getContext();
			// Cleared on failure so another car can be picked.
			if (activity != null) activity.loading = false;
		}
		@Override
		public void onSuccess(Object data) {
			VehicletListActivity activity = (VehicletListActivity) contextHolder.getContext();
			// loading is cleared before the null-data check, so a reply without data still frees
			// the pick.
			if (activity == null) return;
			activity.loading = false;
			if (data == null) return;
			// still in stock for these times: on to the services
			for (CarInfo car : activity.vehicleTask.getCars()) {
				// The first car whose serialNumber matches the pick and is still available wins,
				// and its server copy replaces the booking's car.
				if (car.serialNumber.equals(activity.bookingDetail.car.serialNumber) && car.available) {
					activity.bookingDetail.car = car;
					// Posted to the activity's handler, so StartServiceTask runs later on that
					// handler's thread, after this callback returns.
					activity.handler.post(new StartServiceTask(this, activity));
					return;
				}
			}
			// Reached when no returned car matches the pick or the match is no longer available.
			activity.showErrorMessage(activity.getString(R.string.vehicle_sold_out));
		}
	}
	
	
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
			VehicletListActivity activity = (VehicletListActivity) contextHolder.getContext();
			if (activity != null) activity.loading = false;
		}
				
		@Override
		public void onSuccess(Object data) {
			VehicletListActivity activity = (VehicletListActivity) contextHolder.getContext();
			if (activity == null || data == null) return;
			// Success does not clear loading here; the posted FilterTypeTask carries the task's
			// vehicle label.
			activity.handler.post(new FilterTypeTask(this, activity, task.vehicleLabel));
		}
	}
	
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
			VehicletListActivity activity = (VehicletListActivity) contextHolder.getContext();
			if (activity != null) activity.loading = false;
		}

     
		@Override
		public void onSuccess(Object data) {
			VehicletListActivity activity = (VehicletListActivity) contextHolder.getContext();
			if (activity == null) return;
			// Without data the result flow stops here, so loading has to be cleared at this point.
			if (data == null) {
				activity.loading = false;
				return;
			}
			// Picked by pageIndex at reply time: 10 posts the special-price label, anything else
			// the all-cars label.
			activity.handler.post(new TypeFilterTask(this, activity, (activity.pageIndex == 10 ? task.specialPriceLabel : task.allCarLabel)));
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after the base class has handled its own destroy.
		recycleResources();
	}
	
	/**
	 * 释放资源
	 */
	private void recycleResources() {
		// Empties the list the adapter shares.
		carList.clear();
	}

	private ImageView topIcon;
	private String searchText = "";

	private boolean hasFilter = false;
	
	public LinearLayout headerLayout2;
	public BookingDetail bookingDetail;
	private CarListAdapter adapter;
	/** The list's order: day price up (false) or down. */
	private boolean priceDescending = false;
	/** The list's request (its conditions) and the stock check of the picked car. */
	private com.ixratia.api.VehicleFilterTask filterTask;
	com.ixratia.api.VehicleFilterTask vehicleTask;

	private FilterFragment filterFragment;

	/** One row of the filter panel: "all" or "special". */
	private void addFilterRow(String label, Object tag, int index) {
		// Filter rows are plain TextViews whose tag, "all" or "special", onClick reads to choose
		// pageIndex.
		TextView row = new TextView(this);
		row.setText(label);
		// setPadding takes pixels, so the row's spacing does not scale with screen density.
		row.setPadding(24, 16, 24, 16);
		row.setTag(tag);
		row.setOnClickListener(this);
		// The index places the row at that position among the panel's children.
		filterPanel.addView(row, index);
	}
}
