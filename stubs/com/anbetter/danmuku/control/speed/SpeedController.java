// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku.control.speed;

/** Gives the distance in pixels that danmu move per frame. */
public interface SpeedController {
    void initWidth(int width);

    float getSpeed();
}
