// Stand-in for Umeng share (com.umeng.socialize, share-core), which no registry here serves: only the members this app calls. No share SDK is here, so nothing is shared.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/** The app only shares after UMShareAPI.isInstall says the target app is there; even then nothing can be sent. */
public class ShareAction {
    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        return this;
    }

    /** Nothing is shared. */
    public void share() {
    }
}
