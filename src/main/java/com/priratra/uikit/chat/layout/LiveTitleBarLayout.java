/*
 * Builds the live room title bar by inflating a layout into this view, finding its children and
 * updating them through setters for the avatar and frame, state and hot text, group info, ranking
 * avatars and the waiting-guest count. Each constructor calls initViews, which inflates the
 * layout, adds status-bar padding, binds the child views and wires their clicks, so every view
 * field is set once construction returns. All clicks go to onClick, which matches the view id and
 * forwards to one OnTitleBarClickListener method; clicks do nothing until a listener is set.
 * setGroupInfo stores the group id, owner and name that a later group click passes back. Avatar
 * frames load asynchronously through SvgaLoader callbacks, which reach the views through static
 * getters.
 */
package com.priratra.uikit.chat.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import svga.AvatarFrameData;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.Adornment;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.RankingUser;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import util.DensityUtil;

import java.text.MessageFormat;
import java.util.List;

/**
 * 直播间标题栏
 */
public class LiveTitleBarLayout extends ConstraintLayout implements View.OnClickListener {
    public ImageView ownerAvatar;                                                //房主头像
    public SVGAImageView avatarFrameView;                                  //头像框SVGA
    public TextView stateDescText;                                               //状态描述
    public TextView hotValueText;                                                //热度值
    public ImageView editTopicButton;                                           //编辑话题
    public ImageView shareButton;                                                   //分享
    public ImageView moreButton;                                           //更多
    public ImageView hideButton;                                            //隐藏
    public LinearLayout roomNoticeLayout;                                        //房间通告
    public LinearLayout groupInfoLayout;                                         //房间群聊
    public ImageView groupIcon;                                                     //群图标
    public TextView groupNameText;                                               //群名称
    public LinearLayout rankingLayout;                                           //热度三件套
    public FrameLayout rankingThirdLayout;                                       //热度第三名
    public ImageView rankingThirdImage;
    public FrameLayout rankingSecondLayout;                                      //热度第二名
    public ImageView rankingSecondImage;
    public FrameLayout rankingFirstLayout;                                       //热度第一名
    public ImageView rankingFirstImage;
    public LinearLayout waitGuestLayout;                                         //等待嘉宾
    public TextView waitGuestNumText;// 等待嘉宾人数
    /**
     * groupId, groupOwnerId and groupName are written only by setGroupInfo and read by onClick for
     * the group callback; they stay null until it is called.
     */
    public String groupId;                                                           // 群ID
    public String groupOwnerId;                                                      //群主ID
    public String groupName;                                                         //群名
    /**
     * Null until setOnTitleBarClickListener is called; while it is null, onClick returns without
     * doing anything.
     */
    public OnTitleBarClickListener titleBarListener;


    public LiveTitleBarLayout(@NonNull Context context) {
        super(context);
        // Every constructor runs initViews, so view fields are not null once the object exists.
        initViews(context);
    }

    public LiveTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LiveTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    /**
     * One method for each clickable view; only onRoomNoticeClick receives the clicked view, and
     * onGroupInfoClick receives the group values stored by setGroupInfo.
     */
    public interface OnTitleBarClickListener {
        void onAvatarClick();

        void onEditTopicClick();

        void onHideClick();

        void onShareClick();

        void onClickMore();

        void onRoomNoticeClick(View view);

        void onGroupInfoClick(String groupId, String groupOwnerId, String groupName);

        void onRankingClick();

        void onWaitGuestClick();
    }

    /**
     * 是否显示等待嘉宾
     *
     * @param visible 是否显示
     */
    public void setWaitGuestVisible(boolean visible) {
        // GONE also removes the layout's space, whereas INVISIBLE would keep it.
        waitGuestLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置点击事件
     */
    public final void setClickListeners() {
        // The same listener, this view, is set on all nine views, so onClick tells them apart by
        // id; this runs at the end of initViews, after every field has been found, because a null
        // field here would throw.
        ownerAvatar.setOnClickListener(this);
        editTopicButton.setOnClickListener(this);
        hideButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        roomNoticeLayout.setOnClickListener(this);
        groupInfoLayout.setOnClickListener(this);
        rankingLayout.setOnClickListener(this);
        waitGuestLayout.setOnClickListener(this);
    }

    /**
     * Inflates with this view as the root, so the layout is attached here; calling it again would
     * add a second inflated copy.
     */
    public void initViews(Context context) {
        inflate(context, R.layout.live_chat_titlebar_layout, this);
        // Pushes content below the status bar. For example, with a 72px status bar and 10dp
        // converted to 30px, the top padding is 102px.
        setPadding(0, DensityUtil.getStatusBarHeight() + DensityUtil.dp2px(10.0F), 0, 0);
        //头像
        ownerAvatar = findViewById(R.id.ivOwnerAvatar);
        //svga头像框
        avatarFrameView = findViewById(R.id.ivAvatarFrame);
        //状态描述
        stateDescText = findViewById(R.id.tvStateDesc);
        //热度值
        hotValueText = findViewById(R.id.tvHotValue);
        //编辑话题
        editTopicButton = findViewById(R.id.btnEditTopic);
        //分享
        shareButton = findViewById(R.id.ivShare);
        //更多
        moreButton = findViewById(R.id.ivMore);
        //隐藏
        hideButton = findViewById(R.id.ivHide);
        //房间通告
        roomNoticeLayout = findViewById(R.id.layoutRoomNotice);
        //房间群聊
        groupInfoLayout = findViewById(R.id.layoutGroupInfo);
        //房间群图标
        groupIcon = findViewById(R.id.ivGroupIcon);
        //房间群名称
        groupNameText = findViewById(R.id.tvGroupName);
        //等待嘉宾
        waitGuestLayout = findViewById(R.id.layoutWaitGuestNum);
        //等待嘉宾人数
        waitGuestNumText = findViewById(R.id.tvWaitGuestNum);
        //热度三件套
        rankingLayout = findViewById(R.id.layoutRanking);
        //热度第三名
        rankingThirdLayout = findViewById(R.id.layoutRankingThird);
        rankingThirdImage = findViewById(R.id.ivRankingThird);
        rankingSecondLayout = findViewById(R.id.layoutRankingSecond);
        rankingSecondImage = findViewById(R.id.ivRankingSecond);
        rankingFirstLayout = findViewById(R.id.layoutRankingFirst);
        rankingFirstImage = findViewById(R.id.ivRankingFirst);
        // Must come after all the findViewById calls, because it sets listeners on the fields just
        // found.
        setClickListeners();
    }

    /**
     * The group row is shown only when the name is not empty, so null or "" hides it; the stored
     * id and owner are still updated in that case.
     */
    public void setGroupInfo(String groupId, String groupOwnerId, String groupName) {
        this.groupId = groupId;
        this.groupOwnerId = groupOwnerId;
        this.groupName = groupName;
        setGroupInfoLayoutVisible(!TextUtils.isEmpty(groupName));
        groupNameText.setText(groupName);
    }

    /**
     * 是否显示隐藏按钮
     *
     * @param visible 是否显示
     */
    public void setHideVisible(boolean visible) {
        hideButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示群信息
     *
     * @param visible 是否显示
     */
    public void setGroupInfoLayoutVisible(boolean visible) {
        groupInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示编辑话题
     *
     * @param isShow 是否显示
     */
    public void setEditTopicVisible(boolean isShow) {
        editTopicButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 头像框
     *
     * @param dressUp      装饰实体类
     * @param adornment    我的装扮
     * @param defaultValue 头像地址
     * @param stateDesc    状态描述
     * @param hotStr       热度值
     */
    public void setAvatarAndFrame(DressUp dressUp, Adornment adornment, String defaultValue, String stateDesc, String hotStr) {
        //先清空头像框
        avatarFrameView.setVideoItem(null);
        // Hiding the frame first means that, when neither dressUp nor adornment has a URL, no
        // frame from an earlier call stays on screen.
        avatarFrameView.setVisibility(GONE);
        // dressUp is checked first, so if both dressUp and adornment have a URL, only dressUp's
        // frame loads.
        if (dressUp != null && !TextUtils.isEmpty(dressUp.getSvgaUrl())) {
            //装饰头像框优先
            avatarFrameView.setVisibility(VISIBLE);
            // INVISIBLE keeps the avatar's space while the frame draws in its place; in this
            // branch it shows again only if loading fails.
            ownerAvatar.setVisibility(INVISIBLE);
            SvgaLoader.getInstance().loadWithCache(dressUp.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // When the key is not empty, defaultValue (the avatar address) is placed into
                    // the animation as the dynamic image for that key; otherwise the animation
                    // plays as loaded.
                    String svgaResPath = dressUp.getSvgaKey();
                    if (!TextUtils.isEmpty(svgaResPath)) {
                        //自定义图片
                        AvatarFrameData avatarFrameData = new AvatarFrameData();
                        avatarFrameData.setDynamicImage(defaultValue, svgaResPath);
                        // Runs later on the loader callback, reading the frame view through the
                        // static getter at that time.
                        getAvatarFrameView(LiveTitleBarLayout.this).setVideoItem(svgaVideoEntity, avatarFrameData);
                    } else {
                        getAvatarFrameView(LiveTitleBarLayout.this).setVideoItem(svgaVideoEntity);
                    }
                    getAvatarFrameView(LiveTitleBarLayout.this).startAnimation();
                }

                @Override
                public void onError() {
                    // On failure the avatar is shown again; the frame view stays VISIBLE but holds
                    // no video item, since it was cleared at the start.
                    getOwnerAvatarView(LiveTitleBarLayout.this).setVisibility(VISIBLE);
                }
            });
        } else if (adornment != null && !TextUtils.isEmpty(adornment.getAvatarFrameUrl())) {
            //我的装扮
            avatarFrameView.setVisibility(VISIBLE);
            // Here the avatar stays visible under the adornment frame instead of being replaced.
            ownerAvatar.setVisibility(VISIBLE);
            SvgaLoader.getInstance().loadWithCache(adornment.getAvatarFrameUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    getAvatarFrameView(LiveTitleBarLayout.this).setVideoItem(svgaVideoEntity);
                    getAvatarFrameView(LiveTitleBarLayout.this).startAnimation();
                }

                // Failure is ignored: the frame view stays visible and empty, and the avatar still
                // shows.
                @Override
                public void onError() {
                }
            });
        } else {
            // With no frame URL the plain avatar is shown and the frame view stays gone.
            ownerAvatar.setVisibility(VISIBLE);
        }

        // Runs in every branch. An empty address leaves the previous image, and the corners are
        // rounded by 4dp.
        if (!TextUtils.isEmpty(defaultValue)) {
            GlideUtil.loadRoundImage(defaultValue, ownerAvatar, DensityUtil.dp2px(4.0F));
        }
        // Empty state or hot text keeps what was shown before instead of clearing it.
        if (!TextUtils.isEmpty(stateDesc)){
            stateDescText.setText(stateDesc);
        }
        if (!TextUtils.isEmpty(hotStr)) {
            hotValueText.setText(hotStr);
        }

    }

    @Override
    public void onClick(View v) {
        // Ignoring clicks while no listener is set avoids a null dereference.
        if (titleBarListener == null) {
            return;
        }
        // Compared with each field's id in turn; an id that matches none of them does nothing.
        int viewId = v.getId();
        if (viewId == ownerAvatar.getId()) {
            //房主头像
            titleBarListener.onAvatarClick();
        }else if (viewId == editTopicButton.getId()) {
            //编辑话题
            titleBarListener.onEditTopicClick();
        } else if (viewId == hideButton.getId()) {
            //隐藏
            titleBarListener.onHideClick();
        } else if (viewId == shareButton.getId()) {
            //分享
            titleBarListener.onShareClick();
        } else if (viewId == moreButton.getId()) {
            //更多
            titleBarListener.onClickMore();
        } else if (viewId == roomNoticeLayout.getId()) {
            //通告
            titleBarListener.onRoomNoticeClick(v);
        } else if (viewId == groupInfoLayout.getId()) {
            //房间群聊
            titleBarListener.onGroupInfoClick(groupId, groupOwnerId, groupName);
        } else if (viewId == rankingLayout.getId()) {
            //热度三件套
            titleBarListener.onRankingClick();
        } else if (viewId == waitGuestLayout.getId()) {
            //等待嘉宾
            titleBarListener.onWaitGuestClick();
        }
    }

    /**
     * Index 0 fills the first slot, index 1 the second and index 2 the third; entries after the
     * third are ignored. For example, a list of 2 gives circle avatars in the first and second
     * slots and the default drawable in the third, an empty list gives all defaults, and null
     * leaves the images unchanged.
     */
    public void setHotRanking(List<RankingUser> mList) {
        if (mList == null) {
            return;
        }

        int count = mList.size();

        if (count > 2) {
            // CENTER_CROP fills the slot with the loaded avatar, while CENTER in the else branch
            // shows the default icon at its own size.
            rankingThirdImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadCircleImage(mList.get(2).getAvatar(), rankingThirdImage);
        } else {
            rankingThirdImage.setScaleType(ImageView.ScaleType.CENTER);
            rankingThirdImage.setImageResource(R.drawable.ic_live_room_hot_third_default);
        }

        if (count > 1) {
            rankingSecondImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadCircleImage(mList.get(1).getAvatar(), rankingSecondImage);
        } else {
            rankingSecondImage.setScaleType(ImageView.ScaleType.CENTER);
            rankingSecondImage.setImageResource(R.drawable.ic_live_room_hot_second_default);
        }

        if (count > 0) {
            rankingFirstImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadCircleImage(mList.get(0).getAvatar(), rankingFirstImage);
        } else {
            rankingFirstImage.setScaleType(ImageView.ScaleType.CENTER);
            rankingFirstImage.setImageResource(R.drawable.ic_live_room_hot_first_default);
        }

    }

    /**
     * Static accessors used by the frame-loading callbacks to reach this layout's views.
     */
    public static ImageView getOwnerAvatarView(LiveTitleBarLayout layout) {
        return layout.ownerAvatar;
    }

    public static SVGAImageView getAvatarFrameView(LiveTitleBarLayout layout) {
        return layout.avatarFrameView;
    }

    /**
     * Replaces any earlier listener, so only one receives clicks at a time.
     */
    public void setOnTitleBarClickListener(OnTitleBarClickListener l) {
        titleBarListener = l;
    }

    /**
     * Same slot rules as setHotRanking, but it takes image addresses directly; for example, a
     * single address fills only the first slot and the other two get defaults.
     */
    public void setRankTop3(List<String> rankingImgs) {
        if (rankingImgs == null) {
            return;
        }

        int count = rankingImgs.size();

        if (count > 2) {
            rankingThirdImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadCircleImage(rankingImgs.get(2), rankingThirdImage);
        } else {
            rankingThirdImage.setScaleType(ImageView.ScaleType.CENTER);
            rankingThirdImage.setImageResource(R.drawable.ic_live_room_hot_third_default);
        }

        if (count > 1) {
            rankingSecondImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadCircleImage(rankingImgs.get(1), rankingSecondImage);
        } else {
            rankingSecondImage.setScaleType(ImageView.ScaleType.CENTER);
            rankingSecondImage.setImageResource(R.drawable.ic_live_room_hot_second_default);
        }

        if (count > 0) {
            rankingFirstImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadCircleImage(rankingImgs.get(0), rankingFirstImage);
        } else {
            rankingFirstImage.setScaleType(ImageView.ScaleType.CENTER);
            rankingFirstImage.setImageResource(R.drawable.ic_live_room_hot_first_default);
        }
    }

    public void setWaitGuestNum(long number) {
        // MessageFormat puts the number into the wait_guest_num string and formats it as a locale
        // number, so 1234 shows as "1,234" in an English locale.
        waitGuestNumText.setText(MessageFormat.format(getContext().getString(R.string.wait_guest_num), number));

    }
}
