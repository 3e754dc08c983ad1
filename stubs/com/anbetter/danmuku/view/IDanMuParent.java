// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku.view;

import com.anbetter.danmuku.model.DanMuModel;

/** A view that shows danmu. */
public interface IDanMuParent {
    void addDanMu(DanMuModel danMuModel);

    void clear();
}
