/*
 * Runs the Android screen where a user edits hobby tags, sorted by category, and personal label
 * tags. initData binds the views and asks the presenter to load hobbies and labels. The replies
 * arrive in onResult as event codes 35, 36 and 96, which render tags, render labels and confirm an
 * upload. renderTagList and addTagItem fill each float layout and record titles in that category's
 * selection list, in the shared selectedTagNames and in allTagTitles. A tap on a tag toggles it
 * and uploads at once. Custom tags are added through a chooser screen (request 1005) and deleted
 * by a long press followed by a confirm popup.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import app.api.TaskListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.NumberProgressView;
import com.priratra.her.commonsdk.widget.viewpager.QMUIFloatLayout;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.detail.HobbiesBean;
import com.priratra.her.user.di.module.entity.detail.LabelTagBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.widget.ItemTitleView;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Reached through this router path. onResult below overrides the TaskListener callback and
 * receives the load and upload replies.
 */
@Route(path = "/user/edit_hobby_info")
public class HobbyActivity extends YiQiBaseActivity<UserInfoPresenter>
        implements TaskListener {

    public ImageView previousView;
    public ImageView backView;
    public TextView moreText;
    public LinearLayout nextLayout;
    public FrameLayout moreLayout;
    public ItemTitleView interestTitleView;
    public QMUIFloatLayout tagLayout;
    /**
     * Selected titles from every layout, hobbies and labels alike, counted against the 15-tag cap.
     * renderTagList clears only the per-category list, never this one.
     */
    public final List<String> selectedTagNames = new ArrayList<>();
    public QMUIFloatLayout sportLayout;
    public QMUIFloatLayout musicLayout;
    public QMUIFloatLayout foodLayout;
    public QMUIFloatLayout movieLayout;
    public QMUIFloatLayout bookLayout;
    public QMUIFloatLayout travelLayout;
    public QMUIFloatLayout customLayout;
    public NumberProgressView progressView;

    /**
     * Every rendered title is appended, whether selected or not. onActivityResult checks this list
     * to reject a new custom tag that already exists anywhere on the screen.
     */
    public final ArrayList<String> allTagTitles = new ArrayList<>();       // 所有标签 , 用来判断标签添加重复
    public final ArrayList<String> systemTagNames = new ArrayList<>();     // 系统标签名称
    public final ArrayList<String> sportSelections = new ArrayList<>();    // 运动选择到的标签 - 多选
    public final ArrayList<String> musicSelections = new ArrayList<>();    // 音乐选择到的标签 - 多选
    public final ArrayList<String> foodSelections = new ArrayList<>();     // 美食选择到的标签 - 多选
    public final ArrayList<String> movieSelections = new ArrayList<>();    // 电影选择到的标签 - 多选
    public final ArrayList<String> bookSelections = new ArrayList<>();     // 书籍选择到的标签 - 多选
    public final ArrayList<String> travelSelections = new ArrayList<>();   // 旅游选择的标签 - 多选
    public final ArrayList<String> customSelections = new ArrayList<>();   // 自定义标签 - 我的标签
    /**
     * addTagItem compares tagType with hobbyType: a match uploads hobbies, anything else uploads
     * labels.
     */
    public final int labelType = 1;                                        // 标签修改
    public final int hobbyType = 2;                                        // 兴趣修改
    /**
     * refreshProgress does nothing until both this and labelTagBean are set, so the loads can
     * finish in either order.
     */
    public HobbiesBean hobbiesBean;                                        // 爱好服务器数据
    public LabelTagBean labelTagBean;                                      // 个人标签服务器数据
    public boolean changed = false;
    /**
     * Stays null until event 96 arrives. killMyself passes it to setResult, so a screen closed
     * before any successful upload returns RESULT_OK with null data.
     */
    private Intent resultIntent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        // Builds the user component with this activity as the view and injects the presenter used
        // throughout.
        DaggerUserComponent.builder()
                .appComponent(component)
                .view(this)
                .build()
                .injectHobby(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_hobby_info;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Unchecked cast to whatever type the caller assigns. A wrong id or type fails with
     * ClassCastException at the assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views must be bound before the loads start, because onResult writes into the layouts.
        // Without a presenter nothing loads and the layouts stay empty.
        initView();
        if (presenter != null) {
            presenter.loadHobbies();
            presenter.loadLabelTags();
        }
    }

    public final void initView() {
        previousView = findViewById(R.id.iv_pre);
        backView = findViewById(R.id.iv_back);
        moreText = findViewById(R.id.tv_more);
        nextLayout = findViewById(R.id.ll_next);
        moreLayout = findViewById(R.id.fl_more);
        interestTitleView = findViewById(R.id.item_interest);
        tagLayout = findView(R.id.label_tag_float_layout);
        sportLayout = findView(R.id.label_float_sport_layout);
        musicLayout = findView(R.id.label_float_music_layout);
        foodLayout = findView(R.id.label_float_food_layout);
        movieLayout = findView(R.id.label_float_movie_layout);
        bookLayout = findView(R.id.label_float_book_layout);
        travelLayout = findView(R.id.label_float_travel_layout);
        customLayout = findView(R.id.label_float_custom_hobby_layout);
        progressView = findView(R.id.np_numberProgressBar);

        // Turns the title bar into a single text "complete" action: the next control is hidden and
        // the more text loses its icons.
        nextLayout.setVisibility(View.INVISIBLE);
        moreLayout.setVisibility(View.VISIBLE);
        moreText.setCompoundDrawables(null, null, null, null);
        moreText.setText(R.string.btn_complete);

        // Previous closes without posting. Back and complete also post "edit_complete" before
        // closing.
        previousView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                killMyself();
            }
        });
        backView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                EventBus.getDefault().post("", "edit_complete");
                killMyself();
            }
        });
        moreLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // From the registration guide, the flag is cleared so later visits take the else
                // branch. The main screen is then opened with 3 and 1, and the guide dialog event
                // is posted with 3.
                if (TextUtils.equals(LoginUserService.getInstance().getFromPage(), "register_guide")) {
                    LoginUserService.getInstance().setFromPage("");
                    ActivityNavigator.openMainWithAction(HobbyActivity.this, 3, 1);
                    EventBus.getDefault().post(3, "event_show_guide_dialog");
                } else {
                    EventBus.getDefault().post("", "edit_complete");
                }
                killMyself();
            }
        });
        interestTitleView.setGold(6);
    }

    @Override
    public void killMyself() {
        // Always reports RESULT_OK. The data is whatever resultIntent last held.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        // Fails fast on a null message before handing it to the toast helper.
        Preconditions.requireNonNullRef(message);
        DensityUtil2.showToast(message);
    }

    /**
     * 服务器请求返回
     */
    @Override
    public void onResult(int eventCode, @Nullable Object data) {
        // 35 brings hobby data, 36 brings personal label data, 96 confirms a hobby or label
        // upload. Other codes are ignored.
        switch (eventCode) {
            case 35:
                // Each category is rebuilt from its list. Only the custom layout passes true,
                // which appends the "+" add button and enables long-press delete.
                hobbiesBean = (HobbiesBean) data;
                refreshProgress();
                // 运动
                renderTagList(false, sportLayout, hobbiesBean.getSport(), sportSelections, hobbyType);
                // 音乐
                renderTagList(false, musicLayout, hobbiesBean.getMusic(), musicSelections, hobbyType);
                // 美食
                renderTagList(false, foodLayout, hobbiesBean.getFood(), foodSelections, hobbyType);
                // 电影
                renderTagList(false, movieLayout, hobbiesBean.getMovie(), movieSelections, hobbyType);
                // 书籍动漫
                renderTagList(false, bookLayout, hobbiesBean.getBookAndAnime(), bookSelections, hobbyType);
                // 旅游
                renderTagList(false, travelLayout, hobbiesBean.getTravelCity(), travelSelections, hobbyType);
                // 自定义
                renderTagList(true, customLayout, hobbiesBean.getCustom(), customSelections, hobbyType);
                break;
            case 36:
                // 个性标签
                labelTagBean = (LabelTagBean) data;
                refreshProgress();
                // refreshProgress has already run. A null label reply then leaves the label layout
                // as it was.
                if (labelTagBean == null) {
                    return;
                }
                // renderTagList repeats these clears, but it returns early on a null system list.
                // Clearing here still empties the layout in that case.
                systemTagNames.clear();
                tagLayout.removeAllViews();
                renderTagList(false, tagLayout, labelTagBean.getSystem(), systemTagNames, labelType);
                break;
            case 96:
                // Concatenates the hobby selections in a fixed order, sport through custom. System
                // labels are left out. Example: sport [a] and custom [x, y] give ["a", "x", "y"].
                // The intent is also kept in resultIntent so that killMyself repeats it.
                showToast(getStringById(R.string.success_upload));
                Intent intent = new Intent();
                ArrayList<String> results = new ArrayList<>();
                results.addAll(sportSelections);
                results.addAll(musicSelections);
                results.addAll(foodSelections);
                results.addAll(movieSelections);
                results.addAll(bookSelections);
                results.addAll(travelSelections);
                results.addAll(customSelections);
                intent.putStringArrayListExtra("result", results);
                resultIntent = intent;
                setResult(RESULT_OK, intent);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新进度条
     */
    public final void refreshProgress() {
        // Progress and the completion flag come from LoginUserService, not from these beans. The
        // beans only gate when the refresh happens.
        if (labelTagBean == null || hobbiesBean == null) {
            return;
        }
        findSelectedItem(hobbiesBean.getSport());
        findSelectedItem(hobbiesBean.getMusic());
        findSelectedItem(hobbiesBean.getFood());
        findSelectedItem(hobbiesBean.getMovie());
        findSelectedItem(hobbiesBean.getBookAndAnime());
        findSelectedItem(hobbiesBean.getTravelCity());
        findSelectedItem(labelTagBean.getSystem());
        // Sets the completion state from the stored flag: 1 marks the section complete, any other
        // value clears it.
        progressView.setProgress(LoginUserService.getInstance().getCompleteProgress());
        if (LoginUserService.getInstance().getCompleteTagsAndHobbies() == 1) {
            interestTitleView.setComplete(true);
        } else {
            interestTitleView.setComplete(false);
        }
    }

    public final void renderTagList(boolean isCustom, QMUIFloatLayout layout, List<HobbiesBean.CommonBean> commonBeans,
                               ArrayList<String> selections, int tagType) {
        // A null list leaves the layout and its selections untouched. An empty list clears them,
        // and for custom leaves only the add button.
        if (commonBeans == null) {
            return;
        }
        selections.clear();
        layout.removeAllViews();
        final int beanSize = commonBeans.size();
        for (int index = 0; index < beanSize; index++) {
            // Each item view is tagged with its position in the server list.
            addTagItem(isCustom, layout, commonBeans.get(index), index, selections, tagType);
        }
        if (isCustom) {
            // Added after every tag, so the add button is always the last child. onActivityResult
            // relies on this.
            layout.addView(makeAddTagView(HobbyActivity.this, "+\t" + getStringById(R.string.edit_info_add)));
        }
    }

    public final void addTagItem(boolean enableAdd, final QMUIFloatLayout layout,
                            final HobbiesBean.CommonBean commonBean, Object tag, final ArrayList<String> layoutNames,
                            final int tagType) {
        // Inflated against the layout so the item's layout params apply, but not attached until
        // the addView below.
        View itemView = getLayoutInflater().inflate(R.layout.item_user_interest, layout, false);
        final TextView textView = itemView.findViewById(R.id.rbtn_value);
        textView.setText(commonBean.getTitle());
        textView.setTag(tag);
        // The server's selected flag of 1 drives both the initial look and the entry in the
        // selection lists.
        textView.setSelected(commonBean.getSelected() == 1);
        layout.addView(itemView);
        allTagTitles.add(commonBean.getTitle());
        if (commonBean.getSelected() == 1) {
            layoutNames.add(commonBean.getTitle());
            selectedTagNames.add(commonBean.getTitle());
        }
        textView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The state is flipped first and the lists are then updated from the new state.
                // The contains checks stop a title from being added twice on repeated taps.
                textView.setSelected(!textView.isSelected());
                if (textView.isSelected()) {
                    if (!layoutNames.contains(commonBean.getTitle())) {
                        layoutNames.add(commonBean.getTitle());
                    }
                    if (!selectedTagNames.contains(commonBean.getTitle())) {
                        selectedTagNames.add(commonBean.getTitle());
                    }
                } else {
                    layoutNames.remove(commonBean.getTitle());
                    selectedTagNames.remove(commonBean.getTitle());
                }
                // Only a fresh selection can push the count past 15. Example: with 15 selected,
                // tapping an unselected tag gives 16, so the tap is undone, the count returns to
                // 15, a toast is shown and nothing is uploaded.
                if (selectedTagNames.size() > 15) {
                    textView.setSelected(false);
                    layoutNames.remove(commonBean.getTitle());
                    selectedTagNames.remove(commonBean.getTitle());
                    showToast("最多只能选择15个标签");
                } else {
                    // Every accepted toggle uploads the whole current set for its kind at once. No
                    // batching happens until the screen closes.
                    if (tagType == hobbyType) {
                        requestSaveHobbies(HobbyActivity.this);
                    } else {
                        requestSaveLabelTags(HobbyActivity.this);
                    }
                }
            }
        });
        if (enableAdd) {
            // Only custom tags get a long press. The handler returns true, so the press is
            // consumed and no click follows.
            itemView.setOnLongClickListener(v -> onTagLongPress(layout, commonBean, v));
        }
    }

    private boolean onTagLongPress(QMUIFloatLayout layout, HobbiesBean.CommonBean commonBean, View v) {
        // Passes the pressed item view, so the confirm can remove exactly that child.
        showDeleteConfirm(R.string.edit_info_tag_message, layout, v, commonBean.getTitle());
        return true;
    }

    @Subscriber(tag = "edit_red_bag")
    public void onEdit(Map<String, String> params) {

    }

    /**
     * 添加标签公共 View
     */
    public final View makeAddTagView(Context context, String name) {
        // Inflated with no parent, so the root layout params in the item XML are dropped and the
        // float layout applies its defaults.
        View addChild = LayoutInflater.from(context).inflate(R.layout.item_user_interest, null);
        final TextView bodyView = addChild.findViewById(R.id.rbtn_value);
        bodyView.setText(name);
        bodyView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Deselects the button right away so the "+" entry never stays highlighted.
                // Request code 1005 is matched in onActivityResult.
                bodyView.setSelected(false);
                ActivityNavigator.openChoiceLabel(HobbyActivity.this, 1005,
                        getStringById(R.string.edit_info_tag));
            }
        });
        return addChild;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the chooser opened by the add button is handled. Cancelled
        // or other requests are ignored.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            boolean result = true;
            String item = data.getStringExtra("result");
            // A duplicate is rejected even when the matching title sits in another category or
            // among the labels.
            for (String tagTitle : allTagTitles) {
                if (tagTitle.equals(item)) {
                    showToast(getString(R.string.label_is_exists));
                    result = false;
                    break;
                }
            }
            if (result) {
                HobbiesBean.CommonBean commonBean = new HobbiesBean.CommonBean();
                commonBean.setTitle(item);
                // The new tag starts selected only while fewer than 15 tags are selected.
                commonBean.setSelected(selectedTagNames.size() < 15 ? 1 : 0);
                allTagTitles.add(item);
                // The last child, the add view, is taken out. The new tag is then
                // added and the add view appended again, so the "+" entry stays last.
                removeTagView(customLayout, customLayout.getChildAt(customLayout.getChildCount() - 1));
                // The view tag is the current count of selected custom titles, not a position in
                // the server list as during rendering.
                addTagItem(true, customLayout, commonBean, customSelections.size(), customSelections, hobbyType);
                customLayout.addView(makeAddTagView(HobbyActivity.this, "+\t" + getStringById(R.string.edit_info_add)));
                // addTagItem has added the selected new title after the existing custom titles,
                // and saveHobbies uploads them as the custom list.
                saveHobbies();
            }
        }
    }

    /**
     * 在 Activity 中移除对应的 View
     */
    public final void removeTagView(QMUIFloatLayout layout, View removeView) {
        // Returns early on an empty layout. The add-tag path above then still removes the last
        // child, taken from getChildCount() - 1.
        if (layout.getChildCount() == 0) {
            return;
        }
        layout.removeView(removeView);
    }

    /**
     * 保存兴趣爱好
     */
    public final void saveHobbies() {
        if (presenter != null) {
            // Uploads all seven hobby lists in one call. The custom list carries tags added or
            // deleted on this screen.
            presenter.uploadHobbyLabels(sportSelections, musicSelections, foodSelections, movieSelections,
                    bookSelections, travelSelections, customSelections);
        }
    }

    /**
     * 保存个性标签
     */
    public final void saveLabelTags() {
        if (presenter != null) {
            // The label upload also sends customSelections alongside the system label titles.
            presenter.uploadUserLabels(systemTagNames, customSelections);
        }
    }

    public final void showDeleteConfirm(int resId, QMUIFloatLayout layout, View v, String title) {
        final MessagePopup popup = new MessagePopup(HobbyActivity.this);
        popup.getTitleView().setText(R.string.tips_reminder);
        popup.getMessageView().setText(resId);
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        // Cancel only closes the popup. The tag and every list stay unchanged.
        popup.getCancelButton().setOnClickListener(view -> dismissPopup(popup, view));
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                popup.dismiss();
                // v is the long-pressed item view, so only that tag's child leaves the layout. The
                // add button stays last.
                removeTagView(layout, v);
                // Deleting removes the view and the title from every list, and uploads the
                // custom list without it.
                customSelections.remove(title);
                selectedTagNames.remove(title);
                // removeAll clears every copy, because a title may have been appended once per
                // layout that showed it.
                allTagTitles.removeAll(Collections.singleton(title));
                saveHobbies();
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Returns the first entry whose selected flag is 1, or null if there is none. A null list
     * throws on iteration.
     */
    public final HobbiesBean.CommonBean findSelectedItem(List<HobbiesBean.CommonBean> commonBeans) {
        for (HobbiesBean.CommonBean commonBean : commonBeans) {
            if (commonBean.getSelected() == 1) {
                return commonBean;
            }
        }
        return null;
    }

    /**
     * Static entry used by the click listener to start the hobby upload.
     */
    public static void requestSaveHobbies(HobbyActivity activity) {
        activity.saveHobbies();
    }

    /**
     * Static entry used by the click listener to start the label upload.
     */
    public static void requestSaveLabelTags(HobbyActivity activity) {
        activity.saveLabelTags();
    }

    /**
     * Cancel handler for the delete popup. The view argument is not read.
     */
    public static void dismissPopup(MessagePopup popup, View view) {
        popup.dismiss();
    }

    /**
     * Static delegate to removeTagView with the same empty-layout guard.
     */
    public static void removeTagViewFromActivity(HobbyActivity activity, QMUIFloatLayout layout, View v) {
        activity.removeTagView(layout, v);
    }

    /**
     * Returns the live list held by the activity, so changes made by the caller show up in later
     * uploads.
     */
    public static ArrayList getCustomSelections(HobbyActivity activity) {
        return activity.customSelections;
    }

    /**
     * Returns the live selection list that the 15-tag cap counts.
     */
    public static List getSelectedTagNames(HobbyActivity activity) {
        return activity.selectedTagNames;
    }
}
