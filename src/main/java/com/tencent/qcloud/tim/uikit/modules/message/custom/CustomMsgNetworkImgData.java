package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * An image message whose picture is a web url (netWorkImgPath) rather than an uploaded IM image.
 */
public class CustomMsgNetworkImgData {
    public String netWorkImgPath;

    public String getNetWorkImgPath() {
        return netWorkImgPath;
    }
}
