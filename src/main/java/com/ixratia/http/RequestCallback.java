package com.ixratia.http;

import com.d.a.ah;
import com.d.a.al;
import com.d.a.k;
import com.edog.ELibrary;

import java.io.IOException;

class RequestCallback implements k {
	final RequestClient owner;
	final ResultCallback callback;
	final ah request;
	static {
		ELibrary.getLibrary().i1("");
	}
	RequestCallback(RequestClient owner, ResultCallback callback,
			ah request) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void a(ah failedRequest, IOException e) {}
	
	@Override
	public void a(al response) {}
}
