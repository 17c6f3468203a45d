/*
 * Builds share-order requests against the share API and the secondary ApiService, and starts share
 * submissions. The two page-number fetches use pages of six entries; fetchShareOrdersByPager
 * passes the caller's PagerBean through. submitShareOrder stores the title, content and images on
 * this object for UploadTask and UploadThread to read, so a later submission overwrites them.
 * Upload results come back through the handler to resultCallback.
 */
package com.valrira.app.jalmerix.account;

import android.os.Handler;

import com.jalmerix.api.bean.PagerBean;
import com.jalmerix.api.bean.ShareOrderBean;
import com.jalmerix.api.request.ApiService;
import com.jalmerix.api.request.ShareApi;
import com.valrira.app.jalmerix.bean.AlbumImage;
import com.valrira.app.jalmerix.common.RequestCallback;
import com.valrira.app.jalmerix.common.RequestHandle;
import com.valrira.app.jalmerix.util.RequestFactory;
import com.valrira.app.jalmerix.util.RetrofitClient;

import java.util.List;

public class ShareOrderRepository implements ShareOrderService {

    /**
     * Created with the repository, so results are delivered on the thread that built it. That
     * thread needs a Looper for a Handler to be created.
     */
    Handler handler = new ShareOrderMessageHandler(this);
    List<AlbumImage> images;
    RequestCallback<Boolean> resultCallback;

    String title;
    String content;

    @Override
    public RequestHandle<List<ShareOrderBean>> fetchShareOrders(int page){
        ShareApi api = RetrofitClient.createService(ShareApi.class);
        PagerBean pagerBean = new PagerBean();
        pagerBean.page = page;
        // Fixed page size of six for this listing.
        pagerBean.perPage = 6;
        return RequestFactory.fromCall(api.listShareOrders(pagerBean));
    }

    public  RequestHandle<String> loadShareOrderText(String id){

        ShareApi api = RetrofitClient.createService(ShareApi.class);

        return  RequestFactory.fromCall(api.praiseShare(id));

    }


    @Override
    public RequestHandle<List<ShareOrderBean>> fetchShareOrdersPage(String userId, int page) {
        ShareApi api = RetrofitClient.createService(ShareApi.class);
        PagerBean pagerBean = new PagerBean();
        pagerBean.page = page;
        pagerBean.perPage = 6;

        return RequestFactory.fromCall(api.listAllPeriodShares(userId, pagerBean));
    }

    @Override
    public RequestHandle<List<ShareOrderBean>> fetchShareOrdersByPager(String userId, PagerBean request, boolean isHot) {
        ApiService api = RetrofitClient.createSecondaryService(ApiService.class);
        // isHot selects the general share list and ignores userId. Otherwise the list is limited
        // to that user.
        if (isHot) {
            return RequestFactory.fromCall(api.getShareOrders(request));
        } else {
            return RequestFactory.fromCall(api.getUserShareOrders(userId, request));
        }
    }

    @Override
    public RequestHandle<Boolean> submitShareOrder(String title, String content, List<AlbumImage> images) {
        this.title = title;
        this.content = content;
        this.images = images;
        // Nothing starts until execute is called on the returned task.
        return new UploadTask(this);
    }
}
