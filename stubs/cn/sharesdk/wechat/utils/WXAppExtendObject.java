// Stand-in for ShareSDK's WXAppExtendObject (ShareSDK is not served here): the app's own data in a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {

    public String extInfo;
    public String filePath;

    WXAppExtendObject(com.tencent.mm.opensdk.modelmsg.WXAppExtendObject object) {
        extInfo = object.extInfo;
        filePath = object.filePath;
    }
}
