// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

/** A group member as the group's events name him; V2TIMGroupMemberFullInfo holds his profile and role. */
public class V2TIMGroupMemberInfo {
}
