package conversation;

import android.text.TextUtils;

import app.member.MemberRoleManager;

/**
 * Rules for IM user, group and conversation ids. Conversation ids are "c2c_" or "group_" plus the
 * peer id. Official accounts have five-character ids starting with "1000"; their conversations
 * are system conversations and never raise in-app notices. Group ids carry the IM group-type
 * prefix: "@TGS#a" live chat rooms (the halls), "@TGS#2" public groups, "@TGS#3" temporary
 * (meeting) groups.
 */
public final class ConversationIdUtil {

    public static final String C2C_PREFIX = "c2c_";
    public static final String GROUP_PREFIX = "group_";
    private static final String GROUP_ID_PREFIX = "@TGS#";

    private ConversationIdUtil() {
    }

    public static String getConversationId(String id, boolean isGroup) {
        return (isGroup ? GROUP_PREFIX : C2C_PREFIX) + id;
    }

    public static String toConversationId(String userId) {
        return getConversationId(userId, isGroupId(userId));
    }

    public static boolean isValid(String id) {
        return !TextUtils.isEmpty(id) && !isOfficialId(id);
    }

    // ---- official / system accounts

    public static boolean isOfficialId(String id) {
        return id != null && id.length() == 5 && id.startsWith("1000");
    }

    public static boolean isOfficialUserId(String id) {
        return isOfficialId(id);
    }

    public static boolean isOfficialUser(String id) {
        return isOfficialId(id);
    }

    public static boolean isSystemUser(String id) {
        return isOfficialId(id);
    }

    public static boolean isSpecialUser(String id) {
        return isOfficialId(id);
    }

    public static boolean isSystemConversation(String id) {
        return isOfficialId(stripPrefix(id));
    }

    public static boolean isSpecialConversation(String id) {
        return isSystemConversation(id);
    }

    public static boolean isIgnoredConversation(String id) {
        return isSystemConversation(id);
    }

    public static boolean isIgnoredSender(String id) {
        return isOfficialId(id);
    }

    public static boolean isIgnoredUser(String id) {
        return isOfficialId(id);
    }

    public static boolean isBlockedUser(String id) {
        return isOfficialId(id);
    }

    // ---- groups

    public static boolean isGroupId(String id) {
        return id != null && (id.startsWith(GROUP_ID_PREFIX) || id.startsWith(GROUP_PREFIX));
    }

    public static boolean isGroup(String id) {
        return isGroupId(id);
    }

    public static boolean isChatRoomId(String id) {
        return id != null && stripPrefix(id).startsWith(GROUP_ID_PREFIX + "a");
    }

    public static boolean isHallGroup(String id) {
        return isChatRoomId(id);
    }

    public static boolean isSpecialGroup(String id) {
        return isChatRoomId(id);
    }

    public static boolean isIgnoredGroup(String id) {
        return isChatRoomId(id);
    }

    public static boolean isPublicGroup(String id) {
        return id != null && stripPrefix(id).startsWith(GROUP_ID_PREFIX + "2");
    }

    public static boolean isTemporaryGroup(String id) {
        return id != null && stripPrefix(id).startsWith(GROUP_ID_PREFIX + "3");
    }

    /** True when the group is the loaded family group and the signed-in user owns it. */
    public static boolean isGroupOwner(String groupId) {
        MemberRoleManager roles = MemberRoleManager.getInstance();
        return groupId != null && groupId.equals(roles.getFamilyId())
                && roles.getUserId() != null && roles.getUserId().equals(roles.getOwnerId());
    }

    private static String stripPrefix(String id) {
        if (id == null) {
            return "";
        }
        if (id.startsWith(C2C_PREFIX)) {
            return id.substring(C2C_PREFIX.length());
        }
        return id.startsWith(GROUP_PREFIX) ? id.substring(GROUP_PREFIX.length()) : id;
    }
}
