/*
 * Shows a report form and sends it to the presenter. The routing extras name the target user, item
 * and resource, and choose chat mode. The user taps one reason in a three-column grid built from a
 * string array, types a description, can attach media from a picture selector, and can attach chat
 * history from a separate screen. The chat screen returns on request code 100 and the media
 * selector on 188, both through onActivityResult. That callback fills chatContent, chatMsgCount
 * and the image adapter. The submit click reads those together with selectedType. In chat mode a
 * report needs at least one chat message as well as non-empty text.
 */
package com.priratra.her.trend.mvp.ui.activity;


import picture.PictureResultReader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.di2.TrendActivityComponent;

import dialog.ConfirmDialog;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.PictureMimeType;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseApplication;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SDKImageUtils;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.trend.R;
import com.priratra.her.trend.mvp.presenter.MainPresenter;
import com.priratra.her.trend.mvp.ui.adapter.FeedBackImageAddAdapter;

import app.manager.AppManager;

import app.image2.CompressCallbackAdapter;
import app.image2.GlideImageLoader;
import app.image2.ImageCompressor;
import image.MediaCompressHandler;
import image.PictureEngine;
import app.image2.PermissionRequestHandler;
import app.image2.MediaPathResolver;

import app.trend.api.TrendBaseApi;

import util.DensityUtil;

import java.text.MessageFormat;
import java.util.List;

@Route(path = "/trend/report")
public class ReportActivity extends YiQiBaseActivity<MainPresenter> implements TrendBaseApi {

    /**
     * Passed unchanged to the presenter at submit, next to the reason code mapped from
     * selectedType.
     */
    @Autowired(name = "type")
    public int reportType;

    @Autowired(name = "level")
    public int level;

    @Autowired(name = "user_id")
    public String userId;

    @Autowired(name = "id")
    public String targetId;

    @Autowired(name = "resourceId")
    public String resourceId;

    @Autowired(name = "isChat")
    public boolean chatMode;

    /**
     * Grid position of the highlighted reason, or -1 while none has been tapped; a report can be
     * submitted with no reason, which maps to type 0.
     */
    public int selectedType = -1;
    public RecyclerView reportTypeList;
    public TextView chatTipsView;
    public RecyclerView photoList;
    public CardView submitCard;
    public EditText contentEdit;
    public OptionView chatOption;
    public TextView countView;
    public FeedBackImageAddAdapter imageAdapter;
    /**
     * Sent with the chat history request and matched by case 100 in onActivityResult, whose
     * parameter of the same name shadows this field.
     */
    public final int requestCode = 100;
    /**
     * Both are set only by a chat history result; chatMsgCount stays 0 until then, which blocks
     * submission in chat mode.
     */
    public String chatContent;
    public int chatMsgCount;
    public String[] reportTypes;


    /**
     * Builds the trend activity component from the app component and this activity, then lets
     * injectReport fill this activity's injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TrendActivityComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectReport(this);
    }

    /**
     * Checks permission group 7 first. When the check passes, the picture selector opens at once.
     * Otherwise a dialog explains the request. Its confirm button asks the presenter to request
     * camera and audio permission, and the dialog is dismissed either way.
     */
    public void requestMediaPermission() {
        if (!PermissionUtils.checkPermission(7, BaseApplication.app)) {
            ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getCurrentActivity());
            dialog.getTitleView().setText("申请上传图片/视频相关权限");
            dialog.getContentView().setText("星语需要摄像头权限、麦克风权限、存储权限，以便为您提供录像以及拍照功能。如您同意，请点击授权。");
            dialog.getConfirmView().setText("授权");
            dialog.getCancelView().setText("取消");
            dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (null != presenter) {
                        presenter.requestCameraAndAudioPermission();
                    }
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
            openPictureSelector();
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    /**
     * Needs reportTypeList, which initView sets. The adapter binds one card per entry of
     * reportTypes.
     */
    public final void initReportTypeList() {
        reportTypes = getResources().getStringArray(R.array.report_type);
        reportTypeList.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return reportTypes.length;
            }

            @SuppressLint("RecyclerView")
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                View itemView = holder.itemView;
                CardView cardView =  itemView.findViewById(R.id.cardview);
                TextView textView =  itemView.findViewById(R.id.tv_content);
                textView.setText(reportTypes[position]);
                // Tapping a card colours it as selected and restores the previously selected card,
                // so at most one card shows the selected colour.
                cardView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        cardView.setCardBackgroundColor(Color.parseColor("#7853F9"));
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        // Skipped on the first tap (selectedType is -1) and when the same card is
                        // tapped again. Example: tapping 2 and then 4 resets the card at 2 and
                        // sets selectedType to 4.
                        if (selectedType != -1 && selectedType != position) {
                            final View childAt = reportTypeList.getChildAt(selectedType);
                            CardView lastCard = childAt.findViewById(R.id.cardview);
                            TextView lastText = childAt.findViewById(R.id.tv_content);
                            lastCard.setCardBackgroundColor(Color.parseColor("#F8F8FB"));
                            lastText.setTextColor(Color.parseColor("#1D1F3F"));
                        }
                        selectedType = position;
                    }
                });
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View inflate = inflater.inflate(R.layout.item_report, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
                return new ViewHolder(inflate) {
                };
            }
        });

        // Three columns with 8 dp gaps. The final false leaves outer edges unspaced, unlike the
        // photo grid in initView.
        reportTypeList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 8.0F), false));
        reportTypeList.setLayoutManager(new GridLayoutManager(this, 3));
    }


    /**
     * When imageAdapter reports a selection, only images are offered; otherwise any media type. Up
     * to 15 items can be picked, with camera and crop enabled. Results come back to
     * onActivityResult under request code 188.
     */
    public final void openPictureSelector() {
        PictureResultReader.create(this)
                .chooseMode(imageAdapter.hasSelection() ? SelectMimeType.ofImage() : SelectMimeType.ofAll())
                .imageEngine(GlideImageLoader.getInstance())
                .camera(true)
                .crop(true)
                .compressEngine(new ImageCompressor())
                .cacheEngine(new MediaCompressHandler())
                .compressCallback(new CompressCallbackAdapter())
                .enableCompress(false)
                .maxSelectNum(15)
                .minSelectNum(1)
                .cropEngine(new PictureEngine(this))
                .permissionHandler(new PermissionRequestHandler())
                .forResult(188);
    }

    /**
     * initView must run first, because initListener and initReportTypeList use the views and the
     * imageAdapter it creates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.initToolbarWithDefaultIcon(true, getString(R.string.report));
        initView();
        initListener();
        initReportTypeList();
    }


    /**
     * Code 99 reopens the picture selector, and code 19 closes the screen; other codes are
     * ignored.
     */
    @Override
    public void onResult(int code, Object params) {
        if (code == 99) {
            openPictureSelector();
        } else if (code == 19) {
            finish();
        }

    }

    public final void initListener() {
        chatOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Uses the routed userId and requestCode 100, so the result is handled in the case
                // 100 branch.
                ActivityNavigator.openChatHistory(ReportActivity.this, userId, requestCode);
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The submit card gets the selected colour only when the trimmed text is non-empty
                // and either chat mode is off or at least one chat message is attached; otherwise
                // it turns #CCCCCC. Example: chat mode, text "abc", chatMsgCount 0 gives #CCCCCC.
                // The colour is only a hint, because the click handler checks the same conditions
                // again.
                if (!TextUtils.isEmpty(contentEdit.getText().toString().trim()) && chatMode && chatMsgCount > 0) {
                    submitCard.setCardBackgroundColor(Color.parseColor("#7853F9"));
                } else if (!TextUtils.isEmpty(contentEdit.getText().toString().trim()) && !chatMode) {
                    submitCard.setCardBackgroundColor(Color.parseColor("#7853F9"));
                } else {
                    submitCard.setCardBackgroundColor(Color.parseColor("#CCCCCC"));
                }
                // Counts trimmed characters, so "  hi " shows 2/200.
                countView.setText(MessageFormat.format("{0}/200", contentEdit.getText().toString().trim().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imageAdapter.setOnItemClickListener(new FeedBackImageAddAdapter.FeedBackImageActionListener() {
            @Override
            public void onDeleteClick(int position) {
                imageAdapter.removeImage(position);
            }

            @Override
            public void onAddClick(int position) {
                // Media can be added only after the presenter is injected; the permission check
                // then decides between the dialog and the selector.
                if (null != presenter) {
                    requestMediaPermission();
                }
            }

            @Override
            public void onPreviewClick(List<String> paths, int position) {

            }
        });

        // The colour does not block taps, so the guards below repeat the enable rule and show a
        // toast instead of submitting.
        submitCard.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String trim = contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast(getString(R.string.content_cannot_empty));
                    return;
                }
                if (chatMode && chatMsgCount <= 0) {
                    showToast(getStringById(R.string.provide_chat_list));
                    return;
                }

                if (null != presenter) {
                    // map the selected reason position to its report type code
                    int type;
                    // Example: position 3 sends type 4; with no reason tapped (-1) the default
                    // sends 0.
                    switch (selectedType) {
                        case 0:
                            type = 8;
                            break;
                        case 1:
                            type = 2;
                            break;
                        case 2:
                            type = 9;
                            break;
                        case 3:
                            type = 4;
                            break;
                        case 4:
                            type = 20;
                            break;
                        case 5:
                            type = 11;
                            break;
                        default:
                            type = 0;
                    }
                    // Images, the adapter's selected position, the trimmed text and chatContent
                    // (null if no chat history was returned) go to the presenter in one call.
                    presenter.uploadImagesAndReport(userId, targetId, resourceId, type, reportType, imageAdapter.getImages(), imageAdapter.getSelectedPosition(), trim, chatContent);
                }
            }
        });

    }

    public final void initView() {

        reportTypeList = findViewById(R.id.flow_report_type);
        chatTipsView = findViewById(R.id.tv_chat_tips);
        photoList = findViewById(R.id.lin_photo);
        submitCard = findViewById(R.id.card_submit);
        contentEdit = findViewById(R.id.edit_content);
        chatOption = findViewById(R.id.opt_chat);
        countView = findViewById(R.id.tv_count);

        // In chat mode the chat row label marks chat history as required, matching the
        // chatMsgCount check at submit.
        if (chatMode) {
            chatOption.getLeftTextView().setText("聊天记录(必填)");
        } else {
            chatOption.getLeftTextView().setText("聊天记录");
        }

        imageAdapter = new FeedBackImageAddAdapter(this);
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        // Same three-column, 8 dp grid as the reason list, but true adds spacing at the outer
        // edges.
        photoList.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 8.0F), true));
        photoList.setAdapter(imageAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than 100 and 188, change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A missing Intent leaves the previous chat data in place.
                    if (null == data) return;
                    chatContent = data.getStringExtra("chat_content");
                    // A missing msg_count becomes 0, which keeps submission blocked in chat mode.
                    chatMsgCount = data.getIntExtra("msg_count", 0);
                    chatOption.getRightText().setText(MessageFormat.format("{0}条聊天证据", chatMsgCount));

                    // Re-applies the enable colour from the text watcher, since the message count
                    // just changed without any text edit.
                    if (!TextUtils.isEmpty(contentEdit.getText().toString().trim()) && chatMode && chatMsgCount > 0) {
                        submitCard.setCardBackgroundColor(Color.parseColor("#7853F9"));
                    } else if (!TextUtils.isEmpty(contentEdit.getText().toString().trim()) && !chatMode) {
                        submitCard.setCardBackgroundColor(Color.parseColor("#7853F9"));
                    } else {
                        submitCard.setCardBackgroundColor(Color.parseColor("#CCCCCC"));
                    }
                    break;
                case 188:
                    List<LocalMedia> result = PictureResultReader.getResult(data);
                    // Handling of the returned media is order-sensitive. An audio item shows a toast
                    // and drops the remaining items. The first video is added and selected, then the
                    // loop ends. Images are added unselected and the loop continues.
                    for (LocalMedia media : result) {
                        // Resolved before the type checks; for video it is only the input to
                        // getRealVideoPath.
                        String imagePath = MediaPathResolver.resolveUploadPath(media);
                        final String mimeType = media.getMimeType();
                        if (PictureMimeType.isHasAudio(mimeType)) {
                            showToast(getStringById(R.string.select_video_photo));
                            return;
                        }
                        // Because the chooser offers only images once the adapter has a selection,
                        // at most one video can be added per pick.
                        if (PictureMimeType.isHasVideo(mimeType)) {
                            // Videos are stored under the path this call returns rather than the
                            // upload path resolved above.
                            final String path = SDKImageUtils.getRealVideoPath(this, imagePath, media.getFileName());
                            imageAdapter.addImageAndSelect(path);
                            return;
                        } else {
                            imageAdapter.addImage(imagePath);
                        }
                    }
                    break;
            }
        }
    }
}
