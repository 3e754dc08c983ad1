// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, io.github.tencent:vap), which no registry here serves: only the members this app calls. Nothing is decoded: an animation ends as soon as it starts.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
