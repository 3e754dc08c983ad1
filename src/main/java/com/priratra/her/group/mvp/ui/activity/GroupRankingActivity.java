/*
 * Shows the group ranking screen: a header card for the current user's own group, or a prompt to
 * create one, above three swipeable ranking tabs, plus an options-menu search by group id. The
 * header starts from the locally stored group id in initView. Each onResume then asks the
 * presenter for the user's group info, and the answer comes back through onResult under
 * infoRequestCode. A submitted search comes back through onResult under listRequestCode, and its
 * first match is opened.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.app.SearchManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.MyFragmentPagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.ranking.ChatGroupBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import locator.ServiceLocator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/group/ranking")
public class GroupRankingActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {
    public LinearLayout createGroupLayout;
    public RelativeLayout groupInfoLayout;
    public ImageView headImage;
    public TextView groupName;
    public Button createButton;
    public TextView ownerNickname;
    public TextView ownerPrestige;
    public TextView notice;

    public QMUIViewPager viewPager;
    public SDKSlidingTabLayout tabLayout;

    /**
     * Request codes tag presenter calls so onResult can tell the replies apart; the search submit
     * passes a literal 0, which equals listRequestCode.
     */
    public final int listRequestCode = 0;
    public final int infoRequestCode = 1;

    /**
     * For a search reply the data is cast to a list of ChatGroupBean and only the first entry is
     * opened, so a null or empty list does nothing. For the own-group reply a null bean switches
     * the header to the create prompt, and anything else goes to showGroupInfo.
     */
    @Override
    public void onResult(int requestCode, Object data) {
        if (requestCode == listRequestCode) {
            List<ChatGroupBean> groupList = (List<ChatGroupBean>) data;
            if (groupList != null && groupList.size() > 0) {
                ActivityNavigator.openGroupInfo(this, groupList.get(0).getGroupId(), groupList.get(0).getName(), groupList.get(0).getFaceUrl());
            }
        } else if (requestCode == infoRequestCode) {
            GroupBean info = (GroupBean) data;
            if (info != null) {
                showGroupInfo(info);
            } else {
                createGroupLayout.setVisibility(View.VISIBLE);
                groupInfoLayout.setVisibility(View.GONE);
                createButton.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        ActivityNavigator.openCreateGroup(GroupRankingActivity.this);
                    }
                });
            }
        }
    }

    /**
     * A null bean or an empty group id shows the create prompt and wires its button; otherwise the
     * info card is filled and made clickable. Both layouts' visibility is set on every call, so a
     * later reply from onResume can switch the header either way.
     */
    public final void showGroupInfo(final GroupBean info) {
        if (info == null || TextUtils.isEmpty(info.getGroupId())) {
            createGroupLayout.setVisibility(View.VISIBLE);
            groupInfoLayout.setVisibility(View.GONE);

            createButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openCreateGroup(GroupRankingActivity.this);
                }
            });
        } else {
            createGroupLayout.setVisibility(View.GONE);
            groupInfoLayout.setVisibility(View.VISIBLE);

            // With no face URL the load is skipped, so headImage keeps what it showed before; the
            // 8 dp corner value is converted to pixels for the screen density.
            if (!TextUtils.isEmpty(info.getFaceUrl())) {
                GlideUtil.loadRoundImage(info.getFaceUrl(), headImage, DensityUtil2.dp2px(getApplicationContext(), 8f));
            }
            groupName.setText(info.getName());
            // The group_owner string is used as a MessageFormat pattern, with the nickname as its
            // one argument.
            ownerNickname.setText(MessageFormat.format(getString(R.string.group_owner), info.getOwnerNickname()));
            // The label comes from a resource and the getWeiwang value is appended after it with a
            // colon.
            ownerPrestige.setText(R.string.group_dedicate_day);
            ownerPrestige.append("：" + info.getWeiwang());
            notice.setText(info.getIntroduction());

            // The listener captures this bean, so a tap opens the group shown at the time of this
            // call; a later call replaces the listener.
            groupInfoLayout.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openGroupInfo(GroupRankingActivity.this, info.getGroupId(), info.getName(), info.getFaceUrl());
                }
            });
        }
    }

    /**
     * Builds the group component from the app component, with this activity as its view, and
     * injects this activity; presenter is still checked for null before each use below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupRankingActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_ranking;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: setupTabs uses viewPager and tabLayout, which initView looks up.
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_ranking));
        initView();
        setupTabs();
    }

    /**
     * Creates three ranking-list fragments through the router at one path, differing only in the
     * type argument. They are added in day, new, week order, and the title array follows that same
     * order, so the two must change together.
     */
    public final void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();

        Fragment dayFragment = (Fragment) ServiceLocator
                .getInstance()
                .build("/group/RANKING_LIST")
                .withString("type", "day")
                .navigation();
        Fragment weekFragment = (Fragment) ServiceLocator
                .getInstance()
                .build("/group/RANKING_LIST")
                .withString("type", "week")
                .navigation();
        Fragment newFragment = (Fragment) ServiceLocator
                .getInstance()
                .build("/group/RANKING_LIST")
                .withString("type", "new")
                .navigation();

        fragments.add(dayFragment);
        fragments.add(newFragment);
        fragments.add(weekFragment);
        // A limit of size minus one, here 2, keeps all three pages alive while any one is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setViewPager(viewPager, new String[]{getString(R.string.ranking_day),
                getString(R.string.ranking_new),
                getString(R.string.ranking_week)});
    }

    /**
     * Binds every view field and sets the first header state from the locally stored group id,
     * before the reply requested in onResume arrives. An empty id shows the create prompt at once;
     * with a stored id the info card is shown but stays unfilled until showGroupInfo runs.
     */
    public final void initView() {
        createButton = findViewById(R.id.tvGroupCreate);
        headImage = findViewById(R.id.ivGroupHead);
        groupName = findViewById(R.id.tvGroupName);
        ownerNickname = findViewById(R.id.tvGroupOwnerNickname);
        ownerPrestige = findViewById(R.id.tvGroupOwnerPrestige);
        notice = findViewById(R.id.tvGroupNotice);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        createGroupLayout = findViewById(R.id.linearGroupCreate);
        groupInfoLayout = findViewById(R.id.relativeGroupInfo);

        String groupId = LoginUserService.getInstance().getGroupId();
        if (TextUtils.isEmpty(groupId)) {
            createButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openCreateGroup(GroupRankingActivity.this);
                }
            });

            createGroupLayout.setVisibility(View.VISIBLE);
            groupInfoLayout.setVisibility(View.GONE);
        } else {
            createGroupLayout.setVisibility(View.GONE);
            groupInfoLayout.setVisibility(View.VISIBLE);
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
    public void showToast(@NonNull String msg) {
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the own-group info whenever the screen returns to the foreground, so the header
        // follows the latest reply, handled in onResult under infoRequestCode.
        if (presenter != null) {
            presenter.loadSelfGroupInfo(infoRequestCode);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_searchview, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Number-only input, matching the search-by-id hint set below.
        searchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Restyles the search view by finding its standard child views by id and replacing icons,
        // background, colors, text size and padding.
        ImageView mGoButton = (ImageView) searchView.findViewById(R.id.search_button);
        mGoButton.setImageResource(R.drawable.ic_search_menu);
        ImageView closeBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeBtn.setImageResource(R.drawable.ic_close_menu);

        // Both state entries map to the same color, so the close icon keeps one tint whether or
        // not it is enabled.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{0} // any other state
        };
        int[] colors = new int[]{
                getResources().getColor(R.color.color_333333),
                getResources().getColor(R.color.color_333333)
        };
        ColorStateList myColorStateList = new ColorStateList(states, colors);

        closeBtn.setImageTintList(myColorStateList);
        SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchText.setBackgroundResource(R.drawable.shape_edit_bg_single_line);

        searchText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        searchText.setCompoundDrawablePadding(DensityUtil2.dp2px(this, 6));
        searchText.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));
        searchText.setTextColor(getResources().getColor(R.color.color_333333));
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchText.setHint(R.string.hint_search_by_id);
        searchText.setPadding(DensityUtil2.dp2px(this, 8), 0, DensityUtil2.dp2px(this, 8), 0);
        searchText.setGravity(Gravity.CENTER_VERTICAL);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                String id = searchText.getText().toString();
                if (!TextUtils.isEmpty(id) && presenter != null) {
                    presenter.loadChatSquareGroups(0, id);
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
