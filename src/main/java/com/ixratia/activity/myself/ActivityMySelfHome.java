/*
 * Account home screen. On each resume it checks the login: a logged-out user is sent to
 * ActivityLogin and the screen closes, and otherwise the profile is requested. Network results
 * come back to nested StatusListener classes, which hold the activity through a ContextHolder and,
 * when both it and the data are present, post a task on uiHandler. initData binds the views and
 * registers this activity as the click listener for all tappable rows. onClick opens the matching
 * screen, sends the card request, or follows a voucher deep link, while showAccount fills the
 * header and counters from a CarConfig and keeps it in userAccount.
 */
package com.ixratia.activity.myself;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.index.ActivityAbout;
import com.ixratia.activity.index.ActivityFeedback;
import com.ixratia.activity.index.ActivityHelpCenter;
import com.ixratia.api.CouponListTask;
import com.ixratia.api.OrderDetailResult;
import com.ixratia.api.Profile;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarConfig;
import com.ixratia.utils.SchemeRouter;

public class ActivityMySelfHome extends BaseFragmentActivity implements View.OnClickListener{
	 private int loginState = 0;
	 private long lastRefreshTime;
	 private String token;
     public String nickName;
     public String avatarUrl;
     private TextView titleText;
     private TextView nameText;
     private TextView levelText;
     private ImageView vipIcon;
     private RelativeLayout headerLayout;
     private ImageView settingIcon;
     private ImageView messageIcon;
     private ImageView avatarImage;
     private long lastClickTime;
     private LinearLayout walletLayout;
     private TextView unreadText;
     private TextView balanceText;
     private TextView couponCountText;
     private LinearLayout couponLayout;
     private TextView integralText;
     private LinearLayout integralLayout;
     private TextView cardCountText;
     private LinearLayout cardLayout;
     private LinearLayout driveLayout;
     private LinearLayout carLayout;
     private LinearLayout addressLayout;
     private LinearLayout invoiceLayout;
     private LinearLayout settingLayout;
     private LinearLayout feedbackLayout;
     private LinearLayout helpLayout;
     private RelativeLayout vipLayout;
     private LinearLayout aboutLayout;
     private RelativeLayout loginLayout;
     private TextView phoneText;
     private TextView versionText;
     private ImageView arrowIcon;
     private FrameLayout contentLayout;
     private LinearLayout orderLayout;
     private TextView couponText;
     private TextView hintText;
     private TextView noticeText;
     private TextView tagText;
     private TextView pointText;
     private View divider;
     private long startTime;
     private long endTime;
     private String menuTitles[];
     /**
      * Null until showAccount or access$2700 sets it, and clearState resets it. While it is null,
      * the user-row click passes an empty CarConfig.
      */
     private CarConfig userAccount;

     static {
         // Native library initialization for this class
         ELibrary.getLibrary().i1("MjIzNQ==");
     }

     /**
      * Lets code outside an instance store the account.
      */
     static CarConfig access$2700(ActivityMySelfHome home, CarConfig config) {
         home.userAccount = config;
         return config;
     }

     private static final class OrderCallback implements StatusListener{
   	  private ContextHolder bridge;
   	  private OrderDetailResult orderResult;

   	  static {
   		  // Native library initialization for this class
   		  ELibrary.getLibrary().i1("MjIzNA==");
   	  }
   	  
   	  public OrderCallback(ActivityMySelfHome master, OrderDetailResult result) {
			bridge = new ContextHolder(master);
			orderResult = result;
	  }
  	  
  	  @Override
  	  public void onError(Object error) { }
	  @Override
	  public void onSuccess(Object data) { }
	  
	 }
     
     /**
      * Receives the card request's result; onClick creates it with the CouponListTask it was sent
      * with.
      */
     static final class CouponCallback implements StatusListener{
    	  private ContextHolder bridge;
    	  CouponListTask couponResult;

    	  static {
    		  // Native library initialization for this class
    		  ELibrary.getLibrary().i1("MjIzMg==");
    	  }
    	  
    	  /**
    	   * The ContextHolder wraps the activity, and the task is kept in couponResult.
    	   */
    	  public CouponCallback(ActivityMySelfHome master, CouponListTask result) {
			bridge = new ContextHolder(master);
			couponResult = result;
		 }
   	  
   	     @Override
   	     public void onError(Object error) {
   	    	 // the request has shown the server's message
   	     }
	     @Override
	     public void onSuccess(Object data) {
	    	 ActivityMySelfHome home = (ActivityMySelfHome) bridge.getContext();
	    	 // getContext can return null, and a null result is skipped. The work then runs as
	    	 // MySelfHomeCardTask through uiHandler, with this callback and the activity.
	    	 if (data != null && home != null) home.uiHandler.post(new MySelfHomeCardTask(this, home));
	     }
    	  
     }
     /**
      * Receives the profile result; loadUserInfo creates it with the user from that Profile.
      */
     static final class ProfileCallback implements StatusListener{
    	private boolean isRefreshed = false;
  	  	private ContextHolder bridge;
      	CarConfig account;

      	static {
      		// Native library initialization for this class
      		ELibrary.getLibrary().i1("MjIzMw==");
      	}
  	  	
  	  	/**
  	  	 * account receives profile.getUser() from loadUserInfo.
  	  	 */
  	  	public ProfileCallback(ActivityMySelfHome master, CarConfig config) {
			bridge = new ContextHolder(master);
			account = config;
		}
         
         @Override
         public void onError(Object error) {
        	 // the request has shown the server's message
         }
	     @Override
	     public void onSuccess(Object data) {
	    	 ActivityMySelfHome home = (ActivityMySelfHome) bridge.getContext();
	    	 // Same guard as in CouponCallback; the posted MySelfHomeLoginCheckTask gets this
	    	 // callback and the activity.
	    	 if (data != null && home != null) home.uiHandler.post(new MySelfHomeLoginCheckTask(this, home));
	     }
   }
     
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_myself_home);
         // Only binds the views; the profile loads in onResume, which runs after onCreate.
         initData();
     }
	 @Override
	 protected void onNewIntent(Intent intent) {
		 super.onNewIntent(intent);
		 // Replaces the intent so that later getIntent calls see the new one.
		 setIntent(intent);
	 }
     @Override
     protected void onResume() {
         super.onResume();
         // Checked on every resume, so a logout elsewhere is caught on returning here.
         if (!isLoggedIn()) {
             openLogin(this);
             // finish follows so that Back from the login screen does not come back here; the
             // return skips the profile request.
             finish();
             return;
         }
         loadUserInfo();
     }
     @Override
     protected void onDestroy() {
         super.onDestroy();
     }
     protected void clearState() {
         // Drops the account and blanks the name, phone and level; the counters keep their text.
         userAccount = null;
         for (TextView text : new TextView[] { nameText, phoneText, levelText }) {
             text.setText("");
         }
     }
     protected void initData() {
         contentLayout = (FrameLayout) findViewById(R.id.home_content);
         headerLayout = (RelativeLayout) findViewById(R.id.home_header);
         titleText = (TextView) findViewById(R.id.home_title);
         settingIcon = (ImageView) findViewById(R.id.home_setting_icon);
         messageIcon = (ImageView) findViewById(R.id.home_message_icon);
         unreadText = (TextView) findViewById(R.id.home_unread);
         loginLayout = (RelativeLayout) findViewById(R.id.home_login_layout);
         avatarImage = (ImageView) findViewById(R.id.home_avatar);
         nameText = (TextView) findViewById(R.id.home_name);
         phoneText = (TextView) findViewById(R.id.home_phone);
         levelText = (TextView) findViewById(R.id.home_level);
         tagText = (TextView) findViewById(R.id.home_tag);
         arrowIcon = (ImageView) findViewById(R.id.home_arrow);
         vipLayout = (RelativeLayout) findViewById(R.id.home_vip_layout);
         vipIcon = (ImageView) findViewById(R.id.home_vip_icon);
         noticeText = (TextView) findViewById(R.id.home_notice);
         walletLayout = (LinearLayout) findViewById(R.id.home_wallet);
         balanceText = (TextView) findViewById(R.id.home_balance);
         couponLayout = (LinearLayout) findViewById(R.id.home_coupon_layout);
         couponCountText = (TextView) findViewById(R.id.home_coupon_count);
         integralLayout = (LinearLayout) findViewById(R.id.home_integral_layout);
         integralText = (TextView) findViewById(R.id.home_integral);
         cardLayout = (LinearLayout) findViewById(R.id.home_card_layout);
         cardCountText = (TextView) findViewById(R.id.home_card_count);
         divider = findViewById(R.id.home_divider);
         hintText = (TextView) findViewById(R.id.home_hint);
         orderLayout = (LinearLayout) findViewById(R.id.home_order_layout);
         driveLayout = (LinearLayout) findViewById(R.id.home_drive_layout);
         carLayout = (LinearLayout) findViewById(R.id.home_car_layout);
         addressLayout = (LinearLayout) findViewById(R.id.home_address_layout);
         invoiceLayout = (LinearLayout) findViewById(R.id.home_invoice_layout);
         couponText = (TextView) findViewById(R.id.home_coupon_text);
         pointText = (TextView) findViewById(R.id.home_point);
         settingLayout = (LinearLayout) findViewById(R.id.home_setting_layout);
         feedbackLayout = (LinearLayout) findViewById(R.id.home_feedback_layout);
         helpLayout = (LinearLayout) findViewById(R.id.home_help_layout);
         aboutLayout = (LinearLayout) findViewById(R.id.home_about_layout);
         versionText = (TextView) findViewById(R.id.home_version);
         // The violation and pay-voucher rows are not kept in fields, so onClick tells them apart
         // by id.
         for (View v : new View[] { settingIcon, messageIcon, loginLayout, vipLayout, couponLayout, integralLayout,
                 cardLayout, orderLayout, driveLayout, carLayout, addressLayout, invoiceLayout, settingLayout,
                 feedbackLayout, helpLayout, aboutLayout, findViewById(R.id.home_violation_layout), findViewById(R.id.home_pay_voucher_layout) }) {
             v.setOnClickListener(this);
         }
     }
     /**
      * Public entry that reloads the profile, the same work onResume does after the login check.
      */
     public void reloadHome() {
         loadUserInfo();
     }
     void showAccount(CarConfig data) {
         userAccount = data;
         // An empty userName shows the mobile instead: a userName of "" with mobile 13800000000
         // shows 13800000000. userName must be non-null.
         nameText.setText(data.userName.isEmpty() ? data.mobile : data.userName);
         phoneText.setText(data.mobile);
         levelText.setText(data.level);
         balanceText.setText(data.balance);
         couponCountText.setText(data.voucherCount);
         integralText.setText(data.points);
         cardCountText.setText(data.cardCount);
     }
     @Override
     public void onClick(View v) {
         if (v == loginLayout) {
             // Opens ActivityUser with the loaded account, or with a new CarConfig before the
             // profile has arrived.
             startActivity(new Intent(this, ActivityUser.class).putExtra("MySelfHomeEntry",
                     userAccount == null ? new CarConfig() : userAccount));
         } else if (v == cardLayout) {
             // The card row sends a request first; its result reaches CouponCallback.
             CouponListTask task = new CouponListTask(this);
             task.request(new CouponCallback(this, task));
         } else if (v == couponLayout) {
             // Vouchers open through SchemeRouter by deep link rather than by a direct Intent.
             SchemeRouter.getInstance(this).handleDeepLink("zuche://action=voucher");
         } else if (v == orderLayout) {
             startActivity(new Intent(this, ActivityShortLeaseOrderList.class).putExtra("orderType", "shortLease"));
         } else {
             // Each remaining row maps to one screen; a view with no match leaves page null and
             // nothing starts.
             Class<?> page = v == driveLayout ? ActivityDriveOrderList.class : v == carLayout ? ActivityChinaCoin.class
                     : v == integralLayout ? ActivityIntegral.class : v == invoiceLayout ? MyselfInvoiceActivity.class
                     : v == feedbackLayout ? ActivityFeedback.class : v == helpLayout ? ActivityHelpCenter.class
                     : v == aboutLayout ? ActivityAbout.class
                     : v.getId() == R.id.home_violation_layout ? ViolationCredenceActivity.class
                     : v.getId() == R.id.home_pay_voucher_layout ? ActivityPaymentMoneyOrder.class : null;
             if (page != null) startActivity(new Intent(this, page));
         }
     }
     final void updateAccount(CarConfig data) { }
	 /**
	  * Uses the given context, not this activity, to start the login screen.
	  */
	 public void openLogin(Context context) {
		 context.startActivity(new Intent(context, ActivityLogin.class));
	 }
	 private void loadUserInfo() {
		 Profile profile = new Profile(this);
		 // A new Profile is sent on each call; both reloadHome and onResume come here.
		 profile.request(new ProfileCallback(this, profile.getUser()));
	 }
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);
	 }
     /**
      * Delegates to the shared app object, so the login state is not kept in this activity.
      */
     private boolean isLoggedIn() { return app.isLoggedIn(); }

}
