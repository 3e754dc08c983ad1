/*
 * Shows one user's photo album in a four-column grid, either the logged-in user's own album or
 * another user's album named by the intent extras. Photos are loaded through the presenter, which
 * reports back through onResult codes. On the user's own album, photos can be uploaded through a
 * media picker behind a permission dialog, deleted from a confirmation popup or by dragging them
 * onto a delete area, and reordered by dragging. The drag callbacks and a delayed drag-finished
 * step share isDeleting, so that a drop on the delete area is not also saved as a new order. Each
 * change sets RESULT_OK, and finish also sets it.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import picture.MediaPicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;

import listener.SingleClickListener;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.StringExtKt;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.MoveCallBack;
import com.priratra.her.user.mvp.ui.adapter.PhotoAlbumAdapter;

import app.image2.CompressCallbackAdapter;
import app.image2.ImageCompressor;
import image.MediaCompressHandler;
import app.image2.GlideImageLoader;
import app.image2.PermissionRequestHandler;
import image.MediaLoaderFactory;

import app.manager.AppManager;

import dialog.ConfirmDialog;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import app.image2.MediaPathResolver;
import app.util2.PermissionHelper;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/user/my_photo_album")
public class MyPhotoAlbumActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    /**
     * Request code for a screen whose result is a list of photo indices to mark as liked. It is
     * kept distinct from 188, the code used for the media picker.
     */
    public final int REQUEST_PICK_PHOTO = 0x1;

    public RecyclerView rvPhoto;
    public TextView tvTips;
    public TextView tvUpload;
    public FrameLayout flImgDelete;
    public TextView tvImgDelete;

    public PhotoAlbumAdapter photoAdapter;
    /**
     * Created when the activity is constructed and bound to that thread's looper; it is used only
     * to delay the drag-finished step.
     */
    public Handler handler = new Handler();
    /**
     * Cap on album size. It is passed to every presenter load, delete and upload call, and it
     * limits how many images the picker may return.
     */
    public final int MAX_PHOTO_COUNT = 100;
    /**
     * Index of the photo most recently sent for deletion by either delete path; it stays -1 until
     * the first deletion.
     */
    public int deleteIndex = -1;

    public String userId;
    public String userName;
    public String faceUrl;
    public boolean isSelfAlbum;
    /**
     * Set to true when a dragged item is dropped on the delete area, so the delayed drag-finished
     * step skips saving the order; that step resets it.
     */
    public boolean isDeleting;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectMyPhotoAlbum(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_my_photo_album;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("name");
        faceUrl = getIntent().getStringExtra("face_url");

        String loginUserId = LoginUserService.getInstance().getId();
        if (TextUtils.isEmpty(userId) || userId.equals(loginUserId)) {
            userId = loginUserId;
            userName = LoginUserService.getInstance().getNickname();
            isSelfAlbum = true;
        } else {
            isSelfAlbum = false;
        }

        // initView must run before initDragToDelete, which needs photoAdapter and the delete-area
        // views; loading comes last so the adapter exists when photos arrive.
        initView();
        if (isSelfAlbum){
            initDragToDelete();
        }
        if (presenter != null){
            presenter.loadPhotoAlbum(userId, MAX_PHOTO_COUNT);
        }
    }

    /**
     * Wires drag handling for the own album only. A MoveCallBack over the adapter and its data
     * list drives an ItemTouchHelper, and drags are started by a long press detected on the
     * RecyclerView. Callbacks toggle the delete area, relabel it on hover, delete on drop, and
     * save the order when a drag ends without a drop on the delete area.
     */
    public final void initDragToDelete() {
        MoveCallBack callBack = new MoveCallBack(photoAdapter, photoAdapter.getData());
        isDeleting = false;

        callBack.setListener(new MoveCallBack.ItemDragListener() {

            @Override
            public void setDeleteVisible(boolean visible) {
                // While a drag is active the delete area replaces the upload button, and the two
                // swap back when the drag ends.
                flImgDelete.setVisibility(visible ? View.VISIBLE : View.GONE);
                tvUpload.setVisibility(visible ? View.GONE : View.VISIBLE);
            }

            @Override
            public void setDeleteHover(boolean hover) {
                if (hover) {
                    tvImgDelete.setSelected(true);
                    tvImgDelete.setText(R.string.release_delete);
                    // Hovering only marks the area; a drop on it (onItemDropped) marks the drag
                    // as a delete.
                } else {
                    tvImgDelete.setSelected(false);
                    tvImgDelete.setText(R.string.drag_here_to_delete);
                }
            }

            @Override
            public void onItemDropped(Object item, int index) {
                // The flag must be set before the delayed onDragFinished reads it; otherwise the
                // deletion would also be sent as a sort.
                isDeleting = true;
                deleteIndex = index;
                setResult(RESULT_OK);
                // The cast requires every adapter item to be a UserPhotoBean.
                UserPhotoBean userPhotoBean = (UserPhotoBean) item;
                Logger.d("delete item:" + userPhotoBean.getId() + ";index=" + index);
                if (presenter != null) {
                    presenter.deletePhoto(userPhotoBean.getId(), userPhotoBean.getUrl(), userId, MAX_PHOTO_COUNT);
                }
            }

            @Override
            public void clearView() {
                // Waits 300 ms before deciding how the drag ended; onDragFinished reads isDeleting
                // at that later moment rather than now.
                handler.postDelayed(() -> onDragFinished(), 300);
            }

            // A drop on the delete area is already handled; otherwise the new order is saved
            private void onDragFinished() {
                // Example: after a drop on the delete area isDeleting is true, so it is only
                // cleared and no sort is sent. Any other drag end sends the adapter's current list
                // to sortPhotoAlbum.
                if (isDeleting) {
                    isDeleting = false;
                } else {
                    Logger.d("SVGA - 排序size=" + photoAdapter.getData().size());
                    setResult(RESULT_OK);
                    if (presenter != null) {
                        presenter.sortPhotoAlbum(photoAdapter.getData());
                    }
                }
            }
        });


        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(rvPhoto);

        // A long press finds the grid cell under the touch point and starts a drag on its view
        // holder; a press that lands between cells gives a null view, and no drag starts.
        GestureDetector gestureDetector =
                new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                        View view = rvPhoto.findChildViewUnder(e.getX(), e.getY());
                        if (view != null) {
                            itemTouchHelper.startDrag(rvPhoto.getChildViewHolder(view));
                        }
                    }
                });

        rvPhoto.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Every intercepted touch passes through the detector so that it can spot long
                // presses; the detector's return value decides whether the RecyclerView takes the
                // gesture from the item views.
                return gestureDetector.onTouchEvent(e);
            }
        });
    }

    /**
     * Binds the views, picks a toolbar title, sets up the grid adapter and attaches the upload and
     * item-action listeners.
     */
    public final void initView() {
        rvPhoto = findViewById(R.id.rv_photo);
        tvTips = findViewById(R.id.tv_tips);
        tvUpload = findViewById(R.id.tv_upload);
        flImgDelete = findViewById(R.id.flImgDelete);
        tvImgDelete = findViewById(R.id.tvImgDelete);

        // Title cases: own album; another user with no name, which uses the generic title; another
        // user with a name, which is formatted into the title.
        if (isSelfAlbum) {
            initToolbarWithDefaultIcon(true, getStringById(R.string.my_photo_album));
        } else {
            if (TextUtils.isEmpty(userName)) {
                initToolbarWithDefaultIcon(true, getStringById(R.string.edit_photo_album));
            } else {
                initToolbarWithDefaultIcon(true, StringExtKt.getStringFormat(this, R.string.whose_photo_album, userName));
            }
        }

        photoAdapter = new PhotoAlbumAdapter();
        rvPhoto.setAdapter(photoAdapter);
        // Four columns, scrolling vertically, in normal (not reversed) order.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));

        // Another user's album gets no upload button and no tips.
        if (!isSelfAlbum) {
            tvUpload.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        }

        tvUpload.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The full-album check runs first, so a full album shows the limit toast even
                // before the permission check.
                if (photoAdapter.getData().size() >= MAX_PHOTO_COUNT) {
                    showToast(getStringById(R.string.upload_photo_MAX));
                    return;
                }

                // Only the album owner with a presenter may continue; the permission request below
                // goes through the presenter.
                if (!(isSelfAlbum && presenter != null)) {
                    return;
                }

                // Without the permissions, a rationale dialog is shown. Its confirm button asks
                // the presenter to request them: success opens the picker, a plain denial shows a
                // toast, and a denial with "never ask again" opens the app settings. Each outcome
                // dismisses the dialog.
                if (!PermissionUtils.checkPermission(6, MyPhotoAlbumActivity.this)) {
                    // The dialog is attached to whatever activity AppManager reports as current,
                    // not necessarily this one.
                    ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().getCurrentActivity());

                    confirmDialog.getTitleView().setText("申请上传相册照片相关权限");
                    confirmDialog.getDescView().setText("星语需要相册访问权限、摄像头权限、存储权限，以便为您提供拍照、保存图片和上传图片的完整服务。如您同意，请点击授权。");
                    confirmDialog.getConfirmButton().setText("授权");
                    confirmDialog.getCancelButton().setText("取消");
                    confirmDialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            presenter.requestPermissionsQuiet(new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onRequestPermissionFailure(List<String> permissions) {
                                    showToast(getStringById(R.string.error_permission_camera_two));
                                    confirmDialog.dismiss();
                                }

                                @Override
                                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                    PermissionHelper.openSettings(MyPhotoAlbumActivity.this);
                                    confirmDialog.dismiss();
                                }

                                @Override
                                public void onRequestPermissionSuccess() {
                                    if (photoAdapter.getData().size() < MAX_PHOTO_COUNT){
                                        // Picks at most nine images and never more than the
                                        // remaining room. Example: with 95 photos, 100 - 95 = 5 <
                                        // 9, so 5; with 40, 60 is not below 9, so 9.
                                        launchPictureSelector(MAX_PHOTO_COUNT - photoAdapter.getItemCount() < 9 ? MAX_PHOTO_COUNT - photoAdapter.getItemCount() : 9);
                                    }
                                    confirmDialog.dismiss();
                                }
                            });
                        }
                    });
                    confirmDialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            confirmDialog.dismiss();
                        }
                    });

                    confirmDialog.show();
                } else {
                    if (photoAdapter.getData().size() < MAX_PHOTO_COUNT){
                        // The same limit as the granted-permission path, used when the permissions
                        // were already held.
                        launchPictureSelector(MAX_PHOTO_COUNT - photoAdapter.getItemCount() < 9 ? MAX_PHOTO_COUNT - photoAdapter.getItemCount() : 9);
                    }
                }
            }
        });

        photoAdapter.setOnItemClickListener(new PhotoAlbumAdapter.OnPhotoActionListener() {
            @Override
            public void onImageClick(int position, UserPhotoBean photo) {
                // Opens the full-size viewer on the clicked position with the current list; the
                // cast requires the adapter's data to be an ArrayList.
                ActivityNavigator.openBigImageList(false, MyPhotoAlbumActivity.this, 1, 1,
                        userId, userName, faceUrl, (ArrayList<UserPhotoBean>) photoAdapter.getData(), position);
            }

            @Override
            public void onDeleteClick(int position, UserPhotoBean photo) {

                showDeleteDialog(position, photo);
            }
        });
    }

    /**
     * Confirmation popup for the delete button on an item. Cancel only closes the popup, and
     * confirm runs deletePhoto with the same position and photo.
     */
    public final void showDeleteDialog(int position, UserPhotoBean photo) {
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.delete_photo_title);
        popup.getMessageView().setText(R.string.delete_photo_tips);
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getCancelButton().setOnClickListener(v -> popup.dismiss());
        popup.getConfirmButton().setOnClickListener(v -> deletePhoto(position, photo, popup, v));
        popup.showPopupWindow();
    }

    /**
     * Delete path for the popup. isDeleting is cleared because no drag is involved, the index is
     * recorded, the result is marked changed, and the presenter is asked to delete before the
     * popup closes.
     */
    private void deletePhoto(int position, UserPhotoBean photo, MessagePopup popup, View v) {
        isDeleting = false;
        deleteIndex = position;
        setResult(RESULT_OK);
        Logger.d("delete item:" + photo.getId() + ";index=" + position);
        if (presenter != null) {
            presenter.deletePhoto(photo.getId(), photo.getUrl(), userId, MAX_PHOTO_COUNT);
        }
        popup.dismiss();
    }

    /**
     * Opens the gallery for images only, with the camera allowed, compression configured and at
     * most maxCount selections. The chosen media come back to onActivityResult under request code
     * 188.
     */
    public final void launchPictureSelector(int maxCount) {
        MediaPicker
                .create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setCameraEnabled(true)
                .setCompressEngine(new ImageCompressor())
                .setMediaHandler(new MediaCompressHandler())
                .setCompressCallback(new CompressCallbackAdapter())
                .setSelectorEnabled(false)
                .setLoaderFactory(new MediaLoaderFactory())
                .setPermissionHandler(new PermissionRequestHandler())
                .setMaxSelectNum(maxCount)
                .forResult(188);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showLoading(boolean isHideLoading) {
        super.showLoading(isHideLoading);
    }

    @Override
    public void showToast(@NonNull String toast) {
        // Rejects a null message before showing the toast.
        Preconditions.requireNonNullRef(toast);
        DensityUtil2.toast(toast);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 carries picker results, and REQUEST_PICK_PHOTO carries the indices of
        // photos to like.
        switch (requestCode) {
            case 188: {
                if (resultCode == RESULT_OK) {
                    // Keeps only entries whose MIME type is an image, resolves one path for each,
                    // and uploads them all in one call; an empty list is still passed on.
                    List<LocalMedia> results = MediaPicker.obtainResult(data);
                    List<String> imagePaths = new ArrayList<>();
                    for (int i = 0; i < results.size(); i++) {
                        if (PictureMimeType.isHasImage(results.get(i).getMimeType())) {
                            imagePaths.add(MediaPathResolver.resolveBestPath(results.get(i)));
                        }
                    }
                    uploadPhotos(imagePaths);
                }
                break;
            }
            case REQUEST_PICK_PHOTO: {
                if (resultCode == RESULT_OK && data != null) {
                    // For each adapter index in the returned list, a photo not yet liked is marked
                    // liked, its count goes up by one locally, and a like is sent. Example: for
                    // [0, 2] where photo 2 already has is_likes 1, only photo 0 changes.
                    ArrayList<Integer> result = data.getIntegerArrayListExtra("result");
                    for (int i = 0; i < photoAdapter.getData().size(); i++) {
                        if (result.contains(i)) {
                            UserPhotoBean userPhotoBean = photoAdapter.getData().get(i);
                            if (userPhotoBean.getIs_likes() != 1) {
                                userPhotoBean.setIs_likes(1);
                                userPhotoBean.setLikes(userPhotoBean.getLikes() + 1);
                                if (null != presenter) {
                                    presenter.likeAlbum(userPhotoBean.getId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the result as changed before asking the presenter to upload the paths to this album.
     */
    public final void uploadPhotos(List<String> imagePaths) {
        setResult(RESULT_OK);
        if (presenter != null) {
            presenter.uploadImages(userId, imagePaths, MAX_PHOTO_COUNT);
        }
    }

    @Override
    public void onResult(int code, Object object) {
        // Presenter result codes: 111 reloads the album, 98 carries the photo list for the
        // adapter, and 20004 carries a JSON object with verification fields.
        switch (code) {
            case 111:
                if (null != presenter) {
                    presenter.loadPhotoAlbum(userId, MAX_PHOTO_COUNT);
                }
                break;
            case 98:
                List<UserPhotoBean> photos = (List<UserPhotoBean>) object;
                photoAdapter.setPhotos(photos);
                break;
            case 20004:
                if (object instanceof JsonObject) {
                    JsonObject jsonObject = (JsonObject) object;
                    // Both keys must be present in the object, because get followed by getAs is
                    // called on each without a check.
                    int isReality = jsonObject.get("isReality").getAsInt();
                    byte realVerifyStatus = jsonObject.get("realVerifyStatus").getAsByte();
                    Logger.d("upload---" + object.toString() + ";isReality=" + isReality + ";realVerifyStatus" + realVerifyStatus);
                    // Posts the "upload_user_photo" event when realVerifyStatus is 0, or when it
                    // is nonzero and isReality is 0. Example: a status of 1 with isReality 1 posts
                    // nothing.
                    if (realVerifyStatus == 0) {
                        EventBus.getDefault().post("", "upload_user_photo");
                    } else {
                        if (isReality == 0) {
                            EventBus.getDefault().post("", "upload_user_photo");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void finish() {
        // Every exit, including back, reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the album-rules item to the toolbar menu.
        getMenuInflater().inflate(R.menu.menu_album_norm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int i = item.getItemId();
        // The rules item shows a popup with left-aligned detail text and only a confirm button,
        // which closes it.
        if (i == R.id.menu_norm) {
            MessagePopup popup = new MessagePopup(this);
            popup.getTitleView().setText(R.string.album_rule);
            popup.getMessageView().setText(R.string.album_rule_detail);
            popup.getMessageView().setGravity(Gravity.START);
            popup.getCancelButton().setVisibility(View.GONE);
            popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    popup.dismiss();
                }
            });
            popup.showPopupWindow();
        }
        return super.onOptionsItemSelected(item);
    }

}
