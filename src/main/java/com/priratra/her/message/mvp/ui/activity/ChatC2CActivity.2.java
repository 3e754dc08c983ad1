package com.priratra.her.message.mvp.ui.activity;
import app.overlay.GiftSvgaPlayer;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import router.ActivityNavigator;

import api.UserSocialApi;
import app.dialog4.TipsCollapsibleDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.fragment.GiftInputV2Fragment;
import com.priratra.her.message.mvp.ui.popup.FreeGiftDialog;
import com.priratra.her.tuikit.widget.AudioRecordConvertView;
import com.priratra.her.tuikit.widget.giftview.GiftQueueManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;
import com.elsania.gift.util.RewardLayoutUtil;

import app.chat.callback.MessageItemListener;
import java.util.List;
import razerdp.widget.QuickPopup;

@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi,
        TotalUnreadMessageCountListener {
    public InvitePopupBean invitePopupBean;
    public ConstraintLayout bannerContainer;
    public View.OnLayoutChangeListener layoutChangeListener;
    public boolean bannerShowing;
    public ActivityResultLauncher<Intent> resultLauncher;
    public VapUtil vapUtil;
    public ExclusiveGreetingSimple exclusiveGreeting;
    public ChatLayout chatLayout;
    public GiftInputV2Fragment giftInputFragment;
    public boolean customBackground;
    public UserMissionHint userMissionHint;
    public ProgressBar progressBar;
    public SVGAImageView bottomSvgaView;
    public YiQiBaseDialogFragment<?> activeDialog;
    public TipsCollapsibleDialog chatPresenter;
    public ImageView avatarImage;
    public Group groupView;
    public LinearLayout tipLayout;
    public TextView balanceText;
    public AudioRecordConvertView audioRecordView;
    @Autowired(name = "limited_time")
    public long limitedTime;
    public ImageView bgImageView;
    public GiftSvgaPlayer avatarAnimHelper;
    public C2CChatData chatData;
    public IntimateIllustrate intimateIllustrate;
    public QuickPopup quickPopup;
    public List<MessageInfo> messageList;
    public View dividerView;
    @Autowired(name = "user_id")
    public String userId;
    public GoddessBean goddessBean;
    public GiftSvgaPlayer chatHelper;
    public GiftQueueManager giftManager;
    @Autowired(name = "face_url")
    public String faceUrl;
    public RequestOptions requestOptions;
    public RewardLayoutUtil rewardLayoutUtil;
    public Integer likeStatus;
    public SVGAImageView clickProxyView;
    public Group bannerGroup;
    public TextView intimacyText;
    public FreeGiftDialog freeGiftDialog;
    public YiQiBaseDialogFragment<?> pendingDialog;
    public ImageView animatedIcon;
    public boolean chatVipShown;
    @Autowired(name = "param_chat_bg")
    public String chatBackground;
    public ChatInfo chatInfo;
    public UserDetailsInfoBean userDetails;
    public String conversationTag;
    public LinearLayout bottomContainer;
    /**
     * These defaults hold until the screen's data arrives: not paused, no like text and zero
     * intimacy.
     */
    public boolean isPaused = false;
    public String likeNumText = null;
    public double intimacy = 0.0;
    public boolean chatEnabled;
    public boolean flagSet;
    public String chatTagValue;
    public MessageItemListener activityCallback;
    public InputLayoutUI.AiBubbleHeightChangeCallback aiBubbleHeightCallback;

    /**
     * The three static dismiss handlers ignore the clicked view and only close the popup, so one
     * can stand in for another.
     */
    public static void onPopupCancel(MessagePopup popup, View view) {
        popup.dismiss();
    }

    public static void onPopupClose(MessagePopup popup, View view) {
        popup.dismiss();
    }

    /**
     * The popup is closed before the request is made, so the request does not depend on the popup
     * still being shown.
     */
    private void dismissAndRequestAction(MessagePopup popup, View anchor) {
        popup.dismiss();
        requestChatAction(100, faceUrl, null);
    }

    /**
     * Matches on the displayed label text, so the options must be built from these same string
     * resources or no branch will run.
     */
    private void onMediaOptionSelected(ListSingleChoosePopup popup, String option) {
        popup.dismiss(false);
        if (TextUtils.equals(option, getStringById(R.string.image))) {
            // If the presenter is not attached yet, choosing image or video is silently ignored
            // rather than failing.
            if (null != presenter) {
                presenter.configImagePicker();
            }
        } else if (TextUtils.equals(option, getStringById(R.string.video))) {
            if (null != presenter) {
                presenter.configureMediaCache();
            }
        } else if (TextUtils.equals(option, getStringById(R.string.photo))) {
            // Capturing a photo goes straight to the input layout, so, unlike the other two
            // options, it does not depend on the presenter.
            chatLayout.getInputLayout().startCapture();
        }
    }

    /**
     * chatData must already be set when this click can fire; if it has no room object, the click
     * does nothing.
     */
    private void onLiveRoomClick(View view) {
        if (null != chatData.getVpRoomVO())
            ActivityNavigator.openLiveRoomFull(this, 1, chatData.getVpRoomVO().getRoomId(), "", userId, faceUrl);
    }

    private void onTrendReportClick(View view) {
        ActivityNavigator.openTrendReportSimple(this, 3, 0, userId, "", "");
    }

    private void runExclusiveCallDialog() {
        showExclusiveCallDialog();
    }

    public static void onPopupDismiss(MessagePopup popup, View view) {
        popup.dismiss();
    }

    /**
     * Behaves the same as onLiveRoomClick and has the same precondition that chatData is non-null.
     */
    private void onLiveRoomClick2(View view) {
        if (null != chatData.getVpRoomVO())
            ActivityNavigator.openLiveRoomFull(this, 1, chatData.getVpRoomVO().getRoomId(), "", userId, faceUrl);
    }

    private void enableChat() {
        chatEnabled = true;
    }

    private void dismissPopupAndOpenWeb(MessagePopup popup, View anchor) {
        popup.dismiss(false);
        ActivityNavigator.openStoredWeb(this, false);
    }

    // Cancel only marks the greeting hint as handled; any other button opens the greeting editor.
    private void onGreetingAction(String key, View anchor) {
        if (anchor.getId() == R.id.tv_cancel) {
            SPHelper.setIntergerSF(this, key, 1);
        } else {
            // resultLauncher must be registered before any non-cancel button can be pressed, or
            // this launch fails.
            resultLauncher.launch(new Intent(this, EditGreetingActivity.class));
        }
    }
}
