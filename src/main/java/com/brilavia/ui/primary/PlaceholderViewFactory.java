package com.brilavia.ui.primary;

import android.app.Activity;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixratia.R;

/**
 * Order form (BrilaviaOrderFormActivity): title bar 150000-150002, order summary 600000-600002
 * and details 600004/600013-600017 with the expand button 600006, card number 700012/700007, bank
 * 700006/700009/700011, pay button 700010, all in the scroll view 700002, and the number keyboard
 * below it. The other screen sizes build the same views.
 */
public class PlaceholderViewFactory {

	private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
	private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

	private float dp;

	public View createView(Activity activity) {
		dp = activity.getResources().getDisplayMetrics().density;
		RelativeLayout root = new RelativeLayout(activity);
		root.setBackgroundColor(0xFFF0F0F0);

		View keyboard = activity.getLayoutInflater().inflate(R.layout.brilavia_number_keyboard, root, false);
		keyboard.setVisibility(View.GONE);
		root.addView(keyboard, rule(MATCH, WRAP, RelativeLayout.ALIGN_PARENT_BOTTOM, 0));
		ScrollView scroll = new ScrollView(activity);
		scroll.setId(700002);
		root.addView(scroll, rule(MATCH, MATCH, RelativeLayout.ABOVE, R.id.number_keyboard_layout));
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(content, new ScrollView.LayoutParams(MATCH, WRAP));

		// 标题栏：返回/关闭、标题、已绑定的卡
		RelativeLayout titleBar = new RelativeLayout(activity);
		titleBar.setBackgroundColor(0xFF1E6FC8);
		titleBar.setPadding(px(10), px(10), px(10), px(10));
		TextView back = text(activity, 150000, "返回", 16, Color.WHITE);
		back.setVisibility(View.GONE);
		titleBar.addView(back, rule(WRAP, WRAP, RelativeLayout.ALIGN_PARENT_LEFT, 0));
		titleBar.addView(text(activity, 150001, "关闭", 16, Color.WHITE), rule(WRAP, WRAP, RelativeLayout.ALIGN_PARENT_LEFT, 0));
		titleBar.addView(text(activity, View.NO_ID, "银行卡支付", 18, Color.WHITE), rule(WRAP, WRAP, RelativeLayout.CENTER_IN_PARENT, 0));
		titleBar.addView(text(activity, 150002, "已绑定的卡", 14, Color.WHITE), rule(WRAP, WRAP, RelativeLayout.ALIGN_PARENT_RIGHT, 0));
		content.addView(titleBar, new LinearLayout.LayoutParams(MATCH, WRAP));

		// 订单信息：收起时的摘要、展开后的详情、展开/收起按钮
		RelativeLayout order = panel(activity, content);
		RelativeLayout collapsed = new RelativeLayout(activity);
		collapsed.setId(600000);
		collapsed.addView(text(activity, 600001, "", 16, Color.BLACK), rule(WRAP, WRAP, RelativeLayout.ALIGN_PARENT_LEFT, 0));
		RelativeLayout.LayoutParams amountParams = rule(WRAP, WRAP, RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		amountParams.rightMargin = px(40);
		collapsed.addView(text(activity, 600002, "", 16, 0xFFE05000), amountParams);
		order.addView(collapsed, new RelativeLayout.LayoutParams(MATCH, px(40)));
		RelativeLayout expanded = new RelativeLayout(activity);
		expanded.setId(600004);
		expanded.setVisibility(View.GONE);
		LinearLayout rows = new LinearLayout(activity);
		rows.setOrientation(LinearLayout.VERTICAL);
		row(activity, rows, "商品名称：", 600014);
		row(activity, rows, "订单金额：", 600013);
		row(activity, rows, "订单编号：", 600015);
		row(activity, rows, "订单日期：", 600016);
		row(activity, rows, "订单描述：", 600017);
		expanded.addView(rows, new RelativeLayout.LayoutParams(MATCH, WRAP));
		order.addView(expanded, new RelativeLayout.LayoutParams(MATCH, WRAP));
		ImageButton expand = new ImageButton(activity);
		expand.setId(600006);
		expand.setImageResource(android.R.drawable.arrow_down_float);
		expand.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams expandParams = rule(WRAP, WRAP, RelativeLayout.ALIGN_PARENT_RIGHT, 0);
		expandParams.addRule(RelativeLayout.ALIGN_BOTTOM, 600000);
		expandParams.rightMargin = 10;
		order.addView(expand, expandParams);

		// 银行卡号
		RelativeLayout cardLayout = panel(activity, content);
		cardLayout.setId(700012);
		TextView cardLabel = text(activity, 700008, "卡号", 16, Color.BLACK);
		cardLayout.addView(cardLabel, rule(WRAP, WRAP, RelativeLayout.CENTER_VERTICAL, 0));
		EditText cardNumber = new EditText(activity);
		cardNumber.setId(700007);
		cardNumber.setHint("请输入银行卡号");
		cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
		cardNumber.setTextColor(Color.BLACK);
		cardLayout.addView(cardNumber, rule(MATCH, WRAP, RelativeLayout.RIGHT_OF, 700008));

		// 选择银行
		RelativeLayout chooseBank = panel(activity, content);
		chooseBank.setId(700006);
		ImageView bankLogo = new ImageView(activity);
		bankLogo.setId(700011);
		bankLogo.setVisibility(View.GONE);
		chooseBank.addView(bankLogo, new RelativeLayout.LayoutParams(px(32), px(32)));
		chooseBank.addView(text(activity, 700009, "选择银行", 16, Color.BLACK), rule(WRAP, WRAP, RelativeLayout.RIGHT_OF, 700011));

		Button pay = new Button(activity);
		pay.setId(700010);
		pay.setText("确定支付");
		pay.setEnabled(false);
		LinearLayout.LayoutParams payParams = new LinearLayout.LayoutParams(MATCH, WRAP);
		payParams.setMargins(px(10), px(20), px(10), px(20));
		content.addView(pay, payParams);
		return root;
	}

	private RelativeLayout panel(Activity activity, LinearLayout content) {
		RelativeLayout panel = new RelativeLayout(activity);
		panel.setBackgroundColor(Color.WHITE);
		panel.setPadding(px(10), px(8), px(10), px(8));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH, WRAP);
		params.topMargin = px(10);
		content.addView(panel, params);
		return panel;
	}

	private void row(Activity activity, LinearLayout rows, String label, int valueId) {
		LinearLayout row = new LinearLayout(activity);
		row.addView(text(activity, View.NO_ID, label, 14, Color.DKGRAY));
		row.addView(text(activity, valueId, "", 14, Color.BLACK));
		rows.addView(row);
	}

	private TextView text(Activity activity, int id, String text, int sp, int color) {
		TextView view = new TextView(activity);
		view.setId(id);
		view.setText(text);
		view.setTextSize(sp);
		view.setTextColor(color);
		view.setGravity(Gravity.CENTER_VERTICAL);
		return view;
	}

	private RelativeLayout.LayoutParams rule(int width, int height, int verb, int anchor) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.addRule(verb, anchor == 0 ? RelativeLayout.TRUE : anchor);
		return params;
	}

	private int px(int dips) {
		return (int) (dips * dp + 0.5f);
	}
}
