/*
 * Builds payloads for custom chat messages. Some helpers return a finished JSON string: they
 * Gson-encode a data object, then wrap it in a CustomMessage envelope through buildCustomMessage.
 * Others only fill and return a data object, with no type code attached. Each call creates its own
 * Gson instance, so the helpers share no state.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifBean;

import java.util.List;

/**
 * 自定义构建使用
 */
public class CustomMessageUtil {
    /**
     * Copies the id and the thumb's gif, webp, width and height from the bean. Both bean and
     * bean.getThumb() must be non-null, or this throws NullPointerException.
     */
    public static CustomMsgGifData buildCustomGifMessage(String text, GifBean bean) {
        CustomMsgGifData data = new CustomMsgGifData();
        data.setText(text);
        data.setGifId(bean.getId());
        data.setGif(bean.getThumb().getGif());
        data.setWebp(bean.getThumb().getWebp());
        data.setW(bean.getThumb().getW());
        data.setH(bean.getThumb().getH());
        return data;
    }
    //构建文本@消息
    public static String buildTextAitMessage(String text, String groupId, List<CustomMsgAboutUser> aceTex) {
        CustomMsgMakerAitData ait = new CustomMsgMakerAitData();
        ait.text = text;
        ait.GroupId = groupId;
        ait.aceTex = aceTex;
        // Serializes the @ data first and then wraps it, so the result is JSON inside a JSON
        // string: {"type":1112,"custom_data":"{...}"}.
        return buildCustomMessage(CustomMessage.MSG_TYPE_GROUP_AIT, new Gson().toJson(ait));
    }

    //构建文本置顶消息
    public static CustomMsgMakerTopData buildTextTopMessage(String groupId, String text) {
        CustomMsgMakerTopData topData = new CustomMsgMakerTopData();
        topData.text = text;
        topData.GroupId = groupId;
        // The sender is not passed in. It is read from the IM SDK's logged-in user at the moment
        // this runs.
        topData.fromAccount = V2TIMManager.getInstance().getLoginUser();
        return topData;
    }

    //构建文本私有消息
    public static CustomMsgMakerPrivateData buildTextPrivateMessage(String text, String groupId, List<CustomMsgAboutUser> privateData) {
        CustomMsgMakerPrivateData ait = new CustomMsgMakerPrivateData();
        ait.text = text;
        ait.GroupId = groupId;
        ait.privateData = privateData;
        // Unlike buildTextAitMessage, this returns the bare data object with no type code and no
        // JSON encoding.
        return ait;
    }

    //构建提示消息
    public static String buildCommonTips(String text) {
        CustomMsgLinkTextData data = new CustomMsgLinkTextData();
        data.text = text;
        return buildCustomMessage(CustomMessage.MSG_TYPE_TIPS_COMMON, new Gson().toJson(data));
    }

    //构建语音匹配心跳
    public static String buildVoiceMatchHeartBeatMessage(CustomMsgVoiceMatchData data) {
        return buildCustomMessage(CustomMessage.MSG_TYPE_VOICE_MATCH, new Gson().toJson(data));
    }

    //构建语音通话心跳数据
    public static String buildVoiceCallHeartBeatMessage(CustomMsgCallHeartData data) {
        return buildCustomMessage(CustomMessage.MSG_TYPE_VOICE_CALL_HEART_BEAT, new Gson().toJson(data));
    }

    //构建SVGA数据消息
    public static CustomMsgSVGAData buildCustomSVGAMessage(String svga, String endImage) {
        CustomMsgSVGAData data = new CustomMsgSVGAData();
        data.setSvga(svga);
        data.setEndImage(endImage);
        // Width and height are fixed at 80 whatever the animation's real size. A caller that needs
        // another size must change them on the returned object.
        data.setH(80);
        data.setW(80);
        return data;
    }

    //构建自定义消息
    public static String buildCustomMessage(int type, String data) {
        CustomMessage message = new CustomMessage(type, data);
        Gson gson = new Gson();
        // Gson skips static fields, so only type and custom_data are written. For example, type
        // 1301 with data {"k":1} gives {"type":1301,"custom_data":"{\"k\":1}"}. If data is null,
        // the custom_data key is dropped.
        return gson.toJson(message);
    }

    //构建Beat心动消息
    public static String buildCustomBeatMessage(String groupID, String toUserId) {
        JsonObject data = new JsonObject();
        // data.toString() yields compact JSON such as {"GroupId":"g1","passiveUserID":"u2"}, which
        // is then wrapped as an escaped string. The keys are literal strings, so their exact
        // spelling and case are part of the format.
        data.addProperty("GroupId", groupID);
        data.addProperty("passiveUserID", toUserId);
        return buildCustomMessage(CustomMessage.MSG_TYPE_BEAT, data.toString());
    }

    //构建 邀请入会
    public static String buildInviteJoinGroupMsg(String groupID, String toUserId) {
        JsonObject data = new JsonObject();
        data.addProperty("GroupId", groupID);
        data.addProperty("passiveUserID", toUserId);
        return buildCustomMessage(CustomMessage.MSG_TYPE_BEAT, data.toString());
    }
}
