package com.priratra.her.expose.utils;

/**
 * Told the unread count of the customer service chat (QiyuHelper.addUnReadListener).
 */
public interface UnReadMsgCallback {
    /** unReadRawCount is the count as text. */
    void onUnRead(int unReadCount, String unReadRawCount);
}
