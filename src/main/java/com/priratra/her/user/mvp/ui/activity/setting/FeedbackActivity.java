/*
 * Runs one screen that acts as a report form or a general feedback form, chosen by the routed
 * action field. initView binds the views and sets the title, hint and contact row from action,
 * then wires the media grid, the submit button and a character counter. Media is attached by going
 * from checkMediaPermission to openImagePicker and then to onActivityResult, which adds the picked
 * path to the adapter. Submit checks the text and attachments for the current action and hands
 * them to the presenter. Outcomes come back through onResult as numbered events, which show a
 * toast and close the screen or reopen the picker.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import dialog.ConfirmDialog;

import app.api.TaskListener;

import picture.GroupCacheManager;
import picture.MediaPicker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import app.di.DaggerUserComponent;
import router.ActivityNavigator;
import util.DensityUtil;
import app.util2.Preconditions;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;

import listener.SingleClickListener;

import locator.ServiceLocator;

import app.manager.AppManager;

import app.image2.CompressCallbackAdapter;
import image.MediaCompressHandler;
import app.image2.ImageCompressor;
import app.image2.GlideImageLoader;
import image.PictureEngine;
import app.image2.PermissionRequestHandler;
import image.MediaLoaderFactory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseApplication;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SDKImageUtils;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.FeedBackImageAddAdapter;

import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 反馈界面
 */
@Route(path = "/user/setting_feedback")
public class FeedbackActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Holds the attached media paths and the selected item. Submit sends both, and openImagePicker
     * uses hasSelection to limit the gallery to images.
     */
    public FeedBackImageAddAdapter imageAdapter;
    public EditText feedbackEditText;
    public TextView contentNumView;
    public TextView contactView;
    public TextView submitView;
    public RecyclerView recyclerView;
    /**
     * Kept as a field so onDestroy can remove the same instance it added.
     */
    public TextWatcher textWatcher;
    /**
     * The routed fields below are filled from intent extras by the generated injector. action
     * selects both the layout branch in initView and the submit path.
     */
    @Autowired(name = "action")
    public String action;
    @Autowired(name = "type")
    public int type;
    /**
     * When positive, this is a 1-based index into report_person or voice_match_person for the
     * title suffix. Zero or below adds no suffix.
     */
    @Autowired(name = "level")
    public int level;
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "id")
    public String targetId;
    @Autowired(name = "resourceId")
    public String resourceId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component with this activity as its view and injects it, which is how
        // presenter is supplied.
        DaggerUserComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets a first toolbar title. initView then replaces it with a title that depends on
        // action.
        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_privacy));
        ServiceLocator.getInstance().inject(this);
        initView();
    }

    @Override
    public void onResult(int eventId, Object data) {
        switch (eventId) {
            // Event 96 shows the success toast and posts finish 1500 ms later, so the screen stays
            // open briefly after the toast appears.
            case 96:
                showToast(getStringById(R.string.success_submit));
                new Handler().postDelayed(FeedbackActivity.this::finish, 1500L);
                break;
            // Event 99 opens the picker directly, without the permission check in
            // checkMediaPermission.
            case 99:
                // 选择图片/视频
                openImagePicker();
                break;
            case 19:
                // 关闭页面
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        this.finish();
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
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Looks views up by id, so the layout from getLayoutId must already be set. It reads action,
     * level and type, so the routed fields must be filled before it runs.
     */
    public final void initView() {
        feedbackEditText = findViewById(R.id.et_feedback);
        submitView = findViewById(R.id.tv_submit);
        recyclerView = findViewById(R.id.recyclerView);
        contentNumView = findViewById(R.id.tv_contentNum);
        contactView = findViewById(R.id.tvContactUs);
        TextView tvReportTips = findViewById(R.id.tvReportTips);

        // 奖励规则链接
        String content = getStringById(R.string.report_reward_tips);
        String spanStr = getStringById(R.string.report_reward_rule);
        // The rule text is appended after the tip so applyClickableSpan can find it. For example,
        // a 20-char tip and a 4-char rule give a span from 20 to 24, unless the tip itself
        // contains the rule text.
        SpannableStringBuilder spb1 = new SpannableStringBuilder(content+spanStr);
        applyClickableSpan(spb1, content+spanStr, spanStr, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // defTab is 1 only when type is 1 and 2 otherwise. For example, type 0 gives
                // ?defTab=2.
                ActivityNavigator.openWeb(FeedbackActivity.this,AppConfig.AgreementUrls.rewardRuleUrl+"?defTab=" + (type != 1 ? 2 : 1),spanStr);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super skips ClickableSpan's default link colour and underline, so
                // the link is drawn in color_primary with no underline.
                ds.setColor(getResources().getColor(R.color.color_primary));
            }
        });
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        tvReportTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvReportTips.setText(spb1);

        if(TextUtils.equals(action,"report")){
            StringBuilder appbarTitle = new StringBuilder(getStringById(R.string.chat_user_more_report_user));
            // level 1 picks element 0. For example, level 2 appends "-" and then the second entry
            // of report_person.
            if(level > 0){
                String[] reportPerson = getResources().getStringArray(R.array.report_person);
                appbarTitle.append("-");
                appbarTitle.append(reportPerson[level - 1]);
            }
            initToolbarWithDefaultIcon(true, appbarTitle.toString());
            contactView.setVisibility(View.GONE);
            feedbackEditText.setHint(R.string.hint_report);
            tvReportTips.setVisibility(View.GONE);
        }else if(TextUtils.equals(action,"voice_report")){
            // The voice report submit path sends no media, so the attachment grid is hidden.
            recyclerView.setVisibility(View.GONE);
            StringBuilder appbarTitle = new StringBuilder(getStringById(R.string.chat_user_more_report_user));
            if(level > 0){
                String[] reportPerson = getResources().getStringArray(R.array.voice_match_person);
                appbarTitle.append("-");
                appbarTitle.append(reportPerson[level - 1]);
            }
            initToolbarWithDefaultIcon(true, appbarTitle.toString());
            contactView.setVisibility(View.GONE);
            feedbackEditText.setHint(R.string.hint_report);
            tvReportTips.setVisibility(View.GONE);
        }else{
            // Covers "feedback", null and any other action value. This is the only branch that
            // shows the contact row.
            initToolbarWithDefaultIcon(true, getStringById(R.string.setting_feedback));
            feedbackEditText.setHint(R.string.hint_feedback);
            contactView.setVisibility(View.VISIBLE);
            tvReportTips.setVisibility(View.GONE);
        }
        // The label is joined with the address wrapped in a coloured font tag. Html.fromHtml then
        // turns the result into styled text.
        String contactHtml = getStringById(R.string.contact_us) + wrapColorFont("support@mail.example");
        contactView.setText(Html.fromHtml(contactHtml));
        contactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the plain address, not the styled text. If the clipboard service is null,
                // nothing is copied and no toast is shown.
                ClipboardManager clipBoard = (ClipboardManager) FeedbackActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", "support@mail.example");
                if (clipBoard != null) {
                    clipBoard.setPrimaryClip(clip);
                    showToast(getStringById(R.string.success_copy));
                }
            }
        });
        imageAdapter = new FeedBackImageAddAdapter(this);
        imageAdapter.setOnItemClickListener(new FeedBackImageAddAdapter.OnItemClickListener() {
            @Override
            public void onAddClick(int maxAdd) {
                checkMediaPermission();
            }
            @Override
            public void onPreviewClick(List<String> imagePaths, int position) {

            }
        });

        // 添加删除点击事件
        imageAdapter.setOnItemLongClickListener(position -> showDeletePopup(position));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 8 dp spacing, with the outer edges included. See
        // GridSpacingItemDecoration for how each item's share is computed.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtil.dpToPx(this, 8.0F), true));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);

        // 提交按钮
        submitView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The text is trimmed, so whitespace-only input counts as empty.
                String content = feedbackEditText.getText().toString().trim();
                // Empty text stops every action except "report", which can be submitted with
                // attachments alone.
                if(!TextUtils.equals(action,"report")
                        && TextUtils.isEmpty(content)){
                    showToast(getString(R.string.content_cannot_empty));
                    return;
                }
                // If action matches none of the three values below, non-empty text gets past the
                // check above but no presenter call is made.
                if(TextUtils.equals(action,"report")){
                    // 举报
                    if(imageAdapter.getImagePaths().size() <= 0){
                        showToast(getStringById(R.string.provide_video_photo));
                        return;
                    }
                    if (presenter != null) {
                        // Passes the paths together with the adapter's selected position, so the
                        // presenter gets the attachments and which one is selected.
                        presenter.uploadImagesAndSubmit(userId,targetId
                                ,resourceId,level,type,imageAdapter.getImagePaths(),imageAdapter.getSelectedPosition(),content);
                    }
                }else if(TextUtils.equals(action,"feedback")){
                    if(TextUtils.isEmpty(content)){
                        showToast(getStringById(R.string.content_cannot_empty));
                        return;
                    }
                    if (presenter != null && !TextUtils.isEmpty(content)) {
                        presenter.uploadFeedbackFiles(content, imageAdapter.getImagePaths(), imageAdapter.getSelectedPosition());
                    }
                }else if(TextUtils.equals(action,"voice_report")){
                    // 举报
                    if(TextUtils.isEmpty(content)){
                        showToast(getStringById(R.string.content_cannot_empty));
                        return;
                    }
                    if (presenter != null) {
                        // A voice report sends only userId, level and the text, with null and 0
                        // for the other two arguments.
                        presenter.shareTrend(userId,level,null,content,0);
                    }
                }
            }
        });


        // Refreshes the counter after every edit. For example, 37 characters show "37/200".
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (contentNumView != null) {
                    contentNumView.setText(s.toString().length() + "/200");
                }
            }
        };
        feedbackEditText.addTextChangedListener(textWatcher);
    }

    /**
     * Puts a click span and a color_primary foreground span on the first occurrence of spanStr in
     * fullStr. fullStr must contain spanStr; otherwise indexOf gives -1 and setSpan gets a
     * negative start.
     */
    public final void applyClickableSpan(SpannableStringBuilder spb1, String fullStr, String spanStr, ClickableSpan span) {
        int start = fullStr.indexOf(spanStr);
        int end = start + spanStr.length();
        spb1.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spb1.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R.color.color_primary)),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows a bottom popup with two buttons, and the true flag on each withClick closes the popup
     * after that click. Only the delete button changes the adapter.
     */
    private void showDeletePopup(int position){
        QuickPopupBuilder.with(this)
                .contentView(R.layout.popup_delete_layout)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.btn_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageAdapter.removeImage(position);
                            }
                        }, true)
                        .withClick(R.id.btn_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, true))
                .build()
                .showPopupWindow();
    }


    /**
     * 判断媒体权限
     */
    public void checkMediaPermission() {
        // If permission set 7 is not granted, a rationale dialog is shown instead of the picker.
        // Confirming asks the presenter to request permissions, and cancelling just closes the
        // dialog.
        if (!PermissionUtils.checkPermission(7, BaseApplication.app)) {
            // The dialog is attached to the activity currently on top as tracked by AppManager,
            // rather than to this instance.
            ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
            dialog.getTitleView().setText("申请上传图片/视频相关权限");
            dialog.getContentView().setText("她聊需要摄像头权限、麦克风权限，以便为您提供录像以及拍照功能。如您同意，请点击授权。");
            dialog.getConfirmView().setText("授权");
            dialog.getCancelView().setText("取消");
            dialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (presenter != null) {
                        presenter.requestRecordPermissions();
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
            openImagePicker();
        }
    }


    /**
     * Plain holder for a type string and a url string.
     */
    public static class FeedBackUploadBean{
        public String type;
        public String url;
    }

    /**
     * The colour is fixed. text is inserted without escaping, so any markup inside it becomes part
     * of the HTML.
     */
    public static String wrapColorFont(String text) {
        String openTag = "<font color=\"#06AEFF\">";
        String closeTag = "</font>";
        return new StringBuilder().append(openTag).append(text).append(closeTag).toString();
    }

    /**
     * Restricts the gallery to images once the adapter has a selection, and allows all media
     * otherwise. One item can be picked per call, with compression and cropping engines attached.
     * The result comes back to onActivityResult with request code 188.
     */
    public final void openImagePicker() {
        GroupCacheManager selectionBuilder = MediaPicker.create(this)
                .openGallery(imageAdapter.hasSelection() ? SelectMimeType.ofImage() : SelectMimeType.ofAll());
        if(imageAdapter.hasSelection())
            selectionBuilder.setImageEngine(GlideImageLoader.getInstance())
                    .setCameraEnabled(true).setCropEngine(new PictureEngine(this));
        selectionBuilder.setImageEngine(GlideImageLoader.getInstance())
                .setCameraEnabled(true).setCropEngine(new PictureEngine(this))
                .setCompressEngine(new ImageCompressor())
                .setMediaHandler(new MediaCompressHandler())
                .setMaxSelectNum(1)
                .setCompressCallback(new CompressCallbackAdapter())
                .setGifEnabled(false).setLoaderFactory(new MediaLoaderFactory())
                .setPermissionHandler(new PermissionRequestHandler())
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled. Any other request code or a
        // cancelled pick is passed to super alone.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> resultsList = MediaPicker.obtainResult(data);
                for (LocalMedia media : resultsList) {
                    String mediaPath;
                    // Picks the compressed path first, then the cropped path, then the original
                    // path.
                    if (media.isCompressed()) {
                        mediaPath = media.getCompressPath();
                    } else if (media.isCut()) {
                        mediaPath = media.getCutPath();
                    } else {
                        mediaPath = media.getPath();
                    }
                    // Audio shows a toast and stops handling any remaining items.
                    if (PictureMimeType.isHasAudio(media.getMimeType())) {
                        showToast(getStringById(R.string.select_video_photo));
                        return;
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        mediaPath = SDKImageUtils.getRealVideoPath(this, mediaPath,media.getFileName());
                        imageAdapter.addImageAndSelect(mediaPath);
                        return;
                    } else {
                        imageAdapter.addImage(mediaPath);
                    }
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. It removes the watcher added in initView.
        feedbackEditText.removeTextChangedListener(textWatcher);
    }


    /**
     * Spreads a fixed spacing so that every column in the grid gets the same width and the same
     * gaps. Each item's horizontal offsets come from its column index, which is the adapter
     * position modulo spanCount.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 3 and spacing 24, the columns get left/right values of 24/8,
                // 16/16 and 8/24. Neighbouring gaps therefore add up to 24, the same as the outer
                // edges. Integer division truncates when spacing is not a multiple of spanCount.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing, while every item gets bottom spacing, so
                // the gaps between rows equal spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, and with spacing 24, the columns get 0/16, 8/8 and 16/0. The
                // outer sides stay flush and inner gaps still total 24.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Each row after the first gets top spacing, which acts as the gap between rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
