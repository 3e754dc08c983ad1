/*
 * Displays a gift banner naming a sender, a receiver and a gift. initViews inflates
 * layout_bay_window into this view and binds its children. setData then fills them from an
 * AldeNixBean. When the signed-in user is neither the sender nor the receiver, the real names and
 * avatars are hidden. In that case the names show a generic "user" string and the avatars show
 * cartoon drawables chosen from the user id and sex.
 */
package com.priratra.her.expose.wdget.aldenix.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.model.AldeNixBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.StringUtils;

/**
 * 自定义霸屏view
 **/
public class AldeNixView extends LinearLayout {
    /**
     * Assigned once in initViews; the private setters skip work when their view is null, but the
     * update methods dereference their views without checking.
     */
    public ImageView backgroundImage;
    public ImageView fromAvatarImage,toAvatarImage;
    public TextView giftGoldText;
    public ImageView giftImage;
    public TextView fromUserNameText,giftNameText,toUserNameText;

    public AldeNixView(@NonNull Context context) {
        this(context, null);
    }

    public AldeNixView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AldeNixView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * inflate with this as root attaches the layout and returns this view, so root.findViewById
     * and findViewById search the same tree.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_bay_window, this);
        fromAvatarImage = root.findViewById(R.id.iv_head1);
        backgroundImage = root.findViewById(R.id.iv_bg);
        toAvatarImage = root.findViewById(R.id.iv_head2);
        fromUserNameText = findViewById(R.id.tv_name1);
        toUserNameText = findViewById(R.id.tv_name2);
        giftNameText = findViewById(R.id.tv_gift_name);
        giftGoldText = findViewById(R.id.tv_gold);
        giftImage = findViewById(R.id.iv_gift);
    }

    private void setBackground(String url){
        if(backgroundImage==null)return;
        GlideUtil.load(backgroundImage, StringUtils.null2Length0(url));
    }
    private void setGiftName(String name){
        if(giftNameText==null)return;
        giftNameText.setText(StringUtils.null2Length0(name));
    }

    /**
     * Maps a digit 0 to 9 to its cartoon drawable; any other value, negatives included, falls to
     * the default branch and gets cartoon0. Used for avatars whose sex is 1.
     */
    public final int getCartoonRes(int userId){
        switch (userId) {
            default:case 0: return R.drawable.cartoon0;
            case 1: return R.drawable.cartoon1;
            case 2: return R.drawable.cartoon2;
            case 3: return R.drawable.cartoon3;
            case 4: return R.drawable.cartoon4;
            case 5: return R.drawable.cartoon5;
            case 6: return R.drawable.cartoon6;
            case 7: return R.drawable.cartoon7;
            case 8: return R.drawable.cartoon8;
            case 9: return R.drawable.cartoon9;
        }
    }
    /**
     * Same digit mapping onto the cartoon_n drawables, used for any sex other than 1.
     */
    public final int getCartoonNRes(int userId){
        switch (userId) {
            default:case 0: return R.drawable.cartoon_n0;
            case 1: return R.drawable.cartoon_n1;
            case 2: return R.drawable.cartoon_n2;
            case 3: return R.drawable.cartoon_n3;
            case 4: return R.drawable.cartoon_n4;
            case 5: return R.drawable.cartoon_n5;
            case 6: return R.drawable.cartoon_n6;
            case 7: return R.drawable.cartoon_n7;
            case 8: return R.drawable.cartoon_n8;
            case 9: return R.drawable.cartoon_n9;
        }
    }

    /**
     * isSave false shows the localized user string and ignores nickname; true shows the nickname
     * after StringUtils.null2Length0.
     */
    public final void updateToUserName(String nickname,boolean isSave) {
        if(!isSave){
            toUserNameText.setText(toUserNameText.getResources().getString(com.priratra.her.expose.R.string.user));
        }else{
            toUserNameText.setText(StringUtils.null2Length0(nickname));
        }
    }
    public final void updateFromUserName(String nickname,boolean isSave) {
        if(!isSave){
            fromUserNameText.setText(fromUserNameText.getResources().getString(com.priratra.her.expose.R.string.user));
        }else{
            fromUserNameText.setText(StringUtils.null2Length0(nickname));
        }
    }

    /**
     * With isSave false the avatar is a cartoon picked by StringUtils.getLastDigit(uid) and sex;
     * if that returns 7 and sex is 1, cartoon7 is loaded, while sex 2 loads cartoon_n7. With
     * isSave true the real avatar URL is loaded instead.
     */
    public final void updateToAvatar(String toAvatar,String uid,int sex,boolean isSave) {
        int remainder = StringUtils.getLastDigit(uid);
        if(!isSave){
            if(sex==1){
                GlideUtil.loadCircleImage(getCartoonRes(remainder),toAvatarImage);
            }else {
                GlideUtil.loadCircleImage(getCartoonNRes(remainder),toAvatarImage);
            }
        }else{
            GlideUtil.loadCircleImage(StringUtils.null2Length0(toAvatar),toAvatarImage);
        }
    }
    public final void updateFromAvatar(String fromAvatar,String uid,int sex,boolean isSave) {
        int remainder = StringUtils.getLastDigit(uid);
        if(!isSave){
            if(sex==1){
                GlideUtil.loadCircleImage(getCartoonRes(remainder),fromAvatarImage);
            }else {
                GlideUtil.loadCircleImage(getCartoonNRes(remainder),fromAvatarImage);
            }
        }else{
            GlideUtil.loadCircleImage(StringUtils.null2Length0(fromAvatar),fromAvatarImage);
        }
    }

    private void setGiftGold(String gold){
        if(giftGoldText==null)return;
        giftGoldText.setText(StringUtils.null2Length0(gold));
    }
    private void setGiftImg(String url){
        if(giftImage==null)return;
        GlideUtil.loadCircleImage(StringUtils.null2Length0(url),giftImage);
    }

    /**
     * A null bean changes nothing. The background is set before the data check, so a bean without
     * data still updates the background. isSave is true when the signed-in id equals either
     * party's id; TextUtils.equals also treats two nulls as equal. One isSave value drives both
     * sides, so both are shown or hidden together.
     */
    public void setData(AldeNixBean aldeNixBean) {
        if (aldeNixBean==null)return;
        setBackground(aldeNixBean.getBackground());
        AldeNixBean.DataBean data = aldeNixBean.getData();
        if (data==null)return;
        boolean isSave = TextUtils.equals(data.getFromUserId(), LoginUserService.getInstance().getId())||TextUtils.equals(data.getToUserId(), LoginUserService.getInstance().getId());
        updateFromUserName(data.getFromUserNickName(),isSave);
        updateFromAvatar(data.getFromUserAvatar(),data.getFromUserId(),data.getFromUserSex(),isSave);

        updateToUserName(data.getToUserNickName(),isSave);
        updateToAvatar(data.getToUserAvatar(),data.getToUserId(),data.getToUserSex(),isSave);

        setGiftImg(data.getGiftUrl());
        // Name and count are joined with an asterisk, e.g. name "Rose" and count 3 show "Rose*3".
        setGiftName(data.getGiftName()+"*"+data.getGiftNum());
        setGiftGold(data.getGiftTotalGold()+"");
    }
}
