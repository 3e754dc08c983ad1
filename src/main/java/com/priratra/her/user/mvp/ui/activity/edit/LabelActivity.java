/*
 * Lets the user pick up to 15 profile labels, shown as checkboxes in a preset layout and a custom
 * layout, and returns the chosen names. initData asks the presenter for labels; onResult rebuilds
 * both layouts for msgId 36 and, for msgId 96, finishes with the selected names. The static count
 * from LabelViewManager holds how many boxes are selected and feeds the "n/15" text view
 * registered in initView. presetTags and customTags hold selected names, tagNames holds every
 * shown name, and new custom names arrive from a chooser opened with request code 1005.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import app.label.LabelViewManager;

import static app.label.LabelViewManager.count;

import app.api.TaskListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.widget.viewpager.QMUIFloatLayout;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.detail.LabelTagBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import util.DensityUtil;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import app.di.DaggerUserComponent;

import locator.ServiceLocator;

import java.util.ArrayList;

@Route(path = "/user/edit_label_info")
public class LabelActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Set from the "sort_id" extra by the generated injector; stays 0 when that extra is missing.
     */
    @Autowired(name = "sort_id")
    public int sortId;

    /**
     * Toolbar title from the "title" extra; stays null when absent.
     */
    @Autowired(name = "title")
    public String title;

    /**
     * Every label name shown in either layout, selected or not; onActivityResult rejects a new
     * name that is already here.
     */
    public ArrayList<String> tagNames = new ArrayList<>();

    public QMUIFloatLayout labelTagFloatLayout;
    /**
     * Custom label checkboxes, always followed by the add chip as the last child.
     */
    public QMUIFloatLayout labelFloatLayout;

    //预设标签和自定义标签
    public ArrayList<String> presetTags = new ArrayList<>();
    /**
     * Names of the checked labels in each group, in the order they were checked.
     */
    public ArrayList<String> customTags = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user Dagger component around this activity and runs its label injection on
        // this instance.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build().injectLabel(this);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_label_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ServiceLocator.getContainer().inject(this);
        if (presenter != null) {
            presenter.loadLabelTags();
        }
        // Binds both layouts and registers the counter text view that onResult and the tag
        // handlers update.
        initView();
        initToolbarWithDefaultIcon(true, title);
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected before any toast is shown.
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
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void onResult(int msgId, Object msgObj) {
        // Only msgId 96 and 36 are handled; any other id is ignored.
        switch (msgId) {
            case 96://修改标签
                showLoading(true);
                // The screen is closing, so the shared counter is reset. The result list holds
                // preset names first, then custom names, under the "result" extra.
                count = 0;
                Intent intent = new Intent();
                ArrayList<String> labelList = new ArrayList<>();
                labelList.addAll(presetTags);
                labelList.addAll(customTags);
                intent.putStringArrayListExtra("result", labelList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;

            case 36://标签
                // Reset before rebuilding, because addTagView increments count for each label that
                // arrives selected.
                count = 0;//初始化值
                LabelTagBean tagBean = ((LabelTagBean) msgObj);
                // A null bean leaves the current layouts and lists as they are.
                if (tagBean == null) return;
                // Lists and views are cleared so that a repeated result replaces the labels rather
                // than duplicating them.
                presetTags.clear();
                customTags.clear();
                labelTagFloatLayout.removeAllViews();
                labelFloatLayout.removeAllViews();
                // Preset tags, then custom tags followed by the add button; tags marked selected
                // start checked and are counted.
                if (tagBean.getSystem() != null) {
                    for (int i = 0; i < tagBean.getSystem().size(); i++) {
                        // Each checkbox takes its index in its group as its view tag.
                        addTagView(labelTagFloatLayout, false, tagBean.getSystem().get(i).getTitle(), i, tagBean.getSystem().get(i).getSelected() == 1);
                    }
                }
                if (tagBean.getCustom() != null) {
                    for (int i = 0; i < tagBean.getCustom().size(); i++) {
                        addTagView(labelFloatLayout, true, tagBean.getCustom().get(i).getTitle(), i, tagBean.getCustom().get(i).getSelected() == 1);
                    }
                }
                // The add chip goes last in the custom layout; onActivityResult relies on this
                // when inserting a new label before it.
                labelFloatLayout.addView(createTagView(LabelActivity.this, getStringById(R.string.edit_info_add)));
                // For example, 3 labels that arrive selected give "3/15".
                LabelViewManager.getInstance().getLabelView().setText(count + "/15");
                break;
        }
    }

    /**
     * Generic findViewById wrapper; the view type comes from the assignment target.
     */
    public final <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    /**
     * Builds the 62x24 dp add chip with a leading icon; the String argument is used directly as
     * its text.
     */
    public final TextView createTagView(Context context, String resId) {
        TextView tv = new TextView(context);
        tv.setWidth(DensityUtil.dp2px(context, 62));
        tv.setHeight(DensityUtil.dp2px(context, 24));
        tv.setText(resId);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        tv.setCompoundDrawablePadding(6);
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_add_hobby);
        // setCompoundDrawables draws using the drawable's bounds, so without setBounds the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setBackgroundResource(R.drawable.shape_round_f0eff2);
        tv.setPadding(DensityUtil2.dp2px(context, 8), DensityUtil2.dp2px(context, 2), DensityUtil2.dp2px(context, 8), DensityUtil2.dp2px(context, 2));
        tv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                //跳转添加兴趣，请求码1005
                ActivityNavigator.openChoiceLabel(LabelActivity.this, 1005, getStringById(R.string.edit_info_tag));
            }
        });
        return tv;
    }

    /**
     * Inflates one label checkbox and records its name in tagNames. When it starts checked, the
     * name is added to its group list and count goes up, without checking the 15 cap.
     */
    public final void addTagView(QMUIFloatLayout tagsContainerLayout, boolean isCustom, String tag, Object tagId, boolean isChecked) {
        CheckBox checkBox = (CheckBox) getLayoutInflater().inflate(R.layout.item_tag_choice_label, tagsContainerLayout, false);
        checkBox.setText(tag);
        checkBox.setTag(tagId);
        checkBox.setChecked(isChecked);
        tagsContainerLayout.addView(checkBox);
        tagNames.add(tag);
        if (isChecked) {
            if (isCustom) customTags.add(tag);
            else presetTags.add(tag);
            count++;
        }
        // The listener is attached after setChecked, so the initial state does not reach
        // onTagChecked.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked1) -> onTagChecked(isCustom, tag, buttonView, isChecked1));
        // Only custom labels can be deleted with a long press.
        if (!isCustom) return;
        checkBox.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteTagPopup(R.string.edit_info_tag_message, v, tag);
                // Returning true consumes the long press, so no click toggle follows it.
                return true;
            }
        });
    }

    public final void initView() {
        labelTagFloatLayout = findView(R.id.label_tag_float_layout);
        labelFloatLayout = findView(R.id.label_float_layout);
        // The counter view is held by the LabelViewManager singleton until onDestroy releases it.
        LabelViewManager.getInstance().setLabelView(findView(R.id.tv_edit_info_choice_size));
    }

    //删除标签的弹窗
    public final void showDeleteTagPopup(int resId, View anchor, String tagName) {
        MessagePopup popup = new MessagePopup(LabelActivity.this);
        popup.getTitleView().setText(R.string.tips_reminder);
        popup.getMessageView().setText(resId);
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                popup.dismiss();
                // The checkbox and its name are always removed; count drops only if the label was
                // selected, so deleting an unchecked tag leaves "4/15" unchanged.
                removeViewFromLayout(labelFloatLayout, anchor);
                tagNames.remove(tagName);
                if (customTags.remove(tagName)) {
                    count = count - 1;
                    // Clamps count so it never shows a negative value.
                    if (count <= 0) count = 0;
                    LabelViewManager.getInstance().getLabelView().setText(count + "/15");
                }
            }
        });
        popup.showPopupWindow();
    }

    /**
     * 从布局里移除子视图
     */
    public final void removeViewFromLayout(QMUIFloatLayout tagsContainerLayout, View itemView) {
        // An empty layout has nothing to remove.
        if (tagsContainerLayout.getChildCount() == 0) {
            return;
        }
        tagsContainerLayout.removeView(itemView);
    }

    /**
     * Applies a user toggle to the group lists and the counter.
     */
    private void onTagChecked(boolean isCustom, String tag, CompoundButton buttonView, boolean isChecked1) {
        // Changes made with setChecked from code are skipped; only toggles made while the box is
        // pressed are handled.
        if (!buttonView.isPressed()) return;
        if (isChecked1) {
            //新增          先选择就添加
            if (count >= 15) {//最多15个，选中前判断
                buttonView.setChecked(false);
                return;
            }
            if (isCustom) {
                // The contains checks stop a name from being counted twice.
                if (!customTags.contains(tag)) {
                    customTags.add(tag);
                    count++;
                    LabelViewManager.getInstance().getLabelView().setText(count + "/15");
                }
            } else {
                if (!presetTags.contains(tag)) {
                    presetTags.add(tag);
                    count++;
                    LabelViewManager.getInstance().getLabelView().setText(count + "/15");
                }
            }
        } else {
            //取消选择就移除
            if (isCustom) {
                // Count changes only when the name was actually listed, so unchecking a label that
                // was never recorded leaves it as it is.
                if (customTags.contains(tag)) {
                    customTags.remove(tag);
                    count = count - 1;
                    if (count <= 0) count = 0;
                    LabelViewManager.getInstance().getLabelView().setText(count + "/15");
                }
            } else {
                if (presetTags.contains(tag)) {
                    presetTags.remove(tag);
                    count = count - 1;
                    if (count <= 0) count = 0;
                    LabelViewManager.getInstance().getLabelView().setText(count + "/15");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful chooser results that carry data are handled.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra("result");
            boolean isSave = true;
            // Exact, case-sensitive match against every shown name, selected or not.
            for (String tagName : tagNames) {
                if (tagName.equals(name)) {
                    showToast(getString(R.string.label_is_exists));
                    isSave = false;
                    break;
                }
            }
            if (isSave) {//如果不重复则添加
                LabelTagBean.LabelBean bean = new LabelTagBean.LabelBean();
                bean.setTagName(name);
                bean.setSelected(1);
                // The last child is the add chip; it is taken off so the new label can go in
                // before it, then added back at the end.
                View tv = labelFloatLayout.getChildAt(labelFloatLayout.getChildCount() - 1);
                removeViewFromLayout(labelFloatLayout, tv);
                // The new custom tag starts checked only while fewer than 15 tags are selected.
                addTagView(labelFloatLayout, true, name, customTags.size(), count < 15);
                labelFloatLayout.addView(createTagView(LabelActivity.this, getStringById(R.string.edit_info_add)));
                LabelViewManager.getInstance().getLabelView().setText(count + "/15");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // The single menu item is relabelled as the send action.
        menu.findItem(R.id.menu_more).setTitle(R.string.picture_send);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            //上传选择的标签
            if (presenter != null) {
                // Sends both selected lists, preset and custom, to the presenter.
                presenter.uploadUserLabels(presetTags, customTags);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Drops the counter view that initView registered in the singleton.
        LabelViewManager.getInstance().release();
        tagNames.clear();
        presetTags.clear();
        customTags.clear();
        // Views are cleared and the references are nulled before the superclass teardown.
        if (labelTagFloatLayout != null) {
            labelTagFloatLayout.removeAllViews();
            labelTagFloatLayout = null;
        }
        if (labelFloatLayout != null) {
            labelFloatLayout.removeAllViews();
            labelFloatLayout = null;
        }
        super.onDestroy();
    }
}
