// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Groups live in the transport: joinGroup/quitGroup on V2TIMManager change them, this reads them. */
public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 0x01;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 0x02;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 0x04;
    private static final int PAGE = 100;

    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            List<V2TIMGroupMemberFullInfo> members = V2TIMManager.getTransport().getGroupMembers(groupID);
            results.add(members == null
                    ? new V2TIMGroupInfoResult(V2TIMTransport.ERR_GROUP_NOT_FOUND, V2TIMManager.describe(V2TIMTransport.ERR_GROUP_NOT_FOUND), null)
                    : new V2TIMGroupInfoResult(0, "", new V2TIMGroupInfo(groupID, members.size())));
        }
        V2TIMManager.done(callback, manager.loginCode(), results);
    }

    /** filter: 0 or a filter without owner/admin/common bits lists everyone. nextSeq is the offset of the next page (0: no more). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> members = V2TIMManager.getTransport().getGroupMembers(groupID);
        int code = manager.loginCode() != 0 ? manager.loginCode() : members == null ? V2TIMTransport.ERR_GROUP_NOT_FOUND : 0;
        V2TIMGroupMemberInfoResult result = null;
        if (code == 0) {
            int roles = filter & 0x07;
            List<V2TIMGroupMemberFullInfo> matching = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo member : members) {
                int bit = member.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER ? V2TIM_GROUP_MEMBER_FILTER_OWNER
                        : member.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ? V2TIM_GROUP_MEMBER_FILTER_ADMIN
                        : V2TIM_GROUP_MEMBER_FILTER_COMMON;
                if (roles == 0 || (roles & bit) != 0) {
                    matching.add(member);
                }
            }
            int from = (int) Math.min(nextSeq, matching.size());
            int to = Math.min(from + PAGE, matching.size());
            result = new V2TIMGroupMemberInfoResult(to < matching.size() ? to : 0, new ArrayList<>(matching.subList(from, to)));
        }
        V2TIMManager.done(callback, code, result);
    }
}
