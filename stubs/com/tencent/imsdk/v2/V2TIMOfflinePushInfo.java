// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

/** Offline-push settings of a message; the stand-in pushes nothing, so they are only kept. */
public class V2TIMOfflinePushInfo {
    private byte[] ext;
    private boolean disabled;
    private String oppoChannelID;
    private String vivoCategory;
    private String huaweiCategory;
    private String xiaomiChannelID;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void disablePush(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisablePush() {
        return disabled;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }

    public void setAndroidVIVOCategory(String category) {
        this.vivoCategory = category;
    }

    public void setAndroidHuaWeiCategory(String category) {
        this.huaweiCategory = category;
    }

    public void setAndroidXiaoMiChannelID(String channelID) {
        this.xiaomiChannelID = channelID;
    }
}
