package com.brilavia.ui;

import com.brilavia.pay.PayOrder;

/**
 * 请求线程
 */
class RequestThread extends Thread {

	final OrderPayController outer;
	private final Object payload;
	private final int action;

	/**
	 * 构造方法
	 * @param controller 所属的订单支付控制器
	 * @param codeAction 请求类型
	 * @param obtainData 请求参数
	 */
	RequestThread(OrderPayController controller, int codeAction, Object obtainData) {
		outer = controller;
		action = codeAction;
		payload = obtainData;
	}

	@Override
	public void run() {
		// Payload must be a PayOrder for actions 0 and 2 and a String for 10 and 11. Action 1 ignores it.
		switch (action) {
		case 0:
			outer.submitOrder((PayOrder) payload);
			break;
		case 1:
			outer.fetchCardList();
			break;
		case 2:
			outer.submitCardOrder((PayOrder) payload);
			break;
		case 10:
			outer.fetchBankInfo((String) payload);
			break;
		case 11:
			outer.fetchBankNames((String) payload);
			break;
		default:
			break;
		}
	}
}
