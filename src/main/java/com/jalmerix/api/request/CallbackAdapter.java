/*
 * Adapts okhttp's asynchronous callback to CommonCallback: network failures reach onFailure, and
 * every received response reaches onSuccess.
 */
package com.jalmerix.api.request;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Callback;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.CommonCallback;
import com.jalmerix.api.common.DateJsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

class CallbackAdapter implements Callback {

	final RetrofitCall call;
	final CommonCallback callback;

	CallbackAdapter(RetrofitCall call, CommonCallback callback) {
		this.call = call;
		this.callback = callback;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		callback.onFailure(e);
	}

	@Override
	public void onResponse(Response response) throws IOException {
		// Only 2xx statuses are parsed; a 404 with body "Not Found" still calls onSuccess, with
		// code -1 and that message.
		if (response.isSuccessful()) {
			try {
				// Parses once with a new Moshi using DateJsonAdapter and a String-typed payload; a
				// read or parse IOException goes to onFailure.
				ResponseBean<String> body = (ResponseBean) new Moshi.Builder().add(new DateJsonAdapter()).build().adapter(Types.newParameterizedType(ResponseBean.class, String.class)).fromJson(response.body().string());
				callback.onSuccess(body);
			} catch (IOException e) {
				callback.onFailure(e);
			}
		}
		else {
			// unsuccessful HTTP status: hand the raw body on as a result with code -1
			ResponseBean body = new ResponseBean();
			body.code = -1;
			body.message = response.body().string();
			callback.onSuccess(body);
		}
	}
}
