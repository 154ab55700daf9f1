// Stand-in for the WeChat SDK's pay request com.tencent.mm.sdk.modelpay.PayReq (outside code).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign;
}
