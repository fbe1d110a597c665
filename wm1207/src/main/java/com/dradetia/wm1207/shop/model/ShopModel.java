/*
 * Static helpers that send the shop's HTTP requests through OkGo and start payments. Most methods
 * only build a request, tag it with the given Context and pass the reply to the caller's
 * JsonCallback. Payment runs as a chain: actionPay checks the order and pay type, getOrderInfo
 * fetches the payment string for that order, then a new thread hands that string to payTencent for
 * type 1 or payAli for type 2. The Alipay result goes back to listeners as a PayEvent on
 * LiveEventBus.
 */
package com.dradetia.wm1207.shop.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.dradetia.wm1207.entrance.bean.EntranceDataBean2;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.shop.bean.GoodsDataBean;
import com.dradetia.wm1207.shop.bean.GoodsInfoBean;
import com.dradetia.wm1207.shop.bean.MyOrderBean;
import com.dradetia.wm1207.shop.bean.SubmitOrderBean;
import com.dradetia.wm1207.shop.bean.WXPayInfoBean;
import com.dradetia.wm1207.shop.event.PayEvent;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class ShopModel {

    /**
     * course_category_id is read from MMKVUtils.getSubjectData() at call time, so that stored
     * subject must exist.
     */
    public static void getGoodsInfo(Context context, String goodsId, JsonCallback<ResponseBean<GoodsInfoBean>> callback) {
        OkGo.<ResponseBean<GoodsInfoBean>>get(API.GOODS_INFO).tag(context)
                .params("course_category_id", MMKVUtils.getSubjectData().getId())
                .params("goods_id", goodsId)
                .execute(callback);
    }

    public static void getCoursesData(Context context, String prodIds, JsonCallback<ResponseBean<GoodsDataBean>> callback) {
        OkGo.<ResponseBean<GoodsDataBean>>get(API.COURSES_DATA).tag(context)
                .params("course_ids", prodIds)
                .execute(callback);
    }

    public static void submitOrder(Context context, boolean isGoods, String courseIds, String goodsId,
                                   JsonCallback<ResponseBean<SubmitOrderBean>> callback) {
        // product_type is 1 when isGoods and 2 otherwise; create_order_type is always 2, as in
        // getMyOrder.
        OkGo.<ResponseBean<SubmitOrderBean>>post(API.SUBMIT_ORDER).tag(context)
                .params("product_type", isGoods ? 1 : 2)
                .params("course_ids", courseIds)
                .params("create_order_type", 2)
                .params("goods_id", goodsId)
                .execute(callback);
    }

    public static void actionPay(Context context, int payType, SubmitOrderBean submitOrderBean) {
        // A null order stops here with a toast and no request is sent.
        if (submitOrderBean == null) {
            ToastUtils.show(context, "订单信息失效");
            return;
        }
        // 0 means no method was chosen; any other value goes on to getOrderInfo, whose switch acts
        // only on 1 or 2.
        if (payType == 0) {
            ToastUtils.show(context, "请选择支付方式！");
        } else {
            ShopModel.getOrderInfo(context, submitOrderBean.getOrder_sn(), payType);
        }
    }

    public static void getOrderInfo(Context context, String orderSn, int payType) {
        OkGo.<ResponseBean<String>>get(API.GET_ORDER_INFO).tag(context)
                .params("order_sn", orderSn)
                .params("pay_type", payType)
                .execute(new JsonCallback<ResponseBean<String>>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean<String>> response) {
                        String data = response.body().data;
                        // A null or empty payment string ends the chain with a toast.
                        if (TextUtils.isEmpty(data)) {
                            ToastUtils.show(context, "订单信息获取失败！");
                            return;
                        }
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // A payType other than 1 or 2 matches no case, so the thread ends
                                // without paying.
                                switch (payType) {
                                    case 1:
                                        ShopModel.payTencent(context, data);
                                        break;
                                    case 2:
                                        ShopModel.payAli(context, data, payType);
                                        break;
                                }
                            }
                        };
                        // The chosen pay call runs on this new thread rather than inside the
                        // success callback, since payV2 in payAli waits until the payment ends.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });
    }

    public static void payTencent(Context context, String data) {
        // data is parsed as WXPayInfoBean JSON, and each of its fields is copied onto the PayReq.
        WXPayInfoBean weChatPAY = new Gson().fromJson(data, WXPayInfoBean.class);

        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // The app is registered with Config.WX_APP_ID, while the appId inside the request comes
        // from the server's reply.
        api.registerApp(Config.WX_APP_ID);

        PayReq payReq = new PayReq();
        payReq.appId = weChatPAY.getAppid();
        payReq.partnerId = weChatPAY.getPartnerid();
        payReq.prepayId = weChatPAY.getPrepayid();
        payReq.packageValue = weChatPAY.getPackage_value();
        payReq.nonceStr = weChatPAY.getNoncestr();
        payReq.timeStamp = weChatPAY.getTimestamp();
        payReq.sign = weChatPAY.getSign();
        api.sendReq(payReq);
    }

    public static void payAli(Context context, String data, int payType) {
        // context must be an AppCompatActivity, or this cast throws.
        PayTask alipay = new PayTask((AppCompatActivity) context);
        // Returns only after the payment ends, and the map it returns is posted unchanged as the
        // event's object.
        Map<String, String> result = alipay.payV2(data, true);
        // 2 equals PayEvent.PAY_TYPE_ALI.
        PayEvent payEvent = new PayEvent(2, result);
        LiveEventBus.get(PayEvent.class).post(payEvent);
    }

    public static void getMyOrder(Context context, int mPage, int orderStatus, JsonCallback<ResponseBean<MyOrderBean>> callback) {
        // Each page holds Config.PAGE_SIZE orders; OrderFragment numbers pages from 1.
        OkGo.<ResponseBean<MyOrderBean>>get(API.GET_MY_ORDER).tag(context)
                .params("order_status", orderStatus)
                .params("create_order_type", 2)
                .params("page_size", Config.PAGE_SIZE)
                .params("page", mPage)
                .execute(callback);
    }

    public static void getMyOrderEntrance(Context context, String path, int mPage, int orderStatus,
                                          JsonCallback<ResponseBean<EntranceDataBean2>> mCallback) {
        // path is appended to API.BASE_URL, and the status filter goes out as status rather than
        // order_status.
        OkGo.<ResponseBean<EntranceDataBean2>>get(API.BASE_URL + path).tag(context)
                .params("status", orderStatus)
                .params("page_size", Config.PAGE_SIZE)
                .params("page", mPage)
                .execute(mCallback);
    }

    public static void getItemOrderInfo(Context context, String orderSn, JsonCallback<ResponseBean<SubmitOrderBean>> callback) {
        // An empty or null order number returns without a request, so the callback is never
        // called.
        if (TextUtils.isEmpty(orderSn)) return;
        OkGo.<ResponseBean<SubmitOrderBean>>get(API.GET_ORDER_ITEM_INFO).tag(context)
                .params("order_sn", orderSn)
                .execute(callback);
    }
}
