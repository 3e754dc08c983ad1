/*
 * Builds and publishes a post that can carry text, up to nine images or one video, a recorded
 * voice clip, a location, a topic, a subject tag and an on/off switch value. The int field type
 * picks the mode: 1 for images, 2 for video, 3 for a link card built from intent extras, and
 * anything else for nothing chosen yet. initData wires the views and listeners, then either shows
 * the link card or sets up the image grid and opens a picker, and asks the presenter for subject
 * tags. Picker results reach processPickedMedia, either through onActivityResult with request code
 * 188 or through MediaSelectCallback. processPickedMedia fills selectedPaths and selectedMedia or
 * builds videoBean and updates type, and submitPost later reads those together with voicePath,
 * recordSeconds, the topic fields and subjectId. The recording code shares recordTimer,
 * recordTask, recordSeconds and voicePath across the touch handler, the timer and the reset
 * methods.
 */
package com.priratra.her.trend.mvp.ui.activity;

import app.media.FileUtils;

import dialog.ConfirmDialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.PictureMimeType;

import listener.SingleClickListener;

import picker.callbacks.ListSelectCallback;
import picker.callbacks.ViewPositionListener;

import app.image2.CompressCallbackAdapter;
import app.image2.ImageCompressor;
import engine.CropOptions;
import engine.ImageSelectionListener;
import app.image2.PermissionRequestHandler;
import engine.ImageEventListener;
import app.image2.GlideImageLoader;

import app.trend.api.TrendBaseApi;

import app.image2.MediaPathResolver;
import app.util2.PermissionHelper;
import util.DensityUtil;
import app.util2.DensityUtil2;

import picture.PictureResultReader;
import app.voice.RecordFacade;
import app.voice.AutoRecordCallback;
import app.di2.TrendActivityComponent;
import app.manager.AppManager;
import app.component.AppComponent;
import log.Logger;
import com.luck.picture.lib.permissions.PermissionChecker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.core.ErrorHandler;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.LocationUtil;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SDKImageUtils;
import com.priratra.her.commonsdk.widget.QMUIProgressBar;
import com.priratra.her.commonsdk.widget.viewpager.QMUIFloatLayout;
import com.priratra.her.expose.model.VideoBean;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;
import com.priratra.her.trend.mvp.model.entity.TopicSubjectBean;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.adapter.ImagesAddAdapter;
import com.priratra.her.trend.mvp.ui.adapter.MoveCallBack;
import com.priratra.her.trend.mvp.ui.popup.TrendExitPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * 发布动态
 */
@Route(path = "/trend/publish")
public class PostNewsActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi, ViewPositionListener {
    public TextView imgDeleteText;
    /**
     * Zero means no topic is attached. The topic row opens the add-topic dialog only while this is
     * 0, and the right-hand icon clears the topic only while it is non-zero.
     */
    public int topicId;
    public ImageView voicePlayView;
    public ConstraintLayout trickLayout;
    public TextView linkTitleView;
    public TextView voiceTipView;
    public TextView linkDescView;
    /**
     * Set together with topicId by applyTopic and emptied by resetTopic. Both values are passed
     * unchanged to every publish call.
     */
    public String topicTitle;
    public Group voiceGroup;
    public ImageView recordPlayView;
    public SwitchButton switchButton;
    /**
     * Created by startRecordTimer and cancelled and nulled by resetRecordState. Null whenever no
     * recording is being timed.
     */
    public Timer recordTimer;
    public TextView topicTipsView;
    public TextView topicTitleView;
    public TextView tipsView;
    public EditText contentEdit;
    public Group recordGroup;
    public FrameLayout videoLayout;
    public Group completeGroup;
    public Group recordingGroup;
    public QMUIProgressBar recordProgress;
    public ImageView backView;
    public ImageView recordView;
    public ImageView recordAgainView;
    public View linkView;
    public TextView numView;
    public ImageView cancelLocationView;
    public ImageView cameraView;
    /**
     * Path of the last recorded clip. It is set to "" after the file is deleted, and whatever it
     * holds is passed to the publish calls as the voice argument.
     */
    public String voicePath;
    public ImageView linkImageView;
    /**
     * Built in initView over the same selectedPaths list object, so adding to that list and then
     * calling notifyDataSetChanged is how new images show up in the grid.
     */
    public ImagesAddAdapter imagesAdapter;
    public ImageView videoPlayStateView;
    /**
     * A non-null value blocks image picking in the album button and in onPositionClick, and it
     * makes the video tile skip the picker. It is cleared after a failed pick or after the video
     * preview returns RESULT_OK.
     */
    public VideoBean videoBean;
    /**
     * Incremented once a second on the timer thread. It is reset to 0 by toggleVoiceMode,
     * record-again and voice delete, but not by startRecordTimer itself. submitPost sends it
     * multiplied by 1000.
     */
    public int recordSeconds;
    public LinearLayout topicLayout;
    public TimerTask recordTask;
    public ImageView voiceDelView;
    /**
     * Pixel height given to the video thumbnail, either from the aspect-ratio fit in
     * processPickedMedia or 80dp after the video is removed.
     */
    public int videoHeight;
    public ImageView photoAlbumView;
    public QMUIFloatLayout tagLayout;
    public Button postButton;
    public TextView longTouchTipView;
    public FrameLayout imgDeleteLayout;
    public RecyclerView imageList;
    /**
     * Chosen subject tag id. It comes from the intent extra "action" and is replaced when a tag is
     * tapped. Zero means none, and onResult only marks a tag as selected when this is greater than
     * 0.
     */
    public int subjectId;
    public TextView locationView;
    public ImageView voiceView;
    public ImageView completeView;
    public ImageView videoView;
    public ImageView topicRightView;
    /**
     * LocalMedia entries for the picked images, used for previews. Deletes remove entries by
     * comparing the deleted path with each entry's compress path.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Upload paths of the picked images. This same list instance is handed to ImagesAddAdapter and
     * MoveCallBack. Its size drives the nine-item limit and the mixed picker's remaining count.
     */
    public List<String> selectedPaths = new ArrayList<>();
    /**
     * Y position of the ACTION_DOWN that began a recording. ACTION_UP compares against it to
     * decide whether to discard the clip.
     */
    public float touchStartY = 0.0F;
    /**
     * Starts as 1, but initData overwrites it with the "type" extra, which defaults to 0, whenever
     * the intent has extras.
     */
    public int type = 1;
    /**
     * onActivityResult returns early for this code without reading the data.
     */
    public final int REQUEST_PICK_MEDIA = 1;
    /**
     * Matched in onRequestPermissionsResult, which opens address selection when the first result
     * is granted.
     */
    public final int REQUEST_LOCATION_PERMISSION = 256;
    /**
     * When the activity returns RESULT_OK with this code, onActivityResult removes the chosen
     * video and restores the empty 80dp add tile.
     */
    public final int REQUEST_PREVIEW_VIDEO = 512; // 预览视频

    /**
     * 爱清单标签
     */
    public final int REQUEST_LOVE_SUBJECTS = 101;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_post_news;
    }

    /**
     * 这里可以注入需要的对象
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // injectPostNews fills this activity's injected members. Several methods below still guard
        // presenter against null before using it.
        TrendActivityComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectPostNews(this);
    }

    /**
     * Must run before initListener and setupMediaList, which read these fields. It also builds the
     * adapter over selectedPaths, so that list must not be replaced later.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        tagLayout = findViewById(R.id.ll_tag);
        trickLayout = findViewById(R.id.cl_trick);
        voicePlayView = findViewById(R.id.iv_voice_play);
        voiceTipView = findViewById(R.id.tv_voice);
        backView = findViewById(R.id.iv_back);
        postButton = findViewById(R.id.btn_post);
        numView = findViewById(R.id.tv_num);
        tipsView = findViewById(R.id.tv_tips);
        voiceView = findViewById(R.id.iv_voice);
        cameraView = findViewById(R.id.iv_camera);
        completeView = findViewById(R.id.iv_complete);
        longTouchTipView = findViewById(R.id.tv_long_touch);
        photoAlbumView = findViewById(R.id.iv_photo_album);
        locationView = findViewById(R.id.tvLocation);
        cancelLocationView = findViewById(R.id.tvCancel);
        imgDeleteLayout = findViewById(R.id.flImgDelete);
        imgDeleteText = findViewById(R.id.tvImgDelete);
        recordPlayView = findViewById(R.id.iv_record_play);
        recordView = findViewById(R.id.iv_record);
        recordAgainView = findViewById(R.id.iv_record_again);
        voiceDelView = findViewById(R.id.iv_voice_del);
        contentEdit = findViewById(R.id.edit_content);
        recordGroup = findViewById(R.id.group_record);
        imageList = findViewById(R.id.recyclerView);
        completeGroup = findViewById(R.id.group_complete);
        recordingGroup = findViewById(R.id.group_recording);
        recordProgress = findViewById(R.id.qmuiProgressBar);
        voiceGroup = findViewById(R.id.group_voice);
        // Three-column grid for the picked images.
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        imageList.setHasFixedSize(true);
        imageList.setNestedScrollingEnabled(false);
        // The adapter receives the selectedPaths list object itself, so later additions to that
        // list become visible after notifyDataSetChanged.
        imagesAdapter = new ImagesAddAdapter(this, selectedPaths);
        imageList.setAdapter(imagesAdapter);
        videoLayout = findViewById(R.id.flVideo);
        videoView = findViewById(R.id.ivVideo);
        videoPlayStateView = findViewById(R.id.ivVideoPlayState);
        linkView = findViewById(R.id.include_link);
        linkImageView = findViewById(R.id.ivLinkImg);
        linkTitleView = findViewById(R.id.tvLinkTitle);
        linkDescView = findViewById(R.id.tvLinkDesc);
        switchButton = findViewById(R.id.switch_button);
        topicLayout = findViewById(R.id.ly_topic);
        topicTitleView = findViewById(R.id.tv_topic_title);
        topicRightView = findViewById(R.id.iv_topic_right);
        topicTipsView = findViewById(R.id.tv_topic_tips);
        // Spacing in dp between the subject tag views that onResult inflates into this layout.
        tagLayout.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(20));
        tagLayout.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(5));
    }

    /**
     * Attaches every click, touch and text handler. Most use SingleClickListener, and the record
     * button uses a raw touch listener so that press and release can be handled separately.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initListener() {
        // The icon doubles as a delete button once a topic has been applied. With no topic set, a
        // tap does nothing.
        topicRightView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (topicId != 0) {
                    resetTopic();
                }
            }
        });

        topicLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog's choice comes back through the "event_topic_id" subscriber, which
                // calls applyTopic.
                if (topicId == 0) {
                    ActivityNavigator.showAddTopicDialog(PostNewsActivity.this)
                            .show(getSupportFragmentManager(), "addTopicDialog");
                }
            }
        });

        // Back arrow and system back both show the same exit popup instead of finishing directly.
        backView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                // 退出
                new TrendExitPopup(PostNewsActivity.this).showPopupWindow();

            }
        });
        cancelLocationView.setOnClickListener(this::onLocationCancel);
        trickLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the help page with type=2. The "open_trend_trick" event opens the same
                // page with type=1.
                String url = AppConfig.AgreementUrls.baseUrl + "?type=2";
                ActivityNavigator.openWeb(PostNewsActivity.this, url, getString(R.string.trend_trick));
            }
        });
        // Confirms the recording. resetRecordUi cancels the timer first, so recordSeconds stops at
        // the shown value; for example, 12 ticks display as 12” in the voice bar.
        completeView.setOnClickListener(new SingleClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSingleClick() {
                resetRecordUi();
                voiceTipView.setText(recordSeconds + "”");
                voiceGroup.setVisibility(View.VISIBLE);
                recordGroup.setVisibility(View.GONE);
                completeGroup.setVisibility(View.GONE);
            }
        });
        cameraView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                openCamera();
            }
        });
        // 录音播放
        voicePlayView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The drawable is replaced with the animation resource before the cast, so
                // getDrawable is an AnimationDrawable. Both completion and error put back the
                // static ear icon.
                voicePlayView.setImageResource(R.drawable.anim_record_play);
                AnimationDrawable recordAnim = (AnimationDrawable) voicePlayView.getDrawable();
                recordAnim.start();
                // Stopping any current playback first means only one clip plays at a time through
                // the shared MediaPlayerHelper instance.
                MediaPlayerHelper.getInstance().stopPlay();
                MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(getApplication());
                MediaPlayerHelper.getInstance().startPlay(voicePath, new MediaPlayerHelper.OnPlayCompleteListener() {
                    @Override
                    public void onComplete() {
                        voicePlayView.setImageResource(R.drawable.ic_ear3);
                    }

                    @Override
                    public void onError() {
                        voicePlayView.setImageResource(R.drawable.ic_ear3);
                        showToast(getStringById(R.string.error_audio_play));

                    }
                });
            }
        });
        photoAlbumView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Picking is allowed only while fewer than nine image paths are held and no video
                // is chosen; otherwise the user gets the limit hint.
                if (selectedPaths.size() < 9 && (videoBean == null)) {
                    pickMediaWithPermission();
                } else {
                    showToast(getString(R.string.image_sel_tips));
                }
            }
        });
        locationView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // 地址
                if (PermissionChecker.checkSelfPermission(PostNewsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                    ActivityNavigator.openSelectAddress(PostNewsActivity.this, 1);
                } else {
                    if (presenter != null) {
                        presenter.requestLocationPermission(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onRequestPermissionFailure(List<String> permissions) {
                                showToast(getString(R.string.location_permission_tips));
                            }

                            @Override
                            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                // When the user has blocked the prompt for good, the dialog offers
                                // to open this app's system settings page, the only place left to
                                // grant the permission.
                                MessagePopup dialog = new MessagePopup(PostNewsActivity.this);
                                dialog.getTitleView().setText(getString(R.string.location_permission_tips));
                                dialog.getCancelButton().setText(R.string.btn_cancel);
                                Button button = dialog.getConfirmButton();
                                button.setText(R.string.open);
                                button.setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void onSingleClick() {
                                        dialog.dismiss();
                                        openAppSettings();
                                    }
                                });
                                dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void onSingleClick() {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.showPopupWindow();
                            }

                            @Override
                            public void onRequestPermissionSuccess() {
                                // Starts the shared location helper before opening address
                                // selection.
                                LocationUtil locationUtil = LocationUtil.getDefault();
                                locationUtil.startLocation();
                                ActivityNavigator.openSelectAddress(PostNewsActivity.this, 1);
                            }
                        });
                    }

                }
            }
        });
        // With no video chosen, the tile acts as an add button. With a video chosen, it calls
        // checkVideoUrl, which changes no state.
        videoView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (videoBean == null) {
                    pickMediaWithPermission();
                } else {
                    checkVideoUrl();
                }
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count against 150, for example "hello" gives 5/150.
                // Nothing here stops input beyond that count.
                numView.setText(contentEdit.getText().toString().length() + "/150");


            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        voiceView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                toggleVoiceMode();

            }
        });
        // onRecordTouch consumes every event, so the full press, move and release sequence reaches
        // handleRecordEvent.
        recordView.setOnTouchListener(this::onRecordTouch);
        voiceDelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                // Deletes the recorded file, then empties the path and the duration so submitPost
                // sends no clip and 0 ms.
                FileUtils.delete(voicePath);
                voicePath = "";
                recordSeconds = 0;
                voiceGroup.setVisibility(View.GONE);

            }
        });
        recordAgainView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                // Same clean-up as voice delete, but it returns to the record panel so the user
                // can press and hold again.
                FileUtils.delete(voicePath);
                voicePath = "";
                recordSeconds = 0;
                completeGroup.setVisibility(View.GONE);
                recordGroup.setVisibility(View.VISIBLE);
                longTouchTipView.setText(R.string.long_touch_record);
                resetRecordUi();
            }
        });
        recordPlayView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                // Acts as a play/stop toggle based on the shared player's state. The icon is set
                // back to play on stop, completion or error.
                if (MediaPlayerHelper.getInstance().isPlaying()) {
                    recordPlayView.setImageResource(R.drawable.ic_trend_record_play);
                    MediaPlayerHelper.getInstance().stopPlay();
                } else {
                    recordPlayView.setImageResource(R.drawable.ic_trend_record_operate);
                    MediaPlayerHelper.getInstance().stopPlay();
                    MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(getApplication());
                    MediaPlayerHelper.getInstance().startPlay(voicePath, new MediaPlayerHelper.OnPlayCompleteListener() {
                        @Override
                        public void onComplete() {
                            recordPlayView.setImageResource(R.drawable.ic_trend_record_play);
                        }

                        @Override
                        public void onError() {
                            recordPlayView.setImageResource(R.drawable.ic_trend_record_play);
                            showToast(getStringById(R.string.error_audio_play));
                        }
                    });
                }
            }
        });
        postButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // 发表
                submitPost();

            }
        });
    }

    private boolean onRecordTouch(View view, MotionEvent event) {
        handleRecordEvent(event);
        // Returning true claims the gesture, which is what makes ACTION_UP and ACTION_CANCEL
        // arrive here after ACTION_DOWN.
        return true;
    }

    private void onLocationCancel(View view) {
        // An empty address makes updateLocation show the placeholder state and hide this cancel
        // icon.
        updateLocation("");
    }

    public void openAppSettings() {
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen open even when called from a callback, and the package
        // URI targets this app's own details page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Enables drag reordering of the image grid, where a long press over an item of view type 1
     * starts the drag, and connects the adapter's delete, add and preview actions to this screen's
     * state.
     */
    public final void setupMediaList() {
        // 创建ItemTouchHelper回调
        MoveCallBack callback = new MoveCallBack(imagesAdapter, selectedPaths);
        callback.setDragListener(new MoveCallBack.DragStateListener() {
            @Override
            public void onDragStateChanged(boolean isDragging) {
                Logger.log("dragState = " + isDragging);
            }

            @Override
            public void onSelectedStateChanged(boolean isSelected) {
                // 可在此处处理选中状态变化
            }

            @Override
            public void clearView() {
                // 可在此处处理拖拽结束后的清理操作
            }
        });

        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(imageList);

        // 创建GestureDetector实例
        GestureDetector gestureDetector = new GestureDetector(PostNewsActivity.this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                // 获取被长按的View
                View childView = imageList.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    // 获取被长按View的位置
                    int position = imageList.getChildLayoutPosition(childView);
                    // 检查ViewType为1的条件
                    if (imagesAdapter.getItemViewType(position) == 1) {
                        // 开始拖动
                        touchHelper.startDrag(imageList.getChildViewHolder(childView));
                    }
                }
            }
        });
        imageList.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // 将事件传递给GestureDetector
                return gestureDetector.onTouchEvent(e);
            }
        });
        imagesAdapter.setOnItemClickListener(new ImagesAddAdapter.ImagesActionListener() {
            @Override
            public void onDeleteClick(String path) {
                // An empty path cannot match any media, so it is ignored.
                if (TextUtils.isEmpty(path)) return;
                // Walks backwards so removing an entry does not shift the indexes still to be
                // checked. Every entry whose compress path matches is removed, including
                // duplicates.
                for (int i = selectedMedia.size() - 1; i >= 0; i--) {
                    LocalMedia media = selectedMedia.get(i);
                    if (path.equals(media.getCompressPath())) {
                        selectedMedia.remove(media);
                    }
                }
                // With no images left, type drops to 0, so the next pick opens the mixed
                // image-and-video picker.
                if (selectedMedia.isEmpty()) {
                    type = 0;
                }

            }

            @Override
            public void onAddClick(int position) {
                pickMediaWithPermission();
            }

            @Override
            public void onPreviewClick(List<String> selectedPaths, int position) {
                previewSelectedMedia(position, selectedMedia);
            }
        });
    }

    /**
     * Full reset of the record panel: timer state as in resetRecordState, plus the record button
     * shown again and the hold-to-record hint.
     */
    public final void resetRecordUi() {
        resetRecordState();
        recordView.setVisibility(View.VISIBLE);
        longTouchTipView.setText(R.string.long_touch_record);
        tipsView.setTextColor(Color.parseColor("#333333"));
        tipsView.setText(R.string.coice_transmission);
    }

    /**
     * Safe to call before initView or during onDestroy because every view and timer is
     * null-checked. It cancels both the task and the timer, then drops them so a new timer can be
     * made.
     */
    public final void resetRecordState() {
        if (tipsView != null) {
            tipsView.setTextColor(Color.parseColor("#333333"));
            tipsView.setText(R.string.coice_transmission);
        }
        if (recordProgress != null) {
            recordProgress.setProgress(0);
        }
        if (recordTask != null) {
            recordTask.cancel();
        }
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        recordTimer = null;
        recordTask = null;
    }

    /**
     * ACTION_DOWN starts a recording and ACTION_UP stops it. ACTION_CANCEL stops a recording in
     * progress and otherwise, as for the one passed in by the recursive call below, does nothing.
     * Any other action falls to the default branch and does nothing.
     */
    public final void handleRecordEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 没有录音权限时先申请，并取消本次按下事件
                if (presenter != null && !presenter.hasRecordAudioPermission()) {
                    presenter.requestRecordAudioPermission(new PermissionHelper.PermissionCallback() {

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_microphone));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_microphone));
                        }

                        @Override
                        public void onRequestPermissionSuccess() {

                        }
                    });
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    handleRecordEvent(MotionEvent.obtain(event));
                    return;
                }
                // Kept so ACTION_UP can measure how far the finger moved.
                touchStartY = event.getY();

                longTouchTipView.setText(R.string.up_stop_record);
                recordingGroup.setVisibility(View.VISIBLE);

                // The button is hidden while recording, and resetRecordUi shows it again after an
                // error or reset.
                recordView.setVisibility(View.INVISIBLE);
                // 开始录音
                RecordFacade.startRecord(PostNewsActivity.this, new AutoRecordCallback() {
                    @Override
                    public void onRecordingFinished(String audioPath, int duration) {
                        voicePath = audioPath;
                        completeGroup.setVisibility(View.VISIBLE);
                        longTouchTipView.setText(R.string.record_play);
                        tipsView.setText(MessageFormat.format("{0}s", recordSeconds));
                        recordingGroup.setVisibility(View.GONE);
                        // end timer
                        recordTimer.cancel();
                    }


                    @Override
                    public void onError(int errCode) {
                        // Error code 1102 selects R.string.error_audio_record_short, and every
                        // other code selects the generic failure text. Both paths hide the
                        // recording panel and reset the timer.
                        if (errCode == 1102) {
                            showToast(getStringById(R.string.error_audio_record_short));
                        } else {
                            showToast(getStringById(R.string.error_audio_record_failed));
                        }

                        recordingGroup.setVisibility(View.GONE);
                        resetRecordUi();
                    }
                });
                // Started after recording begins. It cancels any earlier timer first through
                // resetRecordState.
                startRecordTimer();
                break;
            case MotionEvent.ACTION_UP:
                recordingGroup.setVisibility(View.GONE);
                completeGroup.setVisibility(View.VISIBLE);
                float touchEndY = event.getY();
                // Vertical distance between press and release decides whether to keep the clip.
                // For example, pressing at y=500 and releasing at y=380 gives 120, which is over
                // 100, so the file at voicePath is deleted and the path is emptied.
                float deltaY = Math.abs(touchStartY - touchEndY);
                RecordFacade.stopRecord();
                if (deltaY > 100) {
                    FileUtils.delete(voicePath);
                    voicePath = "";
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Stops only when a recording is in progress, which is judged by the recording
                // panel being visible. So the synthetic cancel sent after a permission request
                // leaves things untouched.
                if (recordingGroup.getVisibility() == View.VISIBLE) {
                    recordingGroup.setVisibility(View.GONE);
                    completeGroup.setVisibility(View.VISIBLE);
                    RecordFacade.stopRecord();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts recording seconds. The first tick fires after one second and then every second, and
     * each tick increments recordSeconds on the timer thread and posts the label and progress
     * update to the UI thread. After 3 ticks the progress bar is at 3.
     */
    public final void startRecordTimer() {
        resetRecordState();
        recordTimer = new Timer();
        recordTask = new TimerTask() {
            @Override
            public void run() {
                recordSeconds++;
                runOnUiThread(this::updateRecordTime);
            }

            private void updateRecordTime() {
                tipsView.setTextColor(Color.parseColor("#FF7B3E"));
                tipsView.setText(getString(R.string.trend_recording, recordSeconds));
                recordProgress.setProgress(recordSeconds);
            }
        };
        recordTimer.schedule(recordTask, 1000, 1000);
    }

    /**
     * Link mode, type 3: hides the image grid, video tile and camera button, and fills the link
     * card from the extras "face_url", "title" and "text".
     */
    public final void showLinkShare(Bundle bundle) {
        videoLayout.setVisibility(View.GONE);
        cameraView.setVisibility(View.GONE);
        imageList.setVisibility(View.GONE);
        linkView.setVisibility(View.VISIBLE);
        String faceUrl = bundle.getString("face_url");
        String title = bundle.getString("title");
        String desc = bundle.getString("text");
        // The image is rounded with a 12dp corner radius converted to pixels.
        GlideUtil.loadRoundImage(faceUrl, linkImageView, DensityUtil2.dpToPx(this, 12f));
        linkTitleView.setText(title);
        linkDescView.setText(desc);

    }


    /**
     * An empty or null address restores the grey placeholder, the unselected icon and background,
     * and hides the cancel icon. Any other address is shown in the accent colour with the selected
     * icon and the cancel icon.
     */
    public final void updateLocation(String address) {
        locationView.setSelected(!TextUtils.isEmpty(address));
        if (TextUtils.isEmpty(address)) {
            locationView.setText(R.string.location_tip);
            locationView.setTextColor(Color.parseColor("#CCCCCC"));
            locationView.setBackgroundResource(R.drawable.selector_trends_location_bg);

            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_trend_location);
            // setCompoundDrawables draws nothing unless bounds are set, so the icon's intrinsic
            // minimum size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            locationView.setCompoundDrawables(drawable, null, null, null);
            if (cancelLocationView.getVisibility() != View.GONE) {
                cancelLocationView.setVisibility(View.GONE);
            }
        } else {
            locationView.setText(address);
            locationView.setTextColor(Color.parseColor("#975DF3"));
            locationView.setBackgroundResource(R.drawable.shape_trend_location_bg);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_trend_location_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            locationView.setCompoundDrawables(drawable, null, null, null);
            if (cancelLocationView.getVisibility() != View.VISIBLE) {
                cancelLocationView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the topic row to its empty state. The empty title and zero id are what submitPost
     * then sends.
     */
    public final void resetTopic() {
        topicId = 0;
        topicTitle = "";
        topicTitleView.setText("添加话题");
        topicTitleView.setTextColor(Color.parseColor("#1A1A1A"));
        topicRightView.setImageResource(R.drawable.arrow_right);
        topicTipsView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the topic id and title for submitPost, and switches the right icon to the delete mark
     * so the next tap clears it.
     */
    public final void applyTopic(TopicSubjectBean bean) {
        topicId = bean.getId();
        topicTitle = bean.getTitle();
        topicTitleView.setText("#" + bean.getTitle());
        topicTipsView.setVisibility(View.GONE);
        topicRightView.setImageResource(R.drawable.ic_topic_delete);
        topicTitleView.setTextColor(Color.parseColor("#FFA400"));
    }

    /**
     * Does nothing for a negative index or an empty or null list. The list is cast to ArrayList,
     * so callers pass selectedMedia, which is declared as one.
     */
    public final void previewSelectedMedia(int selectedIndex, List<LocalMedia> previewList) {
        if (selectedIndex < 0 || previewList == null || previewList.size() == 0) {
            return;
        }
        PictureResultReader.create(this)
                .preview()
                .imageLoader(GlideImageLoader.getInstance())
                .start(selectedIndex, true, (ArrayList<LocalMedia>) previewList);
    }

    /**
     * Validates the current mode and hands the content, voice clip, duration in milliseconds,
     * switch value, subject and topic to the matching presenter call. Nothing is sent while
     * presenter is null.
     */
    public final void submitPost() {
        String content = contentEdit.getText().toString();
        if (presenter == null) {
            return;
        }

        // The switch state travels as 1 or 0.
        int checked = switchButton.isChecked() ? 1 : 0;
        switch (type) {
            case 1:
                if (selectedPaths.size() == 0) {
                    showToast(getStringById(R.string.unselect_picture));
                    return;
                } else {

                    // Duration is sent as a millisecond string; for example, a 7-second clip
                    // becomes "7000". The empty strings fill argument slots the presenter expects.
                    presenter.publishImageTrendFlow(subjectId, content, voicePath, "",
                            selectedPaths, (recordSeconds * 1000) + "", "", "", checked, topicId, topicTitle);
                }
                break;
            case 2:
                // A video needs both its local file and its thumbnail path, which
                // processPickedMedia sets only after both lookups succeed.
                if (videoBean == null || TextUtils.isEmpty(videoBean.getLocalUrl()) || TextUtils.isEmpty(videoBean.getThumbLocalUrl())) {
                    showToast(getStringById(R.string.unselect_video));
                } else {
                    presenter.publishVideo(subjectId, content, voicePath, "", videoBean,
                            (recordSeconds * 1000) + "", "", "", checked, topicId, topicTitle);
                }
                break;
            case 3:
                if (TextUtils.isEmpty(content)) {
                    showToast(getStringById(R.string.tips_trend_content_null));
                } else {
                    // Type 3 is only ever set from these same extras in initData, so the bundle
                    // exists here. Content text is required in this mode.
                    Bundle bundle = getIntent().getExtras();
                    String targetId = bundle.getString("id");
                    String userId = bundle.getString("user_id");
                    String faceUrl = bundle.getString("face_url");
                    String title = bundle.getString("title");
                    String desc = bundle.getString("text");
                    presenter.publishVoiceCommentFlow(subjectId, content, voicePath, "",
                            (recordSeconds * 1000) + "", "", "", targetId, faceUrl, userId, title, desc, checked, topicId, topicTitle);
                }

                break;
            default:
                // Any other type only shows a hint when neither images nor a video file are held;
                // this branch makes no presenter call.
                if (selectedPaths.size() == 0 && (videoBean == null || TextUtils.isEmpty(videoBean.getLocalUrl()))) {
                    showToast(getStringById(R.string.trend_post_tips));
                }

                break;
        }
    }

    /**
     * Without the camera permission, a confirm dialog explains the need and asks the presenter to
     * request it on confirm, so the user must tap the camera again afterwards. With permission,
     * the picker opens and its result arrives through MediaSelectCallback rather than
     * onActivityResult.
     */
    public final void openCamera() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            // 申请摄像头权限
            ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
            dialog.getTitleView().setText("申请摄像头权限");
            dialog.getContentView().setText("星语需要摄像头权限，以便为您提供拍照,录制功能");
            dialog.getConfirmView().setText("授权");
            dialog.getCancelView().setText("取消");
            dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    presenter.requestCameraPermission();
                    dialog.dismiss();
                }
            });
            dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Any media type is accepted. Compression is off, and the chosen items go to
            // processPickedMedia through MediaSelectCallback.
            PictureResultReader.create(this).mediaType(SelectMimeType.ofAll())
                    .cameraInterceptor(null)
                    .cropOptions(new CropOptions())
                    .imageCompressor(new ImageCompressor())
                    .selectionListener(new ImageSelectionListener())
                    .sandboxEngine(null)
                    .loadingListener(null)
                    .outputQuality(-2)
                    .compressCallback(new CompressCallbackAdapter())
                    .enableCompress(false)
                    .eventListener(null)
                    .outputDir("")
                    .forResult(new MediaSelectCallback());
        }
    }

    /**
     * Opens the picker that matches the current type: images for 1, video for 2, mixed otherwise.
     * If the combined media permissions are missing, a confirm dialog comes first, and the picker
     * opens only after the request succeeds.
     */
    public final void pickMediaWithPermission() {
        if (presenter == null) {
            return;
        }
        // 6 selects a permission set inside PermissionUtils.
        if (!PermissionUtils.checkPermission(6, this)) {
            // 申请发布动态相关权限
            ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
            dialog.getTitleView().setText("申请发布动态相关权限");
            dialog.getContentView().setText("星语需要摄像头权限、访问照片和存储权限，以便为您提供发送相册图片和拍照发送图片服务。如您同意，请点击授权");
            dialog.getConfirmView().setText("授权");
            dialog.getCancelView().setText("取消");
            dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // 申请权限
                    presenter.requestPermission(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_camera_two));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            // After a permanent denial, the app's settings page is the only way
                            // left to grant access.
                            openAppSettings();
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            // type is read when the grant arrives, not when the dialog was shown.
                            if (type == 1) {
                                // 图片
                                openImagePicker();
                            } else if (type == 2) {
                                // 视频
                                openVideoPicker();
                            } else {
                                openMixedPicker();
                            }
                        }
                    });
                    dialog.dismiss();
                }
            });
            dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // 能正常使用
            if (type == 1) {
                // 图片
                openImagePicker();
            } else if (type == 2) {
                // 视频
                openVideoPicker();
            } else {
                openMixedPicker();
            }
        }
    }

    @Override
    public void onResult(int requestType, Object data) {
        // Request type 100 closes the screen with RESULT_OK. showLoading is empty in this class,
        // so it shows nothing.
        if (requestType == 100) {
            showLoading(true);

            setResult(RESULT_OK);
            Logger.log("发布成功");
            killMyself();
        } else if (requestType == REQUEST_LOVE_SUBJECTS) {
            // The data is assumed to be a list of subjects. The tag row is cleared and rebuilt,
            // one inflated view per subject.
            List<LoveSubjectBean> subjects = (List<LoveSubjectBean>) data;
            tagLayout.removeAllViews();
            for (LoveSubjectBean subject : subjects) {
                @SuppressLint("InflateParams") View tagView = LayoutInflater.from(this).inflate(R.layout.item_love_subject, null);
                TextView subjectView = tagView.findViewById(R.id.tvSubjectLove);
                subjectView.setText(subject.getTitle());
                // Pre-selects the tag whose id matches the subjectId from the intent, but only
                // when that id is positive.
                if (subjectId > 0 && subject.getId() == subjectId) {
                    subjectView.setSelected(true);
                } else {
                    subjectView.setSelected(false);
                }
                tagLayout.addView(tagView);
                tagLayout.setVisibility(View.VISIBLE);
                // A tap deselects every child of the tag row and selects this one, so at most one
                // tag looks selected, and its id replaces subjectId.
                subjectView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        for (int i = 0; i < tagLayout.getChildCount(); i++) {
                            tagLayout.getChildAt(i).setSelected(false);
                        }
                        subjectView.setSelected(true);
                        subjectId = subject.getId();
                    }
                });
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Gallery limited to images with at most one item. The result returns through onActivityResult
     * with code 188.
     */
    public final void openImagePicker() {
        PictureResultReader.create(this).openGallery(SelectMimeType.ofImage())
                .imageLoader(GlideImageLoader.getInstance())
                .showCamera(true)
                .showPreview(true)
                .imageCompressor(new ImageCompressor())
                .selectionListener(new ImageSelectionListener())
                .compressCallback(new CompressCallbackAdapter())
                .enableCompress(false)
                .eventListener(new ImageEventListener())
                .permissionHandler(new PermissionRequestHandler())
                .maxSelectNum(1)
                .startForResult(188);
    }

    /**
     * Same setup as the image picker, but limited to videos with at most one item.
     */
    public final void openVideoPicker() {
        PictureResultReader.create(this).openGallery(SelectMimeType.ofVideo())
                .imageLoader(GlideImageLoader.getInstance())
                .showCamera(true)
                .showPreview(true)
                .imageCompressor(new ImageCompressor())
                .selectionListener(new ImageSelectionListener())
                .compressCallback(new CompressCallbackAdapter())
                .enableCompress(false)
                .eventListener(new ImageEventListener())
                .permissionHandler(new PermissionRequestHandler())
                .maxSelectNum(1)
                .startForResult(188);
    }

    /**
     * Mixed gallery that still has room for the images already held, for example 4 picked gives up
     * to 5 more. Videos are capped at 60 seconds.
     */
    public final void openMixedPicker() {
        PictureResultReader.create(this).openGallery(SelectMimeType.ofAll())
                .imageLoader(GlideImageLoader.getInstance())
                .showCamera(true)
                .showPreview(true)
                .imageCompressor(new ImageCompressor())
                .selectionListener(new ImageSelectionListener())
                .compressCallback(new CompressCallbackAdapter())
                .enableCompress(false)
                .selectionMode(1)
                .videoMaxSecond(60)
                .eventListener(new ImageEventListener())
                .permissionHandler(new PermissionRequestHandler())
                .maxSelectNum(9 - selectedPaths.size())
                .startForResult(188);
    }

    public final void handleSelectedMedia(ArrayList<LocalMedia> selectList) {
        processPickedMedia(selectList);
    }


    /**
     * Result sink for openCamera. A cancel leaves all state as it was.
     */
    public class MediaSelectCallback implements ListSelectCallback<LocalMedia> {
        @Override
        public void onSelected(ArrayList<LocalMedia> selectList) {
            handleSelectedMedia(selectList);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * The first item's MIME type decides the branch. A video replaces the tile with a scaled
     * thumbnail; images are added to the grid. An empty list changes nothing.
     */
    public final void processPickedMedia(List<LocalMedia> selectList) {
        if (selectList.isEmpty()) {
            return;
        }
        String mimeType = selectList.get(0).getMimeType();
        // Only the first item is used as the video.
        if (PictureMimeType.isHasVideo(mimeType)) {
            // video
            type = 2;
            // The bean is assigned before the path checks. If a check fails it is cleared again, so
            // the album and video tile still allow a new pick.
            videoBean = new VideoBean();
            // 获取到视频的地址
            String localFile = SDKImageUtils.getRealVideoPath(this, selectList.get(0).getPath(), selectList.get(0).getFileName());
            if (TextUtils.isEmpty(localFile)) {
                videoBean = null;
                showToast(getStringById(R.string.file_no_exists));
                return;
            }
            videoBean.setLocalUrl(localFile);
            String videoImgPath = SDKImageUtils.getImageFromVideo(this, Uri.parse(selectList.get(0).getPath()));
            if (TextUtils.isEmpty(videoImgPath)) {
                videoBean = null;
                showToast(getStringById(R.string.file_no_exists));
                return;
            }
            Logger.log("====videoImgPath：" + videoImgPath);
            // The thumbnail's width and height become the video's stored size and drive the layout
            // fit below.
            int[] wh = SDKImageUtils.getImageWidthHeight(videoImgPath);
            videoBean.setThumbLocalUrl(videoImgPath);
            videoBean.setWidth(String.valueOf(wh[0]));
            videoBean.setHeight(String.valueOf(wh[1]));
            int maxSize = DensityUtil2.dpToPx(this, 250f);
            Logger.log("====videoImg maxWH：" + maxSize + " width：" + wh[0] + " height: " + wh[1]);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            int width = wh[0];
            int height = wh[1];
            // Fits the thumbnail inside a square of 250dp in pixels. Taking 750px as that size, a
            // 1920x1080 frame has ratio 1.78 and becomes 750x421. A 1080x1920 frame has ratio
            // 0.5625 and becomes 421x750.
            float ratio = (float) width / height;
            if (width > height) {
                layoutParams.width = maxSize;
                videoHeight = (int) (maxSize / ratio);
            } else {
                videoHeight = maxSize;
                layoutParams.width = (int) (maxSize * ratio);
            }
            layoutParams.height = videoHeight;
            videoLayout.setVisibility(View.VISIBLE);
            // The image grid is hidden while a video is shown.
            imageList.setVisibility(View.INVISIBLE);
            Logger.log("====ivVideo layoutParams width：" + layoutParams.width + " height: " + layoutParams.height);
            videoView.setLayoutParams(layoutParams);
            // Duration is measured from the resolved local file and stored as a string.
            videoBean.setTime(String.valueOf(SDKImageUtils.getLocalVideoDuration(localFile)));
            videoPlayStateView.setVisibility(View.VISIBLE);
            GlideUtil.load(videoView, videoImgPath, 0);
        } else if (PictureMimeType.isHasImage(mimeType)) {
            // image
            for (int i = 0; i < selectList.size(); i++) {
                if (PictureMimeType.isHasImage(selectList.get(i).getMimeType())) {
                    selectedPaths.add(MediaPathResolver.resolveUploadPath(selectList.get(i)));
                }
            }
            // A batch of nine or more replaces the stored LocalMedia entries, while selectedPaths
            // keeps growing.
            if (selectList.size() >= 9) {
                selectedMedia.clear();
            }
            selectedMedia.addAll(selectList);
            imagesAdapter.notifyDataSetChanged();
            videoLayout.setVisibility(View.GONE);
            imageList.setVisibility(View.VISIBLE);

            // Switching to type 1 makes later picks open the image-only picker.
            type = 1;

        }
    }


    /**
     * Popup menu entry handler: 0 opens the image picker and 1 the video picker. Any other
     * position does nothing, and both are refused once nine images or a video are held.
     */
    @Override
    public void onPositionClick(View view, int position) {


        if (selectedPaths.size() >= 9 || videoBean != null) {
            // 超过9张或者已选择了视频
            showToast(getString(R.string.image_sel_tips));
            return;
        }

        switch (position) {
            case 0:
                // 照片
                PictureResultReader.create(this).mediaType(SelectMimeType.ofImage())
                        .imageCompressor(new ImageCompressor())
                        .selectionListener(new ImageSelectionListener())
                        .compressCallback(new CompressCallbackAdapter())
                        .enableCompress(false)
                        .eventListener(new ImageEventListener())
                        .permissionHandler(new PermissionRequestHandler())
                        .startForResult(188);
                break;
            case 1:
                // 视频
                PictureResultReader.create(this).mediaType(SelectMimeType.ofVideo())
                        .imageCompressor(new ImageCompressor())
                        .selectionListener(new ImageSelectionListener())
                        .compressCallback(new CompressCallbackAdapter())
                        .enableCompress(false)
                        .eventListener(new ImageEventListener())
                        .permissionHandler(new PermissionRequestHandler())
                        .startForResult(188);
                break;
        }
    }

    public final void checkVideoUrl() {
        if (videoBean != null) {
            // 检查结果未被使用
            TextUtils.isEmpty(videoBean.getLocalUrl());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 is the request code every gallery picker in this class starts with. Its list is
            // handed to processPickedMedia.
            if (requestCode == 188) {
                // 结果回调
                List<LocalMedia> media = PictureResultReader.getResult(data);
                processPickedMedia(media);
            } else if (requestCode == REQUEST_PICK_MEDIA) {
                return;
            } else if (requestCode == REQUEST_PREVIEW_VIDEO) {
                videoBean = null;
                type = 0;
                videoPlayStateView.setVisibility(View.GONE);
                videoView.setImageResource(R.drawable.ic_trends_publish_add);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                layoutParams.width = DensityUtil.dpToPx(this, 80f);
                layoutParams.height = DensityUtil.dpToPx(this, 80f);
                videoView.setLayoutParams(layoutParams);
                videoHeight = DensityUtil.dpToPx(this, 80f);
            }
        }
    }


    /**
     * Runs initView before initListener because the listeners use the views. Without extras, type
     * stays 1 and the image picker opens at once.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initListener();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With extras, a missing "type" gives 0, which leads pickMediaWithPermission to the
            // mixed picker.
            type = bundle.getInt("type", 0);
            subjectId = bundle.getInt("action", 0);
            if (type == 3) {
                // Link mode skips setupMediaList and does not open any picker.
                showLinkShare(bundle);
            } else {
                setupMediaList();
                pickMediaWithPermission();

            }
        } else {
            setupMediaList();
            pickMediaWithPermission();
        }

        if (presenter != null) {
            // The subject list comes back through onResult with this request type.
            presenter.loadLoveSubjects(REQUEST_LOVE_SUBJECTS);
        }
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code is handled. Other request codes only go through the
        // superclass.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ActivityNavigator.openSelectAddress(this, 1);
            } else {
                showToast(getString(R.string.location_permission_refuse));
            }
        }
    }

    /**
     * Intentionally empty; nothing is shown while loading.
     */
    @Override
    public void showLoading(boolean forceShow) {

    }

    /**
     * Back does not finish directly; the exit popup takes over.
     */
    @Override
    public void onBackPressed() {

        // 退出
        new TrendExitPopup(this).showPopupWindow();
    }

    @Override
    public void onDestroy() {
        // Cancels any running record timer so its task stops posting UI updates after the screen
        // is destroyed.
        resetRecordState();
        super.onDestroy();
    }

    /**
     * Receives the topic chosen in the add-topic dialog. A null event is ignored.
     */
    @Subscriber(tag = "event_topic_id")
    public void getTopicID(TopicSubjectBean bean) {
        if (bean != null) {
            applyTopic(bean);
        }
    }

    /**
     * Reopens the picker that matches the current type, with the same choice as
     * pickMediaWithPermission but no permission check.
     */
    @Subscriber(tag = "openAlbum")
    public void onOpenAlbum(Object object) {
        if (type == 1) {
            // 图片
            openImagePicker();
        } else if (type == 2) {
            // 视频
            openVideoPicker();
        } else {
            openMixedPicker();
        }
    }

    @Subscriber(tag = "open_trend_trick")
    public void onTrendTrick(String data) {

        String url = AppConfig.AgreementUrls.baseUrl + "?type=1";
        ActivityNavigator.openWeb(this, url, getString(R.string.trend_trick));
    }

    /**
     * Shows or hides the record panel. Each toggle resets recordSeconds and the record UI first.
     * Without the microphone permission, a confirm dialog comes first, and the toggle runs only
     * after the request succeeds.
     */
    public final void toggleVoiceMode() {
        // 2 selects the microphone permission set inside PermissionUtils.
        if (!PermissionUtils.checkPermission(2, this)) {
            // 申请麦克风权限
            ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
            dialog.getTitleView().setText("申请麦克风权限");
            dialog.getContentView().setText("星语需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
            dialog.getConfirmView().setText("授权");
            dialog.getCancelView().setText("取消");
            dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // 申请权限
                    PermissionHelper.requestPermission(new PermissionHelper.PermissionCallback() {

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_microphone));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_microphone));
                            // After a permanent denial the settings page is opened, since the
                            // system prompt will not appear again.
                            PermissionHelper.openSettings(PostNewsActivity.this);
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            recordSeconds = 0;
                            resetRecordUi();
                            // The view's selected flag holds the panel state: selected means the
                            // record panel is shown.
                            voiceView.setSelected(!voiceView.isSelected());
                            if (voiceView.isSelected()) {
                                // 选择了组件
                                recordGroup.setVisibility(View.VISIBLE);
                            } else {
                                recordGroup.setVisibility(View.GONE);
                            }
                        }
                    }, true, new RxPermissions(PostNewsActivity.this),
                            RxErrorHandler.builder().with(PostNewsActivity.this)
                                    .responseErrorListener(new ErrorHandler())
                                    .build(), Manifest.permission.RECORD_AUDIO);
                    dialog.dismiss();
                }
            });
            dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // 能正常使用
            recordSeconds = 0;
            resetRecordUi();
            // The same toggle as the granted path above, run directly because the permission is
            // already held.
            voiceView.setSelected(!voiceView.isSelected());
            if (voiceView.isSelected()) {
                // 选择了组件
                recordGroup.setVisibility(View.VISIBLE);
            } else {
                recordGroup.setVisibility(View.GONE);
            }
        }

    }

}
