// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
// V2TIMTransport is not part of the real SDK: it is how this stand-in carries messages between clients.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Carries messages between IM clients (V2TIMManager instances). The default is an in-process hub
 * shared by every client in this JVM; point all clients at another one (e.g. an HTTP backend) with
 * {@link V2TIMManager#setTransport}. Each receiver gets its own copy of a message: an
 * implementation in this package makes it with the package-private V2TIMMessage#copyFor.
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

    /** The profile of userID, or null for a user the transport has never seen. */
    V2TIMUserFullInfo getUserInfo(String userID);

    void setUserInfo(V2TIMUserFullInfo info);
}

/** The default transport: clients of one JVM. One-to-one messages to a user who is not logged in wait for the login. */
final class V2TIMHub implements V2TIMTransport {
    private final Map<String, Client> online = new HashMap<>();
    private final Map<String, List<V2TIMMessage>> pending = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    /** groupID to member userID to role; the first member to join a group creates it and owns it. */
    private final Map<String, LinkedHashMap<String, Integer>> groups = new HashMap<>();

    @Override
    public synchronized int login(Client client, String userSig) {
        String userID = client.getUserID();
        users.computeIfAbsent(userID, V2TIMUserFullInfo::new);
        Client previous = online.put(userID, client);
        if (previous != null && previous != client) {
            previous.onKickedOffline();
        }
        List<V2TIMMessage> waiting = pending.remove(userID);
        if (waiting != null) {
            for (V2TIMMessage message : waiting) {
                client.onReceive(message.copyFor(userID));
            }
        }
        return 0;
    }

    @Override
    public synchronized void logout(Client client) {
        online.remove(client.getUserID(), client);
    }

    @Override
    public synchronized int send(V2TIMMessage message) {
        if (message.groupID == null) {
            Client client = online.get(message.userID);
            if (client != null) {
                client.onReceive(message.copyFor(message.userID));
            } else if (!message.onlineUserOnly) {
                pending.computeIfAbsent(message.userID, k -> new ArrayList<>()).add(message);
            }
            return 0;
        }
        Map<String, Integer> members = groups.get(message.groupID);
        if (members == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (!members.containsKey(message.sender)) {
            return ERR_NO_PERMISSION;
        }
        for (String member : members.keySet()) {
            Client client = online.get(member);
            if (client != null && !member.equals(message.sender)) {
                client.onReceive(message.copyFor(member));
            }
        }
        return 0;
    }

    @Override
    public synchronized void sendReadReceipt(String reader, String sender, List<String> msgIDs) {
        Client client = online.get(sender);
        if (client != null) {
            client.onReadReceipt(reader, msgIDs);
        }
    }

    @Override
    public synchronized int joinGroup(String groupID, String userID) {
        LinkedHashMap<String, Integer> members = groups.computeIfAbsent(groupID, k -> new LinkedHashMap<>());
        members.putIfAbsent(userID, members.isEmpty() ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        return 0;
    }

    @Override
    public synchronized int quitGroup(String groupID, String userID) {
        Map<String, Integer> members = groups.get(groupID);
        if (members == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        return members.remove(userID) == null ? ERR_NO_PERMISSION : 0;
    }

    @Override
    public synchronized List<V2TIMGroupMemberFullInfo> getGroupMembers(String groupID) {
        Map<String, Integer> members = groups.get(groupID);
        if (members == null) {
            return null;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        members.forEach((userID, role) -> list.add(new V2TIMGroupMemberFullInfo(userID, users.get(userID), role)));
        return list;
    }

    @Override
    public synchronized V2TIMUserFullInfo getUserInfo(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        return info == null ? null : info.copy();
    }

    @Override
    public synchronized void setUserInfo(V2TIMUserFullInfo info) {
        users.put(info.getUserID(), info.copy());
    }
}
