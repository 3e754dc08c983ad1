/*
 * Shows a settings popup anchored at the top for a game room. It has a free-mic switch, an admin
 * row and a blacklist row, and each row has a count title and up to three round avatars. The role
 * flags passed to the constructor decide which rows appear and whether the switch can be changed.
 * initViews sets everything once, and setAdmins and setBlacklist later redraw the same titles and
 * avatars from entity lists through loadAvatars. User actions go to OnSettingsListener; row clicks
 * and the back arrow dismiss the popup, but toggling the switch does not. The top padding follows
 * the status-bar inset.
 */
package com.priratra.live.mvp.ui.dialog.game;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.BarUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.BlackListBean;
import com.priratra.uikit.chat.base.entity.RoomAdmin;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 游戏房间设置 PopupWindow
 */
public class GameRoomSettingsPopup extends BasePopupWindow {
    
    /**
     * Set through setOnSettingsListener; every callback checks it for null, so with none set the
     * row clicks still dismiss.
     */
    public OnSettingsListener listener;
    
    public interface OnSettingsListener {
        void onFreeMicChanged(boolean enabled);
        
        void onAdminClick();
        
        void onBlacklistClick();
    }
    
    /**
     * The avatar lists feed only the first titles and avatars; a null list counts as zero.
     */
    public GameRoomSettingsPopup(Context context, boolean isGameOwner, boolean isRoomAdmin, boolean isFreeMicEnabled,  List<String> adminAvatarList , List<String> blacklistAvatarList) {
        super(context);
        
        setContentView(createPopupById(R.layout.dialog_game_room_settings));
        
        // 设置背景透明
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravity(Gravity.TOP);
        
        initViews(isGameOwner, isRoomAdmin, isFreeMicEnabled,  adminAvatarList , blacklistAvatarList);
    }
    
    public final void initViews( boolean isGameOwner, boolean isRoomAdmin, boolean isFreeMicEnabled, List<String> adminAvatarList , List<String> blacklistAvatarList) {
        View rootRootView = getContentView();
        
        // The listener reapplies the top padding on every insets dispatch, and requestApplyInsets
        // asks for a first pass now instead of waiting for a system change.
        if (rootRootView != null) {
            // 监听窗口 Insets 变化并动态更新 Padding
            ViewCompat.setOnApplyWindowInsetsListener(rootRootView, (v, windowInsets) -> {
                return GameRoomSettingsPopup.applyWindowInsets(v, windowInsets);
            });
            ViewCompat.requestApplyInsets(rootRootView);
        }
        
        // 设置 Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_return);
            toolbar.setNavigationOnClickListener(this::onBackClick);
            
            // 设置标题
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
            if (toolbarTitle != null) {
                toolbarTitle.setText(R.string.game_room_settings_title);
            }
        }
        
        // 初始化自由上下麦开关
        SwitchCompat switchFreeMic = findViewById(R.id.switch_free_mic);
        // Owners or admins may toggle; for everyone else the switch is disabled but still shows
        // the current state.
        boolean canModifyFreeMic = isGameOwner || isRoomAdmin;
        switchFreeMic.setEnabled(canModifyFreeMic);
        // setChecked runs before the listener is attached, so setting the initial state does not
        // fire onFreeMicChanged.
        switchFreeMic.setChecked(isFreeMicEnabled);
        switchFreeMic.setOnCheckedChangeListener(this::onFreeMicChanged);
        
        // 根据权限显示/隐藏管理员和黑名单部分
        View adminView = findViewById(R.id.ll_admin);
        View blacklistView = findViewById(R.id.ll_blacklist);
        
        // The owner check comes first, so an owner who is also an admin still sees the admin row.
        if (isGameOwner) {
            // 房主：显示所有设置
            adminView.setVisibility(View.VISIBLE);
            blacklistView.setVisibility(View.VISIBLE);
        } else if (isRoomAdmin) {
            // 管理员：只显示黑名单
            adminView.setVisibility(View.GONE);
            blacklistView.setVisibility(View.VISIBLE);
        } else {
            // 普通成员：不显示管理员和黑名单
            adminView.setVisibility(View.GONE);
            blacklistView.setVisibility(View.GONE);
        }
        
        // 设置管理员点击事件
        TextView tvAdminTitle = findViewById(R.id.tv_admin_title);
        // The title takes the full list size while at most three avatars are drawn; with 5 admins
        // the format gets 5 and three avatars appear.
        int adminCount = adminAvatarList!= null ? adminAvatarList.size() : 0;
        tvAdminTitle.setText(getContext().getString(R.string.game_room_settings_admin_format, adminCount));
        adminView.setOnClickListener(this::onAdminClick);
        
        // 设置黑名单点击事件
        TextView tvBlacklistTitle = findViewById(R.id.tv_blacklist_title);
        int blacklistCount = blacklistAvatarList != null ? blacklistAvatarList.size() : 0;
        tvBlacklistTitle.setText(getContext().getString(R.string.game_room_settings_blacklist_format, blacklistCount));
        blacklistView.setOnClickListener(this::onBlacklistClick);
        
        // 设置头像显示（最多显示3个）
        LinearLayout adminAvatarsContainer = findViewById(R.id.ll_admin_avatars);
        loadAvatars(adminAvatarsContainer, adminAvatarList);
        
        LinearLayout blacklistAvatarsContainer = findViewById(R.id.ll_blacklist_avatars);
        loadAvatars(blacklistAvatarsContainer, blacklistAvatarList);
    }
    
    /**
     * The back arrow closes the popup without notifying the listener.
     */
    private void onBackClick(View view) {
        dismiss();
    }
    
    /**
     * Leaves the popup open, unlike the row clicks, so the switch can be flipped again.
     */
    private void onFreeMicChanged(CompoundButton buttonView, boolean enabled) {
        if (listener != null) {
            listener.onFreeMicChanged(enabled);
        }
    }
    
    /**
     * 提供给外部调用的监听器设置入口
     */
    public void setOnSettingsListener(OnSettingsListener listener) {
        this.listener = listener;
    }
    
    /**
     * WindowInsets 适配逻辑
     */
    public static WindowInsetsCompat applyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
        // 1. 获取系统状态栏的 Insets (包含 Top 高度)
        int topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        // When the status-bar inset is zero or less, the height BarUtils reports is used instead.
        // The insets are returned unconsumed, so child views still receive them, and left, right
        // and bottom padding are kept as they were.
        if (topInset <= 0) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            topInset = statusBarHeight;
        }
        
        // 2. 更新视图的 Padding
        // 使用 view.getPaddingLeft() 等来保持左右和底部的原有 Padding 不变
        view.setPadding(
                view.getPaddingLeft(),
                topInset,
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
        
        // 3. 返回原始 windowInsets
        return windowInsets;
    }
    
    /**
     * 管理员点击
     */
    private void onAdminClick(View view) {
        // The listener runs before dismiss, while the popup is still showing.
        if (listener != null) {
            listener.onAdminClick();
        }
        dismiss();
    }
    
    /**
     * 加载头像到容器（最多显示3个）
     */
    public final void loadAvatars(LinearLayout container, List<String> avatarUrls) {
        // Clearing first makes each call replace the avatars instead of adding to them, which
        // setAdmins and setBlacklist rely on when they redraw; a null or empty list leaves the
        // container empty.
        container.removeAllViews();
        
        if (avatarUrls == null || avatarUrls.isEmpty()) {
            return;
        }
        
        int maxShow = 3;
        // For example, 5 URLs give 3 views 24dp square with 6dp before the second and third, 84dp
        // wide in all; 2 URLs give 2 views.
        int showCount = Math.min(avatarUrls.size(), maxShow);
        
        for (int i = 0; i < showCount; i++) {
            ImageView avatarView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    getContext().getResources().getDimensionPixelSize(R.dimen.dp_24),
                    getContext().getResources().getDimensionPixelSize(R.dimen.dp_24)
            );
            if (i > 0) {
                params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_6);
            }
            avatarView.setLayoutParams(params);
            
            // A null entry goes to GlideUtil unchanged; only a non-null URL is checked for the
            // prefix.
            String avatarUrl = avatarUrls.get(i);
            // 处理 URL（以 "hhttps" 开头时移除多余的 "h"）
            if (avatarUrl != null && avatarUrl.startsWith("hhttps")) {
                avatarUrl = avatarUrl.substring(1);
            }
            
            GlideUtil.loadCircleImage(getContext(), avatarUrl, avatarView);
            container.addView(avatarView);
        }
    }
    
    /**
     * 黑名单点击
     */
    private void onBlacklistClick(View view) {
        if (listener != null) {
            listener.onBlacklistClick();
        }
        dismiss();
    }
    
    /**
     * 更新管理员列表（供外部调用刷新数据）
     */
    public void setAdmins(List<RoomAdmin> admins) {
        // Uses the same format resource as initViews; only each admin's avatar string is kept, and
        // null admins give a count of 0 and an empty avatar row.
        TextView tvAdminTitle = findViewById(R.id.tv_admin_title);
        int adminCount = admins != null ? admins.size() : 0;
        tvAdminTitle.setText(getContext().getString(R.string.game_room_settings_admin_format, adminCount));
        
        LinearLayout adminAvatarsContainer = findViewById(R.id.ll_admin_avatars);
        List<String> adminAvatarList = new ArrayList<>();
        if (admins != null) {
            for (RoomAdmin admin : admins) {
                adminAvatarList.add(admin.getAvatar());
            }
        }
        loadAvatars(adminAvatarsContainer, adminAvatarList);
    }
    
    /**
     * 更新黑名单列表（供外部调用刷新数据）
     */
    public void setBlacklist(List<BlackListBean> blacklist) {
        // Same as setAdmins but for blacklisted users: a null list gives a count of 0 and no
        // avatars.
        TextView tvBlacklistTitle = findViewById(R.id.tv_blacklist_title);
        int blacklistCount = blacklist != null ? blacklist.size() : 0;
        tvBlacklistTitle.setText(getContext().getString(R.string.game_room_settings_blacklist_format, blacklistCount));
        
        LinearLayout blacklistAvatarsContainer = findViewById(R.id.ll_blacklist_avatars);
        List<String> blacklistAvatarList = new ArrayList<>();
        if (blacklist != null) {
            for (BlackListBean user : blacklist) {
                blacklistAvatarList.add(user.getAvatar());
            }
        }
        loadAvatars(blacklistAvatarsContainer, blacklistAvatarList);
    }
    
    /**
     * Reverses the show slide: Y goes from 0 to -100% of the popup's height over 250ms, against
     * 350ms for showing.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        // 1. 定义向上退出的动画
        Animation moveOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        );
        
        // 2. 设置动画参数
        moveOut.setDuration(250); // 退出通常比进入快
        moveOut.setInterpolator(new AccelerateInterpolator()); // 加速消失
        
        return moveOut;
    }
    
    @Override
    public Animation onCreateShowAnimation() {
        // 1. 定义动画：从 y=-1 (自身上方) 移动到 y=0 (正常位置)
        Animation moveIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        
        // 2. 设置动画细节
        moveIn.setDuration(350); // 时长
        moveIn.setInterpolator(new DecelerateInterpolator()); // 减速插值器，让结尾更柔和
        
        return moveIn;
    }
}
