/*
 * Gson-mapped record for a followed user who has a room. It holds profile data (id, nickname, sex,
 * age, farm level), room data (roomId, mgId, status, type) and two dress-up objects. Each
 * @SerializedName repeats its field name, so a Java field can be renamed without changing the JSON
 * key. Keys that are missing from the response leave fields at their Java defaults: 0 for numbers
 * and null for strings and objects. Every field has a plain getter and setter that do no
 * validation.
 */
package com.priratra.live.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.expose.model.Adornment;

/**
 * 关注有房间的 实体
 */
public class FollowGameRoom {

    /**
     * userId : 1104
     * nickname : jack
     * age : 21
     * sex : 1
     * avatar : http://gw.alicdn.com/tfs/TB1.QJPKpXXXXcjXVXXXXXXXXXX-64-64.png
     * farmLevel : 0
     * adornment : {"medal":{"onMicCharm":"/file/221d33e17074ed0a157b1ceae4eff6b3.png","levelIcon":"/file/8f90f645d9087979dc802e4fc560804e.png","title":"1级王爵","gradientColor":["#7FCCFF","#AA88FF"],"mobileSvg":"/file/c2ba0a49b8788589c9464a54555d10a5.svga","desc":"有权有钱"},"msgBarrage":{"borderColor":"#aa88ff","contour":1,"fontColor":"#2ac17e","contourColor":"#49287d","transition":"/file/6bbe3e807cce669e90338adf88c8eea7.png","image":"/file/541892c1a34d63ca864a5ac929291de6.png","enterAnimationId":"2200","borderSwith":2},"enterAnimation":{"showUserId":"1105","svgUrl":"/file/0e8ea98f25d58ec90e7ec331cd0d9b47.svga"},"skin":{"onMic":"/file/11853678215df5f18b5e4a591bf3acb6.png","background":{"url":"/file/78d816a99c28635cac4840bd51ca0146.png","image":4},"order":"/file/902e938418801a21e69309b5dd3d0983.png","offMic":"/file/8bf828fbc3915e3000f2612c320b0b3c.png"}}
     * avatarFrame : {"id":"3","name":"小气球","pic":"http://gw.alicdn.com/tfs/TB1LaarRH1TBuNjy0FjXXajyXXa-190-190.png","pic2":"http://gw.alicdn.com/tfs/TB1aBa2RL5TBuNjSspmXXaDRVXa-134-134.png","delivered":"<p>有钱赏<img title=\"hat\" src=\"http://gw.alicdn.com/tfs/TB1tWO.RT1YBuNjSszeXXablFXa-20-20.png\" alt=\"hat\" /><\/p>\r\n","gift_effect":"http://upload-images.jianshu.io/upload_images/930873-7cac693d8d911e85.gif?imageMogr2/auto-orient/strip","amount":100,"creation_time":"2020-03-30T07:06:30.000Z","modify_time":"2020-07-24T12:10:07.000Z","pic_GIF":"http://gw.alicdn.com/tfs/TB1KaitXKuSBuNjSsplXXbe8pXa-256-256.gif"}
     * roomId : 890
     * mgId : 1
     * status : 1
     * type : 1
     */

    @SerializedName("avatar")
    private String avatar;
    /**
     * Stored as a long, the same type CheckRoomBean and GameBean use for mgId, so values move
     * between these beans without a cast.
     */
    @SerializedName("mgId")
    private long mgId;
    /**
     * roomId is a String even though the sample shows a bare number; Gson reads a JSON number into
     * a String field as its literal text, so 890 becomes "890".
     */
    @SerializedName("roomId")
    private String roomId;
    /**
     * status and type stay as raw ints; this class defines no constants or range checks for them,
     * so their meaning comes from the code that reads them.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("userId")
    private String userId;
    @SerializedName("sex")
    private int sex;
    /**
     * age is a String while sex and farmLevel are ints, so a numeric age arrives as its digits,
     * for example 21 becomes "21".
     */
    @SerializedName("age")
    private String age;
    @SerializedName("farmLevel")
    private int farmLevel;
    /**
     * avatarFrame and adornment are nested objects parsed by their own types; each is null when
     * its key is absent.
     */
    @SerializedName("avatarFrame")
    private DressUp avatarFrame;
    @SerializedName("adornment")
    private Adornment adornment;

    public String getAvatar() {
        return avatar;
    }

    public long getMgId() {
        return mgId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public int getFarmLevel() {
        return farmLevel;
    }

    public DressUp getAvatarFrame() {
        return avatarFrame;
    }

    public Adornment getAdornment() {
        return adornment;
    }

    /**
     * The setters store values exactly as given, and a null value is kept as null.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMgId(long mgId) {
        this.mgId = mgId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setFarmLevel(int farmLevel) {
        this.farmLevel = farmLevel;
    }

    public void setAvatarFrame(DressUp avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAdornment(Adornment adornment) {
        this.adornment = adornment;
    }
}
