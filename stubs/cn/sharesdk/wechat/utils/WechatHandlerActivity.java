// Stand-in for ShareSDK's WechatHandlerActivity (ShareSDK is not served here): hands the launching
// intent to the WeChat SDK and passes WeChat's message requests to the two callbacks below.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
                if (req instanceof GetMessageFromWX.Req) {
                    onGetMessageFromWXReq(new WXMediaMessage());
                } else if (req instanceof ShowMessageFromWX.Req) {
                    onShowMessageFromWXReq(new WXMediaMessage(((ShowMessageFromWX.Req) req).message));
                }
            }

            @Override
            public void onResp(BaseResp resp) {
            }
        });
    }

    /** WeChat asks the app for a message: msg is a new one for the app to fill. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows a message that the app sent it. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
