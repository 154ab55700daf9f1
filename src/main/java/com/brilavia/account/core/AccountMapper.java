package com.brilavia.account.core;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

public class AccountMapper extends BaseRequestHandler<Account, AccountItem> {

	@Override
	protected String serialize(Account request) { return toJson(request); }

	@Override
	protected AccountItem parse(String response) throws ApiException { return fill(response, new AccountItem()); }
}
