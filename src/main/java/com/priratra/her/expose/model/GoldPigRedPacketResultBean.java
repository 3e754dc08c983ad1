/*
 * Holds a red packet result for a group: the packet counts, the group's name and avatar, and a
 * per-user list of who took what.
 */
package com.priratra.her.expose.model;

import java.util.List;

public class GoldPigRedPacketResultBean {

    public String pigType;
    public int sumBag;
    public int hasGetBag;
    public String groupName;
    public String groupAvatar;
    public List<UserInfoGetListDTO> userInfoGetList;

    public static class UserInfoGetListDTO {
        public String userId;
        public String nickname;
        public String gold;
         /**  * 0 未读、1已读、2存入红包袋、3未领取  */
        public int status;
        public String avatar;
        public String createTime;
        public boolean isGetShenHao;

        /**
         * True only for status 3; every other status listed in the comment above gives false.
         */
        public boolean isUnReceive(){
            return status==3;
        }
    }
}
