/*
 * Gson reads a JSON object into these private fields, and several annotations let one field accept
 * either a camelCase key or a snake_case alternate. The class implements GiftIdentify, but only
 * identity, sender id, refresh time and stay time carry values. getTheGiftId and getSenderId both
 * return user_id, the other interface getters return null or 0, their setters ignore their input,
 * and compareTo returns 0 for every pair. Two transient flags record whether the header and
 * background images have loaded, and isReady turns true only once both are set.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonsdk.model.GiftIdentify;

import java.util.List;

/**
 * Description: 用户进入房间时发送的自定义消息
 **/

public class CustomMsgGroupJoinData implements GiftIdentify, Cloneable {
    /**
     * Gson writes this under userId and reads either userId or user_id; if both keys appear in one
     * object, the value read last is kept.
     */
    @SerializedName(value = "userId", alternate = "user_id")
    private String user_id;
    private String nickname;
    private String GroupId;
    @SerializedName(value = "carTitle", alternate = "car_title")
    private String car_title;
    @SerializedName(value = "carImg", alternate = "car_img")
    private String car_img;
    // 会员是否投影
    @SerializedName(value = "isVip", alternate = "user_is_vip")
    private int user_is_vip;
    // 用户的土豪等级，是否投影
    private int user_tuhao_levels;
    private String acceptId;

    /**
     * Evaluates to 2009, which getTheGiftStay returns until setTheGiftStay replaces it.
     */
    private long stayTime = 2 * 1000 + 9;
    private long latestRefreshTime;
    //  用户对应的背景图，是否投影
    private String bgIm;
    /**
     * Only the key nobleMedalUrl maps here, with no alternate, so a payload key named leveImg is
     * not read into this field.
     */
    @SerializedName(value = "nobleMedalUrl")
    private String leveImg;
    @SerializedName(value = "svgUrl", alternate = "svga_url")
    private String svga_url;

    private String role;  //守护

    /**
     * Reads either svgParam or param and writes svgParam.
     */
    @SerializedName(value = "svgParam", alternate = "param")
    private List<SVGAParam> param;

    //  滚动公告的链接
    private String enterWindowsUrl;
    private String leftEnterWindowsUrl;
    // 标记头部图文混排是否加载成功，不能进行序列化
    private transient boolean tabImgLoadSuccess;
    // 标注进入背景是否加载成功，不能进行序列化
    private transient boolean bgImgLoadSuccess;
    // 从1到10，用户的富贵等级
    @SerializedName(value = "richLevel")
    private int level;
    // 1土豪 2马甲 3透明
    private int windowType;
    /**
     * Not annotated, so Gson uses the key nobleId; it is absent from toString output.
     */
    private int nobleId = 0;

    /**
     * Shallow copy from Object.clone: the param list is shared between the copies, and the
     * transient load flags are copied too, so a clone of a ready object is also ready.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getWindowType() {
        return windowType;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    /**
     * Null or empty gives "" rather than null, and every line feed is removed, for example
     * "Ann\nLee" becomes "AnnLee"; carriage returns are kept. The stored field is unchanged, and
     * toString prints the raw value.
     */
    public String getNickname() {
        return !TextUtils.isEmpty(nickname) ? nickname.replace("\n", "") : "";
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEnterWindowsUrl() {
        return enterWindowsUrl;
    }

    public void setEnterWindowsUrl(String enterWindowsUrl) {
        this.enterWindowsUrl = enterWindowsUrl;
    }

    public String getLeftEnterWindowsUrl() {
        return leftEnterWindowsUrl;
    }

    public void setLeftEnterWindowsUrl(String leftEnterWindowsUrl) {
        this.leftEnterWindowsUrl = leftEnterWindowsUrl;
    }

    public boolean isTabImgLoadSuccess() {
        return tabImgLoadSuccess;
    }

    public void setTabImgLoadSuccess(boolean tabImgLoadSuccess) {
        this.tabImgLoadSuccess = tabImgLoadSuccess;
    }

    public boolean isBgImgLoadSuccess() {
        return bgImgLoadSuccess;
    }

    public void setBgImgLoadSuccess(boolean bgImgLoadSuccess) {
        this.bgImgLoadSuccess = bgImgLoadSuccess;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    /**
     * True only after both setTabImgLoadSuccess(true) and setBgImgLoadSuccess(true). Since both
     * flags are transient, a freshly deserialized object always starts not ready.
     */
    public boolean isReady() {
        return bgImgLoadSuccess && tabImgLoadSuccess;
    }

    /**
     * Leaves out acceptId, stayTime, latestRefreshTime, level, windowType and nobleId.
     */
    @Override
    public String toString() {
        return "CustomMsgGroupJoinData{" +
                "user_id='" + user_id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", GroupId='" + GroupId + '\'' +
                ", car_title='" + car_title + '\'' +
                ", car_img='" + car_img + '\'' +
                ", user_is_vip=" + user_is_vip +
                ", user_tuhao_levels=" + user_tuhao_levels +
                ", bgIm='" + bgIm + '\'' +
                ", leveImg='" + leveImg + '\'' +
                ", svga_url='" + svga_url + '\'' +
                ", role='" + role + '\'' +
                ", param=" + param +
                ", enterWindowsUrl='" + enterWindowsUrl + '\'' +
                ", leftEnterWindowsUrl='" + leftEnterWindowsUrl + '\'' +
                ", tabImgLoadSuccess=" + tabImgLoadSuccess +
                ", bgImgLoadSuccess=" + bgImgLoadSuccess +
                '}';
    }

    /**
     * Every pair compares equal, so a stable sort such as List.sort leaves these entries in their
     * existing order.
     */
    @Override
    public int compareTo(GiftIdentify o) {
        return 0;
    }

    /**
     * Identity comes from user_id, the same value getSenderId returns; setTheGiftId and
     * setSenderId ignore their argument, so identity changes only through setUser_id or
     * deserialization.
     */
    @Override
    public String getTheGiftId() {
        return user_id;
    }

    @Override
    public void setTheGiftId(String theGiftId) {

    }

    @Override
    public String getSenderName() {
        return null;
    }

    @Override
    public void setSenderName(String senderName) {

    }

    @Override
    public String getSenderId() {
        return user_id;
    }

    @Override
    public void setSenderId(String userId) {

    }

    @Override
    public String getHeadUrl() {
        return null;
    }

    @Override
    public void setHeadUrl(String headUrl) {

    }

    @Override
    public String getGiftUrl() {
        return null;
    }

    @Override
    public void setGiftUrl(String giftUrl) {

    }

    @Override
    public String getAcceptName() {
        return null;
    }

    @Override
    public void setAcceptName(String acceptName) {

    }

    @Override
    public String getAcceptHead() {
        return null;
    }

    @Override
    public void setAcceptHead(String acceptHead) {

    }

    @Override
    public int getTheSendGiftSize() {
        return 0;
    }

    @Override
    public void setTheSendGiftSize(int theSendGiftSize) {

    }

    @Override
    public int getTheGiftCount() {
        return 0;
    }

    @Override
    public void setTheGiftCount(int theGiftCount) {

    }

    @Override
    public long getTheLatestRefreshTime() {
        return latestRefreshTime;
    }

    @Override
    public void setTheLatestRefreshTime(long latestRefreshTime) {
        this.latestRefreshTime = latestRefreshTime;
    }

    @Override
    public int getTheCurrentIndex() {
        return 0;
    }

    @Override
    public void setTheCurrentIndex(int theCurrentIndex) {

    }

    @Override
    public long getTheGiftStay() {
        return stayTime;
    }

    @Override
    public void setTheGiftStay(long theGiftStay) {
        stayTime = theGiftStay;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCar_title() {
        return car_title;
    }

    public void setCar_title(String car_title) {
        this.car_title = car_title;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    public int getUser_is_vip() {
        return user_is_vip;
    }

    public void setUser_is_vip(int user_is_vip) {
        this.user_is_vip = user_is_vip;
    }

    public int getUser_tuhao_levels() {
        return user_tuhao_levels;
    }

    public void setUser_tuhao_levels(int user_tuhao_levels) {
        this.user_tuhao_levels = user_tuhao_levels;
    }

    public String getBgIm() {
        return bgIm;
    }

    public void setBgIm(String bgIm) {
        this.bgIm = bgIm;
    }

    public String getLeveImg() {
        return leveImg;
    }

    public void setLeveImg(String leveImg) {
        this.leveImg = leveImg;
    }

    public String getSvgaUrl() {
        return svga_url;
    }

    public void setSvgaUrl(String svga_url) {
        this.svga_url = svga_url;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public List<SVGAParam> getParam() {
        return param;
    }

    public void setParam(List<SVGAParam> param) {
        this.param = param;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

}
