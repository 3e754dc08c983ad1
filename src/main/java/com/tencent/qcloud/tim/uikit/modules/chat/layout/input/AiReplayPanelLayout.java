/*
 * Runs a panel that lists suggested reply texts, with a loading/error area that takes the list's
 * place while results are pending. Tapping the error text or the refresh row calls refresh(),
 * which shows the loading state and sends action 1 to the registered MessageItemListener. The
 * caller then passes results back through setRvData, which either shows the failure state or fills
 * the adapter and shows the list. The adapter's isFreeUse flag is reset by each result and decides
 * whether a tapped item goes to clickLock or to clickAiText. setAiTips stores the tips that the
 * info row's popup shows and fills the free-use description.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonres.bean.AiTips;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.core.AppConfig;
import com.tencent.qcloud.tim.uikit.R;

import app.chat.callback.MessageItemListener;

import java.util.List;

/**
 * Ai面板布局
 */
public class AiReplayPanelLayout extends LinearLayout {

    private ConstraintLayout clLoading;
    private ProgressBar loading;
    private TextView tvError;
    private RecyclerView recyclerView;
    private AiLayoutCallback aiLayoutCallback;
    private LinearLayout llRefreshAi;
    private TextView tvAiFreeDesc;
    private LinearLayout llWahtAi;
    /**
     * Stays null until setAiTips gets non-null data. While it is null, tapping the info row asks
     * the listener for a reload instead of opening the popup.
     */
    private AiTips aiTips;

    public AiReplayPanelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before init(), because init looks up every child view by id
        // and would get nulls otherwise.
        inflate(context, R.layout.ai_replay_panel_layout, this);
        init();
    }

    /**
     * Receives action code 1 with a null argument both from refresh() and from the info row when
     * no tips are loaded. If it is not set, refresh() does nothing, and the loading state is not
     * shown either.
     */
    private MessageItemListener mAiReplayRefreshCallBack;


    private Adapter adapter = null;

    private void init() {
        clLoading = findViewById(R.id.cl_loading);
        loading = findViewById(R.id.loading);
        tvError = findViewById(R.id.tv_error);
        recyclerView = findViewById(R.id.recyclerview_ai);
        llRefreshAi = findViewById(R.id.ll_refresh_ai);
        tvAiFreeDesc = findViewById(R.id.tv_ai_free_desc);
        llWahtAi = findViewById(R.id.ll_waht_ai);
        tvError.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                refresh();
            }
        });
        llRefreshAi.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                //刷新
                refresh();
            }
        });
        llWahtAi.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // With no tips loaded yet, the code only requests them through the listener and
                // returns without building a popup.
                if (aiTips == null) {
                    if (mAiReplayRefreshCallBack != null) {
                        mAiReplayRefreshCallBack.onItemAction(1, null);
                    }
                    return;
                }

                MessagePopup messagePopup = new MessagePopup(llWahtAi.getContext());
                messagePopup.getTitleView().setText("欢迎使用聊天建议服务");
                messagePopup.getMessageView().setText(StringUtils.null2Length0(aiTips.getContent()));
                messagePopup.getMessageView().setGravity(Gravity.START);
                messagePopup.getDescView().setGravity(Gravity.START);//左对齐
                messagePopup.getDescView().setVisibility(View.VISIBLE);
                // Builds the description as a plain sentence followed by a clickable agreement
                // title in the primary colour. Tapping the title opens the agreement page in a web
                // view.
                SpanUtils.with(messagePopup.getDescView())
                        .append("使用聊天建议，即代表已阅读并同意")
                        .append("《聊天建议服务协议》")
                        .setForegroundColor(ContextCompat.getColor(llWahtAi.getContext(), R.color.color_primary))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ActivityNavigator.openWeb(llWahtAi.getContext(), AppConfig.AgreementUrls.AI_CHAT_TIPS_URL, "");
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(ContextCompat.getColor(llWahtAi.getContext(), R.color.color_primary));
                                ds.setUnderlineText(false);
                            }
                        }).create();
                messagePopup.getConfirmButton().setText("我已知晓");
                messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        messagePopup.dismiss();
                    }
                });
                // Only the confirm button is left visible, and it just dismisses the popup.
                messagePopup.getCancelButton().setVisibility(View.GONE);
                messagePopup.showPopupWindow();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter starts empty. Items arrive only through setRvData.
        adapter = new Adapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An isFreeUse value of 0 locks the items, so a tap reports clickLock without any
                // text. Any other value passes the tapped string to clickAiText.
                if (AiReplayPanelLayout.this.adapter.isFreeUse == 0) {
                    if (aiLayoutCallback != null) {
                        aiLayoutCallback.clickLock();
                    }
                } else {
                    if (aiLayoutCallback != null) {
                        aiLayoutCallback.clickAiText(AiReplayPanelLayout.this.adapter.getData().get(position));
                    }
                }
            }
        });
    }

    /**
     * Works only when a listener is registered. It switches to the loading state first, then fires
     * action 1; the answer is expected to come back through setRvData.
     */
    public void refresh() {
        if (mAiReplayRefreshCallBack != null) {
            loading();
            mAiReplayRefreshCallBack.onItemAction(1, null);
        }
    }

    public ConstraintLayout getClLoading() {
        return clLoading;
    }

    public ProgressBar getLoading() {
        return loading;
    }

    public TextView getTvError() {
        return tvError;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LinearLayout getLlRefreshAi() {
        return llRefreshAi;
    }

    public TextView getTvAiFreeDesc() {
        return tvAiFreeDesc;
    }

    public void loading() {
        clLoading.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
    }

    /**
     * Leaves the progress bar's own visibility untouched, because hiding the whole clLoading
     * container already hides it.
     */
    public void loadingSuccess() {
        clLoading.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
    }

    /**
     * Keeps the container visible but swaps the spinner for the error text. That text is clickable
     * and retries through refresh().
     */
    public void loadingFailure() {
        recyclerView.setVisibility(View.GONE);
        clLoading.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText("加载失败");
    }

    public class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * A value of 0 locks item taps. It is copied from AiTipText on every successful setRvData.
         */
        private int isFreeUse;

        public int getIsFreeUse() {
            return isFreeUse;
        }

        public void setIsFreeUse(int isFreeUse) {
            this.isFreeUse = isFreeUse;
        }

        public Adapter(@Nullable List<String> data) {
            super(R.layout.item_ai_replay_text_layout, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Marks the root of every row as selected, so the selected-state background applies to
            // all items.
            helper.getView(R.id.ll_root).setSelected(true);
            helper.setText(R.id.tv_text, StringUtils.null2Length0(item));
        }
    }

    public void setAiLayoutCallback(AiLayoutCallback aiLayoutCallback) {
        this.aiLayoutCallback = aiLayoutCallback;
    }

    public interface AiLayoutCallback {
        void clickAiText(String text);

        void clickLock();

        void clickTvChatTips();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * A null result, or a result with status 0, changes nothing. Status 2 shows the failure state
     * and keeps the old items in the adapter. Any other status replaces the list with the new
     * content and its isFreeUse flag, then shows the list. For example, status 1 with isFreeUse 0
     * shows the texts, but tapping one calls clickLock.
     */
    public void setRvData(AiTipText data) {

        if (data == null) {
            return;
        }
        if (data.getStatus() == 0) {//啥也不做
            return;
        }
        if (data.getStatus() == 2) {//失败
            loadingFailure();
        } else {
            if (adapter == null) {
                return;
            }
            adapter.setIsFreeUse(data.getIsFreeUse());
            adapter.setNewData(data.getContentList());
            loadingSuccess();
        }

    }

    public void setmAiReplayRefreshCallBack(MessageItemListener mAiReplayRefreshCallBack) {
        this.mAiReplayRefreshCallBack = mAiReplayRefreshCallBack;
    }

    /**
     * A null argument is ignored, so the previous tips stay in place. A null description is shown
     * as empty text.
     */
    public void setAiTips(AiTips data) {
        if (data == null) {
            return;
        }
        tvAiFreeDesc.setText(StringUtils.null2Length0(data.getDesc()));
        this.aiTips = data;
    }

    public void setAiVisibility(int visibility) {
        setVisibility(visibility);

    }

    public AiLayoutCallback getAiLayoutCallback() {
        return aiLayoutCallback;
    }
}
