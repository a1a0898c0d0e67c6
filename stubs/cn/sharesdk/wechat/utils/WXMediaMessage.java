// Stand-in for ShareSDK's WXMediaMessage (ShareSDK is not served here): a WeChat message as the app reads it.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public String title;
    public String description;
    public byte[] thumbData;
    public Object mediaObject;
    public String wxminiprogram_ext_msg;

    public WXMediaMessage() {
    }

    WXMediaMessage(com.tencent.mm.opensdk.modelmsg.WXMediaMessage message) {
        title = message.title;
        description = message.description;
        thumbData = message.thumbData;
        wxminiprogram_ext_msg = message.messageExt;
        if (message.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) {
            mediaObject = new WXAppExtendObject((com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) message.mediaObject);
        }
    }
}
