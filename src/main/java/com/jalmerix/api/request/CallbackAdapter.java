package com.jalmerix.api.request;

import a.bh;
import a.bo;
import a.p;

import com.jalmerix.api.bean.ResponseBean;
import com.jalmerix.api.common.CommonCallback;
import com.jalmerix.api.common.DateJsonAdapter;
import com.squareup.a.at;
import com.squareup.a.bk;

import java.io.IOException;

/**
 * Bridges delegate results to a CommonCallback; only transport errors and body parse errors reach
 * onFailure.
 */
class CallbackAdapter implements p {

	final RetrofitCall call;
	final CommonCallback callback;

	CallbackAdapter(RetrofitCall call, CommonCallback callback) {
		this.call = call;
		this.callback = callback;
	}

	@Override
	public void onFailure(bh request, IOException e) {
		callback.onFailure(e);
	}

	@Override
	public void onResponse(bo response) throws IOException {
		if (response.d()) {
			try {
				ResponseBean<String> body = (ResponseBean) new at().a(new DateJsonAdapter()).a().a(bk.a(ResponseBean.class, String.class)).a(response.h().string());
				callback.onSuccess(body);
			} catch (IOException e) {
				callback.onFailure(e);
			}
		}
		else {
			// unsuccessful HTTP status: hand the raw body on as a result with code -1
			ResponseBean body = new ResponseBean();
			// Callers must check code, because failed statuses still arrive through onSuccess with
			// the body text as message.
			body.code = -1;
			body.message = response.h().string();
			callback.onSuccess(body);
		}
	}
}
