package com.brilavia.transfer.core;

import com.brilavia.AccountInfo;

/**
 * Reply to M057: title = bank id, status = card type, date = notice flag.
 */
public class TransferItem extends AccountInfo {

	private String title;
	private String status;
	private String date;

	public String getTitle() { return title; }
	public String getStatus() { return status; }
	public String getDate() { return date; }
}
