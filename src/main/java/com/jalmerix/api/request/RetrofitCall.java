package com.jalmerix.api.request;

import a.n;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.CommonCall;
import com.jalmerix.api.common.CommonCallback;
import com.jalmerix.api.common.DateJsonAdapter;
import com.squareup.a.at;
import com.squareup.a.bk;

import java.io.IOException;

/**
 * Wraps the delegate as a CommonCall whose results are ResponseBean values with String data.
 */
class RetrofitCall implements CommonCall {

	final ShareSubmitter factory;
	final n delegate;

	RetrofitCall(ShareSubmitter factory, n delegate) {
		this.factory = factory;
		this.delegate = delegate;
	}

	public ResponseBean<String> fetchResponse() throws IOException {
		// DateJsonAdapter is registered first, so Date fields parse from epoch millisecond
		// numbers.
		return (ResponseBean) new at().a(new DateJsonAdapter()).a().a(bk.a(ResponseBean.class, String.class)).a(delegate.a().h().string());
	}

	@Override
	public void cancel() {
		delegate.b();
	}

	@Override
	public void enqueue(CommonCallback cb) {
		delegate.a(new CallbackAdapter(this, cb));
	}

	@Override
	public Object execute() throws Throwable {
		return fetchResponse();
	}
}
