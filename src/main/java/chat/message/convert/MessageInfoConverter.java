/*
 * Turns Tencent IM V2TIMMessage objects into UI-kit MessageInfo items for display. convertList
 * passes each message through toMessageInfo and convertMessage, which reject deleted, empty or
 * group-tip messages. createNormalMessageInfo then fills the base fields with fillBaseInfo and
 * walks the element chain through setNormalMessageContent. Custom elements go to
 * createCustomMessageInfo, which parses the JSON payload with Gson, picks a display type from its
 * numeric code, and filters some messages by the current login user through containsUserId. Type 1
 * marks a message that createNormalMessageInfo drops, type 4375 is filtered out in convertList,
 * and convertMessage finally maps revoke and send status.
 */
package chat.message.convert;

import app.bridge.ServiceBridge;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgCarData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgLinkUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgMakerAitData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTipsRewardData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.MyFarmShareMsgInfo;

import log.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息解析工具
 */
public class MessageInfoConverter {

    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = "cDdCc";
    /**
     * 通过消息链表构造MessageInfo
     *
     * @param msgs     V2TIMMessage消息链表
     * @param isGroup  是否是群消息
     * @return MessageInfo链表
     */
    public static List<MessageInfo> convertList(List<V2TIMMessage> msgs, boolean isGroup) {
        // A null input gives null, not an empty list, so callers must handle both results.
        if (msgs == null) return null;
        ArrayList<MessageInfo> msgList = new ArrayList<>();
        for (V2TIMMessage msg : msgs) {
            MessageInfo messageInfo = toMessageInfo(msg);
            // Skips messages that convert to null and those typed 4375, which only the 1465 custom
            // branch assigns, so such custom messages never reach the returned list.
            if (messageInfo == null || messageInfo.getMsgType() == 4375) {
                continue;
            }
            msgList.add(messageInfo);
        }
        return msgList;
    }


    /**
     * Fills info in place from a custom element's JSON payload, setting msgType, the preview text
     * in extra and a parsed bean in extraData according to the payload's type code. It reads
     * info.getTimMessage(), so fillBaseInfo must have run first. Any early return or swallowed
     * parse error leaves the fields not yet set as they were.
     */
    public static void createCustomMessageInfo(Context context, MessageInfo info, V2TIMCustomElem customMessage) {
        byte[] data = customMessage.getData();
        // Empty payloads, the literal group_create payload and payloads that
        // MessageInfoUtil.isTyping accepts are ignored, leaving info untouched.
        if (null == data || data.length == 0 || new String(customMessage.getData()).equals("group_create") || MessageInfoUtil.isTyping(customMessage.getData())) {
            return;
        }
        // new String(byte[]) decodes with the platform default charset, here and in the parse
        // below.
        Logger.i(TAG ,"createCustomMessageInfo customElem data: " + new String(data));

        Gson gson = new Gson();
        CustomMessage customInfo = null;
        // Malformed JSON is swallowed; customInfo stays null and the return below leaves info
        // unchanged.
        try {
            customInfo = gson.fromJson(new String(data), CustomMessage.class);
        } catch (Exception e) {
        }

        if (customInfo == null) {
            return;
        }

        // In branches that set msgType and extra before their try block, a failed or null
        // custom_data parse still leaves a typed message, only without extraData; for example code
        // 1101 with bad custom_data still becomes type 4354 with the gift label.
        switch (customInfo.type) {

            case 1101:
            case 1111:
            case 2102:
                info.setMsgType(4354);
                info.setExtra(context.getString(R.string.msg_type_gift));
                try {
                    CustomMsgGiftData giftInfo = gson.fromJson(customInfo.custom_data, CustomMsgGiftData.class);
                    // The sender's display name is the message nickname when present, otherwise
                    // the sender id set by fillBaseInfo. A null giftInfo throws here and the
                    // exception is swallowed, so extraData stays unset.
                    giftInfo.from_name = TextUtils.isEmpty(info.getTimMessage().getNickName()) ? info.getFromUser() : info.getTimMessage().getNickName();
                    info.setExtraData(giftInfo);
                } catch (Exception ignore) {
                }
                break;
            case 1112:
            case 1136:
                try {
                    CustomMsgMakerAitData maker = gson.fromJson(customInfo.custom_data, CustomMsgMakerAitData.class);
                    // If toUsers is non-empty and lacks the login user, the message becomes type 1
                    // and is dropped. The test matches whole ids within the string.
                    if (!TextUtils.isEmpty(maker.toUsers) && !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser()) && !containsUserId(maker.toUsers, V2TIMManager.getInstance().getLoginUser())) {
                        info.setMsgType(1);
                        info.remove();
                        // This break leaves the switch, skipping the excludeUsers test and the
                        // type 4352 assignment below.
                        break;
                    }
                    // The excludeUsers list drops the message when it names the login user as a
                    // whole id; with an empty list or no login user, this test is skipped.
                    if (!TextUtils.isEmpty(maker.excludeUsers) && !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser()) && containsUserId(maker.excludeUsers, V2TIMManager.getInstance().getLoginUser())) {
                        info.setMsgType(1);
                        info.remove();
                        break;
                    }
                    // Reached only when neither list removes the message; if parsing failed
                    // earlier, msgType keeps the value it had before this method ran.
                    info.setMsgType(4352);
                    info.setExtraData(maker);
                    info.setExtra(maker.text);
                } catch (Exception ignore) {
                }
                break;

            // The red packet type and label are set first, so they remain even if the bean parse
            // fails.
            case 1115:
                info.setMsgType(4357);
                info.setExtra(context.getString(R.string.msg_type_red_packet));
                try {
                    CustomMsgRedPacketData data22 = gson.fromJson(customInfo.custom_data, CustomMsgRedPacketData.class);
                    info.setExtraData(data22);
                } catch (Exception ignore) {
                }
                break;
            case 1465:
                // Only non-empty custom_data is handled: the raw JSON is kept as custom data and
                // type 4375 makes convertList skip the message. An empty payload leaves info
                // untouched.
                if (!TextUtils.isEmpty(customInfo.custom_data)) {
                    info.setCustomData(customInfo.custom_data);
                    info.setMsgType(4375);
                    try {
                        info.setExtraData(gson.fromJson(customInfo.custom_data, ExpressionInfoBean.class));
                    } catch (Exception ignore) {
                    }
                    info.remove();
                }
                break;
            case 1310:
                if (!TextUtils.isEmpty(customInfo.custom_data)) {
                    // Type 8208 is set before parsing, but extra comes from the parsed text, so a
                    // parse failure leaves extra as it was.
                    info.setMsgType(8208);
                    try {
                        CustomMsgTipsRewardData data2 = gson.fromJson(customInfo.custom_data, CustomMsgTipsRewardData.class);
                        info.setExtra(data2.text);
                        info.setExtraData(data2);
                    } catch (Exception ignore) {
                    }
                }
                break;

            case 1122:
                // Same pattern as the gift and red packet codes: type 4355 and its label first,
                // then the bean.
                info.setMsgType(4355);
                info.setExtra(context.getString(R.string.msg_type_airdrop));
                try {
                    CustomMsgAirdropData data22 = gson.fromJson(customInfo.custom_data, CustomMsgAirdropData.class);
                    info.setExtraData(data22);
                } catch (Exception ignore) {
                }
                break;

            case 1301:
            case 1306:
                try {
                    CustomMsgLinkTextData data2 = gson.fromJson(customInfo.custom_data, CustomMsgLinkTextData.class);
                    // Same toUsers and excludeUsers filtering as codes 1112 and 1136. A list that
                    // names others but not the login user, or an exclude list that names the login
                    // user, turns the message into type 1, which is then dropped.
                    if (!TextUtils.isEmpty(data2.toUsers) && !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser()) && !containsUserId(data2.toUsers, V2TIMManager.getInstance().getLoginUser())) {
                        info.setMsgType(1);
                        info.remove();
                        break;
                    }
                    if (!TextUtils.isEmpty(data2.excludeUsers) && !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser()) && containsUserId(data2.excludeUsers, V2TIMManager.getInstance().getLoginUser())) {
                        info.setMsgType(1);
                        info.remove();
                        break;
                    }
                    // Preview text for these link messages comes from
                    // CustomMsgLinkUtil.getLinkExtra on the parsed bean.
                    info.setMsgType(8192);
                    info.setExtraData(data2);
                    info.setExtra(CustomMsgLinkUtil.getLinkExtra(data2));
                } catch (Exception ignore) {
                }
                break;
            case 1309:
                try {
                    // Code 1309 repeats the 1301 and 1306 handling exactly, except that the final
                    // type is 8201.
                    CustomMsgLinkTextData data2 = gson.fromJson(customInfo.custom_data, CustomMsgLinkTextData.class);
                    if (!TextUtils.isEmpty(data2.toUsers) && !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser()) && !containsUserId(data2.toUsers, V2TIMManager.getInstance().getLoginUser())) {
                        info.setMsgType(1);
                        info.remove();
                        break;
                    }
                    if (!TextUtils.isEmpty(data2.excludeUsers) && !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser()) && containsUserId(data2.excludeUsers, V2TIMManager.getInstance().getLoginUser())) {
                        info.setMsgType(1);
                        info.remove();
                        break;
                    }
                    info.setMsgType(8201);
                    info.setExtraData(data2);
                    info.setExtra(CustomMsgLinkUtil.getLinkExtra(data2));
                } catch (Exception ignore) {
                }
                break;
            case 1496:
                // 农场分享处理
                if (!TextUtils.isEmpty(customInfo.custom_data)) {
                    // Type 65541 depends only on custom_data being non-empty; a failed parse keeps
                    // the type but sets no extraData.
                    info.setMsgType(65541);
                    try {
                        MyFarmShareMsgInfo farmShareMsgInfo = gson.fromJson(customInfo.custom_data, MyFarmShareMsgInfo.class);
                        info.setExtraData(farmShareMsgInfo);
                    } catch (Exception ignore) {
                    }
                }
                break;
            case 1401:
                // 不需要解析 但是保存下来
                if (!TextUtils.isEmpty(customInfo.custom_data)) {
                    // This branch stores the raw custom_data as attach user info and sets no
                    // msgType, so the message keeps whatever type it held before.
                    info.setAttachUserInfo(customInfo.custom_data);
                }
                break;
            case 1133:
                info.setMsgType(4369);
                info.setExtra(context.getString(R.string.msg_type_car));
                try {
                    // Builds a fresh Gson instead of reusing gson; the parsing works the same way.
                    CustomMsgCarData data22 = new Gson().fromJson(customInfo.custom_data, CustomMsgCarData.class);
                    info.setExtraData(data22);
                } catch (Exception ignore) {
                }
                break;
            default:
                // Any unrecognized code becomes type 1, which createNormalMessageInfo turns into a
                // null result, so unknown custom messages are hidden.
                info.setMsgType(1);
                break;
        }
        Logger.i(TAG, "createCustomMessageInfo msgExtra: " + info.getExtra());
    }

    /**
     * 通过消息全类型转IMUIKit消息
     *
     * @param imMsg V2TIMMessage
     * @return MessageInfo
     */

    public static MessageInfo convertMessage(V2TIMMessage imMsg) {
        // Same guard as toMessageInfo; it also covers callers that enter here directly, and it
        // logs each rejection.
        if (imMsg == null || imMsg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED || (imMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE)) {
            Logger.e(TAG,"ele2MessageInfo parameters error");
            return null;
        }

        // The Context from ServiceBridge supplies the string resources used here and below;
        // without one, no message is converted.
        Context context = ServiceBridge.getContext();
        if (context == null) {
            Logger.e(TAG,"context == null");
            return null;
        }

        int elemType = imMsg.getElemType();
        // Group tip elements never produce a MessageInfo.
        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            return null;
        }

        // Null here means either an element type with no mapping or a custom message marked type
        // 1.
        MessageInfo info = createNormalMessageInfo(context, elemType, imMsg);
        if (info == null) {
            return null;
        }

        if (imMsg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            // A locally revoked message is shown as text type 4096 with status 65539, and its
            // preview is replaced by a revoke notice.
            info.setStatus(65539);
            info.setMsgType(4096);

            String user;
            // The name in the notice is the you string for own messages, the group sender's
            // nickname or id in groups, and the other string in one-to-one chats.
            if (info.isSelf()) {
                user = ServiceBridge.getContext().getString(R.string.you);
            } else if (info.isGroup()) {
                user = TextUtils.isEmpty(imMsg.getNickName()) ? imMsg.getSender() : imMsg.getNickName();
            } else {
                user = ServiceBridge.getContext().getString(R.string.other);
            }
            // msg_revoke is applied as a MessageFormat pattern, with user as argument 0.
            String revokeStr = MessageFormat.format(ServiceBridge.getContext().getString(R.string.msg_revoke), user);
            info.setExtra(revokeStr);
        } else if (info.isSelf()) {
            // Send status is mapped only for own messages: failure to 3, sending to 1 and success
            // to 2. Any other status, and every received message, keeps the default status.
            if (imMsg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                info.setStatus(3);
            } else if (imMsg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                info.setStatus(1);
            } else if (imMsg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                info.setStatus(2);
            }
        }
        return info;
    }

    /**
     * Creates a MessageInfo for one message. fillBaseInfo runs first so that custom parsing can
     * read the attached V2TIMMessage, and then the element matching elemType is taken as the start
     * of the chain. Unmapped element types return null.
     */
    public static MessageInfo createNormalMessageInfo(Context context, int elemType, V2TIMMessage msg) {
        Logger.i(TAG,"createNormalMessageInfo elemType：" + elemType);
        MessageInfo info = new MessageInfo();
        fillBaseInfo(info, msg);

        V2TIMElem elem = null;
        switch (elemType) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                elem = msg.getTextElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                elem = msg.getCustomElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                elem = msg.getImageElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                elem = msg.getSoundElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                elem = msg.getVideoElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                elem = msg.getFileElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                elem = msg.getLocationElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                elem = msg.getFaceElem();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER:
                elem = msg.getMergerElem();
                break;
            default:
                break;
        }

        if (elem == null) {
            return null;
        } else {
            // Walks the element chain via getNextElem. Every element overwrites msgType and extra,
            // so the last one decides; for example, a text element followed by an image element
            // ends as type 4098 with the image label.
            while (elem != null) {
                setNormalMessageContent(context, info, elem);
                elem = elem.getNextElem();
            }
        }


        // 类型 1 表示需要丢弃的消息
        if (info.getMsgType() == 1) {
            // Because later elements overwrite the type, a type 1 set by an earlier custom element
            // leads here only if no later element replaces it.
            return null;
        }

        return info;
    }

    /**
     * Entry point used by convertList: rejects null, deleted and element-less messages before
     * convertMessage does the conversion.
     */
    public static MessageInfo toMessageInfo(V2TIMMessage imMsg) {
        if (imMsg == null || imMsg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED || (imMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE)) {
            return null;
        }
        return convertMessage(imMsg);
    }


    /**
     * 设置普通消息内容到MessageInfo
     */
    public static void setNormalMessageContent(Context context, MessageInfo messageInfo, V2TIMElem body) {
        Logger.i(TAG,"setNormalMessageContent");
        // Text is the only built-in element whose own content becomes the preview. Image, sound,
        // video, file, location, face and merger elements each get a fixed localized label and
        // their own type code, and an element of any other class leaves info unchanged.
        if (body instanceof V2TIMTextElem) {
            V2TIMTextElem e = (V2TIMTextElem) body;
            messageInfo.setMsgType(4096);
            messageInfo.setExtra(e.getText());
            Logger.i(TAG,"setNormalMessageContent V2TIMTextElem - " + e.getText());
        } else if (body instanceof V2TIMImageElem) {
            V2TIMImageElem e = (V2TIMImageElem) body;
            messageInfo.setMsgType(4098);
            messageInfo.setExtra(context.getString(R.string.msg_type_image));
        } else if (body instanceof V2TIMSoundElem) {
            V2TIMSoundElem e = (V2TIMSoundElem) body;
            messageInfo.setMsgType(4099);
            messageInfo.setExtra(context.getString(R.string.msg_type_audio));
        } else if (body instanceof V2TIMVideoElem) {
            V2TIMVideoElem e = (V2TIMVideoElem) body;
            messageInfo.setMsgType(4100);
            messageInfo.setExtra(context.getString(R.string.msg_type_video));
        } else if (body instanceof V2TIMFileElem) {
            V2TIMFileElem e = (V2TIMFileElem) body;
            messageInfo.setMsgType(4101);
            messageInfo.setExtra(context.getString(R.string.msg_type_file));
        } else if (body instanceof V2TIMLocationElem) {
            V2TIMLocationElem e = (V2TIMLocationElem) body;
            messageInfo.setMsgType(4102);
            messageInfo.setExtra(context.getString(R.string.msg_type_location));
        } else if (body instanceof V2TIMFaceElem) {
            V2TIMFaceElem e = (V2TIMFaceElem) body;
            messageInfo.setMsgType(4103);
            messageInfo.setExtra(context.getString(R.string.msg_type_custom_face));
        } else if (body instanceof V2TIMMergerElem) {
            V2TIMMergerElem e = (V2TIMMergerElem) body;
            messageInfo.setMsgType(4097);
            messageInfo.setExtra(context.getString(R.string.msg_type_merger));
        } else if (body instanceof V2TIMCustomElem) {
            V2TIMCustomElem e = (V2TIMCustomElem) body;
            // Custom elements may set type 1 here, which makes createNormalMessageInfo drop the
            // message.
            createCustomMessageInfo(context, messageInfo, e);
        }
    }

    // 填充消息基本信息
    public static void fillBaseInfo(MessageInfo info, V2TIMMessage v2TIMMessage) {
        // A null info is ignored; v2TIMMessage must be non-null, since it is read without a check.
        if (info == null) {
            return;
        }
        // A message counts as a group message exactly when it carries a non-empty group ID.
        boolean isGroup = !TextUtils.isEmpty(v2TIMMessage.getGroupID());
        String fromUser = v2TIMMessage.getSender();
        // An empty sender is taken to be the current user: the IM SDK login user, or the
        // LoginUserService id when the SDK reports none.
        if (TextUtils.isEmpty(fromUser)) {
            if (TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) {
                fromUser = LoginUserService.getInstance().getId();
            } else {
                fromUser = V2TIMManager.getInstance().getLoginUser();
            }
        }
        info.setTimMessage(v2TIMMessage);
        info.setGroup(isGroup);
        info.setId(v2TIMMessage.getMsgID());
        info.setFromUser(fromUser);
        info.setMsgTime(v2TIMMessage.getTimestamp());
        // isSelf compares against the same fallback, so a message with an empty sender always
        // counts as self; a sender "u2" with login user "u1" gives false.
        info.setSelf(fromUser.equals(!TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser()) ? V2TIMManager.getInstance().getLoginUser() : LoginUserService.getInstance().getId()));
    }

    // True when id occurs in users as a whole id, not as part of a longer one.
    public static boolean containsUserId(String users, String id) {
        // Scans every occurrence of id; a hit counts only when the characters on both sides are
        // absent or are not letters, digits or underscores. For users "12,123", id "12" matches at
        // index 0 because ',' follows it, while id "23" at index 4 is preceded by '1' and fails,
        // so that result is false.
        int i = users.indexOf(id);
        while (i >= 0) {
            int end = i + id.length();
            boolean startOk = i == 0 || !(Character.isLetterOrDigit(users.charAt(i - 1)) || users.charAt(i - 1) == '_');
            boolean endOk = end == users.length() || !(Character.isLetterOrDigit(users.charAt(end)) || users.charAt(end) == '_');
            if (startOk && endOk) {
                return true;
            }
            // Resumes one past the last hit, so overlapping occurrences are still tested.
            i = users.indexOf(id, i + 1);
        }
        return false;
    }

}
