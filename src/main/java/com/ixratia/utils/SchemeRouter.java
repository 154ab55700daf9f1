package com.ixratia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ixratia.R;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.account.ActivitySignUp;
import com.ixratia.activity.freeride.ActivityFreeMain;
import com.ixratia.activity.index.ActivityIndex;
import com.ixratia.activity.index.ActivitySplash;
import com.ixratia.activity.longlease.ActivityLongLeaseMain;
import com.ixratia.activity.myself.ActivityChinaCoin;
import com.ixratia.activity.myself.ActivityDaiDrivingOrderDetail;
import com.ixratia.activity.myself.ActivityFreeDrivingOrderDetail;
import com.ixratia.activity.myself.ActivityMySelfHome;
import com.ixratia.activity.myself.ActivityQuickLinkWeb;
import com.ixratia.activity.myself.ActivityShortLeaseOrderList;
import com.ixratia.activity.myself.ActivityUser;
import com.ixratia.activity.myself.ActivityUserChangePassword;
import com.ixratia.activity.myself.ActivityZiDrivingOrderDetail;
import com.ixratia.activity.navi.ActivityNaviMainNewAmap;
import com.ixratia.activity.other.ActivityWeb;
import com.ixratia.activity.shortlease.ShortleaseMainActivity;
import com.ixratia.activity.shortlease.SpecialPriceSetMainActivity;
import com.ixratia.activity.store.ActivityStoreList;
import com.ixratia.activity.store.ActivityStoreMapGaoDe;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.api.CityListTask;
import com.ixratia.api.CouponListTask;
import com.ixratia.api.SessionRequest;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.CarConfig;
import com.ixratia.model.RouteRequest;
import com.ixratia.paycenter.ActivityPayResult;
import com.ixratia.webinfo.WebUrls;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由跳转器 </br> 格式： zuche://...action=aaaaa&param=bbbbb
 * action 取第一个 & 之前的部分，param 取最后一个 param 之后的部分（选传，一般为json字符串）
 */
public class SchemeRouter {

    /**
     * Shared router. It is replaced, not reused, when getInstance is called with another Context.
     */
    private static SchemeRouter instance = null;
    private ZuCheApp app;
    /**
     * The Context that every intent in navigate is built from and started with; close_last and
     * payresult finish it when it is an Activity.
     */
    Context context;
    private Activity activity;

    private SchemeRouter(Context context) {
        this.context = context;
        // The application object is cast to ZuCheApp, so any other Application type throws
        // ClassCastException here. Login, membership and history flags are read from it.
        this.app = (ZuCheApp) context.getApplicationContext();
        this.activity = context instanceof Activity ? (Activity) context : null;

    }

    public static SchemeRouter getInstance(Context context) {
        // the router acts from the screen that asks (it finishes it for close_last, starts pages from it)
        if (instance == null || instance.context != context) {
            SchemeRouter.instance = new SchemeRouter(context);
        }
        return SchemeRouter.instance;
    }


    /**
     * 处理URL传过来的参数
     *
     * @param cms_url
     */
    public void handleScheme(String cms_url) {
        if (TextUtils.isEmpty(cms_url))
            return;
        if (!cms_url.startsWith("zuche://"))
            return;

        // The link is not parsed here; it travels in the cms_url extra to the splash screen.
        // NEW_TASK lets this start from a non-Activity Context.
        Intent intent = new Intent(this.context, ActivitySplash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP /* 0x4000000 */);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cms_url", cms_url);
        this.context.startActivity(intent);
    }

    /**
     * 处理传递过来的参数
     *
     * @param uri
     */
    public void handleDeepLink(String uri) {
        if (TextUtils.isEmpty(uri))
            return;
        if (!uri.startsWith("zuche://"))
            return;
        String param = "";
        String uriString = "";
        String actionname = "";
        uriString = uri.replace("zuche://", "");
        if (uriString.contains("&")) {
            actionname = uriString.substring(0, uriString.indexOf("&"));
            // lastIndexOf picks the final occurrence of "param", so if the value itself contains
            // that word, the cut starts there.
            if (uriString.contains("param"))
                param = uriString.substring(
                        uriString.lastIndexOf("param"), uriString.length());
        } else {
            // Without an &, the action runs from "action" to the end. If "action" is absent,
            // indexOf gives -1 and Math.max turns it into 0, so the whole remainder is used.
            actionname = uriString.substring(Math.max(uriString.indexOf("action"), 0),
                    uriString.length());
        }
        if (!TextUtils.isEmpty(actionname))
            navigate(actionname, param, uri);
    }

    private void navigate(String arg, String param, String url) {
        String actionname = "";
        // Keeps what follows the first '=', so "action=login" gives "login". With no '=', indexOf
        // is -1 and the whole string is kept.
        actionname = arg.substring(arg.indexOf("=") + 1).trim();

        // param解码问题
        if (!TextUtils.isEmpty(param) && param.contains("=")) {
            // Drops the "param=" prefix, so "param=%7B%7D" becomes "%7B%7D" and then decodes to
            // "{}".
            String temp = param.substring(param.indexOf("=") + 1, param.length());
            // 解码
            try {
                // 以ISO-8859-1方式解析出来的URL
                String str_temp = new String(temp.getBytes("ISO-8859-1"), "UTF-8");
                String str = new String(str_temp.getBytes("ISO-8859-1"), "UTF-8");
                // Only this decode feeds param. A malformed escape such as a lone '%' throws
                // IllegalArgumentException, and the raw undecoded text is kept instead.
                param = URLDecoder.decode(temp, "UTF-8");
                Log.e("zhangsan", param);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                param = temp;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                param = temp;
            }
        }

        Intent intent = new Intent();
        // Read once for the login branch; the other branches ask app.isLoggedIn() again.
        boolean isLogin = app.isLoggedIn();
        if (actionname.equals("login")) {
            if (isLogin) {
                // A logged-in user's login link goes on only when its param starts with the app
                // success URL, and a flag query is then appended. A member's register link keeps
                // its own flag, other members get flag=login and non-members get flag=notapply.
                // Any other param returns without starting a screen.
                if (param.startsWith(WebUrls.appSuccessUrl)) {
                    intent.setClass(context, ActivityWeb.class);
                    if (app.isMember()) {
                        if (param.contains("flag=register")) {

                        } else {
                            param += "?flag=login";
                        }
                    } else {
                        param += "?flag=notapply";
                    }
                    intent.putExtra("web_url", param);
                } else {
                    return;
                }
            } else {
                intent.setClass(context, ActivityLogin.class);
                // The full original link goes into the action extra. Every login-gated branch
                // below does the same, except quickly, which stores action=profile.
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("register")) { // 注册
            intent.setClass(context, ActivitySignUp.class);
        } else if (actionname.equals("index")) { // 主页
            intent.setClass(context, ActivityIndex.class);
        } else if (actionname.equals("ucar")) { // 打开车车app，没有则跳转到预下载
            // 如果车车app已经安装
            if (MapAppDetector.isAppInstalled(context,
                    "com.ixratia.ucar.pilot") && app.isShowHistory()) { //安装车车
                MapAppDetector.launchApp(context, "com.ixratia.ucar.pilot");
                // launchApp starts the other app itself, so the shared start at the end is
                // skipped.
                return;
            } else { // 没有安装车车
                intent.setClass(context, ActivityWeb.class);
                intent.putExtra("web_url",
                        "http://download.example/html5/2015/down.html?cid=200310");
                intent.putExtra("web_title",
                        context.getString(R.string.driving_rent_title2));
            }
        } else if (actionname.equals("free_drive")) { // 享自由
            intent.setClass(context, ActivityFreeMain.class);
        } else if (actionname.equals("long_lease")) { // 长租
            intent.setClass(context, ActivityLongLeaseMain.class);
        } else if (actionname.equals("navi_main")) { // 导航
            intent.setClass(context, ActivityNaviMainNewAmap.class);
        } else if (actionname.equals("store_list")) { // 门店列表
            intent.setClass(context, ActivityStoreList.class);
        } else if (actionname.equals("store_nearby")) {// 附近门店
            intent.setClass(context, ActivityStoreMapGaoDe.class);
            intent.putExtra("nearly", true);
        } else if (actionname.equals("profile")) { // 个人中心
            if (app.isLoggedIn()) { // 登录状态
                intent.setClass(context, ActivityMySelfHome.class);
            } else { // 未登录
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("change_pwd")) {
            if (app.isLoggedIn()) { // 登录状态
                intent.setClass(context, ActivityUserChangePassword.class);
            } else { // 未登录
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("user_page")) { // 用户页
            if (app.isLoggedIn()) {
                intent.setClass(context, ActivityUser.class);
                intent.putExtra("MySelfHomeEntry", new CarConfig());
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("voucher")) { // 代金券
            if (app.isLoggedIn()) {
                // The voucher and card pages go through a network request, so these branches
                // return instead of starting the shared intent.
                openVoucherPage(context);
                return;
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("card")) {// 优惠券信息
            if (app.isLoggedIn()) {
                openCardPage(context);
                return;
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("coin")) {
            if (app.isLoggedIn()) {
                intent.setClass(context, ActivityChinaCoin.class);
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("driving_order_detail")) { // 代驾订单详情
            // The order id must be non-empty and all digits, for example "12345". Anything else,
            // including a JSON body, drops the link before the login check.
            if (TextUtils.isEmpty(param) || !TextUtils.isDigitsOnly(param)) {
                return;
            }
            if (!app.isLoggedIn()) {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            } else {
                intent.setClass(context, ActivityDaiDrivingOrderDetail.class);
                intent.putExtra("orderId", param);
            }
        } else if (actionname.equals("close_last")) { // 关闭当前activity
            // close_last starts nothing. It finishes the calling Activity and does nothing for a
            // non-Activity Context.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return;
        } else if (actionname.equals("quickly")) { // 跳到秒付链接页
            if (app.isLoggedIn()) {
                // openQuickLink sets the class and the web_url on this same intent, which is then
                // started below.
                openQuickLink(intent);
            } else {
                intent.setClass(context, ActivityLogin.class);
                // After login the user lands on the profile action, not back on quickly, because
                // the stored action is fixed to action=profile.
                intent.putExtra("action", "action=profile");
            }
        } else if (actionname.equals("payresult")) {
            intent.setClass(context, ActivityPayResult.class);
            intent.putExtra("PAY_TYPE", "quicky");
            intent.putExtra("PAY_CENTER_RESULT", true);
            // The calling Activity is finished first, and the result screen is then started below
            // with the shared flags.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else if (actionname.equals("order_list")) { // 短租订单列表
            if (app.isLoggedIn()) {
                intent.setClass(context, ActivityShortLeaseOrderList.class);
                intent.putExtra("orderType", "shortLease");
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("free_drive_order_list")) { // 享自由列表
            if (app.isLoggedIn()) {
                intent.setClass(context, ActivityShortLeaseOrderList.class);
                intent.putExtra("orderType", "freedrive");
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("order_detail")) { // 短租订单详情
            // Here param must be JSON such as {"orderId":88}. The value's toString goes out as the
            // id extra, so 88 becomes "88". Unparsable JSON or a missing key gives null, and the
            // link is dropped.
            if (TextUtils.isEmpty(param)) {
                return;
            }
            if (app.isLoggedIn()) {
                intent.setClass(context, ActivityZiDrivingOrderDetail.class);
                Object orderIdValue = extractJsonValue(param, "orderId");
                if (orderIdValue == null) {
                    return;
                }
                String orderId = orderIdValue.toString(); /*
                                                                 * 需要解析
								 * 订单详情接口需要得参数
								 * id
								 */
                intent.putExtra("id", orderId);
                intent.putExtra("orderType", "shortLease");
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("free_drive_order_detail")) { // 享自由细节
            if (TextUtils.isEmpty(param)) {
                return;
            }
            if (app.isLoggedIn()) {
                intent.setClass(context, ActivityFreeDrivingOrderDetail.class);
                // Works like order_detail, but reads freeDriveOrderId and sends orderType
                // freedrive.
                Object orderIdValue = extractJsonValue(param, "freeDriveOrderId");
                if (orderIdValue == null) {
                    return;
                }
                String orderId = orderIdValue.toString(); // 需要解析
                // 订单详情接口需要得参数
                // id
                intent.putExtra("id", orderId);
                intent.putExtra("orderType", "freedrive");
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("first_free")) { // 首次免费活动
            if (app.isLoggedIn()) {
                // The session request is sent with the login phone number as its token. The branch
                // then returns and leaves any follow-up to QueryCallback, which receives this
                // router, the request and the param.
                SessionRequest request = new SessionRequest(context);
                request.setToken(app.getLoginTel());
                request.request(new QueryCallback(this, request, param));
                return;
            } else {
                intent.setClass(context, ActivityLogin.class);
                intent.putExtra("action", url);
            }
        } else if (actionname.equals("short_package")) { // 短租包车
            intent.setClass(context, SpecialPriceSetMainActivity.class);
            // parseStoreInfo gives null for bad JSON, and that null is still put into store_info.
            RouteRequest requestParam = parseStoreInfo(param);
            int residenceDays;
            try {
                // String.valueOf turns a missing key into "null", which parseInt rejects, so a
                // link without rentType is dropped. {"rentType":3} gives 3, a quoted "3" also
                // parses, and 3.5 fails.
                residenceDays = Integer.parseInt(String.valueOf(extractJsonValue(param,
                        "rentType")));
            } catch (NumberFormatException e) {
                return;
            }
            intent.putExtra("store_info", requestParam);
            intent.putExtra("rentType", residenceDays);
        } else if (actionname.equals("short_lease")) { // "短租"
            intent.setClass(context, ShortleaseMainActivity.class);
            RouteRequest requestParam = parseStoreInfo(param);
            intent.putExtra("store_info", requestParam);
        } else if (actionname.equals("store_detail")) { // 跳转到门店详情
            if (TextUtils.isEmpty(param)) {
                return;
            }
            intent.setClass(context, ActivityStoreDetail.class);
            RouteRequest params = new RouteRequest();
            try {
                // The store id travels in RouteRequest.pageNo. As with rentType, a missing or
                // non-integer storeId stops the link.
                params.pageNo = Integer.parseInt(String.valueOf(extractJsonValue(param,
                        "storeId")));
            } catch (NumberFormatException e) {
                return;
            }
            intent.putExtra("store_info", params);
        } else {
            // Unknown actions fall back to the home screen instead of being ignored.
            intent.setClass(context, ActivityIndex.class);
        }
        // Every branch that reaches this point starts with NEW_TASK, which a non-Activity Context
        // requires, and with CLEAR_TOP.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
		/* 0x10000000 */);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); /* 0x4000000 */
        context.startActivity(intent);
    }

    private void openCardPage(final Context context) {
        CouponListTask task = new CouponListTask(context);
        // Only builds and sends the coupon request. Its result goes to ItemCallback, which is
        // given this router, the context and the task.
        task.request(new ItemCallback(this, context, task));
    }

    private void openVoucherPage(Context context) {
        final CityListTask task = new CityListTask(context);
        // Same pattern as openCardPage, with a city list request and InfoCallback.
        task.request(new InfoCallback(this, context, task));
    }

    /**
     * Parses param as a JSON object and returns the raw value under key. It gives null when the
     * key is absent or when param is not valid JSON, and callers turn that null into an early
     * return or a failed parseInt.
     */
    final Object extractJsonValue(String param, String key) {
        Object rent_type = null;
        try {
            JSONObject jsonStore = new JSONObject(param);
            rent_type = jsonStore.opt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rent_type;
    }

    /**
     * 解析门店及城市参数
     */
    public static RouteRequest parseStoreInfo(String param) {
        // Builds a RouteRequest from the cityInfo and deptInfo objects. The store name, work hours
        // and id go into cityName, cityCode and pageNo, and the 24-hour and home-delivery integers
        // become booleans, so {"is24hour":1} sets enabled. The city block fills startInfo, with
        // defaults such as city id 1 and work time 08:00-21:00. A missing block makes
        // getJSONObject throw, and null is returned.
        RouteRequest params = null;
        try {
            params = new RouteRequest();

            JSONObject jsonStore = new JSONObject(param);
            JSONObject cityJson = jsonStore.getJSONObject("cityInfo");
            JSONObject deptJson = jsonStore.getJSONObject("deptInfo");

            if (cityJson != null && deptJson != null) {
                params.cityName = deptJson.optString("name", "请选择门店");
                params.cityCode = deptJson.optString("workTime", "08:00-21:00");
                params.pageNo = deptJson.optInt("id");
                params.timeoutMs = 0;
                int is24Hour = deptJson.optInt("is24hour", 0);
                params.enabled = is24Hour != 0;
                int isSendCarCity = cityJson.optInt("isSendCarCity", 0);
                /* 这个字段代表可以定制上门取还 */
                params.verified = isSendCarCity != 0;
                params.startInfo.cityName = cityJson.optString("cityName", "请选择城市");
                params.startInfo.cityId = cityJson.optInt("cityId", 1);
                params.startInfo.sendCarCity = cityJson.optInt("isSendCarCity", 0) != 0;
            } else {
                params = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            params = null;
        }
        return params;
    }

    /**
     * 跳转秒付链接页
     *
     * @param intent
     */
    private void openQuickLink(Intent intent) {
        String url_param = "";
        // For a logged-in user, the mobile number and origin are put into JSON, passed through
        // CryptoUtils.encode, URL-encoded and appended to quickPayUrl. If encoding throws,
        // url_param stays empty and the bare base URL is used.
        if (ZuCheApp.getInstance().isLoggedIn()) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("mobile", ZuCheApp.getInstance().getLoginTel());
                obj.put("origin", "android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.w("zuche", "jsonObj.toString():" + obj.toString());
            try {
                url_param = URLEncoder.encode(CryptoUtils.encode(obj.toString()),
                        "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            StringBuffer _url = new StringBuffer(ApiUrls.quickPayUrl).append(url_param);
            intent.setClass(context, ActivityQuickLinkWeb.class);
            intent.putExtra("web_url", _url.toString());
        }
    }
}
