// Stand-in for Umeng share (com.umeng.socialize, share-core), which no registry here serves: only the members this app calls. No share SDK is here, so nothing is shared.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA media);

    void onResult(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable t);

    void onCancel(SHARE_MEDIA media);
}
