/*
 * Shows a price category in the shared popup: its name as the title, its code as the notice, and
 * up to two tiers as take and return rows. Each fee reads as the price followed by 元/次, with the
 * number highlighted. The constructor inflates the layout once, finds its views and installs
 * PopupTouchListener on the shared window. bindData makes the inflated view the content and calls
 * refresh, and showing goes through BasePopup.showAtOffset.
 */
package com.ixratia.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.PriceTier;
import com.ixratia.model.PriceCategory;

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
	/**
	 * subColor colours the notice text, set once in initViews; accentColor is applied by
	 * buildHighlight only to the price digits.
	 */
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

	public TakeReturnCarPopup(View anchor) {
		super(anchor);
		context = anchor.getContext();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated once with no parent; every later bindData reuses this same view tree, and
		// refresh rewrites it in place.
		popupView = inflater.inflate(R.layout.take_return_car_layout, null);
		initViews(popupView);
		// This is set on the shared window, so a popup built later replaces the interceptor.
		sharedPopupWindow.setTouchInterceptor(new PopupTouchListener(this));
	}

	@SuppressLint("NewApi")
	@TargetApi(16)
	public void setImage(Context context, ImageView image, boolean fitXY) {
		// open: the arrow points up; closed: down
		image.setImageResource(fitXY ? R.drawable.up_icon : R.drawable.down_icon);
	}

	public void setListener(PopupWindow.OnDismissListener listener) {
		setOnDismissListener(listener);
	}

	/** The door-delivery service to show: its name, one row per side (label, fee) and the notice. */
	public void bindData(PriceCategory carInfo) {
		// A null category is accepted: refresh then clears both texts and leaves both rows hidden.
		this.carInfo = carInfo;
		setContentView(popupView);
		refresh();
	}

	@SuppressLint("NewApi")
	@Override
	public void onPreShow() {
	}

	private void initViews(View view) {
		titleText = (TextView) view.findViewById(R.id.take_return_title);
		pickupView = view.findViewById(R.id.take_return_pickup);
		pickupLabel = (TextView) view.findViewById(R.id.take_return_pickup_label);
		pickupTime = (TextView) view.findViewById(R.id.take_return_pickup_price);
		returnView = view.findViewById(R.id.take_return_return);
		returnLabel = (TextView) view.findViewById(R.id.take_return_return_label);
		returnTime = (TextView) view.findViewById(R.id.take_return_return_price);
		noticeText = (TextView) view.findViewById(R.id.take_return_notice);
		titleText.setTextColor(titleColor);
		noticeText.setTextColor(subColor);
	}

	public void refresh() {
		titleText.setText(carInfo == null ? "" : carInfo.name);
		noticeText.setText(carInfo == null ? "" : carInfo.code);
		// Hiding both rows first is what lets fillCarInfo choose a row by visibility. With tiers
		// A, B and C, A fills the take row, B the return row, and C is skipped by the i < 2 limit;
		// a single tier leaves the return row hidden.
		pickupView.setVisibility(View.GONE);
		returnView.setVisibility(View.GONE);
		for (int i = 0; carInfo != null && i < carInfo.tiers.size() && i < 2; i++) {
			fillCarInfo(carInfo.tiers.get(i));
		}
	}

	/** The first fee goes to the first free row (take), the next to the return row. */
	private void fillCarInfo(PriceTier price) {
		// This choice holds only after refresh has hidden the rows; if both are already visible, a
		// further call overwrites the return row.
		boolean first = pickupView.getVisibility() != View.VISIBLE;
		View row = first ? pickupView : returnView;
		TextView label = first ? pickupLabel : returnLabel;
		TextView value = first ? pickupTime : returnTime;
		row.setVisibility(View.VISIBLE);
		label.setText(price.label);
		// For a price that prints as 30 this gives 30元/次, and the 30 is then coloured.
		String fee = price.price + "元/次";
		value.setText(buildHighlight(fee, String.valueOf(price.price)));
	}

	private SpannableStringBuilder buildHighlight(String text, String part) {
		SpannableStringBuilder span = new SpannableStringBuilder(text);
		// The fee text begins with the price, so the first match is at index 0; a part that is not
		// found leaves the text uncoloured.
		int start = text.indexOf(part);
		if (start >= 0) {
			span.setSpan(new ForegroundColorSpan(accentColor), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}
	
	private SpannableStringBuilder buildSpan(String text, String part){
		return null;
	}
}
