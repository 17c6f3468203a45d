/*
 * Wraps an okhttp Call as a CommonCall: execute blocks and parses the body, enqueue hands the
 * result to CallbackAdapter, and cancel forwards to the delegate. An okhttp Call runs only once,
 * so use either execute or enqueue, not both.
 */
package com.jalmerix.api.request;

import okhttp3.Call;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.CommonCall;
import com.jalmerix.api.common.CommonCallback;
import com.jalmerix.api.common.DateJsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

class RetrofitCall implements CommonCall {

	final ShareSubmitter factory;
	final Call delegate;

	RetrofitCall(ShareSubmitter factory, Call delegate) {
		this.factory = factory;
		this.delegate = delegate;
	}

	/**
	 * Parses the body whatever the HTTP status, unlike the enqueue path, using DateJsonAdapter and
	 * a String-typed payload.
	 */
	public ResponseBean<String> fetchResponse() throws IOException {
		return (ResponseBean) new Moshi.Builder().add(new DateJsonAdapter()).build().adapter(Types.newParameterizedType(ResponseBean.class, String.class)).fromJson(delegate.execute().body().string());
	}

	@Override
	public void cancel() {
		delegate.cancel();
	}

	@Override
	public void enqueue(CommonCallback cb) {
		delegate.enqueue(new CallbackAdapter(this, cb));
	}

	@Override
	public Object execute() throws Throwable {
		return fetchResponse();
	}
}
