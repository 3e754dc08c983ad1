// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.List;

/** The group events the logged-in user hears; every callback does nothing unless overridden. */
public abstract class V2TIMGroupListener {
    /** opUser (null for the server) invited memberList into the group. */
    public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }
}
