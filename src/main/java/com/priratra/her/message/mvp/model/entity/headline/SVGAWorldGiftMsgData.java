/*
 * Holds a gift event (sender, receiver, gift and count) and converts it into an SVGAWorldBean that
 * plays the bundled world.svga asset. convertData fills four slots: a text line naming sender and
 * receiver, a text line with the gift name and count, the sender's avatar, and the gift image.
 * Through @SerializedName, Gson reads the gift name from the JSON key title and the image from
 * img.
 */
package com.priratra.her.message.mvp.model.entity.headline;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priratra.her.commonsdk.thirty.svga.SVGAWorldBean;
import com.priratra.her.message.R;

import java.util.ArrayList;
import java.util.List;

public class SVGAWorldGiftMsgData {

    @SerializedName("title")
    private String giftName;
    @SerializedName("img")
    private String giftImg;
    private String giftID;
    private String num;
    private String nickName;
    private String toNickName;
    private String avatar;
    private String toAvatar;

    /**
     * A nickname longer than five characters is cut to its first four characters plus an ellipsis:
     * abcdefg becomes abcd..., while abcde stays whole. With sender abcdefg, receiver abcde and
     * to_give text T, the name slot reads abcd... T abcde.
     */
    public static SVGAWorldBean convertData(Context context, SVGAWorldGiftMsgData data) {
        SVGAWorldBean bean = new SVGAWorldBean();
        List<SVGAWorldBean.SvgaParam> params = new ArrayList<>();

        SVGAWorldBean.SvgaParam info = new SVGAWorldBean.SvgaParam();
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(data.getNickName()) && data.getNickName().length() > 5) {
            name.append(data.getNickName().substring(0, 4));
            name.append("...");
        } else {
            // An empty nickname appends nothing, but a null one appends the text null, which is
            // what StringBuilder does with a null String.
            name.append(data.getNickName());
        }
        name.append(" ");
        name.append(context.getString(R.string.to_give));
        name.append(" ");
        if (!TextUtils.isEmpty(data.getToNickName()) && data.getToNickName().length() > 5) {
            name.append(data.getToNickName().substring(0, 4));
            name.append("...");
        } else {
            name.append(data.getToNickName());
        }
        info.setValue("name");
        info.setType("text");
        info.setKey(name.toString());
        // Both text slots use frame 24, and the text field carries the white colour #FFFFFF.
        info.setFrameIndex(24);
        info.setText("#FFFFFF");
        params.add(info);
        SVGAWorldBean.SvgaParam info1 = new SVGAWorldBean.SvgaParam();
        // Gift name Rose with num 3 gives [Rose]×3. A null name or count shows as null in the
        // text.
        String giftInfo = "[" + data.getGiftName() + "]" + "×" + data.getNum();
        info1.setValue("gift");
        info1.setType("text");
        info1.setKey(giftInfo);
        info1.setFrameIndex(24);
        info1.setText("#FFFFFF");
        params.add(info1);
        SVGAWorldBean.SvgaParam info2 = new SVGAWorldBean.SvgaParam();
        // Image slots take the image source in key: img1 gets the sender's avatar and img2 gets
        // the gift image.
        info2.setValue("img1");
        info2.setType("image");
        info2.setKey(data.getAvatar());
        params.add(info2);
        SVGAWorldBean.SvgaParam info3 = new SVGAWorldBean.SvgaParam();
        info3.setValue("img2");
        info3.setType("image");
        info3.setKey(data.getGiftImg());
        params.add(info3);
        bean.setType("asset");
        bean.setSvgUrl("world.svga");
        bean.setParams(params);
        return bean;

    }

    public String getAvatar() {
        return avatar;
    }

    public String getGiftID() {
        return giftID;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNum() {
        return num;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGiftID(String giftID) {
        this.giftID = giftID;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }
}
