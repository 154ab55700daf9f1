package com.ixratia.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.PriceTier;
import com.ixratia.model.PriceCategory;

/**
 * Full-screen popup that uses the window shared through BasePopup. Showing it replaces any other
 * popup.
 */
public class TakeReturnCarPopup extends BasePopup {
	static {
		ELibrary.getLibrary().i1("MzA2NQ==");
	}

	private Context context;
	private View root;
	private View popupView;

	private View divider;

	private TextView titleText;

	private TextView priceText;
	private TextView depositText;
	private TextView tipText;

	private View bottomView;

	// Colors
	private int titleColor = Color.parseColor("#60606c");
	private int subColor = Color.parseColor("#93939e");
	private int accentColor = Color.parseColor("#fabe00");

	private TextView noticeText;
	private PriceCategory carInfo;

	private LayoutInflater inflater;

	private TextView pickupTime;
	private TextView returnTime;
	private View pickupView;
	private View returnView;
	private TextView pickupLabel;
	private TextView returnLabel;

	/**
	 * super() must run first: it creates the shared window that the touch interceptor below is
	 * attached to.
	 */
	public TakeReturnCarPopup(View anchor) {
		super(anchor);
		context = anchor.getContext();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated once with no parent, so the root's layout params come from the popup window.
		popupView = inflater.inflate(R.layout.take_return_car_layout, null);
		initViews(popupView);
		// The interceptor stays on the shared window, so later popups keep it until it is
		// replaced.
		sharedPopupWindow.setTouchInterceptor(new PopupTouchListener(this));
	}

	@SuppressLint("NewApi")
	@TargetApi(16)
	public void setImage(Context context, ImageView image, boolean fitXY) {
	}

	public void setListener(PopupWindow.OnDismissListener listener) {
		setOnDismissListener(listener);
	}

	public void bindData(PriceCategory carInfo) {
	}

	/**
	 * initPopup calls this before the background and size are applied.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onPreShow() {
	}

	private void initViews(View view) {
	}

	public void refresh() {
	}

	private void fillCarInfo(PriceTier price) {
	}

	private SpannableStringBuilder buildHighlight(String text, String part) {
		return null;
	}
	
	private SpannableStringBuilder buildSpan(String text, String part){
		return null;
	}
}
