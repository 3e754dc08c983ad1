/*
 * Shows a horizontal strip of quick-reply chips above the chat input: text phrases
 * (CommonWordBean), images (ImageBean) and an AI tip (AiTipText), all held in the single list
 * datas that the nested Adapter renders. Callers fill the strip with setDatas or addData, prune it
 * with deleteData or deleteImg, and receive taps through the nested OnClickListener passed to
 * setOnClickListener. setDatas and addData pass the list through aiFirstLoation before the adapter
 * is notified, so the AI tip, when one is kept, sits at index 0. The adapter picks a row layout
 * per item type and restyles recycled rows on each bind.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import util.DensityUtil;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.widget.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.R;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class InputTextQuickReplyLayout extends LinearLayout {

    private static final String TAG = "InputTextQuickReplyLayo";
    private UnreadCountTextView unreadCountTextView;
    private OnClickListener mListener;

    public RecyclerView recyclerView;
    private Adapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list shared with mAdapter: the adapter is built on this same list and setNewData is
     * handed it back, so changes here are what the strip shows once the adapter is notified.
     */
    private final List<MultiItemEntity> datas = new ArrayList<>();
    private ImageView tips;
    /**
     * Last AI tip stripped by aiFirstLoation. It persists across calls, so a later list with no
     * tip of its own still gets this tip re-inserted unless its status is 2.
     */
    private AiTipText aiTipText;

    public InputTextQuickReplyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.chat_input_text_repaly_view, this);

        tips = findViewById(R.id.tips);

        unreadCountTextView = findViewById(R.id.unreadCount);
        // Fully transparent ARGB colour for the badge circle.
        unreadCountTextView.setCiclerColor("#00000000");

        recyclerView = findViewById(R.id.recyclerView);
        TextView moreView = findViewById(R.id.iv_more);

        mAdapter = new Adapter(datas);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the runtime class of the tapped item; AI tip items match neither
                // branch, so tapping one sends no callback from here.
                if (mAdapter.getData().get(position) instanceof CommonWordBean) {
                    if (mListener != null) {
                        mListener.onClickText((CommonWordBean) mAdapter.getData().get(position));
                    }
                } else if (mAdapter.getData().get(position) instanceof ImageBean) {
                    if (mListener != null) {
                        mListener.clickImage((ImageBean) mAdapter.getData().get(position));
                    }
                }
            }
        });

        // Horizontal and not reversed, so index 0 (the AI tip, when present) is the leftmost chip.
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Both branches show the more button; only the non-male branch replaces its text with a
        // fixed label.
        if (LoginUserService.getInstance().isMale()) {
            moreView.setVisibility(VISIBLE);
        } else {
            moreView.setText("招呼语");
            moreView.setVisibility(VISIBLE);
        }

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onClickMore();
                }
            }
        });

    }

    /**
     * Inserts a phrase at the front, except that a greeting is dropped when the list already holds
     * one; non-greeting phrases are always inserted, even duplicates. Trace: [Tip, A] plus B
     * becomes [B, Tip, A], then aiFirstLoation moves the tip back, giving [Tip, B, A].
     */
    public void addData(InputTextQuickReplyLayout.CommonWordBean commonWordBean) {

        boolean has = false;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) instanceof InputTextQuickReplyLayout.CommonWordBean
                    && ((InputTextQuickReplyLayout.CommonWordBean) datas.get(i)).isGreeting) {
                has = true;
                break;
            }
        }
        if (commonWordBean.isGreeting && has) {
            return;
        }
        datas.add(0, commonWordBean);
        aiFirstLoation(datas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The index counts every item, including a leading AI tip; ArrayList.remove throws
     * IndexOutOfBoundsException outside 0..size-1. No tip reordering runs here.
     */
    public void deleteData(int index) {
        datas.remove(index);
        mAdapter.notifyDataSetChanged();
    }

    public void deleteImg(Activity activity) {


        // Iterator removal avoids the ConcurrentModificationException that removing inside a
        // for-each loop would raise.
        ListIterator<MultiItemEntity> listIterator = datas.listIterator();
        while (listIterator.hasNext()) {
            if (listIterator.next() instanceof ImageBean) {
                listIterator.remove();
            }
        }
        // Hands the same list back to the adapter, which redraws all rows.
        mAdapter.setNewData(datas);
    }

    /**
     * Returns the live backing list, not a copy; changes made through it reach the screen only
     * after the next adapter refresh and bypass the tip reordering.
     */
    public List<MultiItemEntity> getDatas() {
        return datas;
    }

    public UnreadCountTextView getUnreadCountTextView() {
        return unreadCountTextView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Copies the caller's items into the backing list rather than keeping the caller's list, so
     * later changes to the argument do not affect the strip.
     */
    public void setDatas(List<MultiItemEntity> datas, Activity activity) {
        this.datas.clear();
        this.datas.addAll(datas);
        // The tip is moved to the front before the adapter sees the list, so the first bind
        // already shows it leftmost.
        aiFirstLoation(this.datas);
        mAdapter.setNewData(this.datas);

    }


    /**
     * Overloads View.setOnClickListener by parameter type; passing the nested OnClickListener only
     * stores mListener and does not make the whole layout clickable.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Applies only for male users; otherwise tips keeps whatever visibility the inflated layout
     * gave it.
     */
    public void setTipsVisible(int status) {

        if (LoginUserService.getInstance().isMale()) {
            tips.setVisibility(status);
        }

    }

    public void setUnreadVisible(int status) {
        unreadCountTextView.setVisibility(status);

    }

    /**
     * Strips every AiTipText from the given list, keeping the last one stripped as the current tip,
     * then puts the current tip at the front of this.datas. A null tip or one with status 2 is not
     * put back. Called with this.datas, this leaves at most one tip, at index 0.
     */
    private void aiFirstLoation(List<MultiItemEntity> datas) {
        ListIterator<MultiItemEntity> listIterator = datas.listIterator();
        while (listIterator.hasNext()) {
            MultiItemEntity item = listIterator.next();
            if (item instanceof AiTipText) {
                aiTipText = (AiTipText) item;
                listIterator.remove();
            }
        }

        // The AI tip always goes to the front of the shown list
        if (aiTipText != null) {
            // Status 2 keeps the tip out of the list while aiTipText still remembers it.
            if (aiTipText.getStatus() != 2) {
                this.datas.add(0, aiTipText);
            }
        }
    }

    public interface OnClickListener {

        void onClickText(CommonWordBean bean);

        void clickImage(ImageBean bean);

        void onClickMore();
    }


    public static class Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        private OnClickListener mListener;


        private AiReplayLayout.AiLayoutCallback aiLayoutCallback;


        /**
         * Each ITEM_TYPE must be distinct so addItemType maps it to its own row layout;
         * CommonWordBean uses 0 and ImageBean 1.
         */
        public Adapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(CommonWordBean.ITEM_TYPE, R.layout.item_text_reply);
            addItemType(ImageBean.ITEM_TYPE, R.layout.item_image_reply);
            addItemType(AiTipText.ITEM_TYPE, R.layout.item_ai_replay_layout);
        }


        public OnClickListener getmListener() {
            return mListener;
        }

        public void setmListener(OnClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MultiItemEntity multiItemEntity) {
            if (multiItemEntity.getItemType() == CommonWordBean.ITEM_TYPE) {
                CommonWordBean commonWordBean = (CommonWordBean) (multiItemEntity);
                holder.setText(R.id.text, commonWordBean.content);
                holder.setText(R.id.text, commonWordBean.content);

                TextView textView = (TextView) holder.getView(R.id.text);
                // Width is reset to WRAP_CONTENT on every bind because a recycled row may still
                // carry the fixed 80dp width set for an incomplete greeting.
                ViewGroup.LayoutParams layoutParams = holder.getView(R.id.fl_root).getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.getView(R.id.fl_root).setLayoutParams(layoutParams);

                // Greetings get a leading icon: one for a completed greeting, another, with the
                // row narrowed to 80dp, for a greeting not yet set.
                if (((CommonWordBean) multiItemEntity).isGreeting) {
                    textView.setCompoundDrawablePadding(QMUIDisplayHelper.dpToPx(3));
                    if (((CommonWordBean) multiItemEntity).isGreetingComplete) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_greet_use, 0, 0, 0);
                    } else {
                        holder.getView(R.id.iv_set_greetings).setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams1 = holder.getView(R.id.fl_root).getLayoutParams();
                        layoutParams1.width = DensityUtil.dpToPx(textView.getContext(), 80.0F);
                        holder.getView(R.id.fl_root).setLayoutParams(layoutParams1);
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_greet_set, 0, 0, 0);
                    }
                } else {
                    // Clears any icon a recycled greeting row may have left behind.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else if (multiItemEntity.getItemType() == ImageBean.ITEM_TYPE) {
                ImageBean imageBean = (ImageBean) (multiItemEntity);
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                // Loads the image URL with corners rounded by 10dp converted to pixels.
                GlideUtil.loadRoundImage(imageBean.netWorkImgPath, iv, DensityUtil2.dpToPx(iv.getContext(), 10.0F));
            } else if (multiItemEntity.getItemType() == AiTipText.ITEM_TYPE) {
                AiTipText ai = (AiTipText) multiItemEntity;
                AiReplayLayout aiReplayLayout = holder.getView(R.id.aireplay_layout);
                // The tip view is refreshed with the item and its status on every bind, then given
                // the adapter's callback.
                aiReplayLayout.upload(ai, ai.getStatus());
                aiReplayLayout.setAiLayoutCallback(aiLayoutCallback);
            }

        }
    }

    public static class CommonWordBean implements MultiItemEntity {
        /**
         * Row type key read by Adapter; must differ from ImageBean.ITEM_TYPE.
         */
        public static int ITEM_TYPE = 0;

        private String id;
        private boolean isHot;
        private String content;
        private boolean isAddReply;

        /**
         * Read directly by the enclosing layout for the one-greeting rule in addData and by the
         * adapter to choose the icon.
         */
        private boolean isGreeting;

        /**
         * Consulted only when isGreeting is true; selects between the used and set greeting icons.
         */
        private boolean isGreetingComplete;
        private boolean isNoData;
        public int status;

        public String getId() {
            return id;
        }

        public boolean isHot() {
            return isHot;
        }

        public String getContent() {
            return content;
        }

        public boolean isAddReply() {
            return isAddReply;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHot(boolean hot) {
            isHot = hot;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAddReply(boolean addReply) {
            isAddReply = addReply;
        }

        public boolean isGreeting() {
            return isGreeting;
        }

        public void setGreeting(boolean greeting) {
            isGreeting = greeting;
        }

        public boolean isGreetingComplete() {
            return isGreetingComplete;
        }

        public void setGreetingComplete(boolean greetingComplete) {
            isGreetingComplete = greetingComplete;
        }

        public boolean isNoData() {
            return isNoData;
        }

        public void setNoData(boolean noData) {
            isNoData = noData;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "CommonWordBean{" +
                    "id='" + id + '\'' +
                    ", isHot=" + isHot +
                    ", content='" + content + '\'' +
                    ", isAddReply=" + isAddReply +
                    ", isGreeting=" + isGreeting +
                    ", isGreetingComplete=" + isGreetingComplete +
                    ", isNoData=" + isNoData +
                    ", status=" + status +
                    '}';
        }
    }


    /**
     * Image quick-reply item; the adapter reads only netWorkImgPath to draw it, and a tap is
     * reported through clickImage.
     */
    public static class ImageBean implements MultiItemEntity {

        public static int ITEM_TYPE = 1;
        private String netWorkImgPath;
        private int width;
        private int height;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getNetWorkImgPath() {
            return netWorkImgPath;
        }

        public void setNetWorkImgPath(String netWorkImgPath) {
            this.netWorkImgPath = netWorkImgPath;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE;
        }

    }

}
