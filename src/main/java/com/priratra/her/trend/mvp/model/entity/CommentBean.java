/*
 * Holds one comment entry decoded with Gson. It carries the author's profile fields, the text, a
 * timestamp kept as a string, like and gift counters, and the id and nickname of the user being
 * answered. Only the decoration field has a Gson annotation. The other fields have none, so under
 * Gson's default naming their JSON keys are the field names. Values are read through getters, and
 * only the nickname getter changes what it returns.
 */
package com.priratra.her.trend.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.expose.model.Adornment;

public class CommentBean {

    /**
     * Gson fills this from either the adornment key or the nobleParams key. When the object is
     * serialized, only adornment is written.
     */
    @SerializedName(value = "adornment", alternate = {"nobleParams"})
    private Adornment adornment;//贵族装饰模型

    public Adornment getAdornment() {
        return adornment;
    }

    private String avatar;
    /**
     * is_like and the other int fields default to 0 when the JSON leaves them out, so a missing
     * value and an explicit 0 read the same.
     */
    private int is_like;
    private String user_id;
    private String nickname;
    private String created_at;
    private int old;
    private String content;
    private String comments_id;
    private String r_id;
    private String r_nickname;
    private String firstUserAvatar;
    private int sendGiftTotal;
    private int likes;
    private String real_verify_status;
    private String sex;


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getReal_verify_status() {
        return real_verify_status;
    }

    public void setReal_verify_status(String real_verify_status) {
        this.real_verify_status = real_verify_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getOld() {
        return old;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComments_id() {
        return comments_id;
    }

    public void setComments_id(String comments_id) {
        this.comments_id = comments_id;
    }

    public String getR_nickname() {
        return r_nickname;
    }

    public void setR_nickname(String r_nickname) {
        this.r_nickname = r_nickname;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getFirstUserAvatar() {
        return firstUserAvatar;
    }

    public void setFirstUserAvatar(String firstUserAvatar) {
        this.firstUserAvatar = firstUserAvatar;
    }

    public int getSendGiftTotal() {
        return sendGiftTotal;
    }

    public void setSendGiftTotal(int sendGiftTotal) {
        this.sendGiftTotal = sendGiftTotal;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getNickname() {
        // Returns an empty string for a null or empty nickname, so callers never get null.
        // Otherwise it removes every line feed, so "Ann\nLee" becomes "AnnLee". Carriage returns
        // and other whitespace are kept.
        return !TextUtils.isEmpty(nickname) ? nickname.replace("\n", "") : "";
    }
}
