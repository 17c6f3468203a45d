/*
 * Builds paged recharge queries on the secondary Retrofit service. Both methods post a PagerBean
 * with the given page and 12 items a page, and differ only in the endpoint they call.
 */
package com.valrira.app.jalmerix.account;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.RechargeRecordBean;
import com.jalmerix.api.request.ApiService;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class RechargeRecordSourceImpl implements RechargeRecordSource {

    @Override
    public RequestHandle<List<RechargeRecordBean>> fetchRechargeRecords(int pageNo) {
        ApiService service = RetrofitClient.createSecondaryService(ApiService.class);
        PagerBean pagerBean = new PagerBean();
        pagerBean.page = pageNo;
        pagerBean.perPage = 12;
        // Records come from getRechargeBills.
        return RequestFactory.fromCall(service.getRechargeBills(pagerBean));
    }

    @Override
    public RequestHandle<List<RechargeRecordBean>> fetchRechargeLog(int pageNo) {
        ApiService service = RetrofitClient.createSecondaryService(ApiService.class);
        PagerBean pagerBean = new PagerBean();
        pagerBean.page = pageNo;
        pagerBean.perPage = 12;
        // The log comes from getRechargeFees with the same paging.
        return RequestFactory.fromCall(service.getRechargeFees(pagerBean));
    }

}
