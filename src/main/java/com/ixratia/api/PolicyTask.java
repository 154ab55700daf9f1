/*
 * Loads one rental order from "order/detail" by the id given to setKeyword. It fills a single
 * OrderInfo with state, car, fees, take and return sides, invoice and comment data. Many values
 * are written to two fields at once by chained assignment, so both fields of a pair hold the same
 * value after a parse. The fee list is cleared and rebuilt each time, and feeItems ends up as the
 * same list object as feeList.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.FeeItem;
import com.ixratia.model.OrderInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class PolicyTask extends ApiRequest {
    private OrderInfo detail = new OrderInfo();
    private String orderId = "";

    static {
        ELibrary.getLibrary().i1("MjczNQ==");
    }

    public PolicyTask(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        orderId = keyword;
    }

    @Override
    public void beforeRequest() {
        action = "order/detail";
        // A null id from setKeyword is sent as "".
        params.put("orderId", orderId == null ? "" : orderId);

    }

    @Override
    public void onResponse() {

    }

    public OrderInfo getDetail() {
        return detail;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void parseObject(JSONObject json) {
        OrderInfo o = detail;
        // Keys read without a fallback become "" for strings and 0 for ints when absent.
        o.orderId = json.optString("orderId");
        o.orderNumber = o.orderNo = json.optString("orderNumber");
        o.orderStatus = o.orderState = json.optString("orderStatus");
        o.rentType = json.optInt("rentType");
        o.carImageUrl = json.optString("carImageUrl");
        o.carModel = o.carName = json.optString("carModel");
        o.creditAmount = json.optString("creditAmount");
        o.needPayFee = o.needPayAmount = json.optString("needPayFee");
        o.totalFee = o.totalAmount = json.optString("totalFee");
        o.rentDays = json.optString("rentDays");
        o.modifyRule = json.optString("modifyRule");
        o.specialInfo = json.optString("specialInfo");
        // Missing flags read as false.
        o.showPayAccount = o.showPayState = json.optBoolean("showPayAccount");
        o.showOrderButtons = json.optBoolean("showOrderButtons");
        o.takeCarTime = json.optString("takeCarTime");
        o.returnCarTime = json.optString("returnCarTime");
        // Missing city and store ids fall back to -1, and the service types below fall back to
        // "0".
        o.takeCityId = json.optInt("takeCityId", -1);
        o.takeCityName = json.optString("takeCityName");
        o.takeStoreId = o.takeStorePageNo = json.optInt("takeStoreId", -1);
        // takeStoreCode holds the take city id as text, so a missing city gives "-1". The return
        // side does the same with returnCityId.
        o.takeStoreCode = String.valueOf(o.takeCityId);
        o.takeStoreName = json.optString("takeStoreName");
        o.takeServiceType = o.takeType = json.optString("takeServiceType", "0");
        o.takeServiceAddress = o.fetchCarAddress = json.optString("takeServiceAddress");
        // Missing coordinates become 0, not NaN.
        o.takeLongitude = o.takeStoreLongitude = json.optDouble("takeLongitude", 0);
        o.takeLatitude = o.takeStoreAccuracy = json.optDouble("takeLatitude", 0);
        o.returnCityId = json.optInt("returnCityId", -1);
        o.returnCityName = json.optString("returnCityName");
        o.returnStoreId = o.returnStorePageNo = json.optInt("returnStoreId", -1);
        o.returnStoreCode = String.valueOf(o.returnCityId);
        o.returnStoreName = json.optString("returnStoreName");
        o.returnServiceType = o.returnType = json.optString("returnServiceType", "0");
        o.returnServiceAddress = o.sendCarAddress = json.optString("returnServiceAddress");
        o.returnLongitude = o.returnStoreLongitude = json.optDouble("returnLongitude", 0);
        o.returnLatitude = o.returnStoreAccuracy = json.optDouble("returnLatitude", 0);
        o.invoiceTitle = json.optString("invoiceTitle");
        o.invoiceAddress = json.optString("invoiceAddress");
        o.invoicePostcode = json.optString("invoicePostcode");
        o.invoiceReceiver = o.invoiceReceipts = json.optString("invoiceReceiver");
        o.invoicePhone = json.optString("invoicePhone");
        o.commentStatus = o.commentType = json.optInt("commentStatus");
        o.commentScore = json.optInt("commentScore");
        o.commentTitle = json.optString("commentTitle");
        o.commentLink = o.commentLinkUrl = json.optString("commentLink");
        // Clearing first keeps a repeated parse from doubling the fees; the scalar fields above
        // are simply overwritten.
        o.feeList.clear();
        JSONArray fees = json.optJSONArray("feeList");
        for (int i = 0; fees != null && i < fees.length(); i++) {
            JSONObject f = fees.optJSONObject(i);
            FeeItem fee = new FeeItem();
            fee.title = fee.name = f.optString("title");
            fee.amount = f.optString("amount");
            fee.priceDesc = f.optString("priceDesc");
            fee.explain = f.optString("explain");
            // A missing level defaults to 1, not 0.
            fee.level = f.optInt("level", 1);
            o.feeList.add(fee);
        }
        // Both fields refer to the same list, so a change made through one shows in the other.
        o.feeItems = o.feeList;

    }

    @Override
    public void parseArray(JSONArray json) {

    }
}
