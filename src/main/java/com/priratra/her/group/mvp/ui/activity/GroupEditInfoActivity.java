/*
 * Edits a group's name, introduction and its one or two gender "vest" labels, then submits them
 * through the injected GroupPresenter. initData gets the group as JSON from the "object" extra or,
 * failing that, asks the presenter to load it by "group_id"; onResult with loadCode then fills the
 * form. saveInfo copies the vest choices into groupInfo, validates them and calls editGroupInfo
 * with saveCode. The saveCode callback finishes the screen with the updated group as JSON under
 * "object". Tapping the head image opens the icon rule screen, and its "group_icon" result
 * replaces the face URL.
 */
package com.priratra.her.group.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.group.api.GroupServiceContract;
import app.group.di.DaggerGroupComponent;
import router.ActivityNavigator;
import util.DensityUtil;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupInfoBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;

@Route(path = "/group/edit_info")
public class GroupEditInfoActivity extends YiQiBaseActivity<GroupPresenter>
        implements GroupServiceContract {
    public TextInputEditText nameInput;
    public ImageView headImage;
    public TextInputEditText introInput;
    public TextInputEditText vestOneInput;
    public TextInputEditText vestTwoInput;
    /**
     * First vest choice of none, man or woman; the checked button decides the mark type saved and
     * whether the second vest group is shown.
     */
    public android.widget.RadioGroup radioGroupOne;
    public android.widget.RadioButton radioNullOne;
    public android.widget.RadioButton radioManOne;
    public android.widget.RadioButton radioWomanOne;
    /**
     * Holds the second vest input and radioGroupTwo; it is visible only while a man or woman vest
     * is picked in the first group.
     */
    public android.widget.FrameLayout vestTwoLayout;
    public android.widget.RadioGroup radioGroupTwo;
    public android.widget.RadioButton radioManTwo;
    public android.widget.RadioButton radioWomanTwo;
    /**
     * The group being edited; it stays null until parsed from the intent or loaded, and fillForm,
     * saveInfo and the icon result all return early while it is null.
     */
    public  GroupInfoBean groupInfo;
    public Button saveButton;
    /**
     * Request codes handed to the presenter and matched again in onResult to tell the save
     * callback from the load callback.
     */
    public final int saveCode = 0;
    public final int loadCode = 1;

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_edit_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder().appComponent(appComponent)
                .view(this).build().injectGroupEditInfoActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取传过来的数据
        String info = getIntent().getStringExtra("object");
        String groupId = getIntent().getStringExtra("group_id");
        // A non-empty JSON object takes priority over group_id; if both are empty nothing is
        // loaded and the form keeps its defaults.
        if (!TextUtils.isEmpty(info)) {//传递整个对象
            Gson gson = new Gson();
            groupInfo = gson.fromJson(info, GroupInfoBean.class);
        }else if (!TextUtils.isEmpty(groupId)){
            //传递群组ID；
            if (presenter != null) {
                presenter.loadGroupInfo(loadCode,groupId);
            }
        }
        // Views must be bound before listeners and form filling use them. Listeners are attached
        // before fillForm, so the buttons it checks also run the vest linking handlers.
        findViews();
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_edit_info));
        initListeners();
        fillForm();

    }

    /**
     * Mark type "3" means no vest and "2" means woman first; anything else, such as "1" or null,
     * is shown as man first. The first input holds the chosen gender's text and the second input
     * holds the other gender's text. Checking a button inside a RadioGroup fires that group's
     * change listener, so this also updates vestTwoLayout and radioGroupTwo.
     */
    public final void fillForm() {
        if (groupInfo==null)return;
        GlideUtil.loadRoundImage(groupInfo.getFaceUrl(), headImage,
                DensityUtil.dp2px(this,4));
        nameInput.setText(groupInfo.getName());
        introInput.setText(groupInfo.getIntroduction());
        if (TextUtils.equals(groupInfo.getMarkType(), "3")){//无马甲
            radioNullOne.setChecked(true);
            radioManOne.setChecked(false);
            radioWomanOne.setChecked(false);
            vestOneInput.setText(groupInfo.getMarkTextMan());
        }else if (TextUtils.equals(groupInfo.getMarkType(), "2")){//女马甲
            vestOneInput.setText(groupInfo.getMarkTextWoman());
            radioNullOne.setChecked(false);
            radioManOne.setChecked(false);
            radioWomanOne.setChecked(true);
            vestTwoInput.setText(groupInfo.getMarkTextMan());
            radioManTwo.setChecked(true);
            radioWomanTwo.setChecked(false);
        }else {
            vestOneInput.setText(groupInfo.getMarkTextMan());
            radioNullOne.setChecked(false);
            radioManOne.setChecked(true);
            radioWomanOne.setChecked(false);
            vestTwoInput.setText(groupInfo.getMarkTextWoman());
            radioManTwo.setChecked(false);
            radioWomanTwo.setChecked(true);
        }
    }

    /**
     * The default check on radioBtnNullOne happens before the listener is attached, so it does not
     * run onGroupOneChanged.
     */
    public final void initListeners() {
        setCheckBoxIcon(radioNullOne);
        setCheckBoxIcon(radioManOne);
        setCheckBoxIcon(radioWomanOne);
        setCheckBoxIcon(radioManTwo);
        setCheckBoxIcon(radioWomanTwo);
        //设置默认选中
        radioGroupOne.check(R.id.radioBtnNullOne);
        //一马甲选择
        radioGroupOne.setOnCheckedChangeListener(this::onGroupOneChanged);
        //二马甲联动
        radioGroupTwo.setOnCheckedChangeListener(this::onGroupTwoChanged);
        //群组头像示例规范
        headImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The chosen icon comes back through onActivityResult as a "group_icon" result.
                ActivityNavigator.openGroupIconRule(GroupEditInfoActivity.this);
            }
        });
        //保存
        saveButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                saveInfo();
            }
        });
    }

    /**
     * Keeps the two vests opposite in gender: man first checks woman second, and woman first
     * checks man second; both show vestTwoLayout. "None" hides it.
     */
    private void onGroupOneChanged(android.widget.RadioGroup group, int checkedId) {
        if (checkedId == radioManOne.getId()) {//男马甲选中,同时选中另外一个女马甲
            radioWomanTwo.setChecked(true);
            vestTwoLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == radioWomanOne.getId()) {//女马甲选中,同时选中另外一个男马甲
            radioManTwo.setChecked(true);
            vestTwoLayout.setVisibility(View.VISIBLE);
        } else {
            vestTwoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of onGroupOneChanged: a man second vest forces woman first, and anything else forces
     * man first. That check fires onGroupOneChanged, which re-checks a button already checked, so
     * the chain stops there.
     */
    private void onGroupTwoChanged(android.widget.RadioGroup group, int checkedId) {
        if (checkedId == radioManTwo.getId()) {//男马甲选中，同时选中另外一个女马甲
            radioWomanOne.setChecked(true);
        } else {
            radioManOne.setChecked(true);
        }
    }

    /**
     * Sets the shared selector drawable as the left compound drawable, sized to a 16dp square
     * through DensityUtil2.
     */
    public final void setCheckBoxIcon(RadioButton checkBox) {
        Drawable drawable = getResources().getDrawable(R.drawable.selector_checkbox);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, DensityUtil2.dp2px(getApplicationContext(),16)
                , DensityUtil2.dp2px(getApplicationContext(),16));
        checkBox.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onResult(int requestCode, Object obj) {
        // saveInfo has already written the mark fields, so only name and introduction are copied
        // in before the group is returned as JSON under "object", the key initData reads.
        if (requestCode==saveCode){//保存
            showToast(getStringById(R.string.success_save));
            groupInfo.setName(nameInput.getText().toString());
            groupInfo.setIntroduction(introInput.getText().toString());
            Intent intent =new Intent();
            Gson gson = new Gson();
            intent.putExtra("object",gson.toJson(groupInfo));
            setResult(RESULT_OK,intent);
            killMyself();
        }else if (requestCode==loadCode){//回显
            // obj is cast to GroupInfoBean and shown; a null obj leaves groupInfo null, and
            // fillForm then does nothing.
            groupInfo= (GroupInfoBean) obj;
            fillForm();
        }
    }
    public void saveInfo(){
        // Nothing is saved until a group is present, for example while a load by group_id is still
        // pending.
        if (groupInfo==null)return;
        // For woman first, vestOneInput becomes the woman text and vestTwoInput the man text, the
        // reverse of man first. With no vest, only the man text is overwritten.
        if (radioNullOne.isChecked()){//无马甲
            groupInfo.setMarkType("3");
            groupInfo.setMarkTextMan(vestOneInput.getText().toString());
        }else if (radioManOne.isChecked()){//男马甲
            groupInfo.setMarkType("1");
            groupInfo.setMarkTextMan(vestOneInput.getText().toString());
            groupInfo.setMarkTextWoman(vestTwoInput.getText().toString());
        }else {//女马甲
            groupInfo.setMarkType("2");
            groupInfo.setMarkTextMan(vestTwoInput.getText().toString());
            groupInfo.setMarkTextWoman(vestOneInput.getText().toString());
        }
        // When a vest is used, both texts must be non-empty; otherwise a hint toast is shown and
        // no request is sent. The mark fields already written to groupInfo stay set.
        if (!TextUtils.equals(groupInfo.getMarkType(),"3")){//验证马甲是否填全
            if (TextUtils.isEmpty(groupInfo.getMarkTextMan())||TextUtils.isEmpty(groupInfo.getMarkTextWoman())){
                showToast(getStringById(R.string.hint_group_vest));
                return;
            }
        }

        // Name and introduction must both be non-empty; the return after the request skips the
        // empty-fields toast below.
        if (!TextUtils.isEmpty(nameInput.getText().toString()) && !TextUtils.isEmpty(introInput.getText().toString())){
            if (presenter != null) {
                // Passes the group id, getRealFraceUrl, the typed name and introduction, an empty
                // string and the three mark fields; the reply arrives in onResult with saveCode.
                presenter.editGroupInfo
                        (saveCode,groupInfo.getGroupId(), groupInfo.getRealFraceUrl()
                        ,nameInput.getText().toString()
                        ,introInput.getText().toString(),"",groupInfo.getMarkType(),
                                groupInfo.getMarkTextMan(),groupInfo.getMarkTextWoman());
                return;
            }
        }
        showToast(getStringById(R.string.group_edit_info_null));

    }

    /**
     * Binds every view field; it must run before initListeners and fillForm touch them.
     */
    public final void findViews() {
        headImage=findViewById(R.id.ivGroupHead);
        nameInput=findViewById(R.id.etGroupName);
        introInput=findViewById(R.id.etGroupIntro);
        vestOneInput=findViewById(R.id.etGroupVestOne);
        radioGroupOne = findViewById(R.id.radioGroupOne);
        radioNullOne = findViewById(R.id.radioBtnNullOne);
        radioManOne = findViewById(R.id.radioBtnManOne);
        radioWomanOne = findViewById(R.id.radioBtnWomanOne);
        vestTwoLayout = findViewById(R.id.layoutGroupVestTwo);
        vestTwoInput=findViewById(R.id.etGroupVestTwo);
        radioGroupTwo = findViewById(R.id.radioGroupTwo);
        radioManTwo = findViewById(R.id.radioBtnManTwo);
        radioWomanTwo = findViewById(R.id.radioBtnWomanTwo);
        saveButton=findViewById(R.id.btnSave);
    }

    //回显群头像
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 100 that carries data is handled; the "type"
        // and "text" extras match what GroupIconRuleActivity returns.
        if (resultCode==RESULT_OK&&requestCode==100&&data!=null){
            String type = data.getStringExtra("type");
            String text =data.getStringExtra("text");
            if (groupInfo==null)return;
            if (TextUtils.equals(type,"group_icon")){//群头像
                // The new icon is stored in groupInfo and shown at once with the same 4dp rounded
                // corners fillForm uses.
                groupInfo.setFaceUrl(text);
                GlideUtil.loadRoundImage(text,headImage,
                        DensityUtil.dp2px(this,4));
            }
        }
    }

}
