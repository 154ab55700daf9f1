package com.ixratia.model;

/**
 * The payment created for an order: Alipay order string, WeChat prepay and bank channel (api.Message2).
 */
public class Note extends BaseModel {
    public String aliPayInfo = "";
    public WxPayParams wxParams = new WxPayParams();
    public PayChannel bankChannel = new PayChannel();

    public static class WxPayParams extends BaseModel {
        public String appId = "";
        public String prepayId = "";
    }

    public static class PayChannel extends BaseModel {
    }
}
