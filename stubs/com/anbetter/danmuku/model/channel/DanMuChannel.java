// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku.model.channel;

/** One horizontal lane of the danmu view. */
public class DanMuChannel {
    public int width;
    public int height;
    public int topY;
}
