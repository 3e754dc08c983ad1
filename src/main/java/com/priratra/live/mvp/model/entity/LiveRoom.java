package com.priratra.live.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

import java.io.Serializable;
import java.util.Objects;

/**
 * @desc 直播间的内容
 */
public class LiveRoom implements Serializable {
    /**
     * adornment ：{ "//装扮信息": "",
     * 		"msgBarrage": { "//进场消息资源": "",
     * 			"image": "" , "//图" ,
     * 			"transition": "", "//两种可以连接起来的背景图" ,
     * 			"fontColor": "#2ac17e", "//字体颜色" ,
     * 			"contour": 1, "//轮廓大小" ,
     * 			"contourColor": "#49287d", "//轮廓颜色" ,
     * 			"borderColor": "#aa88ff", "//边框颜色",
     * 			"borderSwith" : 0 //边框开关 0没有  2有
     *                                       //value[]:[ 0：没有    2：有 ],
     * 			"enterAnimationId": "2200" //进场动画
     *        },
     * 		"medal": { "//勋章信息": "",
     * 			"levelIcon": "",
     * 			"title": "1级王爵",
     * 			"desc": "有权有钱", "//描述" ,
     * 			"gradientColor": ["#7FCCFF","#AA88FF"], "//渐变色" ,
     * 			"onMicCharm":"" , "//上麦样式", "mobileSvg": "" //svga
     *        },
     * 		"skin": { "//皮肤": "",
     * 			"order": "","//排麦中的样式" ,
     * 			"onMic": "" , "//上麦中的样式" ,
     * 			"offMic": "" ,"//下麦中的样式",
     *                                          "background": {//背景  [0:固定  1:平铺  2:自适应  3:九宫格]
     * 				"image": 3 , "//背景图样式" ,
     * 				"url": ""
     *            }
     *        },
     * 		"enterAnimation": { "//进场动画": "",
     * 			"showUserId": "", "//用户id" ,
     *                                                       "svgUrl": ""//资源
     *        },
     *    },
     * adornment : 装扮信息
     * ownerId : 869  // 主播id
     * theme : 交友聊天  //标签
     * avatar : http://gw.alicdn.com/tfs/TB1shxSaRheuMJjy1XcXXagvpXa-200-200.jpg
     * roomId : x88888
     * onlineCnt : 999999  //在线人数
     * topic : 啦啦啦  //标题
     * icon : /file/aaad3972e7fc3b2c6ba5cd32b8af1cf7.png
     */


    private String nickname;
    /**
     * Two LiveRoom objects count as equal when their roomId matches, whatever their other fields
     * hold.
     */
    private String avatar;
    /**
     * Filled from either "adornment" or "nobleParams", the same as in FollowLiveRoom.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;
    private String ownerId;
    private String theme;
    private String roomId;
    /**
     * onlineCnt is a String here, though it is an int in CustomMsgLiveRoomInvite. A value like
     * "999999" must be parsed before any arithmetic.
     */
    private String onlineCnt;
    private String topic;
    private String icon;
    private DressUp avatarFrame;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Only roomId decides equality. Two rooms with null roomId are equal, so they collapse in sets
     * and contains() checks.
     */
    public boolean equals(Object otj) {
        if (this == otj) {
            return true;
        }
        if (!(otj instanceof LiveRoom)) {
            return false;
        }
        LiveRoom bean = (LiveRoom) otj;
        // Objects.equals treats two null ids as equal and does not throw.
        return Objects.equals(roomId, bean.roomId);
    }

    /**
     * Hashing on roomId alone keeps hashCode consistent with equals. The two must change together.
     */
    public int hashCode() {
        return Objects.hash(roomId);
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getTheme() {
        return theme;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOnlineCnt() {
        return onlineCnt;
    }

    public String getTopic() {
        return topic;
    }

    public String getIcon() {
        return icon;
    }

    public Adornment getAdornment() {
        return adornment;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }
}
