/*
 * Shows a bottom-sheet profile card for one member of a room and routes the actions a viewer can
 * take on that member. newInstance packs the target and viewer flags into the arguments, and
 * initData reads them back, wires the click handlers and asks the presenter for the member's room
 * profile. The presenter answers through onResult with a numeric code: 1015 stores the profile in
 * roomInfo and fills the card through bindRoomInfo. Follow, admin, mute, leave-mic and blacklist
 * actions are sent to the presenter, and their result codes show a toast and then either reload
 * the profile or close the dialog. When the card shows the viewer's own profile, the action row
 * and the more-menu button are hidden.
 */
package com.priratra.live.mvp.ui.dialog.game;

import app.remote.api2.ExtraGiftApi;
import app.component.AppComponent;
import app.dialog4.CommonConfirmDialog;
import app.injection.LiveAppComponent;
import router.ActivityNavigator;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.live.R;
import com.priratra.live.databinding.DialogGameUserInfoBinding;
import com.priratra.live.mvp.model.entity.GameUserRoomInfoBean;
import com.priratra.live.mvp.presenter.MainPresenter;

import java.text.MessageFormat;

public class GameUserInfoDialog extends YiQiBaseDialogFragment<MainPresenter>
        implements ExtraGiftApi {

    /** 点击送礼按钮时回调用户 id、昵称和头像 */
    public interface OnUserActionListener {
        void onUserAction(String userId, String nickname, String avatarUrl);
    }

    /**
     * Set by the host. Only the send-gift button reads it; when it is null that button just closes
     * the dialog.
     */
    public OnUserActionListener actionListener;

    public void setOnGameUserInfoActionListener(OnUserActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Argument keys shared by newInstance, which writes them, and initData, which reads them back,
     * so both sides must use the same constants.
     */
    private static final String KEY_USER_ID     = "key_user_id";

    private static final String KEY_IS_SELF     = "key_is_self";
    private static final String KEY_ROOM_ID   = "key_room_id";
    private static final String KEY_IS_VIEWER_OWNER = "key_is_viewer_owner";
    private static final String KEY_IS_VIEWER_ADMIN = "key_is_viewer_admin";
    private static final String KEY_IS_TARGET_ON_MIC = "key_is_target_on_mic";

    /**
     * Assigned in initView. bindListeners and bindRoomInfo return early while it is still null.
     */
    public DialogGameUserInfoBinding binding;
    public boolean isSelf = false;
    public String  userId = "";
    public String  roomId = "";
    public boolean isViewerOwner = false;
    /**
     * The default 3 matches neither 1 nor 2, so no role badge shows until bindRoomInfo overwrites
     * it. The more menu receives whatever value is held at the moment it opens.
     */
    public int roleType = 3;
    public boolean isViewerAdmin = false;
    public boolean isTargetOnMic = false;

    /**
     * Null until the presenter reports code 1015. onFollowClicked treats null as "not yet
     * followed".
     */
    public GameUserRoomInfoBean roomInfo;

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable android.os.Bundle savedInstanceState) {
        binding = DialogGameUserInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setData(@Nullable Object data) {
        // 数据绑定由 onMessageReceived(1015) 触发
    }

    /**
     * Needs isSelf to be final before it runs, because isSelf decides both visibility and which
     * handlers get attached. For the viewer's own card, the follow, gift and chat buttons get no
     * click handler at all.
     */
    public final void bindListeners() {
        if (binding == null) return;

        if (binding.rootView != null) {
            binding.rootView.setOnClickListener(v -> onCloseClicked(v));
        }
        binding.ivAvatar.setOnClickListener(v -> onViewProfileClicked(v));
        // 底部操作行：本人时隐藏，他人时显示关注/送礼/聊天
        binding.llActions.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.ivMore.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.ivMore.setOnClickListener(v -> showMoreMenu(v));
        if (!isSelf) {
            binding.btnFollow.setOnClickListener(v -> onFollowClicked(v));
            binding.btnSendGift.setOnClickListener(v -> onSubmitClicked(v));
            binding.btnChat.setOnClickListener(v -> onShareClicked(v));
        }
    }

    /**
     * 从 roomInfo 回填 UI。
     */
    public final void bindRoomInfo(GameUserRoomInfoBean bean) {
        if (binding == null || bean == null) return;

        binding.ivAvatar.setTag(bean.getAvatar());
        DressUp avatarFrame = bean.getAvatarFrame();
        String avatarFrameSvgaUrl = avatarFrame != null ? avatarFrame.getSvgaUrl():null;
        String avatarFrameSvgaKey = avatarFrame != null ? avatarFrame.getSvgaKey():null;
        binding.ivAvatar.loadAvatarWithFrame(bean.getAvatar(), avatarFrameSvgaUrl, avatarFrameSvgaKey,bean.getUserId());

        binding.tvNickname.setText(bean.getNickname());
        binding.tvAge.setText(String.valueOf(bean.getOld()));

        // Any sex value other than 1 gets the female badge, including 0 or values the server has
        // not set.
        if (bean.getSex() == 1) {
            binding.llGenderBadge.setBackgroundResource(R.drawable.bg_gender_male);
            binding.ivGenderIcon.setImageResource(R.drawable.ic_boy_white);
        } else {
            binding.llGenderBadge.setBackgroundResource(R.drawable.bg_gender_female);
            binding.ivGenderIcon.setImageResource(R.drawable.ic_girl_white);
        }

        GameUserRoomInfoBean userInfo = bean;
        // Caching the role lets a later showMoreMenu pass it to the popup. 1 shows the owner
        // label, 2 the admin label, and anything else hides the badge.
        this.roleType = userInfo.getRoleType();
        if (userInfo.getRoleType() == 1) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("房主");
        } else if (userInfo.getRoleType() == 2) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("管理");
        } else {
            binding.tvRole.setVisibility(View.GONE);
        }
        if(userInfo.getRealVerifyStatus() == 3){
            binding.ivRealVerify.setVisibility(View.VISIBLE);
        }else{
            binding.ivRealVerify.setVisibility(View.GONE);
        }

        boolean hasWealthLevel = false;
        boolean hasCharmLevel = false;

        // Wealth tiers follow the level: 18 or below is low, 19–36 is middle, 37 and above is
        // high. For example, level 20 gets the middle icons and orange text. The section stays
        // hidden for other viewers when the target's hide flag is 2, but its content is still
        // filled in.
        if (userInfo.getTuHaoDetail() != null) {
            // 土豪等级显示逻辑：
            if (!isSelf && userInfo.getHide_tuhao_follows() == 2) {
                binding.clWealthLevel.setVisibility(View.GONE);
            } else {
                binding.clWealthLevel.setVisibility(View.VISIBLE);
                hasWealthLevel = true;
            }
            if (userInfo.getTuHaoDetail().getLevel() <= 18) {
                binding.ivLevel.setBackgroundResource(R.drawable.icon_wealth_level_low);
                binding.ivWealthBg.setBackgroundResource(R.drawable.icon_level_bg_low);
                binding.tvLevelDesc.setTextColor(Color.parseColor("#48BEAB"));
                binding.tvWealthLevel.setTextColor(Color.parseColor("#30A995"));
            } else if (userInfo.getTuHaoDetail().getLevel() <= 36) {
                binding.ivLevel.setBackgroundResource(R.drawable.icon_wealth_level_middle);
                binding.ivWealthBg.setBackgroundResource(R.drawable.icon_level_bg_middle);
                binding.tvLevelDesc.setTextColor(Color.parseColor("#EB962D"));
                binding.tvWealthLevel.setTextColor(Color.parseColor("#E6861A"));
            } else {
                binding.ivLevel.setBackgroundResource(R.drawable.icon_wealth_level_height);
                binding.ivWealthBg.setBackgroundResource(R.drawable.icon_level_bg_height);
                binding.tvLevelDesc.setTextColor(Color.parseColor("#BA6ECF"));
                binding.tvWealthLevel.setTextColor(Color.parseColor("#B25ACB"));
            }

            //土豪等级显示
            binding.tvLevelDesc.setText(userInfo.getTuHaoDetail().getDesc());
            // The viewer's own charm level is compared with the profile's charm threshold. If the
            // viewer meets it, the exact wealth level is shown. If not, and the card is someone
            // else's, the capped form is used instead. Example: the wealth threshold is 30. A
            // target at level 45 shows "30+" with the highlighted icons, while a target at level
            // 10 shows 10.
            if (LoginUserService.getInstance().getMeiliLevel() >= userInfo.getMeiliLevelConfig()) {//查看人员是否满足达到等级要求
                binding.tvWealthLevel.setText(MessageFormat.format(getString(R.string.wealth_level), userInfo.getTuHaoDetail().getLevel()));
            } else {
                if (!isSelf) {
                    binding.tvWealthLevel.setText(MessageFormat.format(getString(R.string.wealth_level), userInfo.getTuhaoLevelConfig() + "+"));
                    if (userInfo.getTuHaoDetail().getLevel() >= userInfo.getTuhaoLevelConfig()) {//当前等级 >= 配置等级：显示“配置等级+”并高亮
                        binding.ivLevel.setBackgroundResource(R.drawable.icon_wealth_level_height_light);
                        binding.ivWealthBg.setBackgroundResource(R.drawable.icon_level_bg_height_light);
                        binding.tvLevelDesc.setTextColor(Color.parseColor("#A43DF5"));
                        binding.tvWealthLevel.setTextColor(Color.parseColor("#8822D8"));
                    } else {//当前等级 < 配置等级能看到实时等级
                        // This overwrites the "+" text set just above, so below the threshold the
                        // exact level is shown.
                        binding.tvWealthLevel.setText(MessageFormat.format(getString(R.string.wealth_level), userInfo.getTuHaoDetail().getLevel()));
                    }
                } else {//本人查看等级
                    binding.tvWealthLevel.setText(MessageFormat.format(getString(R.string.wealth_level), userInfo.getTuHaoDetail().getLevel()));
                }
            }
        } else {
            binding.clWealthLevel.setVisibility(View.GONE);
        }

        //魅力等级显示逻辑：
        if (userInfo.getCharmDetail() != null) {
            if (!isSelf && userInfo.getHide_meili_follows() == 2) {
                binding.clUserLevel.setVisibility(View.GONE);
            } else {
                binding.clUserLevel.setVisibility(View.VISIBLE);
                hasCharmLevel = true;
            }
            if (userInfo.getCharmDetail().getLevel() <= 18) {
                binding.ivUserLevel.setBackgroundResource(R.drawable.icon_level_low);
                binding.ivLevelBg.setBackgroundResource(R.drawable.icon_level_bg_low);
                binding.tvUserLevelDesc.setTextColor(Color.parseColor("#48BEAB"));
                binding.tvUserLevel.setTextColor(Color.parseColor("#30A995"));
            } else if (userInfo.getCharmDetail().getLevel() <= 36) {
                binding.ivUserLevel.setBackgroundResource(R.drawable.icon_level_middle);
                binding.ivLevelBg.setBackgroundResource(R.drawable.icon_level_bg_middle);
                binding.tvUserLevelDesc.setTextColor(Color.parseColor("#EB962D"));
                binding.tvUserLevel.setTextColor(Color.parseColor("#E6861A"));
            } else {
                binding.ivUserLevel.setBackgroundResource(R.drawable.icon_level_height);
                binding.ivLevelBg.setBackgroundResource(R.drawable.icon_level_bg_height);
                binding.tvUserLevelDesc.setTextColor(Color.parseColor("#BA6ECF"));
                binding.tvUserLevel.setTextColor(Color.parseColor("#B25ACB"));
            }
            binding.tvUserLevelDesc.setText(userInfo.getCharmDetail().getDesc());
            binding.tvUserLevel.setText(MessageFormat.format(getString(R.string.charm_level),userInfo.getCharmDetail().getLevel()));
        } else {
            binding.clUserLevel.setVisibility(View.GONE);
        }
        // The shared "level" heading is hidden only when neither level section ended up visible. A
        // section that is hidden by the privacy flag does not count.
        if (!hasWealthLevel && !hasCharmLevel) {
            binding.tvLevelTitle.setVisibility(View.GONE);
        } else {
            binding.tvLevelTitle.setVisibility(View.VISIBLE);
        }

        // A value of 2 means the viewer already follows this user. The same check guards
        // onFollowClicked.
        if (bean.getIsFollows() == 2) {
            binding.ivFollow.setImageResource(R.drawable.ic_game_user_yiguanzhu);
            binding.tvFollow.setText("已关注");
        } else {
            binding.ivFollow.setImageResource(R.drawable.ic_game_user_guanzhu);
            binding.tvFollow.setText("关注");
        }
    }

    @Override
    public void onResult(int code, Object data) {
        switch (code) {
            case 1015: // 用户房间资料
                if (data instanceof GameUserRoomInfoBean) {
                    roomInfo = (GameUserRoomInfoBean) data;
                    bindRoomInfo(roomInfo);
                }
                break;
            case 1017: // 设置管理员成功
                showToast(getString(R.string.vgr_already_set_admin));
                if (presenter != null) {
                    presenter.loadUserRoomInfo(userId, roomId);
                }
                break;
            case 1018: // 取消管理员成功
                showToast(getString(R.string.vgr_already_cancel_admin));
                if (presenter != null) {
                    presenter.loadUserRoomInfo(userId, roomId);
                }
                break;
            case 1025: // 关注成功
                showToast("关注成功");
                if (presenter != null) {
                    presenter.loadUserRoomInfo(userId, roomId);
                }
                break;
            case 1019: // 拉黑成功
                showToast(getString(R.string.vgr_already_blacklist));
                dismiss();
                break;
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onViewProfileClicked(View view) {
        openUserInfo();
    }

    /**
     * Following sends code 1025 to the presenter. Its result comes back through onResult, which
     * reloads the profile and so switches the button to the followed state.
     */
    private void onFollowClicked(View view) {
        if (roomInfo != null && roomInfo.getIsFollows() == 2) {// 已关注
            Toaster.show("你已经关注Ta了");
            return;

        }
        // 关注逻辑，1025 为关注成功的回调码
        if (presenter != null) {
            presenter.follow2(1025, userId);
        }
    }

    private void onShareClicked(View view) {
        openChat();
    }

    /**
     * Nickname and avatar come from the views, not from roomInfo. Before the profile arrives, the
     * tag is null and the avatar is passed as an empty string.
     */
    private void onSubmitClicked(View view) {
        if (actionListener != null) {
            String nick = binding.tvNickname.getText().toString();
            String avatar = binding.ivAvatar.getTag() != null ? binding.ivAvatar.getTag().toString() : "";
            actionListener.onUserAction(userId, nick, avatar);
        }
        dismiss();
    }

    private void showMoreMenu(View anchor) {
        Log.e("isViewerAdmin", isViewerAdmin+"...");
        GameUserMorePopup popup = new GameUserMorePopup(getContext(),
                isViewerOwner,
                isViewerAdmin,
                this.roleType,
                isTargetOnMic);

        popup.setOnItemClickListener(this::onActionSelected);

        // The content view is measured with UNSPECIFIED specs first, because it has not been laid
        // out yet and its measured width would otherwise be 0.
        View contentView = popup.getContentView();
        contentView.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        // 这里用 showAsDropDown 弹在 anchor 下方，偏移到左侧
        popup.showAsDropDown(anchor, -contentView.getMeasuredWidth() + anchor.getWidth() - anchor.getPaddingRight(), 0);
    }

    /**
     * Matches the popup's item title against the same string resources, so the popup's labels must
     * come from these resources for a branch to match. Admin removal, blacklist, mute and
     * leave-mic ask for confirmation first, while add-admin runs immediately. Any unmatched title
     * only produces a toast.
     */
    private void onActionSelected(String title) {
        if (getString(R.string.vgr_action_add_admin).equals(title)) {
            if (presenter != null) {
                presenter.addVgrRoomAdmin(roomId, userId);
            }
        } else if (getString(R.string.vgr_action_cancel_admin).equals(title)) {
            new CommonConfirmDialog.Builder(getContext())
                    .setTitle(getString(R.string.vgr_admin_power))
                    .setContent(getString(R.string.vgr_confirm_cancel_admin))
                    .setCancelListener(confirm -> onCancelAdminConfirmed(confirm))
                    .setConfirmListener(confirm -> dismissCancelAdminDialog(confirm))
                    .show();

        } else if (getString(R.string.vgr_action_blacklist).equals(title)) {
            new CommonConfirmDialog.Builder(getContext())
                    .setTitle(getString(R.string.vgr_blacklist_user))
                    .setContent(getString(R.string.vgr_confirm_blacklist))
                    .setCancelListener(confirm -> onBlacklistConfirmed(confirm))
                    .setConfirmListener(confirm -> dismissBlacklistDialog(confirm))
                    .show();

        } else if (getString(R.string.vgr_action_mute).equals(title)) {
            // The nickname is read from the card and passed again as the text to highlight inside
            // the confirmation message.
            String nickname = binding.tvNickname.getText().toString();
            new CommonConfirmDialog.Builder(getContext())
                    .setTitle(getString(R.string.vgr_mute_op))
                    .setHighlightContent(getString(R.string.vgr_confirm_mute, nickname), nickname)
                    .setCancelListener(confirm -> onMuteConfirmed(confirm))
                    .setConfirmListener(confirm -> dismissMuteDialog(confirm))
                    .show();

        } else if (getString(R.string.vgr_action_leave_mic).equals(title)) {
            String nickname = binding.tvNickname.getText().toString();
            new CommonConfirmDialog.Builder(getContext())
                    .setTitle("移出麦位")
                    .setHighlightContent(String.format("确认将 %s 请下麦吗？", nickname), nickname)
                    .setCancelListener(confirm -> onLeaveMicConfirmed(confirm))
                    .setConfirmListener(confirm -> dismissLeaveMicDialog(confirm))
                    .show();

        } else if (getString(R.string.vgr_action_view_profile).equals(title)) {
            openUserInfo();

        } else if (getString(R.string.vgr_action_report).equals(title)) {
            openReport();

        } else {
            showToast(getString(R.string.vgr_execute_action) + "：" + title);
        }
    }

    // ==================== 取消管理员确认 ====================
    private void onCancelAdminConfirmed(CommonConfirmDialog confirmDialog) {
        if (presenter != null) {
            presenter.delVgrRoomAdmin(roomId, userId);
        }
        confirmDialog.dismiss();
    }
    /**
     * Only closes the confirmation; no request is sent.
     */
    public static void dismissCancelAdminDialog(CommonConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    // ==================== 加入黑名单确认 ====================
    private void onBlacklistConfirmed(CommonConfirmDialog confirmDialog) {
        if (presenter != null) {
            presenter.addVgrBlacklist(roomId, userId);
        }
        confirmDialog.dismiss();
        dismiss();
    }
    public static void dismissBlacklistDialog(CommonConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    // ==================== 禁言确认 ====================
    private void onMuteConfirmed(CommonConfirmDialog confirmDialog) {
        if (presenter != null) {
            presenter.clamMic2(roomId, userId);
        }
        confirmDialog.dismiss();
    }
    public static void dismissMuteDialog(CommonConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    // ==================== 请下麦确认 ====================
    private void onLeaveMicConfirmed(CommonConfirmDialog confirmDialog) {
        if (presenter != null) {
            presenter.downMic2(roomId, userId);
        }
        confirmDialog.dismiss();
    }
    public static void dismissLeaveMicDialog(CommonConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    private void openReport() {
        ActivityNavigator.openTrendReport(getContext(),3 , 0, userId, "", "", false);
    }

    /**
     * Passes the nickname shown on the card; before the profile has loaded, this is whatever text
     * the layout holds.
     */
    private void openUserInfo() {
        ActivityNavigator.openUserInfo(getContext(), userId, "", binding.tvNickname.getText().toString(), "userDetail");
    }

    /**
     * Opens the chat screen with the cached nickname and avatar, then closes the card.
     */
    private void openChat() {
        String nickname = binding.tvNickname.getText().toString();
        String avatar = binding.ivAvatar.getTag() != null ? binding.ivAvatar.getTag().toString() : "";
        ActivityNavigator.openChatWithUser(getContext(), userId, nickname, avatar, "", "");
        dismiss();
    }

    @Override
    public void initData(@Nullable android.os.Bundle savedInstanceState) {
        android.os.Bundle b = getArguments();
        if (b != null) {
            isSelf        = b.getBoolean(KEY_IS_SELF, false);
            userId        = b.getString(KEY_USER_ID, "");
            roomId        = b.getString(KEY_ROOM_ID, "");
            isViewerOwner = b.getBoolean(KEY_IS_VIEWER_OWNER, false);
            isViewerAdmin = b.getBoolean(KEY_IS_VIEWER_ADMIN, false);
            isTargetOnMic = b.getBoolean(KEY_IS_TARGET_ON_MIC, false);
        }
        bindListeners();
        if (presenter != null) {
            presenter.loadUserRoomInfo(userId, roomId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is turned into a full-width sheet at the bottom of the screen, as tall as its
        // content. Its background is made transparent so that only the layout's own background
        // shows.
        if (getDialog() != null && getDialog().getWindow() != null) {
            android.view.Window window = getDialog().getWindow();
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, true);
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = android.view.Gravity.BOTTOM;
            params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        super.showLoading(loading);
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected here before it reaches the toast helper.
        Preconditions.requireNonNullRef(message);
        DensityUtil2.showToast(message);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGameUserInfoDialog(this);
    }

    @Override
    public void killMyself() {
        dismiss();
    }

    @Override
    public String getStringById(int resId) {
        return context != null ? context.getString(resId) : "";
    }

    /**
     * The values go into the fragment arguments rather than straight into fields, so initData can
     * restore them whenever the fragment is recreated from its arguments.
     */
    public static GameUserInfoDialog newInstance(boolean isSelf, String userId, String roomId, boolean isViewerOwner, boolean isViewerAdmin, boolean isTargetOnMic) {
        GameUserInfoDialog dialog = new GameUserInfoDialog();
        android.os.Bundle b = new android.os.Bundle();
        b.putBoolean(KEY_IS_SELF, isSelf);
        b.putString(KEY_USER_ID, userId);
        b.putString(KEY_ROOM_ID, roomId);
        b.putBoolean(KEY_IS_VIEWER_OWNER, isViewerOwner);
        b.putBoolean(KEY_IS_VIEWER_ADMIN, isViewerAdmin);
        b.putBoolean(KEY_IS_TARGET_ON_MIC, isTargetOnMic);
        dialog.setArguments(b);
        return dialog;
    }
}
