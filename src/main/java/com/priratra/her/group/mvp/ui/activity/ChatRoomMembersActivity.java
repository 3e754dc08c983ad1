/*
 * Shows a group's members in a tabbed pager and lets the user pick members to send gifts to, or
 * pick one member to hand back to the caller. The intent's group_id, group_avatar and action
 * extras drive setup: initData wires the views, builds two member-list fragments (plus a visitor
 * fragment for some group ids), applies visibility for the action, then fetches the member count
 * from the Tencent IM SDK. Select mode, select-all and page changes reach the fragments through
 * setData calls, and EventBus events tagged select_num and select_member update the gift button or
 * finish with a result. The fragments list is shared by the pager, the listeners and the async
 * callback, and is nulled in onDestroy.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import framework.LazyLoadable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import log.Logger;

import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.widget.MyFragmentPagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupMemberBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import com.priratra.her.group.mvp.ui.fragment.ChatRoomMembersFragment;
import com.priratra.her.group.mvp.ui.fragment.VisitorFragment;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

@Route(path = "/group/chat_room_members")
public class ChatRoomMembersActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {
    /**
     * Read from the group_id extra; passed to every tab fragment and the gift fragment, and it
     * decides whether the visitor tab exists.
     */
    public String groupId;
    public ImageView closeImageView;
    public SDKSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ViewStub operateViewStub;
    public CheckBox selectCheckBox;
    public TextView strokeOperateButton, primaryOperateButton;
    public TextView closeTextView, giftTextView;
    /**
     * Gift-input fragment hosted in the maskView container; created once, and sendGifts hands it
     * the selected members.
     */
    public Fragment maskFragment;
    /**
     * 群头像
     */
    public String groupAvatar;
    /**
     * Count from the IM SDK group info; stays 0 until the async fetch succeeds.
     */
    public int memberCount;
    /**
     * Tabs in pager order: index 0 and 1 are member lists (type 2 and type 1), index 2 is the
     * visitor list when present.
     */
    public List<Fragment> fragments;
    /**
     * Index of the page that select-all and the page-change reset act on; only onPageSelected
     * moves it.
     */
    public int currentPosition = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectChatRoomMembersActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Intentionally empty; no result from the contract is handled here.
     */
    @Override
    public void onResult(int seq, Object data) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chatroom_members;
    }

    @Override
    public String getStringById(int redId) {
        return super.getStringById(redId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("group_id");
        groupAvatar = getIntent().getStringExtra("group_avatar");
        // Defaults to 1 when the extra is missing; 1, 2 and 3 only change which header controls
        // show.
        int action = getIntent().getIntExtra("action", 1);
        Logger.debug("===============TODO" + groupId);
        // initViews must run first because setupViewPager and updateTabVisibility use the views it
        // looks up, and updateTabVisibility's callback needs the fragments that setupViewPager
        // builds.
        initViews();
        setupViewPager(action);
        updateTabVisibility(action);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public final void initViews() {
        //获取控件引用
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        operateViewStub = findViewById(R.id.viewStub);
        operateViewStub.setLayoutResource(R.layout.layout_group_select_operate);
        // Inflating before the lookups below is required, since the checkbox and both buttons live
        // in the inflated layout; after inflation, setVisibility on the stub is forwarded to the
        // inflated view, so later calls on operateViewStub show or hide the operate bar.
        operateViewStub.inflate();
        operateViewStub.setVisibility(View.GONE);

        selectCheckBox = findViewById(R.id.checkbox);
        strokeOperateButton = findViewById(R.id.btnStrokeOperate);
        primaryOperateButton = findViewById(R.id.btnPrimaryOperate);
        strokeOperateButton.setVisibility(View.GONE);
        primaryOperateButton.setText(getStringById(R.string.send_gift));
        closeImageView = findViewById(R.id.ivClose);
        closeTextView = findViewById(R.id.tvClose);
        giftTextView = findViewById(R.id.tvGift);

        // Select-all is forwarded to whichever page currentPosition points at.
        selectCheckBox.setOnCheckedChangeListener((checkBox, isChecked) -> onSelectAllChanged(checkBox, isChecked));
        primaryOperateButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                sendGifts();
            }
        });
        // Guard keeps the gift fragment from being built a second time if initViews runs again.
        if (maskFragment == null) {
            maskFragment = ActivityNavigator.showGiftInputSimple(this, true, false, false, 0, 2, groupId, "", groupAvatar);
        }
        // Adds the fragment only if it is not already attached, so the container never holds two
        // copies; state loss is allowed so the commit cannot throw after state is saved.
        if (maskFragment != null && !maskFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.maskView, maskFragment)
                    .commitAllowingStateLoss();
            (findViewById(R.id.maskView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the mask hides the whole gift overlay; sendGifts shows it again.
                    v.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Returns a fragment of the same class and the same type argument already held by the manager,
     * such as one restored after recreation, otherwise the fresh one. The fresh fragment must
     * already have arguments set. A missing type reads as 0 from the Bundle, so two visitor
     * fragments (which carry no type) still match each other.
     */
    static Fragment restoredOr(FragmentManager manager, Fragment fresh) {
        for (Fragment f : manager.getFragments()) {
            if (f.getClass() == fresh.getClass() && f.getArguments() != null
                    && f.getArguments().getInt("type") == fresh.getArguments().getInt("type")) {
                return f;
            }
        }
        return fresh;
    }

    public final void setupViewPager(int action) {
        // 初始化数据
        fragments = new ArrayList<>();

        // 创建Fragment
        ChatRoomMembersFragment goddessFragment = (ChatRoomMembersFragment) ServiceLocator.getRouter()
                .build("/group/chat_room_member_list")
                .navigation();
        Bundle goddessArgs = new Bundle();
        goddessArgs.putInt("type", 2);
        goddessArgs.putString("group_id", groupId);
        goddessArgs.putInt("action", action);
        goddessFragment.setArguments(goddessArgs);
        // Type 2 is the first tab under the goddess title; type 1 below is the second, under the
        // male god title.
        fragments.add(restoredOr(getSupportFragmentManager(), goddessFragment));

        ChatRoomMembersFragment maleGodFragment = (ChatRoomMembersFragment) ServiceLocator.getRouter()
                .build("/group/chat_room_member_list")
                .navigation();
        Bundle maleGodArgs = new Bundle();
        maleGodArgs.putInt("type", 1);
        maleGodArgs.putString("group_id", groupId);
        maleGodArgs.putInt("action", action);
        maleGodFragment.setArguments(maleGodArgs);
        fragments.add(restoredOr(getSupportFragmentManager(), maleGodFragment));
        // Only a group id of exactly six characters starting with 100 or 101 gets two tabs; for
        // example "100234" skips the visitor tab, while "abc" or an empty id gets three.
        if (TextUtils.isEmpty(groupId) || groupId.length() != 6 || !(groupId.startsWith("100") || groupId.startsWith("101"))){
            VisitorFragment visitorFragment = (VisitorFragment) ServiceLocator.getRouter()
                    .build("/group/visitor_list")
                    .navigation();
            Bundle visitorArgs = new Bundle();
            visitorArgs.putString("group_id", groupId);
            visitorArgs.putInt("action", action);
            visitorFragment.setArguments(visitorArgs);
            fragments.add(restoredOr(getSupportFragmentManager(), visitorFragment));
            viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
            tabLayout.setViewPager(viewPager, new String[]{getStringById(R.string.goddess),
                    getStringById(R.string.male_god),
                    getStringById(R.string.group_role_visitor)});
        }else {
            viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
            tabLayout.setViewPager(viewPager, new String[]{getStringById(R.string.goddess),
                    getStringById(R.string.male_god)});
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unchecking first fires the select-all listener while currentPosition still
                // points at the page being left, which clears its selection.
                selectCheckBox.setChecked(false);
                ((YiQiBaseFragment) fragments.get(currentPosition)).setData(false);
                ((YiQiBaseFragment) fragments.get(currentPosition)).setData(closeTextView.getVisibility()==View.VISIBLE?true:false);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Gathers the checked members of the visible page, packs them as JSON and hands them to the
     * gift fragment, then shows the overlay.
     */
    public final void sendGifts() {
        if (viewPager == null){
            return;
        }
        // Page index 2 can only be the visitor tab, which exposes its adapter under a different
        // getter than the member lists.
        List<GroupMemberBean> result = (viewPager.getCurrentItem() == 2
                ? ((VisitorFragment) fragments.get(viewPager.getCurrentItem())).getMemberAdapter()
                : ((ChatRoomMembersFragment) fragments.get(viewPager.getCurrentItem())).getAdapter()).getSelectedMembers();
        // Nothing checked: a toast prompts the user and the overlay stays hidden.
        if (result.isEmpty()) {
            showToast(getString(R.string.select_give_some_one));
            return;
        }
        JSONArray jsonArray = new JSONArray();
        for (GroupMemberBean bean : result) {
            JSONObject jsonObject = new JSONObject();
            // A JSONException is only printed; the possibly partial object is still appended, so
            // the array keeps one entry per selected member.
            try {
                jsonObject.put("userId", bean.getUser_id());
                jsonObject.put("userNickname", bean.getNickname());
                jsonObject.put("userAvatar", bean.getAvatar());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        ((LazyLoadable) maskFragment).setData(jsonArray.toString());
        findViewById(R.id.maskView).setVisibility(View.VISIBLE);
    }

    /**
     * Turns on select mode: the gift text gives way to the close text, the operate bar appears and
     * every tab is told to show selection.
     */
    private void enableSelectMode(View v) {
        giftTextView.setVisibility(View.GONE);
        closeTextView.setVisibility(View.VISIBLE);
        operateViewStub.setVisibility(View.VISIBLE);
        ((ChatRoomMembersFragment) fragments.get(0)).setData(true);
        ((ChatRoomMembersFragment) fragments.get(1)).setData(true);
        // The visitor tab is optional, so it is checked by size and type before casting.
        if (fragments.size() > 2 && fragments.get(2) instanceof VisitorFragment){
            ((VisitorFragment)fragments.get(2)).setData(true);
        }
    }

    /**
     * Undoes enableSelectMode for the header, the operate bar and every tab.
     */
    private void disableSelectMode(View v) {
        giftTextView.setVisibility(View.VISIBLE);
        closeTextView.setVisibility(View.GONE);
        operateViewStub.setVisibility(View.GONE);
        ((ChatRoomMembersFragment) fragments.get(0)).setData(false);
        ((ChatRoomMembersFragment) fragments.get(1)).setData(false);
        if (fragments.size() > 2 && fragments.get(2) instanceof VisitorFragment){
            ((VisitorFragment)fragments.get(2)).setData(false);
        }
    }

    /**
     * Passes 1 for checked and 0 for unchecked to the current page only; other pages keep their
     * selection.
     */
    private void onSelectAllChanged(CompoundButton button, boolean isChecked) {
        Fragment fragment = fragments.get(currentPosition);
        if (fragment instanceof ChatRoomMembersFragment){
            ((ChatRoomMembersFragment) fragments.get(currentPosition)).setData(isChecked ? 1 : 0);
        }else if (fragment instanceof VisitorFragment){
            ((VisitorFragment) fragments.get(currentPosition)).setData(isChecked ? 1 : 0);
        }
    }

    /**
     * Action 2 is the only value that shows the gift text and so allows entering select mode;
     * actions 1 and 3 show just the close icon, and other values leave visibility as the layout
     * sets it.
     */
    public final void updateTabVisibility(int action) {
        if (action == 1) {
            closeImageView.setVisibility(View.VISIBLE);
            giftTextView.setVisibility(View.GONE);
            closeTextView.setVisibility(View.GONE);
            operateViewStub.setVisibility(View.GONE);
        } else if (action == 2) {
            closeImageView.setVisibility(View.VISIBLE);
            giftTextView.setVisibility(View.VISIBLE);
            closeTextView.setVisibility(View.GONE);
            operateViewStub.setVisibility(View.GONE);
        } else if (action == 3) {
            closeImageView.setVisibility(View.VISIBLE);
            giftTextView.setVisibility(View.GONE);
            closeTextView.setVisibility(View.GONE);
            operateViewStub.setVisibility(View.GONE);
        }
        closeImageView.setOnClickListener(v -> onCloseClick(v));
        closeTextView.setOnClickListener(v -> disableSelectMode(v));
        giftTextView.setOnClickListener(v -> enableSelectMode(v));
        List<String> users = new ArrayList<>();
        users.add(groupId);
        // Asks the IM SDK for this single group's info; the callback arrives later and may land
        // after onDestroy.
        V2TIMManager.getGroupManager().getGroupsInfo(users, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> groupResultList) {
                if (groupResultList != null && groupResultList.size() != 0) {
                    memberCount = groupResultList.get(0).getGroupInfo().getMemberCount();
                    // onDestroy nulls the list, so a late callback stops here instead of touching
                    // destroyed fragments.
                    if (fragments == null){
                        return;
                    }
                    ((ChatRoomMembersFragment)fragments.get(0)).setSelectedPosition(memberCount);
                    ((ChatRoomMembersFragment)fragments.get(1)).setSelectedPosition(memberCount);
                    if (fragments.size() > 2 && fragments.get(2) instanceof VisitorFragment){
                        ((VisitorFragment)fragments.get(2)).setMemberFilter(memberCount);
                    }
                    Logger.info("getGroupOnlineMemberCount success! groupID:" + groupId + "|size:" + groupResultList.get(0).getGroupInfo().getMemberCount());
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure only a log line is written; memberCount stays at its previous value.
                Logger.info("getGroupOnlineMemberCount failed! groupID:" + groupId + "  " + desc + "  code" + code);
            }
        });
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before delegating to the base toast.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared and nulled so the pending group-info callback sees null and returns early.
        fragments.clear();
        fragments = null;
    }

    @Subscriber(tag = "select_num")
    public void onReceiveEvent(int checkNum) {
        // Zero selected restores the plain label and unchecks select-all so the two stay
        // consistent.
        if (checkNum == 0) {
            primaryOperateButton.setText(R.string.send_gift);
            selectCheckBox.setChecked(false);
        }else {
            // With 3 selected the label reads as the send gift text followed by （3）; MessageFormat
            // applies locale grouping, so 1000 shows as 1,000.
            String num = MessageFormat.format("{0}（{1}）", getStringById(R.string.send_gift), checkNum);
            primaryOperateButton.setText(num);
        }
    }

    @Subscriber(tag = "select_member")
    public void onReceiveEvent(GroupMemberBean bean) {
        // A picked member is returned to the caller as user_id, name and face_url with RESULT_OK,
        // and the screen closes; a null event is ignored.
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("user_id", bean.getUser_id());
            intent.putExtra("name", bean.getNickname());
            intent.putExtra("face_url", bean.getAvatar());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
