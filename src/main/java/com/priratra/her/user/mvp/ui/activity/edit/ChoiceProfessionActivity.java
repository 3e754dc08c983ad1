/*
 * Two-level profession picker: the left list shows profession types, and the right list shows the
 * professions of the type that is currently selected. initData loads all types, parses an optional
 * "defaultChoiceCode" extra into a type code and a profession code, and preselects the matching
 * rows. Otherwise it selects the first type. Clicking a type moves the selection and swaps the
 * right-hand list. Clicking a profession returns the formatted type/profession code as the
 * "result" extra and finishes. The selected positions held by the two adapters are the shared
 * state that links the two listeners.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import app.api.TaskListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.ProfessionTypeUtils;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.ChoiceProfessionAdapter;
import com.priratra.her.user.mvp.ui.adapter.ChoiceProfessionTypeAdapter;

import app.util2.Preconditions;

import java.util.List;

@Route(path = "/user/edit_choose_profession")
public class ChoiceProfessionActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public List<ProfessionTypeBean> professionTypes;
    public ChoiceProfessionTypeAdapter typeAdapter;
    public ChoiceProfessionAdapter professionAdapter;
    /**
     * Type and profession codes taken from the default extra; both stay null unless parsing yields
     * at least two values.
     */
    public String selectedTypeCode;
    public String selectedProfessionCode;
    public RecyclerView typeRecycler;
    public RecyclerView professionRecycler;

    @Override
    public void setupActivityComponent(@NonNull AppComponent mAppComponent) {
        DaggerUserComponent.builder().appComponent(mAppComponent).view(this).build().injectChoiceProfession(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choice_profession;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean showOrNot) {
        super.showLoading(showOrNot);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.job_title));
        // A null list means the type data could not be loaded, so the screen closes; the return
        // stops the code below from dereferencing it.
        professionTypes = ProfessionTypeUtils.getAllProfessionList(this);
        if (null == professionTypes) {
            killMyself();
            return;
        }

        // 得出默认值的索引
        String defaultChoiceCode = getIntent().getStringExtra("defaultChoiceCode");
        if (null != defaultChoiceCode) {
            String[] defaultValues = ProfessionTypeUtils.parseProfession(defaultChoiceCode);
            // Only the first two parsed values are used, as type code then profession code; a
            // result with fewer entries leaves both codes null, and the first-type default below
            // is used instead.
            if (null != defaultValues && defaultValues.length > 1) {
                selectedTypeCode = defaultValues[0];
                selectedProfessionCode = defaultValues[1];
            }
        }

        // 绑定列表
        typeRecycler = findViewById(R.id.rl_type);
        professionRecycler = findViewById(R.id.rl_profession);
        typeRecycler.setLayoutManager(new LinearLayoutManager(this));
        professionRecycler.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new ChoiceProfessionTypeAdapter(professionTypes, new TypeSelectListener());
        typeRecycler.setAdapter(typeAdapter);
        professionAdapter = new ChoiceProfessionAdapter(new ProfessionSelectListener());
        professionRecycler.setAdapter(professionAdapter);

        // 初始化默认数据
        if (TextUtils.isEmpty(selectedTypeCode) && professionTypes.size() != 0) {
            ProfessionTypeBean professionType = professionTypes.get(0);
            typeAdapter.setSelectedPosition(0);
            if (null != professionType.getSubDatas() && professionType.getSubDatas().size() != 0) {
                professionAdapter.setProfessions(professionType.getSubDatas());
                professionAdapter.setSelectedPosition(-1);
            } else {
                professionAdapter.setProfessions(null);
                professionAdapter.setSelectedPosition(-1);
            }
        } else {
            // 保存的数据
            for (int type = 0; type < professionTypes.size(); type++) {
                ProfessionTypeBean _type = professionTypes.get(type);
                if (TextUtils.equals(_type.getIdWithStr(), selectedTypeCode)) {
                    typeAdapter.setSelectedPosition(type);
                    // 匹配第二层数据
                    if (null != _type.getSubDatas() && _type.getSubDatas().size() != 0) {
                        professionAdapter.setProfessions(_type.getSubDatas());
                        for (int profession = 0; profession < _type.getSubDatas().size(); profession++) {
                            ProfessionTypeBean.ProfessionBean _pro = _type.getSubDatas().get(profession);
                            // With no saved profession code, index 0 is chosen; otherwise the
                            // profession whose id equals the saved code is chosen. For example,
                            // saved codes ("3", "") select type "3" and its first profession.
                            if ((TextUtils.isEmpty(selectedProfessionCode) && profession == 0) || (TextUtils.equals(selectedProfessionCode, _pro.getId()))) {
                                professionAdapter.setSelectedPosition(profession);
                                break;
                            }
                        }
                    } else {
                        professionAdapter.setSelectedPosition(-1);
                        professionAdapter.setProfessions(null);
                    }
                    break;
                }
            }
        }
        // Full refresh of both lists, because the selection and the profession data may both have
        // changed above.
        typeAdapter.notifyDataSetChanged();
        professionAdapter.notifyDataSetChanged();

        // The scroll is delayed by 200 ms so that it runs after the lists have been laid out. The
        // null check guards against a callback that runs after the recycler has been cleared.
        typeRecycler.postDelayed(() -> {
            if (null != typeRecycler) {
                // 配置的索引
                typeRecycler.scrollToPosition(typeAdapter.getSelectedPosition());
                professionRecycler.scrollToPosition(professionAdapter.getSelectedPosition());
            }
        }, 200);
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
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void onResult(int what, Object msg) {

    }

    public class TypeSelectListener implements ChoiceProfessionTypeAdapter.TypeSelectListener {
        @Override
        public void onItemClick(int position, ProfessionTypeBean type) {
            // The old position is read before it is overwritten so that only the previously
            // selected row and the newly selected row are redrawn.
            int beforeSelectedPosition = typeAdapter.getSelectedPosition();
            typeAdapter.setSelectedPosition(position);
            // Switching type always clears the profession selection. A type without sub-items
            // shows an empty professions list.
            professionAdapter.setSelectedPosition(-1);
            if (null != type.getSubDatas() && type.getSubDatas().size() != 0) {
                professionAdapter.setProfessions(type.getSubDatas());
            } else {
                professionAdapter.setProfessions(null);
            }
            typeAdapter.notifyItemChanged(beforeSelectedPosition);
            typeAdapter.notifyItemChanged(position);
            // The whole professions list is refreshed because its data set was replaced.
            professionAdapter.notifyDataSetChanged();
        }
    }

    public class ProfessionSelectListener implements ChoiceProfessionAdapter.ProfessionSelectListener {
        @Override
        public void onItemClick(int position, ProfessionTypeBean.ProfessionBean profession) {
            // A null profession is ignored and the screen stays open.
            if (null != profession) {
                // Pairs the profession with the type selected in the type adapter, so a type must
                // already be selected; the combined code is built by
                // ProfessionTypeUtils.formatProfession.
                ProfessionTypeBean selectedType = professionTypes.get(typeAdapter.getSelectedPosition());
                setResult(RESULT_OK, new Intent().putExtra("result", ProfessionTypeUtils.formatProfession(selectedType.getIdWithStr(), profession.getId())));
                finish();
            }
        }
    }
}
