// Stand-in for Umeng share (com.umeng.socialize, share-core), which no registry here serves: only the members this app calls. No share SDK is here, so nothing is shared.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo"),
    MORE(null);

    /** The app a share to this platform goes through. */
    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
