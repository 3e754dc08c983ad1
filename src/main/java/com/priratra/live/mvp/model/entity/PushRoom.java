/*
 * Holds a room list response: a page number, a type code and a list of RoomVO entries. Each entry
 * carries room, owner and user ids, avatar, nickname, content, intimacy score, theme, status text
 * and close time. No field has a setter, so all values come from deserialization.
 */
package com.priratra.live.mvp.model.entity;

import java.util.List;

public class PushRoom {
    /**
     * page : 1
     * roomList : [{"avatar":"用户头像","content":"当前用户在说什么","intimacyScore":"当前用户跟你的亲密值","nickname":"用户昵称","ownerId":"房主id","roomId":"房间id","statusDesc":"在线 / x分钟前","theme":"房间主题","userId":"用户id"}]
     * type : 7
     */
    public static class RoomVO {
        private String roomId;
        private String ownerId;
        private String userId;
        private String avatar;
        private String content;
        private String nickname;
        /**
         * intimacyScore is kept as text rather than as a number.
         */
        private String intimacyScore;
        private String theme;
        private String statusDesc;
        private String closeTime;
        /**
         * With default Gson naming the JSON key is isPart2. The flag is false when the key is
         * absent.
         */
        private boolean isPart2;

        public String getRoomId() {
            return roomId;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntimacyScore() {
            return intimacyScore;
        }

        public String getTheme() {
            return theme;
        }

        public String getStatusDesc() {
            return statusDesc;
        }
        public String getCloseTime() {
            return closeTime;
        }

        public boolean isPart2() {
            return isPart2;
        }
    }
    private int page;
    private int type;
    /**
     * Null when roomList is missing from the JSON, so check it before iterating.
     */
    private List<RoomVO> roomList;

    public int getPage() {
        return page;
    }

    public int getType() {
        return type;
    }

    public List<RoomVO> getRoomList() {
        return roomList;
    }
}
