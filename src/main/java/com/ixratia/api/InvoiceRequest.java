/*
 * Declares the invoice models, InvoiceDetail and its list of InvoiceItem, and exposes a getInvoice
 * accessor. Its request hooks add no action or parameters, and its parse methods do not assign
 * invoice.
 */
package com.ixratia.api;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceRequest extends ApiRequest {

	/**
	 * getInvoice returns this field as it stands, null unless assigned.
	 */
	private InvoiceDetail invoice;

	static {
		ELibrary.getLibrary().i1("Mjc3MA==");
	}

	public InvoiceRequest(Context context) {
		super(context);
	}

	public void setInvoiceTitle(String title){
		
	}
	
	@Override
	public void beforeRequest() {
		
	}

	@Override
	public void onResponse() {
		
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void parseObject(JSONObject result) {
		
	}
	
	
	private InvoiceItem parseItem(JSONObject result){
		return null;
	}
	
	/**
	 * A non-static inner class, so creating one needs an InvoiceRequest instance, e.g. request.new
	 * InvoiceDetail().
	 */
	public class InvoiceDetail extends BaseModel{
        public String address; 	//发票邮寄地址
        public int invoiceType;	//发票性质
        public String invoiceTitle;//发票抬头
        public String taxNo;		//纳税人识别号（纳税人资格证）
        public List<InvoiceItem> items = new ArrayList<InvoiceItem>(); //发票费用明细
	}
	
	/**
	 * Also a non-static inner class, created through an InvoiceRequest instance.
	 */
	public class InvoiceItem{
		public String itemName; 		//费用项
		public int count;  			//数量
		public int price;				//项目总价
        public int quantity;			//费用金额
        public int itemId;				//费用类型
        public int status;  			//状态
        public String remark; 			//备注 
	}

	@Override
	public void parseArray(JSONArray result) {
		
	}

	public BaseModel getInvoice() {
		return invoice;
	}
}
