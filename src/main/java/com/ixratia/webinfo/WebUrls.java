/*
 * Constant addresses of the app's web pages, each built by appending a relative page path to
 * either ApiUrls.wapHost or ApiUrls.huodongHost.
 */
package com.ixratia.webinfo;

import com.ixratia.utils.ApiUrls;

public interface WebUrls {
	/**
	 * The wapHost pages live under html5/, while the huodongHost ones below mostly sit under
	 * html/appinfo/.
	 */
	public static final String easyRidePolicyUrl = ApiUrls.wapHost
			+ "html5/newversion/info/easyridepolicy.html";
	public static final String webViewUrl = ApiUrls.huodongHost
			+ "html/appinfo/webview.html";
	public static final String questionUrl = ApiUrls.huodongHost
			+ "html/appinfo/question.html";
	public static final String aboutUsUrl = ApiUrls.huodongHost
			+ "html/appinfo/aboutus.html";
	/**
	 * The service pages differ only by the number in the file name.
	 */
	public static final String service1Url = ApiUrls.huodongHost
			+ "html/appinfo/service1.html";
	public static final String service2Url = ApiUrls.huodongHost
			+ "html/appinfo/service2.html";
	public static final String service3Url = ApiUrls.huodongHost
			+ "html/appinfo/service3.html";
	public static final String service4Url = ApiUrls.huodongHost
			+ "html/appinfo/service4.html";
	public static final String service5Url = ApiUrls.huodongHost
			+ "html/appinfo/service5.html";
	public static final String service6Url = ApiUrls.huodongHost
			+ "html/appinfo/service6.html";
	public static final String service8Url = ApiUrls.huodongHost
			+ "html/appinfo/service8.html";
	public static final String new3Url = ApiUrls.huodongHost
			+ "html/appinfo/new3.html";
	public static final String new4Url = ApiUrls.huodongHost
			+ "html/appinfo/new4.html";
	public static final String new1Url = ApiUrls.huodongHost
			+ "html/appinfo/new1.html";
	public static final String appRentCoinUrl = ApiUrls.huodongHost
			+ "html/appinfo/apprentcoin.html"; // 积分规则
	public static final String appQuestionUrl = ApiUrls.huodongHost
			+ "html/appinfo/appquestion.html"; // 常见问题
	/**
	 * Uses html/application/ rather than the html/appinfo/ path of its neighbours.
	 */
	public static final String new2Url = ApiUrls.huodongHost
			+ "html/application/new2.html";
	/**
	 * Back on wapHost, under html5/user/.
	 */
	public static final String appSuccessUrl = ApiUrls.wapHost
			+ "html5/user/appsucess.html";
	public static final String appScoreUrl = ApiUrls.huodongHost
			+ "html/appinfo/appscore.html";
	public static final String appGiftCardUrl = ApiUrls.huodongHost
			+ "html/appinfo/appgiftcard.html";// 礼包规则

	/**
	 * The appShow query parameter is part of the constant, so anything appending more parameters
	 * must join them with & rather than ?.
	 */
	public static final String packageHelpUrl = ApiUrls.wapHost
			+ "html5/newversion/info/packagehelp.html?appShow=appShow";// 包时套餐介绍规则

	/**
	 * Like the other wapHost pages apart from packageHelpUrl, a plain path with no query string.
	 */
	public static final String policyUrl = ApiUrls.wapHost
			+ "html5/newversion/info/policy.html";// app政策说明及其他
}
