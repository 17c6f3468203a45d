package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.UserOrderBean;
import com.jalmerix.api.request.ApiService;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class OrderListSourceImpl implements OrderListSource {

    @Override
    public RequestHandle<List<UserOrderBean>> queryOrderList(String status, String userId, PagerBean bodyBean, boolean isAll) {
        ApiService service = RetrofitClient.createSecondaryService(ApiService.class);
        // With isAll only status and the pager are sent; the second string goes out only in the
        // per-user query.
        return isAll
                ? RequestFactory.fromCall(service.getOrdersByStatus(status, bodyBean))
                : RequestFactory.fromCall(service.getUserOrdersByStatus(status, userId, bodyBean));
    }

}
