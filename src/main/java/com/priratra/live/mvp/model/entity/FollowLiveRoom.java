package com.priratra.live.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

/**
 * @desc 关注的主播正在直播的数据
 */
public class FollowLiveRoom {
    /**
     * roomId : x88888
     * ownerId : 6789
     * theme : 交友聊天
     * avatar : http://gw.alicdn.com/tfs/TB1shxSaRheuMJjy1XcXXagvpXa-200-200.jpg
     * mgId : 1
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
     * gender : 1 //性别  [0:保密 1:男 2:女]  枚：gender
     * age : 18 //年龄
     */

    private String nickname;
    /**
     * There are no setters, so every field is filled only by deserialization. A missing int stays
     * 0 and a missing String stays null.
     */
    private String roomId;
    private String ownerId;
    private String theme;
    private String avatar;
    private long mgId;
    /**
     * This field is filled from either the "adornment" key or the "nobleParams" key. A payload
     * using either name gives the same result.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;
    /**
     * gender follows the sample mapping 0 unknown, 1 male, 2 female. A missing key reads as 0.
     */
    private int gender;
    private int age;
    private DressUp avatarFrame;
    /**
     * A missing isMutualRelations reads as false.
     */
    private boolean isMutualRelations;

    public String getNickname() {
        return nickname;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getTheme() {
        return theme;
    }

    public String getAvatar() {
        return avatar;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public long getMgId() {
        return mgId;
    }

    public int getGender() {
        return gender;
    }

    /**
     * The int field is boxed on return, so the result is never null. A missing age yields 0.
     */
    public Integer getAge() {
        return age;
    }

    public boolean isMutualRelations() {
        return isMutualRelations;
    }

    public Adornment getAdornment() {
        return adornment;
    }
}
