/*
 * Lets the user enter a card number on a custom number keyboard, looks up the card's bank on the
 * server, and opens BrilaviaCreditCardPayActivity when the bank is supported. onCreate picks a
 * layout by screen size, reads the order and card extras, wires views and listeners, then rebuilds
 * the global credit and debit bank lists. As the number is typed it is grouped in fours and kept
 * encrypted in encryptedCardNumber. The pay button runs task code 0, whose step queryBankByCard
 * posts message 0 or 1 back to onMessage. On success, navigateToPay looks up the returned bank id
 * in the rebuilt lists.
 */
package com.brilavia.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.BaseActivity;
import com.brilavia.model.KeyValueRecord;
import com.brilavia.model.PaymentOrder;
import com.brilavia.order.PayOrder;
import com.brilavia.transfer.core.Transfer;
import com.brilavia.transfer.core.TransferItem;
import com.brilavia.transfer.core.TransferMapper;
import com.brilavia.ui.panels.PanelOverlayView;
import com.brilavia.ui.primary.PlaceholderViewFactory;
import com.brilavia.ui.slotone.SlotOne7;
import com.brilavia.ui.slotthree.SlotThree8;
import com.brilavia.ui.slottwo.SlotTwo9;
import com.brilavia.util.CommonUtils;
import com.brilavia.util.GlobalData;
import com.brilavia.encoding.StringCodec;

import java.util.ArrayList;

public class BrilaviaOrderFormActivity extends BaseActivity implements View.OnClickListener{
	
	private ImageButton expandButton;
	private RelativeLayout collapsedLayout;
	private RelativeLayout expandedLayout;
	private ScrollView scrollView;
	/**
	 * 点击银行卡布局，可以直接选择银行信息
	 */
	private RelativeLayout chooseCardLayout;
	/**
	 * 自定义软键盘控件
	 */
	private NumberKeyboard popupHelper = new NumberKeyboard();
	/**
	 * 订单信息展开/收起时的滚动距离，默认为220
	 */
	public static int scrollDistance = 220;
	/**
	 * 银行卡号输入框
	 */
	private EditText cardNumberInput;
	private TextView optionOneText;
	private TextView optionTwoText;
	/**
	 * 确定支付按钮
	 */
	private Button payButton;
	/**
	 * 订单基本信息
	 */
	private PayOrder orderInfo;
	/**是否从二级页面跳转过来**/
	private boolean fromSecondPayPage;
	/**
	 * 绑定信息布局
	 */
	private RelativeLayout cardLayout;
	/**
	 * 银行名称
	 */
	private TextView bankNameView;
	/**
	 * 银行logo
	 */
	private ImageView bankLogo;
	private TextView orderNameView;
	private TextView orderAmountView;
	private TextView orderIdView;
	private TextView orderDateView;
	private TextView orderDescView;
	
	private TextView summaryNameView;
	private TextView summaryAmountView;

	/**
	 * 绑定银行卡按钮
	 */
	private TextView bindCardsText;
	/**
	 * Starts as an empty PaymentOrder but is replaced by the "mCardInfo" extra whenever the intent
	 * has extras, which can leave it null; initViews checks for that.
	 */
	private PaymentOrder cardInfo = new PaymentOrder();
	/**选择的银行信息**/
	private KeyValueRecord selectedBank;
	/**加密后的交易卡号**/
	private String encryptedCardNumber;
	/**
	 * Read and flipped only in initViews; onCardNumberEdited does its own grouping and ignores it.
	 */
	private boolean spacingEnabled = true;
	/**
	 * Created together with errorDialog, once, in showErrorDialog and then reused.
	 */
	private LoadingDialogHelper errorDialogHelper;
	private AlertDialog errorDialog;
	/**
	 * Defaults to "1" and is overwritten by the bank query reply in onMessage; navigateToPay reads
	 * it, and a "0" or null value sets the extra flag there.
	 */
	private String noticeFlag = "1";// 交易通知标记
	

	/**
	 * Messages 0 and 1 are the ones queryBankByCard builds; each case first ends the running task
	 * so the progress state clears before any dialog or page change.
	 */
	@Override
	public void onMessage(Message message) {
		switch (message.what) {
		/**
		 * 查询成功，根据卡类型跳转支付页面
		 */
		case 0:
			onTaskFinished();
			// These keys match the ones queryBankByCard fills from a "00" reply: the title gives
			// the bank id, the status gives the card type and the date gives the notice flag.
			String bankId = (String)message.getData().get("bankId");
			String cardType = message.getData().getString("cardType");
			noticeFlag = message.getData().getString("noticeFlag");
			//跳转页面
			navigateToPay(cardType,bankId);

			break;
		/**
		 * 查询银行信息失败
		 */
		case 1:
			onTaskFinished();
			String msg = message.getData().getString("responseMsg");
			Log.d(">>>>>QmoneyOrderFormActivity<<<<<", "银行卡验证信息 "+msg);
			CommonUtils.createDialog(BrilaviaOrderFormActivity.this, "", msg,null).show();
			break;
		
		case 1110:
			onTaskFinished();
			CommonUtils.createDialog(BrilaviaOrderFormActivity.this, "", "网络不可用，请检查网络设置", null).show();
			break;

		default:
			break;
		}
	}

	/**
	 * The order matters: setupLayoutForScreen must set the content view and read the extras before
	 * initViews looks up views and fills them from orderInfo and cardInfo, and setListeners comes
	 * after initViews so the watcher does not fire for the prefilled card number.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//根据屏幕尺寸设置布局
		setupLayoutForScreen();
		//初始化控件
		initViews();
		//设置监听
		setListeners();
		//初始化银行列表
		loadBankLists();
	}

	/**
	 * 根据屏幕的宽、高设置布局
	 */
	private void setupLayoutForScreen() {
		// Registers the screen with KeyValueRecord; exitPage removes it again.
		KeyValueRecord.addActivity(this);
		// The first matching size wins, so order matters: a 480x854 screen skips the 480x800
		// branch and takes the next one, a 600x1024 screen fails the 640x960 test on height and
		// reaches its own branch, and anything over 800x1280 falls to the same view as the
		// 800x1280 branch.
		if(GlobalData.screenWidth<=240&&GlobalData.screenHeight<=320){
			setContentView(new PlaceholderViewFactory().createView(this));
		}else if(GlobalData.screenWidth<=320&&GlobalData.screenHeight<=480){
			setContentView(new com.brilavia.ui.secondary.PlaceholderViewFactory().createView(this));
		}else if(GlobalData.screenWidth<=480&&GlobalData.screenHeight<=800){
			setContentView(new com.brilavia.ui.tertiary.PlaceholderViewFactory().createView(this));
		}else if (GlobalData.screenWidth <= 480 && GlobalData.screenHeight <= 854) {
			setContentView(new SlotOne7().create(this));
		} else if (GlobalData.screenWidth <= 540 && GlobalData.screenHeight <= 960) {
			setContentView(new SlotTwo9().create(this));
		}else if (GlobalData.screenWidth <= 640 && GlobalData.screenHeight <= 960) {
			setContentView(new PanelOverlayView().createView(this));
		}else if (GlobalData.screenWidth <= 600 && GlobalData.screenHeight <= 1024) {
			setContentView(new SlotThree8().create(this));
		} else if (GlobalData.screenWidth <= 720 && GlobalData.screenHeight <= 1280) {
			setContentView(new com.brilavia.ui.overlays.OverlayPopupView().createView(this));
		} else if (GlobalData.screenWidth <= 800 && GlobalData.screenHeight <= 1280) {
			setContentView(new com.brilavia.ui.banners.BannerOverlayView().createView(this));
		} else {
			setContentView(new com.brilavia.ui.banners.BannerOverlayView().createView(this));
		}
		// Missing keys give null, so orderInfo and cardInfo can be null after this even though
		// extras exist.
		Bundle extras = getIntent().getExtras();
                if (extras != null) {
                	orderInfo = (PayOrder) extras.getSerializable("orderInfo");
                	cardInfo = (PaymentOrder) extras.getSerializable("mCardInfo");
                	fromSecondPayPage = extras.getBoolean("isFromSecondPayPage");
                }
	}
	/**
	 * 初始化控件
	 */
	private void initViews() {
		expandButton = (ImageButton) findViewById(600006);
		collapsedLayout = (RelativeLayout) findViewById(600000);
		expandedLayout = (RelativeLayout) findViewById(600004);
		//银行卡布局，点击选择银行
		chooseCardLayout = (RelativeLayout) findViewById(700006);
		//滚动布局
		scrollView = (ScrollView) findViewById(700002);
		//银行卡输入框
		cardNumberInput = (EditText) findViewById(700007);		
		//禁止系统键盘
		cardNumberInput.setInputType(InputType.TYPE_NULL);
		//支付方式标识布局
		optionOneText = (TextView) findViewById(150000);
		optionTwoText = (TextView) findViewById(150001);
		//绑定银行卡按钮
		bindCardsText = (TextView) findViewById(150002);
		//隐藏该按钮
		bindCardsText.setVisibility(View.GONE);
		// When the caller set isFromSecondPayPage, only the first close option is shown; both
		// options close the page the same way in onClick.
		if(fromSecondPayPage) {
			optionTwoText.setVisibility(View.GONE);
			optionOneText.setVisibility(View.VISIBLE);
		}
		//确定支付按钮
		payButton = (Button) findViewById(700010);
		//绑定信息布局
		cardLayout = (RelativeLayout) findViewById(700012);
		//银行卡名
		bankNameView = (TextView) findViewById(700009);
		//根据选择的银行设置logo
		bankLogo = (ImageView) findViewById(700011);
		orderNameView = (TextView) findViewById(600014);
		orderAmountView = (TextView) findViewById(600013);
		orderIdView = (TextView) findViewById(600015);
		orderDateView = (TextView) findViewById(600016);
		orderDescView = (TextView) findViewById(600017);
		summaryNameView = (TextView) findViewById(600001);
		summaryAmountView = (TextView) findViewById(600002);
		
		// The order name and amount are written twice: once to the expanded order details and once
		// to the summary shown while the panel is collapsed.
		if(orderInfo != null){
			orderNameView.setText(orderInfo.getOrderName());
			orderAmountView.setText(CommonUtils.formatAmount(orderInfo.getAmount()));
			orderIdView.setText(orderInfo.getOrderId());
			orderDateView.setText(CommonUtils.formatDate(orderInfo.getOrderDate()));
			orderDescView.setText(orderInfo.getOrderDesc());
			
			summaryNameView.setText(orderInfo.getOrderName());
			summaryAmountView.setText(CommonUtils.formatAmount(orderInfo.getAmount()));
		}
		// Prefills the field from a passed card. The text is set before setListeners attaches the
		// watcher, so onCardNumberEdited does not run for this prefill.
		if(cardInfo !=null){
			if (!cardInfo.getCardNo().equals("")) {
				String cardNumber = cardInfo.getCardNo();
				if (this.spacingEnabled) {
					// 去除空格
					String digits = cardNumber.toString().replace(" ", "").trim();
					StringBuffer sb = new StringBuffer(digits);
					int index = 0;
					// 每隔四个字符串之间插入空格
					for (int i = 0; i < digits.length(); i++) {
						// A space goes in before every fourth digit, shifted by the spaces already
						// inserted. For 14 digits "12345678901234", spaces go in at 4, 9 and 14,
						// giving "1234 5678 9012 34".
						if (i > 0 && i % 4 == 0) {
							sb.insert(i + index, " ");
							index++;
						}
					}
					String spaced = sb.toString().trim();
					this.spacingEnabled = false;
					cardNumberInput.setText(spaced);
				} else {
					this.spacingEnabled = true;
				}
				//加密交易卡号
				encryptedCardNumber = StringCodec.transform(cardNumber.toString().replace(" ", "").trim(),GlobalData.cardKey);
				// Paying is allowed only when the stored number, trimmed, is longer than 13
				// characters, matching the 14-digit minimum used in onCardNumberEdited.
				if (!TextUtils.isEmpty(cardNumber)
						&& 13 < cardNumber.toString().trim().length()) {
					payButton.setEnabled(true);
				} else {
					payButton.setEnabled(false);
				}
				
			}
			// Both card-type branches set the same text, taken from the shared hint view.
			if(!GlobalData.bankHint.getText().equals("")){
				if(cardInfo.getCardType().equals("1")){
					bankNameView.setText(GlobalData.bankHint.getText() + "");
				}else{
					bankNameView.setText(GlobalData.bankHint.getText() + "");
				}
			}
		}
	}
	/**
	 * 设置监听
	 */
	private void setListeners() {
		expandButton.setOnClickListener(this);
		optionTwoText.setOnClickListener(this);
		optionOneText.setOnClickListener(this);
		bindCardsText.setOnClickListener(this);
		chooseCardLayout.setOnClickListener(this);
		payButton.setOnClickListener(this);
		cardNumberInput.setOnClickListener(this);
		// The watcher calls back into onCardNumberEdited, which regroups and re-encrypts the
		// number on every edit.
		cardNumberInput.addTextChangedListener(new OrderFormTextWatcher(this));
	}
        /**
         * 初始化银行列表
         **/
	private void loadBankLists() {
		// The lists are cleared first so that recreating the screen does not add the same banks
		// twice.
		GlobalData.creditBanks.clear();
		GlobalData.debitBanks.clear();
		if (GlobalData.creditBankIds != null) {
			for (String bank : GlobalData.creditBankIds) {
				KeyValueRecord suportBank = new KeyValueRecord();
				suportBank.setKey(bank);
				suportBank.setValue(GlobalData.creditBankNames.get(bank));
				// Kind "1" marks credit banks and "2" debit banks; navigateToPay and
				// onActivityResult compare against the same strings.
				suportBank.setKind("1");
				GlobalData.creditBanks.add(suportBank);
			}
		}
		if (GlobalData.debitBankIds != null) {
			for (String bank : GlobalData.debitBankIds) {
				KeyValueRecord suportBank = new KeyValueRecord();
				suportBank.setKey(bank);
				suportBank.setValue(GlobalData.debitBankNames.get(bank));
				suportBank.setKind("2");
				GlobalData.debitBanks.add(suportBank);
			}
		}
	}
	
	/**
	 * Taps on the two close options and the back key first hide an open keyboard and only exit on
	 * a second action.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case 600006://点击展开/收起订单信息
			toggleExpandPanel();
			break;
		case 150000://点击关闭页面
			if (popupHelper.isShown()) {
				popupHelper.hide();
				return;
			}
			exitPage();
			break;
		case 150001://点击关闭页面
			if (popupHelper.isShown()) {
				popupHelper.hide();
				return;
			} 
			exitPage();
			break;
		case 150002://绑定银行卡按钮：跳转绑定
			popupHelper.hide();
			openBindCardsPage();
			break;
		case 700006://点击选择银行
			// Request code 0; the picker's reply is handled by resultCode alone in
			// onActivityResult.
			startActivityForResult(new Intent(this, BrilaviaChooseCardActivity.class), 0);
			break;
		case 700007://点击显示软键盘
			showKeyboard();
			break;
		// Pay: hides the keyboard, shows the progress message, then starts task code 0, the case
		// onTaskComplete maps to queryBankByCard.
		case 700010:
			popupHelper.hide();
			showMessage("");
			onServiceResult(null,"",0);
			break;
			default:
				break;
		}
	}
	
	/**
	 * Task code 0 is the one the pay button starts; other codes are ignored.
	 */
	@Override
	public void onTaskComplete(Object result, int taskCode) {
		switch (taskCode) {
		//查询银行基本信息
		case 0:
			queryBankByCard();
			break;

		default:
			break;
		}
		
	}
	/**
	 * 根据卡号查询银行信息
	 */
	public void queryBankByCard(){
	    TransferMapper itemMapper = new TransferMapper();    
	    Transfer transfer = new Transfer();
	    // Prefers the number decrypted from encryptedCardNumber; if that gives an empty string, it
	    // falls back to the field text with spaces removed.
	    String cardNo = StringCodec.reverseTransform(encryptedCardNumber, GlobalData.cardKey);
	    if("".equals(cardNo)||cardNo==null){
	    	cardNo = cardNumberInput.getText().toString().replace(" ", "");
	    }
	    transfer.setName(cardNo);
	    // Request type "M057" is added to the transfer before it is sent to GlobalData.serverUrl.
	    CommonUtils.prepareRequest(BrilaviaOrderFormActivity.this, "M057", transfer);
	    TransferItem item = itemMapper.execute(transfer, GlobalData.serverUrl);
	    Message msg = new Message();
	    Bundle b = new Bundle();
	    // "00" is the only success code; any other code passes the server's message on to message
	    // 1.
	    if("00".equals(item.getCode())){
	    	b.putString("bankId", item.getTitle());
	    	b.putString("cardType", item.getStatus());
	    	b.putString("noticeFlag", item.getDate());
	    	msg.setData(b);
	    	msg.what = 0;
	    }else{
	    	b.putString("responseMsg", item.getMessage());
	    	msg.setData(b);
	    	msg.what = 1;
	    }
	    // Hands the result to processMessage so onMessage can act on the screen.
	    processMessage(msg);
	}
	/**
	 * 显示软键盘
	 **/
	private void showKeyboard() {
		// Sets up the keyboard only when it is not already shown, so repeated taps on the field do
		// not build a second one.
		if (!popupHelper.isShown()) {
			popupHelper.setup(this, cardNumberInput, new OrderFormCallback(this), false);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back with the keyboard open only closes the keyboard and consumes the key.
			if (popupHelper.isShown()) {
				popupHelper.hide();
				return true;
			} 
			exitPage();
			break;
		}
		// After exitPage has already called finish, the key is still passed to the default
		// handler.
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 处理页面弹窗，活动回收
	 */
	private void exitPage() {
		// Undoes the registration made in setupLayoutForScreen before finishing.
		dismissProgress();
		KeyValueRecord.removeActivity(BrilaviaOrderFormActivity.this);
		System.gc();
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		switch (resultCode) {
		case 0:
			// Back from the picker gives no data.
			KeyValueRecord bankInfo = data == null ? null : (KeyValueRecord) data.getSerializableExtra("bankInfo");
			if (bankInfo != null) {
				String script = null;
				// Kind "1" adds the credit label; any other non-empty kind adds the debit label;
				// an empty kind leaves script null, and then the display is not updated.
				if (!TextUtils.isEmpty(bankInfo.getKind())) {
					if ("1".equals(bankInfo.getKind())) {
						script = " 信用卡";
					} else {
						script = " 借记卡";
					}
				}
				if (!TextUtils.isEmpty(bankInfo.getValue()) && !TextUtils.isEmpty(script)) {
					// The logo name is built from the bank key, lower-cased: key "XYZ" loads
					// imagePath + "bank_xyz".
					Bitmap mBitmap = BitmapLoader.getBitmap(this, GlobalData.imagePath + "bank_" + bankInfo.getKey().toLowerCase());
					bankLogo.setImageBitmap(mBitmap);
					bankLogo.setVisibility(View.VISIBLE);
					bankNameView.setText(bankInfo.getValue() + script);
				}
				// Kept even when the display was not updated; navigateToPay compares against it to
				// decide whether to redraw.
				this.selectedBank = bankInfo;
			}
			break;
		}
	}
	/**
	 * 根据卡类型和银行跳转到支付页面
	 * @param cardType
	 * @param bankId
	 */
	private void navigateToPay(String cardType, String bankId) {
		ArrayList<KeyValueRecord> list;
		String mark = "";
		// Card type "1" uses the credit list and "2" the debit list and sets
		// GlobalData.isCreditCard to match; any other type is refused with the out-of-range
		// dialog.
		if ("1".equals(cardType)) {
			list = GlobalData.creditBanks;
			GlobalData.isCreditCard = true;
			mark = "";
		} else if ("2".equals(cardType)) {
			list = GlobalData.debitBanks;
			GlobalData.isCreditCard = false;
			mark = "";
		} else {
			showErrorDialog("您填写的银行卡不在受理范围内");
			return;
		}
		
		// Linear search by bank id; the first match opens the pay page and returns, so a later
		// duplicate key is never reached.
		for (int i = 0; i < list.size(); i++) {
			KeyValueRecord bankInfo = list.get(i);
			if (bankId.equals(bankInfo.getKey())) {
				// The logo and name are redrawn unless the bank the user picked already has the
				// same name and the same kind as the detected card.
				if (selectedBank != null) {
					if (TextUtils.isEmpty(selectedBank.getValue())
							|| !selectedBank.getValue().equals(bankInfo.getValue())
							|| TextUtils.isEmpty(selectedBank.getKind())
							|| !selectedBank.getKind().equals(cardType)) {
						Bitmap mBitmap = BitmapLoader.getBitmap(this, GlobalData.imagePath + "bank_" + bankInfo.getKey().toLowerCase());
						bankLogo.setImageBitmap(mBitmap);
						bankLogo.setVisibility(View.VISIBLE);
						bankNameView.setText(bankInfo.getValue() + mark);
					}
				} else {
					Bitmap mBitmap = BitmapLoader.getBitmap(this, GlobalData.imagePath + "bank_" + bankInfo.getKey().toLowerCase());
					bankLogo.setImageBitmap(mBitmap);
					bankLogo.setVisibility(View.VISIBLE);
					bankNameView.setText(bankInfo.getValue() + mark);
				}
				
				Intent intent = new Intent(this, BrilaviaCreditCardPayActivity.class);
				Bundle bn = new Bundle();
				// Fields are reused: currency carries the bank id, orderNo the bank name, body the
				// card type, notifyUrl the bank's remark and merchantNo the plain card digits;
				// BrilaviaPayActivity reads the bank id from currency and the name from orderNo.
				PaymentOrder mCardInfo=new PaymentOrder();
				mCardInfo.setCurrency(bankId);
				mCardInfo.setOrderNo(bankInfo.getValue());
				mCardInfo.setBody(cardType);
				mCardInfo.setNotifyUrl(bankInfo.getRemark());
				mCardInfo.setMerchantNo(cardNumberInput.getText().toString().replace(" ", "").trim());
				// The extra flag is set only for one bank id, with a debit card, when the query's
				// notice flag is "0" or missing.
				if(bankId.equals("ICBC")&&cardType.equals("2")&&("0".equals(noticeFlag) || noticeFlag == null)){
					bn.putBoolean("gongshangFaq", true);
				}
				bn.putSerializable("cardInfo", mCardInfo);
				bn.putSerializable("orderInfo", orderInfo);
				intent.putExtras(bn);
				startActivity(intent);
				return;
			}
		}
			// Reached when no bank in the chosen list has the returned id.
			showErrorDialog("您填写的银行卡不在受理范围内");
	}
	/**
	 * 显示错误信息
	 * @param errorMessage
	 */
	private void showErrorDialog(String errorMessage) {
		// Builds the helper and dialog together the first time, or again if either is missing,
		// then reuses them.
		if (errorDialog == null || errorDialogHelper==null) {
		    errorDialogHelper=new LoadingDialogHelper(this);
			errorDialog = errorDialogHelper.createDialog();
		}
		errorDialogHelper.setMessage(errorMessage);
		// An error that arrives while the dialog is open only replaces its message.
		if (!errorDialog.isShowing()) {
			errorDialog.show();
		}
	}
	/**
	 * 绑定银行卡页面
	 */
	private void openBindCardsPage() {
		startActivity(new Intent(this,
				BrilaviaBindCardsActivity.class));
	}


	/**
	 * Switches between the collapsed summary and the expanded order details. The expand button is
	 * re-anchored to the bottom of whichever layout stays visible, and it is turned half a turn.
	 */
	private void toggleExpandPanel() {
		// 点击折叠
		if (expandedLayout.getVisibility() == View.VISIBLE) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// Anchors to the collapsed layout, the view looked up with this id in initViews.
			params.addRule(RelativeLayout.ALIGN_BOTTOM,600000);
			params.rightMargin = 10;
			expandButton.setLayoutParams(params);
			// 执行滚动
			scrollView.smoothScrollTo(scrollDistance, 0);
			expandedLayout.setVisibility(View.GONE);
			collapsedLayout.setVisibility(View.VISIBLE);

			// RotateAnimation(起始角度, 结束角度, x轴选择中心点, x轴坐标, y轴选择中心点, y轴坐标)
			RotateAnimation ra = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
			ra.setDuration(500);
			// Keeps the final angle after the animation ends, so the arrow stays turned until the
			// next toggle.
			ra.setFillAfter(true);
			expandButton.startAnimation(ra);
		} else {// 点击展开
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			// Anchors to the expanded layout, the one that becomes visible below.
			params.addRule(RelativeLayout.ALIGN_BOTTOM,600004);
			params.rightMargin = 10;
			expandButton.setLayoutParams(params);
			expandedLayout.setVisibility(View.VISIBLE);
			collapsedLayout.setVisibility(View.GONE);

			// 执行滚动
			scrollView.smoothScrollTo(0, scrollDistance);

			// RotateAnimation(起始角度, 结束角度, x轴选择中心点, x轴坐标, y轴选择中心点, y轴坐标)
			RotateAnimation ra = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
			ra.setDuration(500);
			ra.setFillAfter(true);
			expandButton.startAnimation(ra);
		}
	}


	/** The card field changed: group its digits in fours, keep it encrypted, allow paying past 13 digits. */
	void onCardNumberEdited() {
		String text = cardNumberInput.getText().toString();
		String digits = text.replace(" ", "");
		// Puts a space after each group of four digits that is followed by another digit, so
		// "123456789" becomes "1234 5678 9" with no trailing space.
		String spaced = digits.replaceAll("(\\d{4})(?=\\d)", "$1 ");
		// setText fires the watcher again, so this pass returns and the next pass, whose text
		// already matches, does the encryption once; the cursor is moved to the end so typing
		// continues after the last digit.
		if (!spaced.equals(text)) {
			cardNumberInput.setText(spaced);
			cardNumberInput.setSelection(spaced.length());
			return;
		}
		encryptedCardNumber = StringCodec.transform(digits, GlobalData.cardKey);
		// For example, 13 digits keep the button disabled and 14 enable it.
		payButton.setEnabled(digits.length() > 13);
	}

	/** Keeps the card field above the number keyboard while it shows. */
	void scrollForKeyboard(boolean shown) {
		// Scrolls to the card layout's top while the keyboard is shown and back to the top when it
		// hides.
		scrollView.smoothScrollTo(0, shown ? cardLayout.getTop() : 0);
	}
}
