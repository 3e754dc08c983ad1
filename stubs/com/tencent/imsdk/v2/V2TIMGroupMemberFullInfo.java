// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    private final String userID;
    private final V2TIMUserFullInfo profile;
    private final int role;

    V2TIMGroupMemberFullInfo(String userID, V2TIMUserFullInfo profile, int role) {
        this.userID = userID;
        this.profile = profile == null ? new V2TIMUserFullInfo(userID) : profile.copy();
        this.role = role;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return profile.getNickName();
    }

    public String getFaceUrl() {
        return profile.getFaceUrl();
    }

    public int getRole() {
        return role;
    }
}
