/*
 * Serves as the WeChat callback entry point. onCreate registers an API instance and hands it the
 * launching intent, which routes requests to onReq and responses to onResp; both just close the
 * activity. Of the two message callbacks from the handler base, a get-message request opens the
 * app's launch screen. A show-message request carrying app extension data shows its extInfo as a
 * toast.
 */
package com.quadavex.media.wxapi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调入口
 */
public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

	public String tag = "WXEntryActivity";
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing this as the handler is what makes onReq and onResp run for the incoming intent.
		// The same app ID is used for creation and registration.
		IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		api.registerApp("YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);

	}

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		if(null != msg && null != msg.wxminiprogram_ext_msg) {
			String log = " WXEntryActivity onGetMessageFromWXReq ===> " + msg.wxminiprogram_ext_msg;

		}

		// 启动应用主界面
		if(null != msg) {
			PackageManager pm = getPackageManager();
			// The launch intent is looked up from the app's own package, so this starts whichever
			// activity the manifest marks as the launcher.
			Intent launchIntent = pm.getLaunchIntentForPackage(getPackageName());
			startActivity(launchIntent);
		}
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// The instanceof test also excludes a null mediaObject, so only extension payloads reach
		// the toast.
		if(null != msg && null != msg.mediaObject && (msg.mediaObject instanceof  WXAppExtendObject)) {
			WXAppExtendObject appdata = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, appdata.extInfo, Toast.LENGTH_SHORT).show();
			String log = " onShowMessageFromWXReq " + appdata.extInfo;
		}

		// Only a message carrying the app's own data has more to read.
		if(null == msg || !(msg.mediaObject instanceof WXAppExtendObject)) {
			return;
		}
		WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;

		StringBuffer details = new StringBuffer();
		details.append("description: ");
		details.append(msg.description);
		details.append("\n");
		details.append("extInfo: ");
		details.append(obj.extInfo);
		details.append("\n");
		details.append("filePath: ");
		details.append(obj.filePath);

		String title = " showmsg_title " + msg.title;
		String message = " showmsg_message " + msg.toString();
		String thumb = " showmsg_thumb_data " + msg.thumbData;
	}

	@Override
	public void onResp(BaseResp resp) {
		String result = "onResp" + "\t" + "BaseReq" +"\t"+resp.errCode+"\t"+"str"+"\t"+resp.errStr;
		// The activity finishes as soon as any response arrives, whatever its errCode.
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

}
