// Stand-in for Umeng share (com.umeng.socialize, share-core), which no registry here serves: only the members this app calls. No share SDK is here, so nothing is shared.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
