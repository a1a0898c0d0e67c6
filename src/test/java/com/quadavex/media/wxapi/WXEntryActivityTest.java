/*
 * Checks WXEntryActivity with intents built by the real WeChat SDK: a response finishes the
 * activity, a get-message request reopens MainActivity, and a show-message request toasts the
 * extInfo of its app data.
 */
package com.quadavex.media.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.quadavex.media.ui.activity.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Plays WeChat's part: sends the request or response to WXEntryActivity, as WeChat would. */
    private static WXEntryActivity sendFromWeChat(Consumer<Bundle> toBundle) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        toBundle.accept(args.bundle);
        // Written after toBundle, so nothing that the request or response writes can replace the
        // token.
        args.bundle.putString("wx_token_key", ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // send starts an activity from these args; Robolectric records that intent instead of
        // launching it, and the intent is then used to build WXEntryActivity so the SDK parses it
        // in onCreate.
        MMessageActV2.send(app, args);
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void responseIsRelayedAndCloses() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        // A response only needs to finish the activity; the code it carries is not checked.
        assertTrue(sendFromWeChat(resp::toBundle).isFinishing());
    }

    @Test
    public void getMessageRequestReopensTheApp() {
        WXEntryActivity activity = sendFromWeChat(new GetMessageFromWX.Req()::toBundle);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showMessageRequestToastsTheAppData() {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        // extInfo is news:42; the assertion ignores the file path.
        req.message = new WXMediaMessage(new WXAppExtendObject("news:42", "/sdcard/a.txt"));
        sendFromWeChat(req::toBundle);
        assertEquals("news:42", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showMessageWithoutAppDataIsIgnored() {
        // Built without a WeChat intent and called directly with an empty message, whose
        // mediaObject is null, so no Toast may appear.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        activity.onShowMessageFromWXReq(new cn.sharesdk.wechat.utils.WXMediaMessage());
        assertNull(ShadowToast.getLatestToast());
    }
}
