/*
 * Receives WeChat's payment result. Both onCreate and onNewIntent hand the Intent to the IWXAPI
 * created with Config.WX_APP_ID, which calls back onResp. onResp posts the event on LiveEventBus
 * or shows a toast, then finishes. The activity sets no content view.
 */
package com.dradetia.wm1207.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.shop.event.PayEvent;
import com.dradetia.wm1207.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调: WeChat opens this screen with the answer to ShopModel.payTencent's request. A paid
 * answer goes on to PayActivity as PayEvent type 1; any other answer leaves the order unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent keeps later getIntent calls in step with the result just
        // delivered.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A response of any other command type is dropped, and the activity still finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 支付成功; -1 错误; -2 用户取消
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                LiveEventBus.get(PayEvent.class).post(new PayEvent(PayEvent.PAY_TYPE_TENCENT, resp));
            } else {
                ToastUtils.show(this, "支付取消或是失败！");
            }
        }
        // Finishing on every path means this screen never stays open after a response.
        finish();
    }
}
