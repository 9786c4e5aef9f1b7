/*
 * Activity that receives results from the WeChat SDK: on create and on each new intent it hands
 * the intent to IWXAPI, which calls back onReq or onResp. A response is wrapped in a BaseCallModel
 * with the wxpay code and the request id held in the static notifyId, passed to the web page
 * through WebViewCallJSUtil, and the activity then closes. notifyId is shared state: whatever it
 * holds when the response arrives is attached, and it is reset afterwards.
 */
package com.pelronix.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelronix.android.constant.DictionaryDefine;
import com.pelronix.android.jscall.WebViewCallJSUtil;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.util.JsonUtil;

import java.lang.ref.WeakReference;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private static String TAG = "MicroMsg.WXEntryActivity";
    public static String notifyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "", false);
        handler = new MyHandler(this);
        // If handleIntent throws, the stack trace is printed and the activity stays open, since
        // finish is only reached through the callbacks.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest intent rather
        // than the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        System.out.println(JsonUtil.toJson(req));
        // Requests are only printed as JSON; the activity closes without acting on them.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        BaseCallModel baseCallModel = new BaseCallModel(DictionaryDefine.WebJSConstant.wxpay, null);
        baseCallModel.setRequestId(notifyId);
        baseCallModel.setResult(resp);
        WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCallModel));
        // Clearing the id after each response keeps a later response from reusing a stale request
        // id.
        notifyId = "";
        finish();
    }

    private void goToGetMsg() {

    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {

    }


    private MyHandler handler;

    private static class MyHandler extends Handler {
        /**
         * A weak reference lets the activity be garbage-collected even while this handler still
         * has messages queued.
         */
        private final WeakReference<WXPayEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXPayEntryActivity wxEntry) {
            wxEntryActivityWeakReference = new WeakReference<>(wxEntry);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }
}
