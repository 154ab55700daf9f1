/*
 * Receives the accepted banks, as debit and credit tag arrays or as debit and credit tag maps.
 */
package com.brilavia.ui;

import java.util.HashMap;

/**
 * 银行数据回调
 *
 */
public abstract interface PayCallback {

	void onBankArraysLoaded(String[] debitTags, String[] creditTags);

	void onBankMapsLoaded(HashMap<String, String> debitTags, HashMap<String, String> creditTags);
}
