/*
 * Shows one group's profile screen. The id, name and avatar URL come from the route extras and
 * paint a provisional header, and then the presenter is asked for the full group info and the room
 * list. Presenter calls carry the integer event codes below, and onResult dispatches on the same
 * codes. The info result flows through bindGroupInfo, which binds counts, the member preview,
 * sign-in state and click handlers, and ends in updateRoleUi. updateRoleUi sets the shared
 * groupRole that gates member access, the more menu, the manager and vest options, and the
 * application-count request.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import log.Logger;

import callback.ItemClickCallback;

import config.AppConfigUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.priratra.her.chat.umsharelib.ShareBoardPopup;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupInfoBean;
import com.priratra.her.group.mvp.model.entity.GroupMemberRoomBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.adapter.GroupMemberGridAdapter;
import com.priratra.her.group.mvp.ui.adapter.GroupRoomGridAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import app.common.config.TextConfig;

import util.DensityUtil;
import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Route path this screen is opened by. The companion injector class fills the three annotated
 * fields below from the launching Intent's extras.
 */
@Route(path = "/group/info")
public class GroupInfoActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    /**
     * These three fields are filled before initData runs and seed the header, and groupId is sent
     * with every presenter call and navigation.
     */
    @Autowired(name = "group_id")
    public String groupId;  //群ID
    @Autowired(name = "name")
    public String groupName; //群名称
    @Autowired(name = "face_url")
    public String faceUrl; //群头像

    public OptionView vestOption;
    public View visitorLine;
    public FrameLayout chatLayout;
    public OptionView membersOption;
    public RecyclerView membersRecycler;
    public Button joinButton;
    public OptionView roomsOption;
    public RecyclerView roomsRecycler;
    public OptionView managerOption;
    public ImageView iconImage;
    public ImageView topBgImage;
    public TextView nameText;
    public TextView groupIdText;
    public TextView totalDedicateText;
    public OptionView attrOption;
    public TextView introText;
    public TextView activeNumText;
    public TextView activeTipsText;
    public TextView dayDedicateText;
    public TextView accelerateHintText;
    public NestedScrollView scrollView;
    public SmartRefreshLayout refreshLayout;
    public Toolbar toolbar;
    public TextView toolbarTitleText;
    public TextView accelerateTipsText;
    public TextView dayDedicateTipsText;
    public FrameLayout signLayout;
    public TextView signText;
    public OptionView introOption;
    /**
     * Starts as "Visitor" and is replaced only in updateRoleUi, so until group info arrives every
     * role-gated action behaves as for a visitor.
     */
    public String groupRole = "Visitor";

    public TextView memberFromText;
    public TextView memberSexText;
    public TextView memberSexPercentText;

    public GroupRoomGridAdapter roomAdapter;

    /**
     * Request codes handed to the presenter and matched in onResult. Only info, roomList, notice,
     * signDone and manageCount have branches there, and the other codes fall to the default case.
     */
    public final int infoEvent = 0;                //群信息
    public final int noticeEvent = 1;              //群公告
    public final int chatEvent = 2;                //群聊天
    public final int signDoneEvent = 3;            //群签到完成
    public final int withdrawEvent = 4;            //撤群
    public final int destroyEvent = 5;             //群解散
    public final int manageCountEvent = 6;         //加群申请数量
    public final int memberListEvent = 7;
    public final int groupActionEvent = 8;
    public final int applyListEvent = 9;
    public final int roomListEvent = 10;           //群房间列表


    /**
     * Builds the group Dagger component with this activity as the view, which is what supplies the
     * presenter field used throughout.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupInfoActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_info;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    /**
     * initView must run first, because the toolbar code below and initListener read fields that it
     * assigns.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        // An empty or null routed name yields an empty title rather than a null one.
        String title = "";
        if (!TextUtils.isEmpty(groupName)) {
            title = groupName;
        }
        initToolbarWithDefaultIcon(true, title);

        //设置Toolbar占高度
        final int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is the status bar plus 40dp. For example, a 72px status bar and 120px for 40dp at
        // 3x density give a 192px toolbar.
        layoutParams.height = statusBarHeight + QMUIDisplayHelper.dp2px(this, 40);
        toolbar.setLayoutParams(layoutParams);
        // The top padding is the status bar height minus 8dp, which shifts the toolbar content
        // just below the status bar.
        toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight - QMUIDisplayHelper.dp2px(this, 8), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        toolbar.setNavigationIcon(R.drawable.ic_return_shadow);
        // Setting a background color guarantees toolbar.getBackground() is non-null, and
        // initListener depends on that when it sets the background alpha.
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        initListener();
        // Both loads are skipped when injection left no presenter, and then the screen shows only
        // the routed name and avatar.
        if (presenter != null) {
            presenter.loadGroupInfo(infoEvent, groupId);
            presenter.groupManageRole(roomListEvent, groupId);
        }
    }

    @Override
    public void onResult(int what, Object object) {
        // The meaning of object depends on what. It is a GroupInfoBean for infoEvent, a room list
        // for roomListEvent, a String for noticeEvent and a list for manageCountEvent, and each is
        // cast unchecked.
        switch (what) {
            case infoEvent:
                GroupInfoBean bean = (GroupInfoBean) object;
                bindGroupInfo(bean);
                // The accelerate hint and its click handler are attached only when the bean's
                // first flag is true, and nothing here hides the hint again.
                if (bean.getFirst()) {
                    accelerateHintText.setVisibility(View.VISIBLE);
                    accelerateHintText.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            // Each click flips the tips between GONE and VISIBLE, starting from
                            // whatever visibility the layout gave them.
                            if (accelerateTipsText.getVisibility() == View.GONE) {
                                accelerateTipsText.setVisibility(View.VISIBLE);
                            } else {
                                accelerateTipsText.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                break;
            case roomListEvent:
                showRooms((List<GroupMemberRoomBean>) object);
                break;
            case noticeEvent:
                // The notice popup has only a confirm button, and that button just closes the
                // popup.
                MessagePopup popup = new MessagePopup(this);
                popup.getTitleView().setText(R.string.clan_notice);
                popup.getMessageView().setText((String) object);
                popup.getCancelButton().setVisibility(View.GONE);
                popup.getConfirmButton().setText(R.string.btn_confirm);
                popup.getConfirmButton().setOnClickListener(view -> popup.dismiss());
                popup.showPopupWindow();
                break;
            case signDoneEvent:
                signText.setText(R.string.group_signed);
                signLayout.setEnabled(false);
                break;
            case manageCountEvent:
                // A null or empty list shows "0" but keeps the badge INVISIBLE so its space is
                // kept. Otherwise the badge shows the list size, for example "3" for three items.
                // The same rule is applied in receiveApplyGroupSize.
                List<Object> objects = (List<Object>) object;
                if (null != managerOption) {
                    if (objects == null || objects.size() == 0) {
                        managerOption.getRightText().setText("0");
                        managerOption.getRightText().setVisibility(View.INVISIBLE);
                    } else {
                        managerOption.getRightText().setText("" + objects.size());
                        managerOption.getRightText().setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    /**
     * 监听事件
     */
    public final void initListener() {
        // Visitors get a toast instead of the member list. Because groupRole is read at click
        // time, a tap before group info arrives counts as a visitor tap.
        membersOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (groupRole.equals("Visitor")) {
                    showToast(getStringById(R.string.group_visitor_view_members_tips));
                } else {
                    //查看群成员列表
                    ActivityNavigator.openGroupMembers(GroupInfoActivity.this, groupRole, groupId);
                }
            }
        });
        // The toolbar background and title start fully transparent, and the scroll listener below
        // fades them in.
        toolbar.getBackground().setAlpha(0);
        toolbarTitleText.setAlpha(0);
        // The scroll distance over which the toolbar becomes opaque is 220dp converted to pixels.
        int offset = DensityUtil.dipToPx(this, 220);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Integer arithmetic with the 220dp offset. At 3x density the offset is 660px, so
                // scrollY 330 gives alpha 127 and scrollY 700 gives 270, which is clamped to 255
                // on the next line.
                int alpha = scrollY * 255 / offset;
                toolbar.getBackground().setAlpha(Math.min(alpha, 255));
                final MenuItem item = toolbar.getMenu().findItem(R.id.menu_more);
                // Below full opacity the title stays hidden and shadowed icons are used. At 255
                // the title appears and plain icons are swapped in. The menu item may be absent,
                // hence the null check.
                if (alpha < 255) {
                    toolbarTitleText.setAlpha(0f);
                    toolbar.setNavigationIcon(R.drawable.ic_return_shadow);
                    if (null != item)
                        item.setIcon(R.drawable.ic_menu_more_shadow);
                } else {
                    toolbarTitleText.setAlpha(1f);
                    toolbar.setNavigationIcon(R.drawable.ic_return);
                    if (null != item)
                        item.setIcon(R.drawable.ic_menu_more);
                }
            }
        });
    }

    /**
     * 绑定控件
     */
    public final void initView() {
        // The toolbar is assigned first because the title view is looked up inside it rather than
        // in the whole window.
        toolbar = findViewById(R.id.toolbar);
        refreshLayout = findViewById(R.id.smartRefresh);
        toolbarTitleText = toolbar.findViewById(R.id.toolbarTitle); //标题
        topBgImage = findViewById(R.id.ivGroupTopBg); //顶部背景图
        scrollView = findViewById(R.id.nestedScrollView); //滑动控件
        iconImage = findViewById(R.id.ivGroupIcon); //群icon
        nameText = findViewById(R.id.tvGroupName); //群名称
        groupIdText = findViewById(R.id.tvGroupId); //群号码
        totalDedicateText = findViewById(R.id.tvGroupTotalDedicate); //总贡献
        joinButton = findViewById(R.id.btnGroupJoin); //加群按钮
        membersOption = findViewById(R.id.ovGroupMembersNum);  //群成员
        membersRecycler = findViewById(R.id.gridViewMembers);  //成员头像
        roomsOption = findViewById(R.id.optionRooms);  //群房间
        roomsRecycler = findViewById(R.id.gridViewRooms);  //成员房间
        introText = findViewById(R.id.tvGroupIntro); //群简介
        attrOption = findViewById(R.id.optionViewAttr); //群属性
        activeNumText = findViewById(R.id.tvGroupActiveNum); //活跃数
        activeTipsText = findViewById(R.id.tvGroupActiveTips); //活跃度提示
        dayDedicateText = findViewById(R.id.tvGroupDayDedicate);  //日贡献值
        accelerateHintText = findViewById(R.id.tvGroupAccelerateHint);
        accelerateTipsText = findViewById(R.id.tvAccelerateTips); //助力文本信息
        dayDedicateTipsText = findViewById(R.id.tvGroupDayDedicateTips); //日贡献值提示
        chatLayout = findViewById(R.id.layoutGroupChat);  //群聊天室
        signLayout = findViewById(R.id.layoutGroupSign); //签到
        signText = findViewById(R.id.group_sign_text);
        managerOption = findViewById(R.id.optionGroupManager); //群管理
        vestOption = findViewById(R.id.optionGroupVest);  //马甲
        visitorLine = findViewById(R.id.v_visitor_line);
        memberFromText = findViewById(R.id.tvGroupMemberFrom);
        memberSexText = findViewById(R.id.tvGroupMemberSex);
        memberSexPercentText = findViewById(R.id.tvGroupMemberSexPercent);
        introOption = findViewById(R.id.optionGroupIntro); //群介绍

        // Styles the manager option's right-hand text as a small red count badge at least 16dp
        // wide. It starts INVISIBLE until an application count arrives.
        managerOption.getRightText().setBackgroundResource(R.drawable.bg_group_apply_red);
        managerOption.getRightText().setGravity(Gravity.CENTER);
        managerOption.getRightText().setPadding(DensityUtil.dipToPx(this, 2), DensityUtil.dipToPx(this, 2), DensityUtil.dipToPx(this, 2), DensityUtil.dipToPx(this, 2));
        managerOption.getRightText().setVisibility(View.INVISIBLE);
        managerOption.getRightText().setMinWidth(DensityUtil.dipToPx(this, 16f));
        managerOption.getRightText().setMaxHeight(DensityUtil.dipToPx(this, 16f));
        managerOption.getRightText().setTextColor(getResources().getColor(R.color.color_FFFFFF));

        // With a routed avatar URL, the same image fills both the cropped top background and the
        // round icon before any server data arrives. Without one, the layout's defaults remain.
        if (!TextUtils.isEmpty(faceUrl)) {
            Glide.with(topBgImage.getContext())
                    .load(faceUrl)
                    .placeholder(topBgImage.getDrawable())
                    .apply(new RequestOptions().centerCrop())
                    .into(topBgImage);

            GlideUtil.loadRoundImage(faceUrl, R.drawable.ic_default_conner, iconImage, DensityUtil.dipToPx(this, 4));
        }
        nameText.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(groupName)) {
            nameText.setText(groupName);
        }
        // The room adapter is created empty here so that showRooms can later fill it without
        // rebuilding the RecyclerView.
        roomAdapter = new GroupRoomGridAdapter();
        roomsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        roomsRecycler.setAdapter(roomAdapter);

        //下拉时放大顶部背景图
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            // Enlarges the top background while the refresh header is pulled. A pull percent of
            // 0.5 gives a scale of 1.25 on both axes.
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                topBgImage.setScaleX(1f + percent / 2);
                topBgImage.setScaleY(1f + percent / 2);
            }
        });
    }

    /**
     * 绑定群资料
     *
     * @param bean
     */
    public final void bindGroupInfo(final GroupInfoBean bean) {
        // The header is refreshed first. The rest binds counts, previews and handlers that capture
        // this bean, so a later bind replaces them all.
        bindHeader(bean);
        final StringBuilder builder = new StringBuilder();
        builder.append("ID:");
        // Prefers the display id and falls back to the raw group id when it is empty. For example,
        // an empty display id with group id "123" shows "ID:123".
        if (TextUtils.isEmpty(bean.getDisplayId())) {
            builder.append(bean.getGroupId());
        } else {
            builder.append(bean.getDisplayId());
        }
        groupIdText.setText(builder);
        totalDedicateText.setText(MessageFormat.format("{0}：{1}", getStringById(R.string.group_dedicate_total), bean.getTotalContribution()));
        // A member who has signed in sees a disabled "signed" state, and a member who has not can
        // sign in. A non-member sees a join label, and the click handler below turns that into a
        // join dialog.
        if (bean.getIs_in() == 1) {
            if (TextUtils.equals(bean.getIsSign(), "1")) {
                signText.setText(R.string.group_signed);
                signLayout.setEnabled(false);
            } else {
                signText.setText(R.string.group_sign_in);
                signLayout.setEnabled(bean.getIs_in() == 1);
            }
        } else {
            signText.setText(R.string.group_join);
        }

        // The total member count goes into the formatted string and is aligned to the end of the
        // option row.
        membersOption.getRightText().setText(getString(R.string.group_members_num, bean.getTotalGroupMember()));
        membersOption.getRightText().setGravity(Gravity.END);

        memberFromText.setText(getString(R.string.group_members_more_from, bean.getMax_num_province()));
        // The count shown is for the opposite sex of the logged-in user. A percentage appears only
        // when that sex outnumbers the other.
        if (LoginUserService.getInstance().isMale()) { //男
            memberSexText.setText(getString(R.string.group_members_sex_female, String.valueOf(bean.getWoman_num())));
            if (bean.getWoman_num() > bean.getMan_num()) {
                memberSexPercentText.setVisibility(View.VISIBLE);
                // Because this branch requires women to outnumber men, the denominator is
                // positive. For example, 30 women and 10 men give 0.75, which truncates to 75.
                float percentage = (float) bean.getWoman_num() / (bean.getWoman_num() + bean.getMan_num());
                int percent = (int) (percentage * 100);
                String str = String.valueOf(percent);
                memberSexPercentText.setText(Html.fromHtml(getString(R.string.group_members_sex_female_percent, str)));
            } else {
                memberSexPercentText.setVisibility(View.GONE);
            }
        } else { //女
            memberSexText.setText(getString(R.string.group_members_sex_male, String.valueOf(bean.getMan_num())));
            if (bean.getMan_num() > bean.getWoman_num()) {
                memberSexPercentText.setVisibility(View.VISIBLE);
                float percentage = (float) bean.getMan_num() / (bean.getWoman_num() + bean.getMan_num());
                int percent = (int) (percentage * 100);
                String str = String.valueOf(percent);
                memberSexPercentText.setText(Html.fromHtml(getString(R.string.group_members_sex_male_percent, str)));
            } else {
                memberSexPercentText.setVisibility(View.GONE);
            }
        }

        // A new member adapter is built on every bind, fed the bean's preview list, and its clicks
        // are routed to onMemberClick together with this bean.
        GroupMemberGridAdapter adapter = new GroupMemberGridAdapter();
        adapter.setPreviewMembers(bean.getMember_list());
        membersRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        membersRecycler.setAdapter(adapter);
        adapter.setItemClickCallback(position -> onMemberClick(bean, position));

        activeNumText.setText(bean.getDailyActive());
        dayDedicateText.setText(bean.getDailyContribution());

        joinButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.showGroupJoinDialog(GroupInfoActivity.this, groupId).show(getSupportFragmentManager(), "groupJoinFragment");
            }
        });
        // The vest option and the manager option react on every tap, unlike the single-click
        // guarded handlers around them.
        vestOption.setOnClickListener(view -> sendMarkText(bean, view));

        managerOption.setOnClickListener(view -> onManagerClick(view));

        signLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Membership is read from the bean captured at bind time, so the action only
                // changes after a new info result is bound.
                if (bean.getIs_in() == 1) { //如果已经加群则进行签到
                    if (presenter != null) {
                        presenter.signGroup(signDoneEvent, groupId);
                    }
                } else { //否则进行加群
                    ActivityNavigator.showGroupJoinDialog(GroupInfoActivity.this, groupId).show(getSupportFragmentManager(), "groupJoinFragment");
                }
            }
        });

        //进入群聊
        chatLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (presenter != null) {
                    presenter.enterGroupChat(chatEvent, groupId, bean.getName(), bean.getFaceUrl());
                }
            }
        });
        // Role-dependent visibility and the application-count request are applied last, once the
        // bean has been fully bound.
        updateRoleUi(bean);
    }

    /**
     * 成员点击
     *
     * @param position
     */
    private void onMemberClick(GroupInfoBean bean, int position) {
        // Tapping a position within the member preview, other than position 5, opens that member's
        // profile. Any other position, including 5 and those past the list, opens the share board.
        // For example, with 3 members, position 3 shares.
        if (position < (bean.getMember_list() == null ? 0 : bean.getMember_list().size()) && position != 5) {
            // Uses the bean's own role, so an empty role counts as a visitor, the same rule
            // updateRoleUi applies to groupRole.
            if (TextUtils.isEmpty(bean.getGroupRole()) || TextUtils.equals(bean.getGroupRole(), "Visitor")) {
                showToast(getStringById(R.string.group_visitor_view_members_tips));
            } else {
                final GroupInfoBean.MemberBean user = bean.getMember_list().get(position);
                ActivityNavigator.openUserInfo(this, user.getId(), user.getAvatar(), "", "groupInfo");
            }
        } else {
            // The share title is formatted from the group name and id.
            final String title = MessageFormat.format(getStringById(R.string.share_group_title), bean.getName(), bean.getGroupId());
            final String content = getStringById(R.string.share_content);
            String url = AppConfigUtil.getShareUrl(getApplicationContext());
            // A configured share URL takes precedence, with the built-in constant as the fallback
            // when it is empty.
            if (TextUtils.isEmpty(url)) {
                url = AppConfig.AgreementUrls.SHARE_URL;
            }
            // Appends the user's invite code, a group source marker and the group id as query
            // parameters to whichever share URL was chosen.
            url += "?invite_code=" + LoginUserService.getInstance().getUnique() + "&source=group&GroupId=" + bean.getGroupId();
            ShareBoardPopup.ShareBoardPopupBuilder.newBuilder()
                    .withAltLayout(true)
                    .withWebShare(title, content, bean.getFaceUrl(), url)
                    .withMediaListener(new ShareBoardPopup.CustomMediaListener() {
                        @Override
                        public void onMediaSelected(final ShareBoardPopup.CustomMedia custom) {
                            // Only the FRIENDS custom target is handled here and opens the in-app
                            // friends list for this group. Other media are left to the share board
                            // itself.
                            if (custom == ShareBoardPopup.CustomMedia.FRIENDS) {
                                ActivityNavigator.openFriendsList(GroupInfoActivity.this, 1, 3, bean.getGroupId(), bean.getName());
                            }
                        }
                    })
                    .build2().showSharePopup(GroupInfoActivity.this);
        }
    }

    /**
     * 打开群马甲页面，带上按性别选出的标记文本
     *
     * @param bean
     * @param view
     */
    private void sendMarkText(final GroupInfoBean bean, final View view) {
        final String markText;
        // Mark type "3" always uses the male text whatever the user's sex. Otherwise sex 1 selects
        // the male text and any other value the female text.
        if (TextUtils.equals(bean.getMarkType(), "3")) {
            markText = bean.getMarkTextMan();
        } else {
            if (LoginUserService.getInstance().getSex() == 1) { //男
                markText = bean.getMarkTextMan();
            } else {
                markText = bean.getMarkTextWoman();
            }
        }
        ActivityNavigator.openGroupVest(this, groupId, markText);
    }

    /**
     * 显示房间列表
     */
    public void showRooms(List<GroupMemberRoomBean> roomBeans) {
        // An empty list leaves the rooms section in its layout state, and only a non-empty list
        // makes it visible and fills the adapter.
        if (roomBeans.size() > 0) {
            roomsOption.setVisibility(View.VISIBLE);
            roomsRecycler.setVisibility(View.VISIBLE);
            roomAdapter.setMembers(roomBeans);
            roomAdapter.setItemClickListener(new GroupRoomGridAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // The listener captures this list, so positions index the same data that was
                    // handed to the adapter.
                    GroupMemberRoomBean roomBean = roomBeans.get(position);
                    ActivityNavigator.openLiveRoomFull(GroupInfoActivity.this, 1, roomBean.getRoomId(), "", roomBean.getOwnerId(), roomBean.getOwnerAvatar());
                }
            });
        }
    }

    public final void bindHeader(final GroupInfoBean bean) {
        //更新头部信息
        if (!TextUtils.equals(groupName, bean.getName())) {
            toolbarTitleText.setText(bean.getName());
            nameText.setText(bean.getName());
        }

        //更新头部背景与icon
        if (!TextUtils.equals(faceUrl, bean.getFaceUrl())) {
            // Reloads the header images only when the server URL differs from the routed one. The
            // round icon uses a 16dp corner radius here, compared with 4dp in initView.
            GlideUtil.loadNoAnim(topBgImage, bean.getFaceUrl());

            Glide.with(topBgImage.getContext())
                    .load(bean.getFaceUrl())
                    .placeholder(topBgImage.getDrawable())
                    .apply(new RequestOptions().centerCrop())
                    .into(topBgImage);

            GlideUtil.loadRoundImage(bean.getFaceUrl(), R.drawable.ic_default_conner, iconImage, DensityUtil.dipToPx(this, 16));
        }

        // An empty introduction hides both intro views, and nothing in this class shows them
        // again.
        if (!TextUtils.isEmpty(bean.getIntroduction())) {
            introText.setText(bean.getIntroduction());
        } else {
            introOption.setVisibility(View.GONE);
            introText.setVisibility(View.GONE);
        }
    }

    /**
     * 显示管理的菜单
     *
     * @param role 角色
     */
    public final void showMoreMenu(final String role) {
        // Visitors get no menu at all, matching updateRoleUi, which hides the menu item for them.
        if (TextUtils.equals(role, "Visitor")) { //游客
            return;
        }
        final List<TextConfig> textConfigs = new ArrayList<>();
        // The owner is offered only the disband action, and any other non-visitor role only the
        // withdraw action.
        if (TextUtils.equals(role, "Owner")) { //群主
            textConfigs.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.group_destroy)).setOrder(getResources().getColor(R.color.color_FF0000)).build());
        } else {
            textConfigs.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.group_withdraw)).setOrder(getResources().getColor(R.color.color_FF0000)).build());
        }
        final ListSingleChoosePopup singleChoosePopup = new ListSingleChoosePopup(this, textConfigs);
        singleChoosePopup.setTitleVisible(true);
        singleChoosePopup.setOnItemClickListener(new ItemClickCallback<String>() {
            @Override
            public void onItemClick(String value) {
                singleChoosePopup.dismiss();
                // The selection is matched by comparing the returned value to the same localized
                // strings used to build the list, so the popup must report item text.
                if (TextUtils.equals(value, getStringById(R.string.group_destroy))) { //群解散
                    showConfirmDialog(destroyEvent);
                } else if (TextUtils.equals(value, getStringById(R.string.group_withdraw))) { //撤群
                    showConfirmDialog(withdrawEvent);
                }
            }
        });
        singleChoosePopup.showPopupWindow();
    }

    /**
     * 显示确认对话框
     *
     * @param type 类型
     */
    public final void showConfirmDialog(final int type) {
        final MessagePopup popup = new MessagePopup(this);
        popup.setTitleVisible(true);
        // The message is chosen by type, and the same type later decides which presenter call the
        // confirm button makes.
        if (type == destroyEvent) { //群解散
            popup.getMessageView().setText(R.string.dialog_message_group_destroy);
        } else if (type == withdrawEvent) { //撤群
            popup.getMessageView().setText(R.string.dialog_message_group_withdraw);
        }
        popup.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        popup.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // Confirming first dismisses the popup and then sends the disband or withdraw
                // request for the current groupId, if a presenter exists.
                if (presenter != null) {
                    if (type == destroyEvent) { //群解散
                        presenter.dismissGroup(destroyEvent, groupId);
                    } else if (type == withdrawEvent) { //撤群
                        presenter.withdrawGroup(withdrawEvent, groupId);
                    }
                }
            }
        });
        popup.showPopupWindow();
    }

    public final void updateRoleUi(final GroupInfoBean bean) {
        // Members cannot press join again, and non-members can.
        if (bean.getIs_in() == 1) {
            joinButton.setEnabled(false);
        } else {
            joinButton.setEnabled(true);
        }

        // An empty role from the server is normalised to "Visitor", the value every role check in
        // this class compares against.
        groupRole = TextUtils.isEmpty(bean.getGroupRole()) ? "Visitor" : bean.getGroupRole();

        // The menu item was inflated hidden in onCreateOptionsMenu and is shown here only for
        // non-visitors.
        final MenuItem item = toolbar.getMenu().findItem(R.id.menu_more);
        item.setVisible(!groupRole.equals("Visitor")); //定义游客限制
        // Only "VicePatriarch" and "Owner" see the manager option and trigger the
        // application-count request below. Its result returns as manageCountEvent.
        if (groupRole.equals("VicePatriarch") || groupRole.equals("Owner")) {
            managerOption.setVisibility(View.VISIBLE);
        } else {
            managerOption.setVisibility(View.GONE);
        }
        vestOption.setVisibility(!groupRole.equals("Visitor") ? View.VISIBLE : View.GONE);
        visitorLine.setVisibility(groupRole.equals("Visitor") ? View.GONE : View.VISIBLE);

        //获取加群申请
        if (groupRole.equals("VicePatriarch") || groupRole.equals("Owner")) {
            if (null != presenter) {
                presenter.loadGroupApplyList(manageCountEvent, groupId);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The more item starts hidden with its shadowed icon. updateRoleUi reveals it and the
        // scroll listener swaps its icon.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_more, menu);

        menu.findItem(R.id.menu_more).setIcon(R.drawable.ic_menu_more_shadow);
        menu.findItem(R.id.menu_more).setVisible(false);

        return true;
    }

    /**
     * 群管理
     *
     * @param view
     */
    private void onManagerClick(final View view) {
        // Opens the manager web page with the configured manager URL and this group's id.
        ActivityNavigator.openWebWithGroup(this, AppConfig.AgreementUrls.MANAGER_URL, getString(R.string.group_manager), groupId);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            // The role passed is whatever updateRoleUi last stored, and showMoreMenu returns early
            // for visitors.
            showMoreMenu(groupRole);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 消息中心 -- 群申请消息
     *
     * @param num
     */
    @Subscriber(tag = "apply_group_size")
    public void receiveApplyGroupSize(final int num) {
        Logger.debug("===========================" + num);
        if (null != managerOption) {
            // A zero or negative count keeps the badge INVISIBLE with "0". A positive count shows
            // it, for example "4" for 4.
            if (num <= 0) {
                managerOption.getRightText().setText("0");
                managerOption.getRightText().setVisibility(View.INVISIBLE);
            } else {
                managerOption.getRightText().setText("" + num);
                managerOption.getRightText().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled. The result must carry a JSON string
        // extra named "object", and a missing intent or empty string is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            final String object = data.getStringExtra("object");
            if (TextUtils.isEmpty(object)) {
                return;
            }
            // The JSON is parsed into a GroupInfoBean and only the header is rebound. Counts,
            // handlers and the role are left as they are.
            final GroupInfoBean bean = new Gson().fromJson(object, GroupInfoBean.class);
            bindHeader(bean);
        }
    }
}
