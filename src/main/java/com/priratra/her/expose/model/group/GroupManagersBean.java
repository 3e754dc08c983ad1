/*
 * Holds a group's owner, vice patriarch and elder id lists plus one star id, and resolves a user
 * id to one GroupRoleType value by checking them in a fixed order. The lists start empty, and
 * getGroupRoleType still tolerates a null list.
 */
package com.priratra.her.expose.model.group;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GroupManagersBean {
    // 本人身份
    public String selfRole = "Visitor";

    //  创建者(群主)
    @SerializedName(value = "Owner")
    public List<String> ownerList = new ArrayList<>();

    // 副族长
    @SerializedName(value = "VicePatriarch")
    public List<String> vicePatriarchList = new ArrayList<>();

    // 长老
    @SerializedName(value = "Elder")
    public List<String> elderList = new ArrayList<>();

    public String groupStar = "";

    /**
     * 获取角色类型
     */
    public @GroupRoleType
    String getGroupRoleType(String shechangId) {
        // A null or empty id is VISITOR before any list is searched; any other id found nowhere
        // falls through to MEMBER.
        if (TextUtils.isEmpty(shechangId)) {
            return GroupRoleType.VISITOR;
        }
        // 群主
        if (ownerList != null) {
            // Lists are checked owner, vice patriarch, elder, then star, and the first match wins,
            // so an id in both ownerList and elderList returns OWNER.
            for (int i = 0; i < ownerList.size(); ++i) {
                String cmpItem = ownerList.get(i);
                if (TextUtils.equals(cmpItem, shechangId)) {
                    return GroupRoleType.OWNER;
                }
            }
        }

        // 副族长
        if (vicePatriarchList != null) {
            for (int i = 0; i < vicePatriarchList.size(); ++i) {
                String cmpItem = vicePatriarchList.get(i);
                if (TextUtils.equals(cmpItem, shechangId)) {
                    return GroupRoleType.VICE_PATRIARCH;
                }
            }
        }

        // 长老
        if (elderList != null) {
            for (int i = 0; i < elderList.size(); ++i) {
                String cmpItem = elderList.get(i);
                if (TextUtils.equals(cmpItem, shechangId)) {
                    return GroupRoleType.ELDER;
                }
            }
        }

        // 是否为明星
        if (!TextUtils.isEmpty(groupStar) && TextUtils.equals(shechangId, groupStar)) {
            // groupStar is a single id, and an empty groupStar never matches.
            return GroupRoleType.STAR;
        }

        // 普通群成员
        return GroupRoleType.MEMBER;
    }
}
