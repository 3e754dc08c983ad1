/*
 * Shows a horizontal strip of GIF thumbnails under a tip text. GifAdapter's GIF taps and "more"
 * requests are forwarded to a single OnGifClickListener. Callers answer a "more" request by
 * passing the next batch to loadMoreGif, or they replace both the tip text and the list with
 * refreshGif. Both methods hand a free-status flag on to the adapter.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifBean;

import util.DensityUtil;

import java.util.List;

public class InputGifLayout extends LinearLayout {

    private TextView mGifTipsText;
    private RecyclerView mGifRecyclerView;

    private GifAdapter mGifAdapter;

    private OnGifClickListener mOnGifClickListener;

    public InputGifLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public InputGifLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputGifLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * All three constructors call this method, so inflation and wiring happen no matter how the
     * view is created.
     */
    private void initViews() {
        inflate(getContext(), R.layout.chat_input_gif_layout, this);
        mGifTipsText = findViewById(R.id.chat_input_gif_tips);
        mGifRecyclerView = findViewById(R.id.chat_input_gif_recyclerView);
        mGifRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mGifRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 8dp of space above, below and to its right. Only the item at
                // position 0 also gets 8dp on its left, so neighbouring items are separated by one
                // 8dp gap rather than 16dp.
                int position = parent.getChildAdapterPosition(view);
                int space = DensityUtil.dp2px(8.0F);
                if (position == 0) {
                    outRect.left = space;
                }
                outRect.top = space;
                outRect.bottom = space;
                outRect.right = space;
            }
        });
        // Tells the RecyclerView that adapter changes do not alter its own size, so data updates
        // don't trigger a re-layout of the view itself.
        mGifRecyclerView.setHasFixedSize(true);
        mGifAdapter = new GifAdapter();
        // Events are forwarded only while a listener is set. Taps that happen before
        // setOnGifClickListener is called are dropped.
        mGifAdapter.setOnItemClickListener(new GifAdapter.OnItemClickListener() {
            @Override
            public void onClickGif(GifBean gifBean) {
                if (mOnGifClickListener != null) {
                    mOnGifClickListener.onClickGif(gifBean);
                }
            }

            @Override
            public void onClickMore(int page) {
                if (mOnGifClickListener != null) {
                    mOnGifClickListener.onClickGifMore(page);
                }
            }
        });
        mGifRecyclerView.setAdapter(mGifAdapter);
    }

    /**
     * Appends to the existing list rather than replacing it. The arguments reach the adapter in
     * the order list, flag, which is the reverse of this method's parameter order.
     */
    public void loadMoreGif(boolean isFreeStatus, List<GifBean> loadMoreGifList) {
        mGifAdapter.loadMoreGif(loadMoreGifList, isFreeStatus);
    }

    /**
     * Sets the tip text before replacing the adapter's list, so both change within the same call.
     */
    public void refreshGif(boolean isFreeStatus, String text, List<GifBean> refreshGifList) {
        mGifTipsText.setText(text);
        mGifAdapter.refreshGif(refreshGifList, isFreeStatus);
    }

    public interface OnGifClickListener {

        void onClickGif(GifBean gifBean);

        void onClickGifMore(int page);

    }

    public void setOnGifClickListener(OnGifClickListener onGifClickListener) {
        mOnGifClickListener = onGifClickListener;
    }

}
