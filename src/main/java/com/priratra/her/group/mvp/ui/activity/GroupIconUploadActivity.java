/*
 * Lets the user pick a default group icon or upload a photo, and returns the result as "face_url".
 * initData binds the default grid and its GroupIconAdapter, wires the upload button and loads
 * example icons with loadCode; onResult shows only the bean's default list. The album entry opens
 * the picker through the presenter. onActivityResult with request 188 uploads the first picked
 * photo's compressed path with code 1, and onResult with resultCode finishes the screen with that
 * value.
 */
package com.priratra.her.group.mvp.ui.activity;

import picture.PictureResultReader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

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

@Route(path = "/group/upload_icon")
public class GroupIconUploadActivity extends YiQiBaseActivity<GroupPresenter>
        implements GroupServiceContract {
    public GridViewInScrollView defaultGrid;
    public Button uploadButton;
    /**
     * The only adapter, built with true; upload and album clicks both check its selected path.
     */
    public GroupIconAdapter albumAdapter;
    public final int loadCode = 0;
    /**
     * Equals the literal 1 passed to uploadImageToCos; onResult returns data under "face_url" for
     * this code.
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
        return R.layout.activity_group_icon_upload;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder().appComponent(appComponent)
                .view(this).build().injectGroupIconUploadActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_icon_upload));
        findViews();
        initListener();
        // Requested after findViews, so albumAdapter exists when the examples arrive.
        if (presenter != null) {
            presenter.loadGroupExampleIcon(loadCode);
        }
    }

    @Override
    public void onResult(int requestCode, Object obj) {
        if (requestCode==loadCode){
            GroupExampleIconBean bean=(GroupExampleIconBean)obj;
            if (bean != null) {
                // A null bean leaves the grid empty.
                albumAdapter.setPaths(bean.getDefaultX());
            }
        }else if (requestCode==resultCode){
            Intent intent=new Intent();
            // obj is cast to String and returned under the same key as a selected default icon.
            intent.putExtra("face_url",(String)obj);
            setResult(RESULT_OK,intent);
            killMyself();
        }
    }

    /**
     * Besides binding views, this creates the adapter, so it must run before initListener and
     * before load results arrive.
     */
    public final void findViews() {
        defaultGrid=findViewById(R.id.gvDefault);
        uploadButton=findViewById(R.id.btnUpload);
        albumAdapter=new GroupIconAdapter(true);
        albumAdapter.setOnClickAlbumListener(this::submitDefault);
        defaultGrid.setAdapter(albumAdapter);

    }

    /**
     * The picker opens only when no default icon is selected, so a default icon and an upload are
     * not mixed; otherwise a toast is shown.
     */
    private void submitDefault() {
        if (TextUtils.isEmpty(albumAdapter.getSelectedPath())){
            if (presenter!=null){
                presenter.openCameraPicker();
            }
        }else {
            showToast(getStringById(R.string.error_group_icon_default));
        }
    }

    public final void initListener() {
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the selected default path under "face_url"; with none selected it only
                // shows a toast.
                if (TextUtils.isEmpty(albumAdapter.getSelectedPath())){
                    showToast(getStringById(R.string.error_group_icon_null));
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("face_url",albumAdapter.getSelectedPath());
                    setResult(RESULT_OK,intent);
                    killMyself();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the first picked item's compressed path; an empty path ends here, otherwise the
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
