/*
 * Lets the signed-in user edit their greeting content: up to three text greetings, one voice clip,
 * one image, and a reorderable list of quick messages. initData shows the loading view and starts
 * two presenter loads. Every presenter outcome comes back through onResult, keyed by the same
 * numbers this class passes in its presenter calls; onResult stores the model, rebuilds the
 * adapter lists and often reloads. Taps on placeholder rows open a shared add-word dialog, and
 * long presses open a delete popup through showItemMenu. Voice and image changes go through the
 * recorder, the media picker and onActivityResult before uploadVoice or uploadImage calls the
 * presenter.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.graphics.BitmapFactory;

import android.Manifest;

import picture.MediaPicker;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserSocialApi;

import app.account.VoiceRecordHelper;

import app.component.AppComponent;

import app.di.message.MessageComponentImpl;

import app.image2.CompressCallbackAdapter;
import app.image2.GlideImageLoader;
import app.image2.ImageCompressor;
import app.image2.PermissionRequestHandler;
import image.PictureEngine;

import router.ActivityNavigator;

import util.DensityUtil;

import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.config.SelectMimeType;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.adapter.FastMessageAdapter;
import com.priratra.her.adapter.GreetingAdapter;
import com.priratra.her.commonres.popup.GalleryPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.expose.model.ExclusiveGreeting;
import com.priratra.her.expose.model.GreetingChangeEvent;
import com.priratra.her.message.R;
import com.priratra.her.message.databinding.ActivityEditGreetingBinding;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.adapter.RecyclerTouchHelpCallBack;
import com.priratra.her.message.mvp.ui.fragment.AddCommonWordDialogFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.CommonWordBeanV2;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;

import trend.popup.CompactFloatSelectPopup;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Reached through the /message/edit_greeting route. The activity passes itself as the view when
 * the message component is built, and onResult is the single callback for all presenter work it
 * starts.
 */
@Route(path = "/message/edit_greeting")
public class EditGreetingActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    public ActivityEditGreetingBinding binding;

    /**
     * Greeting model from the last successful event 100. Events 102 and 103 patch it in place. It
     * is null until the first load succeeds, so most handlers check it before reading it.
     */
    public ExclusiveGreeting greeting;
    public GreetingAdapter greetingAdapter;
    /**
     * Server list from the latest event 206. It is copied into fastMessages rather than shown
     * directly.
     */
    public List<InputTextQuickReplyLayout.CommonWordBean> commonWords;
    public FastMessageAdapter fastMessageAdapter;
    public ItemTouchHelper itemTouchHelper;
    public RecyclerTouchHelpCallBack touchHelpCallBack;
    /**
     * Add-word dialog created on first use and reused for every add or edit, whether of a greeting
     * text or a quick message.
     */
    public YiQiBaseDialogFragment<?> commonWordDialog;
    /**
     * Backing list of fastMessageAdapter: the server's quick messages, plus one trailing noData
     * placeholder when the response allows adding.
     */
    public ArrayList<InputTextQuickReplyLayout.CommonWordBean> fastMessages = new ArrayList<>();
    /**
     * Backing list of greetingAdapter. refreshGreetingViews rebuilds it to exactly three rows,
     * filled from the model and padded with noData placeholders.
     */
    public ArrayList<ExclusiveGreeting.ExclusiveGreetingItem> greetingItems = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectEditGreetingActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Inflates through view binding and sets the content view here, so binding is ready before
        // initData runs; it returns 0 instead of a layout id.
        binding = ActivityEditGreetingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and adapters must exist before the loads start, because onResult writes into both
        // adapters.
        initView();
        initListener();
        if (presenter != null) {
            // Content stays hidden behind the loading view until event 100 delivers the greeting;
            // event 206 reveals it only if the greeting has already arrived.
            binding.nsv.setVisibility(View.GONE);
            binding.incLoading.getRoot().setVisibility(View.VISIBLE);
            presenter.loadExclusiveGreeting(100);
            presenter.loadCommonWordsV2(206, LoginUserService.getInstance().getSex());
        }
    }

    public final void initView() {
        initToolbarWithDefaultIcon(true, getStringById(R.string.edit_greeting));
        GlideUtil.loadRoundImage(LoginUserService.getInstance().getAvatar(), binding.ivHead2, DensityUtil.dpToPx(this, 14.0f));
        GlideUtil.loadRoundImage(LoginUserService.getInstance().getAvatar(), binding.ivHead3, DensityUtil.dpToPx(this, 14.0f));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fastMessageAdapter = new FastMessageAdapter(fastMessages, this);
        fastMessageAdapter.setDragListener(new FastMessageAdapter.ItemDragListener() {
            @Override
            public void onItemDrag(RecyclerView.ViewHolder viewHolder, int position) {
                // Starts a drag on the helper attached further down; touchHelpCallBack then
                // receives onMove and, on drop, onClearView.
                itemTouchHelper.startDrag(viewHolder);

                if (touchHelpCallBack != null) {
                }
            }
        });
        binding.recyclerView.setAdapter(fastMessageAdapter);

        fastMessageAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                InputTextQuickReplyLayout.CommonWordBean bean = fastMessages.get(position);
                // Only server items that have text and status 1 get the popup, so the add
                // placeholder, which has no content, is skipped. Type 4 marks a quick message in
                // showItemMenu.
                if (TextUtils.isEmpty(bean.getContent()) || bean.getStatus() != 1) {
                    return false;
                }
                showItemMenu(view, 4, bean.getId(), 1);
                return false;
            }
        });

        fastMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InputTextQuickReplyLayout.CommonWordBean bean = fastMessages.get(position);
                // Only the trailing placeholder opens the add dialog; taps on real quick messages
                // do nothing.
                if (!bean.isNoData()) {
                    return;
                }

                addCommonWordDialogFragment(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView) v;
                        // The dialog calls back with its text view. Empty input shows a toast and
                        // leaves the dialog open.
                        if (TextUtils.isEmpty(tv.getText())) {
                            showToast("请输入文字消息");
                            return;
                        }

                        if (commonWordDialog != null && commonWordDialog.isAdded()) {
                            commonWordDialog.dismiss();
                        }
                        if (presenter != null) {
                            // Saves as event 104 with flag 0. On success onResult shows a toast
                            // and reloads the list as event 206.
                            presenter.addCommonWord(104, tv.getText().toString(), 0);
                        }
                        // Clears the shared dialog's input so the next add starts empty.
                        tv.setText("");
                    }
                });
            }
        });

        touchHelpCallBack = new RecyclerTouchHelpCallBack(new RecyclerTouchHelpCallBack.DragListener() {
            @Override
            public void onSelectedChanged(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                // Enlarges the picked row by 20% while it is dragged; onClearView restores scale
                // 1.
                viewHolder.itemView.setAlpha(1.0f);
                viewHolder.itemView.setScaleX(1.2f);
                viewHolder.itemView.setScaleY(1.2f);
            }

            @Override
            public void onRemove(@NonNull RecyclerView.ViewHolder viewHolder, int position, int todoPosition) {
                fastMessageAdapter.remove(todoPosition);
            }

            @Override
            public void onClearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                viewHolder.itemView.setAlpha(1.0f);
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);

                // 重新计算序号并提交服务器
                ArrayList<InputTextQuickReplyLayout.CommonWordBean> fakeList = (ArrayList<InputTextQuickReplyLayout.CommonWordBean>) fastMessageAdapter.getData();
                // After a drop, the adapter's current order is sent as event 105 as a list of ids,
                // skipping the placeholder. For example, rows A, B, placeholder, with B dragged
                // above A, send [B, A].
                ArrayList<String> idList = new ArrayList<>();
                for (InputTextQuickReplyLayout.CommonWordBean bean : fakeList) {
                    if (bean.isNoData()) {
                        continue;
                    }
                    idList.add(bean.getId());
                }

                presenter.sortCommonLanguage(105, idList);
            }

            @Override
            public void onMove(int fromPosition, int toPosition) {
                if (fastMessageAdapter instanceof RecyclerView.Adapter) {
                    // Hands the adapter and its data list to the callback to reorder on every
                    // move, so getData already holds the new order when onClearView reads it.
                    touchHelpCallBack.swapItems(fastMessageAdapter, fastMessageAdapter.getData(), fromPosition, toPosition);
                }
            }
        });
        // The helper is created after the drag listener above is set, but that listener reads this
        // field only when a drag actually begins.
        itemTouchHelper = new ItemTouchHelper(touchHelpCallBack);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        greetingAdapter = new GreetingAdapter(greetingItems, this);
        binding.recyclerviewCall.setLayoutManager(new LinearLayoutManager(this));
        greetingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExclusiveGreeting.ExclusiveGreetingItem item = greetingItems.get(position);
                // Only padding rows marked noData open the add dialog; filled greeting rows react
                // to long press instead.
                if (!item.isNoData()) {
                    return;
                }

                addCommonWordDialogFragment(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView) v;
                        if (TextUtils.isEmpty(tv.getText())) {
                            showToast("请输入文字消息");
                            return;
                        }

                        if (commonWordDialog != null && commonWordDialog.isAdded()) {
                            commonWordDialog.dismiss();
                        }
                        if (presenter != null) {
                            // Saves as event 101, whose success reloads the greeting. The last
                            // argument is 1 when greetingItems is empty and 2 otherwise.
                            presenter.addCommonWord(101, tv.getText().toString(), greetingItems.size() == 0 ? 1 : 2);
                        }
                        tv.setText("");
                    }
                });
            }
        });

        greetingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ExclusiveGreeting.ExclusiveGreetingItem item = greetingItems.get(position);
                // Long press is offered only for greeting texts that have content and report
                // isComplete.
                if (TextUtils.isEmpty(item.content) || !item.isComplete()) {
                    return false;
                }
                // The flag is 1 when this row's text equals the model's chatUpToBoyText, otherwise
                // 2; showItemMenu forwards it to editCommonWords when editing.
                showItemMenu(view, 1, item.id, greeting.chatUpToBoyText != null && TextUtils.equals(greeting.chatUpToBoyText.content, item.content) ? 1 : 2);
                return false;
            }
        });

        binding.recyclerviewCall.setAdapter(greetingAdapter);
    }

    public final void initListener() {
        binding.tvVoiceAdd.setOnClickListener(v -> onAddVoiceClick(v));
        binding.llVoice.setOnClickListener(v -> onVoiceClick(v));
        binding.llVoice.setOnLongClickListener(v -> onVoiceLongClick(v));
        binding.tvImage.setOnClickListener(v -> onAddImageClick(v));
        binding.ivImageShow.setOnClickListener(v -> onImageClick(v));
        binding.ivImageShow.setOnLongClickListener(v -> onImageLongClick(v));
    }

    /**
     * Does nothing; this screen drives its own incLoading view instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(boolean cancelable) {
        super.showLoading(cancelable);
    }

    /**
     * Does nothing, to match showLoading().
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    /**
     * Back press routes here too. Every exit through it posts EVENT_REFRESH_GREETING with an empty
     * payload and returns RESULT_OK with an empty Intent, whether or not anything changed.
     */
    @Override
    public void killMyself() {
        EventBus.getDefault().post("", "EVENT_REFRESH_GREETING");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onResult(int eventType, Object data) {
        // Loads 100 and 206 treat null data as failure. Writes 101, 104, 106 and 203 to 205
        // trigger a reload, while 102 and 103 patch the model directly and redraw.
        switch (eventType) {
            case 100: {
                if (data == null) {
                    // On failure the loading container stays visible: its spinner is hidden and
                    // the error text becomes a retry button.
                    TextView tv = binding.incLoading.getRoot().findViewById(R.id.tv_error);
                    binding.incLoading.getRoot().findViewById(R.id.loading).setVisibility(View.GONE);
                    tv.setText(R.string.error_fail);
                    tv.setOnClickListener(v -> onRetryClick(v));
                    return;
                }

                greeting = (ExclusiveGreeting) data;
                binding.nsv.setVisibility(View.VISIBLE);
                binding.incLoading.getRoot().setVisibility(View.GONE);

                refreshGreetingViews();
                break;
            }

            case 101: {
                showToast("招呼语设置成功");

                // Reloads the whole greeting so the saved text appears with its server review
                // state.
                presenter.loadExclusiveGreeting(100);
                break;
            }
            case 102: {
                // Patches the uploaded voice into the loaded model and redraws without a reload.
                greeting.greetingVoice = (ExclusiveGreeting.ExclusiveGreetingItem) data;
                refreshGreetingViews();
                break;
            }
            case 103: {
                greeting.greetingImage = (ExclusiveGreeting.ExclusiveGreetingItem) data;
                refreshGreetingViews();
                break;
            }
            case 203:
            case 204:
            case 205: {
                if (presenter != null) {
                    // Deletions reload the greeting instead of removing rows locally.
                    presenter.loadExclusiveGreeting(100);
                }
                break;
            }

            case 206: {
                if (data == null) {
                    TextView tv = binding.incLoading.getRoot().findViewById(R.id.tv_error);
                    binding.incLoading.getRoot().findViewById(R.id.loading).setVisibility(View.GONE);
                    tv.setText(R.string.error_fail);
                    tv.setOnClickListener(v -> onRetryFastMessageClick(v));
                    return;
                }

                CommonWordBeanV2 commonWordBeanV2 = (CommonWordBeanV2) data;
                commonWords = commonWordBeanV2.getList();
                // Reveals content only if event 100 has also finished; otherwise case 100 reveals
                // it later.
                if (greeting != null) {
                    binding.nsv.setVisibility(View.VISIBLE);
                    binding.incLoading.getRoot().setVisibility(View.GONE);
                }

                // Rebuilds the backing list in place, so fastMessageAdapter keeps pointing at the
                // same list.
                fastMessages.clear();
                fastMessages.addAll(commonWords);

                // isAddFlag appends a noData bean, which is the only row whose tap opens the add
                // dialog.
                if (commonWordBeanV2.isAddFlag()) {
                    InputTextQuickReplyLayout.CommonWordBean addBean = new InputTextQuickReplyLayout.CommonWordBean();
                    addBean.setNoData(true);
                    fastMessages.add(addBean);
                }

                fastMessageAdapter.setNewData(fastMessages);

                break;
            }

            case 104: {
                showToast("快捷消息设置成功");
                // A new quick message triggers a full reload of the list as event 206.
                presenter.loadCommonWordsV2(206, LoginUserService.getInstance().getSex());
                break;
            }

            case 106: {
                showToast("删除快捷消息成功");
                presenter.loadCommonWordsV2(206, LoginUserService.getInstance().getSex());
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Request 20001 comes from the permission callback after the
        // add-image tap, and 20002 from the image popup's edit action.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 20001: {
                if (data == null) {
                    return;
                }
                List<LocalMedia> selectList = MediaPicker.obtainResult(data);
                List<String> localDataList = new ArrayList<>();
                // Reads only the first selection, since the picker allows one, and uses its
                // compressed path. A non-image pick leaves the list empty, so nothing is uploaded.
                if (PictureMimeType.isHasImage(selectList.get(0).getMimeType())) {
                    localDataList.add(selectList.get(0).getCompressPath());
                }

                // 图片地址
                if (presenter != null && localDataList.size() > 0) {
                    // A null id uploads a new image.
                    uploadImage(null, localDataList.get(0));
                }
                break;
            }
            case 20002: {
                if (data == null) {
                    return;
                }
                List<LocalMedia> selectList = MediaPicker.obtainResult(data);
                List<String> localDataList = new ArrayList<>();
                if (PictureMimeType.isHasImage(selectList.get(0).getMimeType())) {
                    localDataList.add(selectList.get(0).getCompressPath());
                }

                // 图片地址
                if (greeting != null && greeting.greetingImage != null && !TextUtils.isEmpty(greeting.greetingImage.id) && presenter != null && localDataList.size() > 0) {
                    uploadImage(greeting.greetingImage.id, localDataList.get(0));
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leaves through killMyself, so the result is RESULT_OK.
        killMyself();
    }

    @Override
    public void onDestroy() {
        // Stops any greeting voice still playing before teardown, then notifies other screens
        // through two EventBus tags.
        MediaPlayerHelper.getInstance().stopPlay();
        super.onDestroy();

        EventBus.getDefault().post("", "event_update_webview");
        EventBus.getDefault().post(new GreetingChangeEvent(), "GreetingChangeEvent");
    }

    public final void startVoiceRecording(String id) {
        // Recording is refused while a voice or video call is active.
        if (AppConfig.inVoiceCall || AppConfig.inVideoCall) {
            showToast(getStringById(R.string.edit_greeting_in_call));
            return;
        }

        // Stops playback so recording does not overlap the greeting voice.
        MediaPlayerHelper.getInstance().stopPlay();

        // The recorder's callback receives the dialog, the file path and the duration, which
        // onVoiceNameConfirmed divides by 1000 before uploading under this id.
        VoiceRecordHelper.create(this, 1, 15, (dialog, filePath, duration) -> onVoiceNameConfirmed(id, dialog, filePath, duration))
                .startRecord(R.string.edit_greeting_voice_add_title, R.string.edit_greeting_voice_add_content);
    }

    public final void uploadVoice(String id, String filePath, int duration) {
        // An empty path means nothing was recorded, so the presenter is not called.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        if (presenter != null) {
            File file = new File(filePath);
            long length = 0;
            // The size is sent as 0 if the file no longer exists.
            if (file.exists()) {
                length = file.length();
            }
            // An empty id uploads a new voice; otherwise the existing voice with that id is
            // replaced. Both report back as event 102.
            if (TextUtils.isEmpty(id)) {
                presenter.uploadExclusiveGreeting(102, filePath, duration, length);
            } else {
                presenter.sendExclusiveGreeting(102, id, filePath, duration, length);
            }
        }
    }

    public final void uploadImage(String id, String imagePath) {
        if (presenter != null) {
            File file = new File(imagePath);
            long length = 0;
            int[] widthAndHeight = new int[2];
            // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
            // allocating pixels. A missing file sends 0 for the size and both dimensions.
            if (file.exists()) {
                length = file.length();
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
                widthAndHeight = new int[]{bounds.outWidth, bounds.outHeight};
            }

            // Both branches report back as event 103, which stores the returned item as
            // greetingImage.
            if (TextUtils.isEmpty(id)) {
                presenter.sendExclusiveGreeting(103, imagePath, widthAndHeight[0], widthAndHeight[1], length);
            } else {
                presenter.loadExclusiveGreeting(103, id, imagePath, widthAndHeight[0], widthAndHeight[1], length);
            }
        }
    }

    public final void refreshGreetingViews() {
        // Redraws every section from greeting and does nothing until the model is loaded.
        if (greeting == null) {
            return;
        }

        // There are three cases for the text rows. With no default text and no list, all three
        // rows are placeholders. Otherwise the default text, if present, comes first, list items
        // fill up to three rows, and placeholders pad the rest.
        if (greeting.chatUpToBoyText == null || TextUtils.isEmpty(greeting.chatUpToBoyText.content)) {
            // 没有默认文字消息
            if (greeting.chatUpToBoyTextList == null || greeting.chatUpToBoyTextList.size() == 0) {
                // 没有文字消息
                greetingItems.clear();
                ExclusiveGreeting.ExclusiveGreetingItem addItem = new ExclusiveGreeting.ExclusiveGreetingItem();
                addItem.setNoData(true);
                greetingItems.add(addItem);
                // The same placeholder instance fills all three rows.
                greetingItems.add(addItem);
                greetingItems.add(addItem);
                greetingAdapter.setNewData(greetingItems);
            } else {
                // 没有默认
                greetingItems.clear();
                if (greeting.chatUpToBoyText != null && !TextUtils.isEmpty(greeting.chatUpToBoyText.content)) {
                    greetingItems.add(greeting.chatUpToBoyText);
                }
                if (greeting.chatUpToBoyTextList != null && greeting.chatUpToBoyTextList.size() > 0) {
                    for (ExclusiveGreeting.ExclusiveGreetingItem item : greeting.chatUpToBoyTextList) {
                        // Caps the list at three rows, so entries beyond the third are not shown.
                        if (greetingItems.size() >= 3) {
                            break;
                        }
                        greetingItems.add(item);
                    }
                }

                // Pads to three rows. Starting at size-1 and running while i<2 adds 3-size items:
                // size 1 adds two, size 2 adds one, size 3 adds none.
                for (int i = greetingItems.size() - 1; i < 2; i++) {
                    ExclusiveGreeting.ExclusiveGreetingItem addItem = new ExclusiveGreeting.ExclusiveGreetingItem();
                    addItem.setNoData(true);
                    greetingItems.add(addItem);
                }

                greetingAdapter.setNewData(greetingItems);
            }
        } else {
            // 有默认文字回复
            greetingItems.clear();
            if (greeting.chatUpToBoyText != null && !TextUtils.isEmpty(greeting.chatUpToBoyText.content)) {
                greetingItems.add(greeting.chatUpToBoyText);
            }
            if (greeting.chatUpToBoyTextList != null && greeting.chatUpToBoyTextList.size() > 0) {
                for (ExclusiveGreeting.ExclusiveGreetingItem item : greeting.chatUpToBoyTextList) {
                    if (greetingItems.size() >= 3) {
                        break;
                    }
                    greetingItems.add(item);
                }
            }

            // Same padding as above. The default text guarantees at least one row here, so at most
            // two placeholders are added.
            for (int i = greetingItems.size() - 1; i < 2; i++) {
                ExclusiveGreeting.ExclusiveGreetingItem addItem = new ExclusiveGreeting.ExclusiveGreetingItem();
                addItem.setNoData(true);
                greetingItems.add(addItem);
            }

            greetingAdapter.setNewData(greetingItems);
        }

        // The voice row is shown only for a voice with a URL. The review label is hidden when
        // isComplete, shows audit failed when onRefuse, and shows auditing otherwise.
        if (greeting.greetingVoice != null && !TextUtils.isEmpty(greeting.greetingVoice.url)) {
            binding.llVoice.setVisibility(View.VISIBLE);
            binding.tvVoiceShow.setVisibility(View.VISIBLE);
            binding.tvVoiceAdd.setVisibility(View.INVISIBLE);
            binding.audioPlayIv.setVisibility(View.VISIBLE);

            binding.audioPlayIv.setImageResource(R.drawable.voice_msg_playing_3);
            binding.audioPlayIv.setRotation(180f);
            // A recorded time of 0 is shown as 1: 0 gives 1'' and 12 gives 12''.
            int duration = greeting.greetingVoice.time == 0 ? 1 : greeting.greetingVoice.time;
            binding.tvVoiceShow.setText(duration + "''");
            if (greeting.greetingVoice.isComplete()) {
                binding.tvVoiceReview.setVisibility(View.GONE);
            } else if (greeting.greetingVoice.onRefuse()) {
                binding.tvVoiceReview.setVisibility(View.VISIBLE);
                binding.tvVoiceReview.setText(R.string.audit_failed);
            } else {
                binding.tvVoiceReview.setVisibility(View.VISIBLE);
                binding.tvVoiceReview.setText(R.string.auditing);
            }
        } else {
            binding.llVoice.setVisibility(View.GONE);
            binding.tvVoiceAdd.setVisibility(View.VISIBLE);
            binding.tvVoiceAdd.setText(R.string.edit_greeting_voice_hint);
            binding.tvVoiceShow.setVisibility(View.INVISIBLE);
            binding.audioPlayIv.setVisibility(View.INVISIBLE);
            binding.tvVoiceReview.setVisibility(View.GONE);
        }

        // The image section uses the same three review states as the voice section, with the add
        // label hidden while a preview is shown.
        if (greeting.greetingImage != null && !TextUtils.isEmpty(greeting.greetingImage.url)) {
            binding.tvImage.setVisibility(View.INVISIBLE);
            binding.ivImageShow.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(greeting.greetingImage.url, binding.ivImageShow, 10);
            if (greeting.greetingImage.isComplete()) {
                binding.tvImgReview.setVisibility(View.GONE);
            } else if (greeting.greetingImage.onRefuse()) {
                binding.tvImgReview.setVisibility(View.VISIBLE);
                binding.tvImgReview.setText(R.string.audit_failed);
            } else {
                binding.tvImgReview.setVisibility(View.VISIBLE);
                binding.tvImgReview.setText(R.string.auditing);
            }
        } else {
            binding.ivImageShow.setVisibility(View.INVISIBLE);
            binding.tvImage.setVisibility(View.VISIBLE);
            binding.tvImgReview.setVisibility(View.GONE);
        }
    }

    private void onVoiceClick(View view) {
        // Tapping the voice area starts a new recording when nothing is playable or the voice was
        // refused; otherwise it toggles playback.
        if (greeting == null || greeting.greetingVoice == null || TextUtils.isEmpty(greeting.greetingVoice.url) || greeting.greetingVoice.onRefuse()) {
            startVoiceRecording(null);
            return;
        }

        if (MediaPlayerHelper.getInstance().isPlaying()) {
            MediaPlayerHelper.getInstance().stopPlay();
            return;
        }

        // Swaps in the animated drawable and starts it. VoicePlayCallback stops it and restores
        // the static icon when playback completes.
        binding.audioPlayIv.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.play_voice_message);
        binding.audioPlayIv.setRotation(180f);
        ((AnimationDrawable) binding.audioPlayIv.getDrawable()).start();
        // Stops any earlier playback before starting this URL with the default volume.
        MediaPlayerHelper.getInstance().stopPlay();
        MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(this);
        MediaPlayerHelper.getInstance().startPlay(greeting.greetingVoice.url, new VoicePlayCallback(this));
    }

    private void onAddVoiceClick(View view) {
        startVoiceRecording(null);
    }

    private void onVoiceNameConfirmed(String id, DialogInterface dialogInterface, String filePath, int duration) {
        dialogInterface.dismiss();

        MediaPlayerHelper.getInstance().stopPlay();
        // Integer division turns the recorder's duration into the uploaded value: 7900 becomes 7.
        // A null id uploads a new voice rather than replacing one.
        uploadVoice(id, filePath, duration / 1000);
    }

    private boolean onVoiceLongClick(View view) {
        // The type-2 popup is offered only for a voice that passed review.
        if (greeting != null && greeting.greetingVoice != null && !TextUtils.isEmpty(greeting.greetingVoice.url) && greeting.greetingVoice.isComplete()) {
            showItemMenu(view, 2, greeting.greetingVoice.id, 0);
        }
        return false;
    }

    private void addCommonWordDialogFragment(View.OnClickListener onSaveListener) {
        // Created once through the navigator and reused afterwards.
        if (commonWordDialog == null) {
            commonWordDialog = ActivityNavigator.showAddCommonWordDialog(this);
        }

        // Dismisses any earlier showing and removes any fragment still registered under the tag,
        // so show() does not add a second instance with the same tag.
        if (commonWordDialog.isAdded()) {
            commonWordDialog.dismiss();
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("addCommonWordDialog");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }

        Intent intent = new Intent()
                .putExtra("pageFrom", 100)
                .putExtra("other_avatar", "mOwnerAvatar");
        // Passes pageFrom 100 and a literal other_avatar value as the dialog's data before it is
        // shown.
        commonWordDialog.setData(intent);
        commonWordDialog.show(getSupportFragmentManager(), "addCommonWordDialog");

        // The save listener is attached only when the navigator returned an
        // AddCommonWordDialogFragment; the listener decides which presenter call the saved text
        // drives.
        if(commonWordDialog instanceof AddCommonWordDialogFragment) {
            ((AddCommonWordDialogFragment)commonWordDialog).setOnSendClick(onSaveListener);
        }
    }

    private void onAddImageClick(View view) {
        if (presenter != null) {
            // Camera permission is requested before the gallery opens; PermissionResultCallback
            // continues with request code 20001.
            presenter.requestPermissions(this, new PermissionResultCallback(this), Manifest.permission.CAMERA);
        }
    }

    private void onImageClick(View view) {
        // The full-screen preview opens only for an image that passed review.
        if (greeting != null && greeting.greetingImage != null && !TextUtils.isEmpty(greeting.greetingImage.url) && greeting.greetingImage.isComplete()) {
            GalleryPopup imagePopup = new GalleryPopup(this);
            imagePopup.showPages(Collections.singletonList(greeting.greetingImage.url), 0);
        }
    }

    private boolean onImageLongClick(View view) {
        // The type-3 popup is offered only for an approved image.
        if (greeting != null && greeting.greetingImage != null && !TextUtils.isEmpty(greeting.greetingImage.url) && greeting.greetingImage.isComplete()) {
            showItemMenu(view, 3, greeting.greetingImage.id, 0);
        }
        return false;
    }

    public final void showGalleryPicker(int requestCode) {
        // Opens an image-only gallery with one selection allowed, cropping and compression on and
        // camera capture off; the result arrives in onActivityResult under requestCode.
        MediaPicker.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.getInstance())
                .setCropEnabled(true)
                .setCompressEngine(new ImageCompressor())
                .setCropEngine(new PictureEngine(this))
                .setMaxSelectNum(1)
                .setCompressCallback(new CompressCallbackAdapter())
                .setCameraEnabled(false)
                .setPermissionHandler(new PermissionRequestHandler())
                .forResult(requestCode);
    }

    private void onRetryClick(View view) {
        if (presenter != null) {
            // Resets the loading view to its spinner and reruns both loads, whichever of them
            // failed.
            binding.nsv.setVisibility(View.GONE);
            binding.incLoading.getRoot().findViewById(R.id.loading).setVisibility(View.VISIBLE);
            binding.incLoading.getRoot().findViewById(R.id.tv_error).setVisibility(View.GONE);
            binding.incLoading.getRoot().setVisibility(View.VISIBLE);
            presenter.loadExclusiveGreeting(100);
            presenter.loadCommonWordsV2(206, LoginUserService.getInstance().getSex());
        }
    }

    private void onRetryFastMessageClick(View view) {
        if (presenter != null) {
            // Identical to onRetryClick: both loads run again even though only event 206 failed.
            binding.nsv.setVisibility(View.GONE);
            binding.incLoading.getRoot().findViewById(R.id.loading).setVisibility(View.VISIBLE);
            binding.incLoading.getRoot().findViewById(R.id.tv_error).setVisibility(View.GONE);
            binding.incLoading.getRoot().setVisibility(View.VISIBLE);
            presenter.loadExclusiveGreeting(100);
            presenter.loadCommonWordsV2(206, LoginUserService.getInstance().getSex());
        }
    }

    // type: 1 greeting text, 2 greeting voice, 3 greeting image, 4 quick message
    public final void showItemMenu(View view, int type, String id, int flag) {
        // Builds a popup for the long-pressed view. The selected item's index picks the action: 0
        // reopens the add dialog to edit a text, records a new voice or picks a new image, while 1
        // deletes through the presenter.
        CompactFloatSelectPopup popup = new CompactFloatSelectPopup(this, new CompactFloatSelectPopup.CompactFloatSelectListener() {
            @Override
            public void onItemSelected(final CompactFloatSelectPopup.Item item) {
                int index = item.index;
                switch (index) {
                    case 0: {
                        switch (type) {
                            case 1: {
                                if (presenter != null) {
                                    addCommonWordDialogFragment(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            TextView tv = (TextView) v;
                                            if (TextUtils.isEmpty(tv.getText())) {
                                                showToast("请输入文字消息");
                                                return;
                                            }

                                            if (presenter != null) {
                                                // Edits as event 101, which reloads the greeting on
                                                // success, passing through the flag chosen at the
                                                // long press.
                                                presenter.editCommonWords(101, id, tv.getText().toString(), flag);
                                            }
                                            tv.setText("");
                                        }
                                    });
                                }
                                break;
                            }
                            case 2: {
                                // Reads greetingVoice without a null check; the type-2 popup only
                                // opens when onVoiceLongClick has found a voice.
                                startVoiceRecording(greeting.greetingVoice.id);
                                break;
                            }
                            case 3: {
                                // Request 20002 makes onActivityResult replace the existing image
                                // by its id.
                                showGalleryPicker(20002);
                                break;
                            }
                        }
                        break;
                    }

                    case 1: {
                        switch (type) {
                            case 1: {
                                if (presenter != null) {
                                    new InputTextQuickReplyLayout.CommonWordBean().setId(greeting.chatUpToBoyText != null ? greeting.chatUpToBoyText.id : null);
                                    // Greeting text deletes use event 203 and voice or image
                                    // deletes use 204, both of which reload the greeting; quick
                                    // messages use 106, which reloads the quick-message list.
                                    presenter.deleteCommonWord(203, id);
                                }
                                break;
                            }
                            case 2: {
                                if (presenter != null) {
                                    presenter.deleteGreeting(204, greeting.greetingVoice.id);
                                }
                                break;
                            }
                            case 3: {
                                if (presenter != null) {
                                    presenter.deleteGreeting(204, greeting.greetingImage.id);
                                }
                                break;
                            }

                            case 4: {
                                if (presenter != null) {
                                    presenter.deleteCommonWord(106, id);
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        // The popup offers a single delete entry.
        popup.setItems(new CompactFloatSelectPopup.Item[]{new CompactFloatSelectPopup.Item(1, getString(R.string.delete), R.color.white, 0)});
        // The x offset lines up the popup's right edge with the anchor's right edge, and the y
        // offset lifts it by the R.dimen.dp_15 dimension.
        popup.showAsDropDown(view, view.getWidth() - popup.getWidth(), -(int) getResources().getDimension(R.dimen.dp_15));
    }
}
