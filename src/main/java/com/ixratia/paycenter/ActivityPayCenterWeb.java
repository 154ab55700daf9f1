/*
 * Loads a payment page in a WebView. It takes the URL, order id and optional fee from the intent,
 * rebuilds the order info when a fee is given, encrypts any braced segment of the URL, and loads
 * the result with PayWebViewClient handling navigation. orderInfo is public and static, so it
 * outlives this screen and is shared by every instance.
 */
package com.ixratia.paycenter;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BookingDetail;
import com.ixratia.utils.AesCipher;

import java.net.URLEncoder;

public class ActivityPayCenterWeb extends BaseFragmentActivity{
	private String orderId;//订单id
	public static BookingDetail orderInfo = null;//订单信息
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_web_layout);
		// Any failure during setup is only printed, including a missing web_url, which throws at
		// the first contains call; the page is then left unloaded.
		try {
			clearState();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void clearState() throws Exception {
		showToastResource(R.string.pay_center_title);
		
		AesCipher aesCipher = new AesCipher();//支付信息加密的类
		String url= getIntent().getStringExtra("web_url");//需要加载的url
		orderInfo = (BookingDetail) getIntent().getSerializableExtra("order_info");//订单信息
		orderId = getIntent().getStringExtra("orderId");//订单id
		String costFee = getIntent().getStringExtra("cost_fee");
		if(costFee != null && !"".equals(costFee)){//传入金额时重新创建订单信息
			// A given fee replaces any order passed in, with both cost and total set to that fee.
			orderInfo = new BookingDetail();
			orderInfo.service.costFee = costFee;
			orderInfo.service.totalFee = costFee;
			orderInfo.service.orderId = orderId;
		}
		if (orderInfo != null) {
			System.out.println("金额存好了"+orderInfo.service.totalFee);
		}
		if(url.contains("{") && url.contains("}")){//如果url需要加密则加密这一段
			// Only the first '{' and the first '}' count. For example, in a?k={x}&y the part {x},
			// braces included, is encrypted and URL-encoded, while a?k= and &y stay as they are.
			int start = url.indexOf("{");
			int end = url.indexOf("}");
			String encodeUrl = url.substring(start, end+1);
			String shouldUrl = url.substring(0, start);
			String endUrl = url.substring(end+1, url.length());
			encodeUrl = URLEncoder.encode(aesCipher.encrypt(encodeUrl), "UTF-8");
			url = shouldUrl + encodeUrl + endUrl;
		}
		WebView webView = (WebView)findViewById(R.id.web);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);        
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setBuiltInZoomControls(false);
		// Pages are always fetched fresh, not from the HTTP cache, while DOM storage and an 8 MB
		// app cache in the app's cache directory stay enabled.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setDomStorageEnabled(true);   
        webView.getSettings().setAppCacheMaxSize(1024*1024*8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
		webView.getSettings().setAllowFileAccess(true);  
		webView.getSettings().setAppCacheEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new PayWebViewClient(this));
		webView.loadUrl(url);
	}
}
