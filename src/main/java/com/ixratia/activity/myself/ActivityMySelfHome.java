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
import com.ixratia.api.CouponListTask;
import com.ixratia.api.OrderDetailResult;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarConfig;

/**
 * Profile home screen. loginState starts at 0, and the time fields start at 0 until set.
 */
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
     /**
      * menuTitles has no initializer and stays null until assigned.
      */
     private String menuTitles[];
     private CarConfig userAccount;

     static {
         // Native library initialization for this class
         ELibrary.getLibrary().i1("MjIzNQ==");
     }

     /**
      * Stores the account and returns it, so the assignment can be used as a value.
      */
     static CarConfig access$2700(ActivityMySelfHome home, CarConfig config) {
         home.userAccount = config;
         return config;
     }

     /**
      * Static nested class, so it holds no implicit reference to an outer activity. The activity
      * is reached only through the ContextHolder built in the constructor.
      */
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
      * Same pattern as OrderCallback: static, with the activity wrapped in a ContextHolder.
      */
     static final class CouponCallback implements StatusListener{
    	  private ContextHolder bridge;
    	  CouponListTask couponResult;

    	  static {
    		  // Native library initialization for this class
    		  ELibrary.getLibrary().i1("MjIzMg==");
    	  }
    	  
    	  public CouponCallback(ActivityMySelfHome master, CouponListTask result) {
			bridge = new ContextHolder(master);
			couponResult = result;
		 }
   	  
   	     @Override
   	     public void onError(Object error) { }
	     @Override
	     public void onSuccess(Object data) { }
    	  
     }
     /**
      * isRefreshed starts false separately for each callback instance.
      */
     static final class ProfileCallback implements StatusListener{
    	private boolean isRefreshed = false;
  	  	private ContextHolder bridge;
      	CarConfig account;

      	static {
      		// Native library initialization for this class
      		ELibrary.getLibrary().i1("MjIzMw==");
      	}
  	  	
  	  	public ProfileCallback(ActivityMySelfHome master, CarConfig config) {
			bridge = new ContextHolder(master);
			account = config;
		}
         
         @Override
         public void onError(Object error) { }
	     @Override
	     public void onSuccess(Object data) { }		 
   }
     
     @Override
     public void onCreate(Bundle savedInstanceState) { }
	 @Override
	 protected void onNewIntent(Intent intent) { }
     @Override
     protected void onResume() { }
     @Override
     protected void onDestroy() { }
     protected void clearState() { }
     protected void initData() { }
     public void reloadHome() { }
     void showAccount(CarConfig data) { }
     @Override
     public void onClick(View v) { }
     /**
      * final, so subclasses cannot replace updateAccount.
      */
     final void updateAccount(CarConfig data) { }
	 public void openLogin(Context context) { }
	 private void loadUserInfo() { }
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) { }
     private boolean isLoggedIn() { return false; }

}
