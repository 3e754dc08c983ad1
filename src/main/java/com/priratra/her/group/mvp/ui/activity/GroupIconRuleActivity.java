/*
 * Shows approved, rejected and default example group icons and returns the chosen icon to the
 * caller. initData binds views, attaches three GroupIconAdapter instances and asks the presenter
 * for examples with loadCode; onResult then fills them from the bean's pass, nopass and default
 * lists. A selected default path or an uploaded photo is returned with RESULT_OK as "type"
 * "group_icon" plus "text", the extras GroupEditInfoActivity reads. A photo goes through
 * openCameraPicker, then onActivityResult with request 188, then uploadImageToCos with code 1.
 */
package com.priratra.her.group.mvp.ui.activity;

import picture.PictureResultReader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.group.api.GroupServiceContract;
import app.group.di.DaggerGroupComponent;
import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.widget.GridViewInScrollView;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupExampleIconBean;
import com.priratra.her.group.mvp.presenter.GroupPresenter;
import groupmember.GroupIconAdapter;

import java.util.List;

@Route(path = "/group/icon_rule")
public class GroupIconRuleActivity extends YiQiBaseActivity<GroupPresenter>
        implements GroupServiceContract {
    public GridViewInScrollView exampleGrid,errorGrid;
    public GridViewInScrollView defaultGrid;
    public TextView exampleText,errorText;
    public TextView defaultText;
    public Button uploadButton;
    /**
     * passAdapter and noPassAdapter only display paths; defaultAdapter alone is built with true,
     * gets the album listener and is asked for the selected path.
     */
    public GroupIconAdapter passAdapter,noPassAdapter;
    public GroupIconAdapter defaultAdapter;
    public final int loadCode = 0;
    /**
     * Equals the literal 1 passed to uploadImageToCos; onResult treats this code as the upload
     * result and returns data as the icon text.
     */
    public final int resultCode = 1;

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
        return R.layout.activity_group_icon_rule;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder().appComponent(appComponent)
                .view(this).build().injectGroupIconRuleActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_icon_rule));
        initView();
        // initView must run first, because initListener attaches adapters to the grids it binds.
        // The load is requested last, so onResult finds the adapters created.
        initListener();
        if (presenter != null) {
            presenter.loadGroupExampleIcon(loadCode);
        }
    }

    @Override
    public void onResult(int requestCode, Object data) {
        if (requestCode==loadCode){
            GroupExampleIconBean bean=(GroupExampleIconBean)data;
            // A null bean leaves all three grids empty.
            if (bean != null) {
                passAdapter.setPaths(bean.getPass());
                noPassAdapter.setPaths(bean.getNopass());
                defaultAdapter.setPaths(bean.getDefaultX());
            }
        }else if (requestCode==resultCode){
            Intent intent=new Intent();
            intent.putExtra("type","group_icon");
            // data is cast to String and returned in the same shape as a selected default icon.
            intent.putExtra("text",(String)data);
            setResult(RESULT_OK,intent);
            killMyself();
        }
    }

    public final void initListener() {
        passAdapter=new GroupIconAdapter();
        exampleGrid.setAdapter(passAdapter);

        noPassAdapter=new GroupIconAdapter();
        errorGrid.setAdapter(noPassAdapter);

        defaultAdapter=new GroupIconAdapter(true);
        defaultAdapter.setOnClickAlbumListener(new GroupIconAdapter.OnAlbumClickListener() {
            @Override
            public void onAlbumClick() {
                // The album entry opens the picker only when no default icon is selected; with one
                // selected, a toast is shown instead.
                if (TextUtils.isEmpty(defaultAdapter.getSelectedPath())){
                    if (presenter!=null){
                        presenter.openCameraPicker();
                    }
                }else {
                    showToast(getStringById(R.string.error_group_icon_default));
                }
            }
        });
        defaultGrid.setAdapter(defaultAdapter);

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the selected default icon; without a selection it only shows a toast.
                if (TextUtils.isEmpty(defaultAdapter.getSelectedPath())){
                    showToast(getStringById(R.string.error_group_icon_null));
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("type","group_icon");
                    intent.putExtra("text",defaultAdapter.getSelectedPath());
                    setResult(RESULT_OK,intent);
                    killMyself();
                }
            }
        });

    }

    public final void initView() {
        exampleText=findViewById(R.id.tvExample);
        exampleGrid=findViewById(R.id.gvExample);
        errorText=findViewById(R.id.tvError);
        errorGrid=findViewById(R.id.gvError);
        defaultText=findViewById(R.id.tvDefault);
        defaultGrid=findViewById(R.id.gvDefault);
        uploadButton=findViewById(R.id.btnUpload);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the first picked item's compressed path; an empty path stops here, otherwise the
        // path is uploaded with request code 1.
        if (requestCode == 188 && data != null) {
            List<LocalMedia> result = PictureResultReader.getResult(data);
            String path = result.get(0).getCompressPath();
            if (TextUtils.isEmpty(path)) return;
            if (presenter != null) {
               presenter.uploadImageToCos(1, path);
            }

        }

    }

}
