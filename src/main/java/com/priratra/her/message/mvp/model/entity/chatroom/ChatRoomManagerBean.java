/*
 * Holds four lists of user IDs for a chat room, two first-tier and two second-tier, and answers
 * membership questions against them. isBestBeautiful and isBestRich look only at the first-tier
 * lists. isCanForbidden checks all four lists, once for each side of a mute. Every check treats a
 * null list as empty, so an unset list never throws.
 */
package com.priratra.her.message.mvp.model.entity.chatroom;

import java.util.List;

public class ChatRoomManagerBean {
    public List<String> roomRichFirst;
    public List<String> roomBeautifulFirst;
    public List<String> roomRichSecond;
    public List<String> roomBeautifulSecond;

    public List<String> getRoomBeautifulFirst() {
        return roomBeautifulFirst;
    }

    public List<String> getRoomBeautifulSecond() {
        return roomBeautifulSecond;
    }

    public List<String> getRoomRichFirst() {
        return roomRichFirst;
    }

    public List<String> getRoomRichSecond() {
        return roomRichSecond;
    }

    public boolean isBestBeautiful(String userID) {
        // A null list, an empty list or an ID that is not in roomBeautifulFirst all yield false. A
        // null userID is looked up with contains like any other value.
        return roomBeautifulFirst != null && roomBeautifulFirst.size() > 0 && roomBeautifulFirst.contains(userID);
    }

    public boolean isBestRich(String userID) {
        return roomRichFirst != null && roomRichFirst.size() > 0 && roomRichFirst.contains(userID);
    }

    public void setRoomBeautifulFirst(List<String> roomBeautifulFirst) {
        this.roomBeautifulFirst = roomBeautifulFirst;
    }

    public void setRoomBeautifulSecond(List<String> roomBeautifulSecond) {
        this.roomBeautifulSecond = roomBeautifulSecond;
    }

    public void setRoomRichFirst(List<String> roomRichFirst) {
        this.roomRichFirst = roomRichFirst;
    }

    public void setRoomRichSecond(List<String> roomRichSecond) {
        this.roomRichSecond = roomRichSecond;
    }


    /**
     * Returns true only when userID is in at least one of the four lists and forbidId is in none
     * of them. For example, userID in roomRichSecond with forbidId in no list gives true. If
     * forbidId is in roomBeautifulFirst, the second check resets flag to false. The second check
     * must run after the first so that it can override it.
     */
    public boolean isCanForbidden(String userID, String forbidId) {
        boolean flag = false;
        //相互不能禁言对方
        //执行禁言方
        if ((roomRichFirst != null && roomRichFirst.contains(userID)) ||
                (roomBeautifulFirst != null && roomBeautifulFirst.contains(userID)) ||
                (roomRichSecond != null && roomRichSecond.contains(userID)) ||
                (roomBeautifulSecond != null && roomBeautifulSecond.contains(userID))) {
            flag = true;
        }

        //被禁言方
        if ((roomRichFirst != null && roomRichFirst.contains(forbidId)) ||
                (roomBeautifulFirst != null && roomBeautifulFirst.contains(forbidId)) ||
                (roomRichSecond != null && roomRichSecond.contains(forbidId)) ||
                (roomBeautifulSecond != null && roomBeautifulSecond.contains(forbidId))) {
            flag = false;
        }

        return flag;
    }
}
