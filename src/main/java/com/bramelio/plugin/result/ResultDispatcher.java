/*
 * Forwards each ResultModel it receives unchanged to the inherited callback; it is built from a
 * parent presenter with a null second argument.
 */
package com.bramelio.plugin.result;

import com.bramelio.plugin.Presenter.base.BasePresenter;
import com.bramelio.plugin.pay.order.model.ResultModel;

public final class ResultDispatcher extends ResultHandler {

    @Override
    public final void onResult(ResultModel mode) {
		callback.deliverResult(mode);
	}

    public ResultDispatcher(BasePresenter parent) {
        super(parent, null);
	}
}
