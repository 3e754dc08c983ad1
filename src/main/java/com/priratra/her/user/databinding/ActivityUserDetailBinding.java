/*
 * Binds the user detail layout to typed fields: inflate expands activity_user_detail and hands its
 * root to bind, which looks up each required child by ID in a fixed order and then builds the
 * binding through the constructor. Four included sections (user info, basic info, medals, trend)
 * and the bottom nav section are wrapped in their own binding classes instead of being kept as raw
 * views. The first ID whose view is absent stops the lookup and raises a NullPointerException
 * naming that resource, so a binding is returned only when every lookup succeeded. The root must
 * be a FrameLayout, since bind casts it to one.
 */
package com.priratra.her.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.priratra.her.commonsdk.widget.VoicePlayView;
import com.priratra.her.user.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 用户详情页面绑定类
 * 使用ViewBinding来访问用户详情页面的所有UI组件
 */
public final class ActivityUserDetailBinding implements ViewBinding {
    /**
     * The layout's own root, returned by getRoot; bind fills it by casting the view it was given
     * to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;  // 根视图

    /**
     * Filled from the view whose ID is banner, not from an ID named after this field.
     */
    @NonNull
    public final ConvenientBanner carousel;  // 轮播图组件

    @NonNull
    public final Banner bannerGuardian;  // 守护轮播图组件

    @NonNull
    public final FrameLayout farmLayout;  // 农场布局

    @NonNull
    public final LinearLayout userIdLayout;  // 用户ID布局

    @NonNull
    public final FrameLayout vapContainer;  // VAP动画容器

    @NonNull
    public final ImageView back;  // 返回按钮

    @NonNull
    public final ImageView bannerGuardianBg;  // 守护轮播图背景

    /**
     * Filled from the view whose ID is ivCar.
     */
    @NonNull
    public final ImageView car;  // 座驾图标

    @NonNull
    public final ImageView framStatus;  // 农场状态图标

    @NonNull
    public final ImageView framTime;  // 农场时间图标

    @NonNull
    public final ImageView guard;  // 守护图标

    @NonNull
    public final ImageView guardBg;  // 守护背景

    @NonNull
    public final SVGAImageView guardianAvatarFrame;  // 守护头像框

    @NonNull
    public final ImageView guardianHead;  // 守护头像

    @NonNull
    public final ImageView more;  // 更多按钮

    /**
     * Binding over the included layout_user_info view; the children of that section are reached
     * through this object rather than through fields of this class.
     */
    @NonNull
    public final LayoutUserInfoBinding layoutUserInfo;  // 用户信息布局

    @NonNull
    public final LayoutUserInfoBasicBinding layoutUserInfoBasic;  // 用户基础信息布局

    @NonNull
    public final LayoutUserMedalsBinding layoutUserMedals;  // 用户徽章布局

    /**
     * Wraps the included view whose ID is layout_user_trund.
     */
    @NonNull
    public final LayoutUserTrendBinding layoutUserTrend;  // 用户动态布局

    @NonNull
    public final LinearLayout flagLayout;  // 标签布局

    @NonNull
    public final LinearLayout farmLevelLayout;  // 农场等级布局

    @NonNull
    public final FrameLayout maskView;  // 遮罩视图

    /**
     * Wraps the view with ID nav_layout in its own binding class, the same way the four layout
     * bindings above wrap their included sections.
     */
    @NonNull
    public final ContentDetailUserInfoBottomBinding navLayout;  // 底部布局

    @NonNull
    public final RecyclerView recyclerView;  // 列表视图

    @NonNull
    public final SmartRefreshLayout refreshLayout;  // 刷新布局

    @NonNull
    public final NestedScrollView scrollView;  // 嵌套滚动视图

    @NonNull
    public final SVGAImageView svgaImage;  // SVGA动画图片

    @NonNull
    public final SVGAImageView svgaIv;  // SVGA动画图片视图

    @NonNull
    public final SVGAImageView svgaIv2;  // SVGA动画图片视图2

    @NonNull
    public final ConstraintLayout toolbar;  // 工具栏

    @NonNull
    public final TextView toolbarTitle;  // 工具栏标题

    @NonNull
    public final TextView framTimeText;  // 农场时间文本

    @NonNull
    public final TextView goldReceiveText;  // 金币领取文本

    @NonNull
    public final TextView guardText;  // 守护文本

    @NonNull
    public final TextView userIdText;  // 用户ID文本

    /**
     * Filled from the view whose ID is simply view.
     */
    @NonNull
    public final View contentView;  // 视图

    @NonNull
    public final View infoBgView;  // 信息背景视图

    @NonNull
    public final VoicePlayView voicePlayView;  // 语音播放视图

    /**
     * Only assigns each argument to its final field, with no lookup or null check of its own; bind
     * calls it after confirming every view exists in the inflated layout.
     */
    public ActivityUserDetailBinding(@NonNull FrameLayout rootView, @NonNull ConvenientBanner carousel,
            @NonNull Banner bannerGuardian, @NonNull FrameLayout farmLayout,
            @NonNull LinearLayout userIdLayout, @NonNull FrameLayout vapContainer,
            @NonNull ImageView back, @NonNull ImageView bannerGuardianBg,
            @NonNull ImageView car, @NonNull ImageView framStatus, @NonNull ImageView framTime,
            @NonNull ImageView guard, @NonNull ImageView guardBg,
            @NonNull SVGAImageView guardianAvatarFrame, @NonNull ImageView guardianHead,
            @NonNull ImageView more, @NonNull LayoutUserInfoBinding layoutUserInfo,
            @NonNull LayoutUserInfoBasicBinding layoutUserInfoBasic,
            @NonNull LayoutUserMedalsBinding layoutUserMedals,
            @NonNull LayoutUserTrendBinding layoutUserTrend, @NonNull LinearLayout flagLayout,
            @NonNull LinearLayout farmLevelLayout, @NonNull FrameLayout maskView,
            @NonNull ContentDetailUserInfoBottomBinding navLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
            @NonNull SVGAImageView svgaImage, @NonNull SVGAImageView svgaIv,
            @NonNull SVGAImageView svgaIv2, @NonNull ConstraintLayout toolbar,
            @NonNull TextView toolbarTitle, @NonNull TextView framTimeText,
            @NonNull TextView goldReceiveText, @NonNull TextView guardText,
            @NonNull TextView userIdText, @NonNull View contentView, @NonNull View infoBgView,
            @NonNull VoicePlayView voicePlayView) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.bannerGuardian = bannerGuardian;
        this.farmLayout = farmLayout;
        this.userIdLayout = userIdLayout;
        this.vapContainer = vapContainer;
        this.back = back;
        this.bannerGuardianBg = bannerGuardianBg;
        this.car = car;
        this.framStatus = framStatus;
        this.framTime = framTime;
        this.guard = guard;
        this.guardBg = guardBg;
        this.guardianAvatarFrame = guardianAvatarFrame;
        this.guardianHead = guardianHead;
        this.more = more;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutUserInfoBasic = layoutUserInfoBasic;
        this.layoutUserMedals = layoutUserMedals;
        this.layoutUserTrend = layoutUserTrend;
        this.flagLayout = flagLayout;
        this.farmLevelLayout = farmLevelLayout;
        this.maskView = maskView;
        this.navLayout = navLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.svgaImage = svgaImage;
        this.svgaIv = svgaIv;
        this.svgaIv2 = svgaIv2;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.framTimeText = framTimeText;
        this.goldReceiveText = goldReceiveText;
        this.guardText = guardText;
        this.userIdText = userIdText;
        this.contentView = contentView;
        this.infoBgView = infoBgView;
        this.voicePlayView = voicePlayView;
    }

    /**
     * Returns the FrameLayout given to the constructor, which when built by bind is the very view
     * passed to bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not resolved against any container and the
     * view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the view by hand, so the binding is rooted
     * at the layout's own root rather than at the parent LayoutInflater would return when
     * attaching; parent is still used to generate layout params. When attachToParent is true,
     * parent must not be null.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing the exception
        // comes after the root has already been placed in parent.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView in declaration order and builds the binding only
     * when all are found. Example: if both iv_guard and tv_guard are absent, the lookups from
     * banner through iv_fram_time pass, iv_guard fails and breaks out, and the error names
     * iv_guard alone, because the later lookups never run.
     */
    @NonNull
    public static ActivityUserDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the value set just before a failed lookup
        // survives the break and can be named in the exception.
        int id;
        // Labeled block used as a jump target: break missingId goes straight to the exception code
        // after it, while a complete run returns from inside the block.
        missingId: {
            // 轮播图组件
            id = R.id.banner;
            // findChildViewById searches the descendants of rootView; the ID banner is what fills
            // the carousel field.
            ConvenientBanner carousel = ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            // 守护轮播图组件
            id = R.id.banner_guardian;
            Banner bannerGuardian = ViewBindings.findChildViewById(rootView, id);
            if (bannerGuardian == null) {
                break missingId;
            }

            // 农场布局
            id = R.id.fl_farm;
            FrameLayout farmLayout = ViewBindings.findChildViewById(rootView, id);
            if (farmLayout == null) {
                break missingId;
            }

            // 用户ID布局
            id = R.id.fl_user_id;
            LinearLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (userIdLayout == null) {
                break missingId;
            }

            // VAP动画容器
            id = R.id.fl_vap_contain;
            FrameLayout vapContainer = ViewBindings.findChildViewById(rootView, id);
            if (vapContainer == null) {
                break missingId;
            }

            // 返回按钮
            id = R.id.iv_back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // 守护轮播图背景
            id = R.id.iv_banner_guardian_bg;
            ImageView bannerGuardianBg = ViewBindings.findChildViewById(rootView, id);
            if (bannerGuardianBg == null) {
                break missingId;
            }

            // 座驾图标
            id = R.id.ivCar;
            // The ID ivCar, in a different naming style from the neighbouring iv_ IDs, fills the
            // car field.
            ImageView car = ViewBindings.findChildViewById(rootView, id);
            if (car == null) {
                break missingId;
            }

            // 农场状态图标
            id = R.id.iv_fram_status;
            ImageView framStatus = ViewBindings.findChildViewById(rootView, id);
            if (framStatus == null) {
                break missingId;
            }

            // 农场时间图标
            id = R.id.iv_fram_time;
            ImageView framTime = ViewBindings.findChildViewById(rootView, id);
            if (framTime == null) {
                break missingId;
            }

            // 守护图标
            id = R.id.iv_guard;
            ImageView guard = ViewBindings.findChildViewById(rootView, id);
            if (guard == null) {
                break missingId;
            }

            // 守护背景
            id = R.id.iv_guard_bg;
            ImageView guardBg = ViewBindings.findChildViewById(rootView, id);
            if (guardBg == null) {
                break missingId;
            }

            // 守护头像框
            id = R.id.iv_guardian_avatar_frame;
            SVGAImageView guardianAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (guardianAvatarFrame == null) {
                break missingId;
            }

            // 守护头像
            id = R.id.iv_guardian_head;
            ImageView guardianHead = ViewBindings.findChildViewById(rootView, id);
            if (guardianHead == null) {
                break missingId;
            }

            // 更多按钮
            id = R.id.iv_more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            // 用户信息布局
            id = R.id.layout_user_info;
            // Included sections are looked up as plain View, because here only their presence is
            // checked before the root is handed to the section's own binding.
            View layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }
            // The nested bind receives the include's root view, so its lookups are limited to that
            // section and not the whole screen.
            LayoutUserInfoBinding binding_layoutUserInfo = LayoutUserInfoBinding.bind(layoutUserInfo);

            // 用户基础信息布局
            id = R.id.layout_user_info_basic;
            View layoutUserInfoBasic = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfoBasic == null) {
                break missingId;
            }
            // Same pattern as the user info section: presence is checked first, then the include
            // root is wrapped.
            LayoutUserInfoBasicBinding binding_layoutUserInfoBasic = LayoutUserInfoBasicBinding
                    .bind(layoutUserInfoBasic);

            // 用户徽章布局
            id = R.id.layout_user_medals;
            View layoutUserMedals = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserMedals == null) {
                break missingId;
            }
            LayoutUserMedalsBinding binding_layoutUserMedals = LayoutUserMedalsBinding.bind(layoutUserMedals);

            // 用户动态布局
            id = R.id.layout_user_trund;
            // The ID layout_user_trund backs the layoutUserTrend field.
            View layoutUserTrend = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserTrend == null) {
                break missingId;
            }
            LayoutUserTrendBinding binding_layoutUserTrend = LayoutUserTrendBinding.bind(layoutUserTrend);

            // 标签布局
            id = R.id.linearFlag;
            LinearLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
            if (flagLayout == null) {
                break missingId;
            }

            // 农场等级布局
            id = R.id.ll_farm_level;
            LinearLayout farmLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (farmLevelLayout == null) {
                break missingId;
            }

            // 遮罩视图
            id = R.id.maskView;
            FrameLayout maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            // 底部布局
            id = R.id.nav_layout;
            View navLayout = ViewBindings.findChildViewById(rootView, id);
            if (navLayout == null) {
                break missingId;
            }
            // The bottom section gets its own binding too; navLayout stays a plain View until it
            // is wrapped here.
            ContentDetailUserInfoBottomBinding binding_navLayout = ContentDetailUserInfoBottomBinding
                    .bind(navLayout);

            // 列表视图
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // 刷新布局
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // 嵌套滚动视图
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // SVGA动画图片
            id = R.id.svgaImage;
            SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            // SVGA动画图片视图
            id = R.id.svga_iv;
            SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
            if (svgaIv == null) {
                break missingId;
            }

            // SVGA动画图片视图2
            id = R.id.svga_iv2;
            SVGAImageView svgaIv2 = ViewBindings.findChildViewById(rootView, id);
            if (svgaIv2 == null) {
                break missingId;
            }

            // 工具栏
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // 工具栏标题
            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // 农场时间文本
            id = R.id.tv_fram_time;
            TextView framTimeText = ViewBindings.findChildViewById(rootView, id);
            if (framTimeText == null) {
                break missingId;
            }

            // 金币领取文本
            id = R.id.tvGoldReceive;
            TextView goldReceiveText = ViewBindings.findChildViewById(rootView, id);
            if (goldReceiveText == null) {
                break missingId;
            }

            // 守护文本
            id = R.id.tv_guard;
            TextView guardText = ViewBindings.findChildViewById(rootView, id);
            if (guardText == null) {
                break missingId;
            }

            // 用户ID文本
            id = R.id.tv_user_id;
            TextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }

            // The ID view fills contentView; like every other lookup it is required, so the layout
            // must contain a view with this plain ID.
            id = R.id.view;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // 信息背景视图
            id = R.id.view_info_bg;
            View infoBgView = ViewBindings.findChildViewById(rootView, id);
            if (infoBgView == null) {
                break missingId;
            }

            // 语音播放视图
            id = R.id.voice_play_view;
            VoicePlayView voicePlayView = ViewBindings.findChildViewById(rootView, id);
            if (voicePlayView == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; the cast requires the root to be
            // a FrameLayout, otherwise a ClassCastException is thrown.
            return new ActivityUserDetailBinding((FrameLayout) rootView, carousel, bannerGuardian, farmLayout,
                    userIdLayout, vapContainer, back, bannerGuardianBg, car, framStatus, framTime, guard, guardBg,
                    guardianAvatarFrame, guardianHead, more, binding_layoutUserInfo, binding_layoutUserInfoBasic,
                    binding_layoutUserMedals, binding_layoutUserTrend, flagLayout, farmLevelLayout, maskView,
                    binding_navLayout, recyclerView, refreshLayout, scrollView, svgaImage, svgaIv, svgaIv2, toolbar,
                    toolbarTitle, framTimeText, goldReceiveText, guardText, userIdText, contentView, infoBgView,
                    voicePlayView);
        }
        // Turns the failing numeric ID into its full resource name (package, type and entry) for a
        // readable message; the local String shares its name with the label, which Java allows
        // because labels have a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing layout view is reported as a NullPointerException, so callers catching that
        // type cannot tell it apart from an ordinary null access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
