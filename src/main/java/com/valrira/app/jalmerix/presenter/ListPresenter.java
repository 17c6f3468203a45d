/*
 * Presenter for a list view whose constructor registers an init handler that calls loadList and a
 * destroy handler that cancels the request held in listCall.
 */
package com.valrira.app.jalmerix.presenter;

import com.jalmerix.api.common.CommonCall;
import com.valrira.app.jalmerix.bean.PointRecord;
import com.valrira.app.jalmerix.callback.BaseMarkerView;

import java.util.List;

public class ListPresenter {
    CommonCall<List<PointRecord>> listCall;
    private BaseMarkerView view;

    public ListPresenter(BaseMarkerView v) {
        view = v;

        view.addEventListener("view_init", new ListInitHandler(this));
        view.addEventListener("view_destroy", new ListDestroyHandler(this));
    }

    final void loadList() {
    }
}
