/*
 * The SDK's handleIntent delivers callbacks to this activity both when it is created and when it
 * is reused with a new intent. Only a pay-type response with ERR_OK posts an event; failed or
 * cancelled payments post nothing.
 */
package com.DorreZo.healthGuest.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.baseui.enity.RxBusUpdateEvent;
import com.kw.rxbus.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands the result of a PayReq to this activity: a successful payment goes out as WECHAT_PAY_SUCCESS.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later getIntent returns this one rather than the intent
        // the activity started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().send(new RxBusUpdateEvent(RxBusUpdateEvent.WECHAT_PAY_SUCCESS));
        }
        // Runs for every response, whether the payment succeeded, failed or was cancelled, so no
        // response leaves the activity open.
        finish();
    }
}
