// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, io.github.tencent:vap), which no registry here serves: only the members this app calls. Nothing is decoded: an animation ends as soon as it starts.
package com.tencent.qgame.animplayer.inter;

public interface IAnimListener {
    // The player's callbacks that this stand-in makes. The app's own listener interface
    // (app.cache.callback.AnimListener) has these methods; it gets them once it extends this one.
    void onVideoStart();

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
