// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
// V2TIMTransport is not part of the real SDK: it is how this stand-in carries messages between clients.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Carries messages between IM clients (V2TIMManager instances). The default is V2TIMRelay, the IM relay of the
 * backend at the app's base URL; {@link V2TIMManager#setTransport} swaps it. Each receiver gets its own copy of a
 * message: an implementation in this package makes it with the package-private V2TIMMessage#copyFor.
 * Methods return 0 or an IM error code.
 */
public interface V2TIMTransport {
    int ERR_INVALID_PARAMETERS = 6017;
    int ERR_NO_PERMISSION = 10007;
    int ERR_GROUP_NOT_FOUND = 10010;

    /** A logged-in client, as the transport sees it. */
    interface Client {
        String getUserID();

        void onReceive(V2TIMMessage message);

        /** {@code reader} has read the messages {@code msgIDs} that this client sent. */
        void onReadReceipt(String reader, List<String> msgIDs);

        void onKickedOffline();

        void onUserSigExpired();

        /** The server added this client's user to the group. */
        void onMemberInvited(String groupID);
    }

    int login(Client client, String userSig);

    void logout(Client client);

    /** Delivers the sender's copy of message to the peer (one-to-one) or to the group's other members. */
    int send(V2TIMMessage message);

    void sendReadReceipt(String reader, String sender, List<String> msgIDs);

    int joinGroup(String groupID, String userID);

    int quitGroup(String groupID, String userID);

    /** The members of the group with their profiles, or null when there is no such group. */
    List<V2TIMGroupMemberFullInfo> getGroupMembers(String groupID);

    /** The name the group was given, or null when it has none or there is no such group. */
    String getGroupName(String groupID);

    /** The profile of userID, or null for a user the transport has never seen. */
    V2TIMUserFullInfo getUserInfo(String userID);

    void setUserInfo(V2TIMUserFullInfo info);
}
