/*
 * Lists quick-reply common words and can also show a placeholder row. An item flagged isNoData
 * shows only the empty-state text. Any other item shows its content, and shows the auditing label
 * only when its status is 0. Touches on a row's drag handle go to the ItemDragListener that the
 * host sets with setDragListener.
 */
package com.priratra.her.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;

import java.util.ArrayList;

public class FastMessageAdapter extends BaseQuickAdapter<InputTextQuickReplyLayout.CommonWordBean, BaseViewHolder> {
    /**
     * May be null; touches on the drag handle are then consumed but do nothing.
     */
    public ItemDragListener dragListener;

    public FastMessageAdapter(@Nullable ArrayList<InputTextQuickReplyLayout.CommonWordBean> data, Context context) {
      super(R.layout.item_fast_message_view,data);
      // Sets BaseQuickAdapter's context field directly from the caller.
      this.mContext=context;
    }

    public void setDragListener(ItemDragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Gets the touched row's holder and its layout position, so the host can act on that row.
     */
    public interface ItemDragListener{
        void onItemDrag(RecyclerView.ViewHolder holder, int position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InputTextQuickReplyLayout.CommonWordBean item) {
       TextView tvStatus= helper.getView(R.id.tv_greeting_review);
       TextView tvTextNoGreeting= helper.getView(R.id.tv_text_no_greeting);
       TextView tvTextGreeting= helper.getView(R.id.tv_text_greeting);
       View llGreeting=helper.getView(R.id.cl_greeting);

      LogUtils.d("FastMessageAdapter",item.toString());

      if (item.isNoData()) {
        tvTextNoGreeting.setVisibility(View.VISIBLE);
        tvTextGreeting.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        llGreeting.setVisibility(View.GONE);
      }else {
        tvTextNoGreeting.setVisibility(View.GONE);
        tvTextGreeting.setVisibility(View.VISIBLE);
        llGreeting.setVisibility(View.VISIBLE);
        // Empty or null content is set to "" so a recycled row does not keep the text of an
        // earlier item.
        if(!TextUtils.isEmpty(item.getContent())) {
          tvTextGreeting.setText(item.getContent());
        } else {
          tvTextGreeting.setText("");
        }


        // Status 0 shows the auditing label; 1 and any other value hide it.
        if (item.getStatus() == 1) {
          tvStatus.setVisibility(View.GONE);
        }
        else if (item.getStatus()==0){
          tvStatus.setVisibility(View.VISIBLE);
          tvStatus.setText(R.string.auditing);
        }
        else {
          tvStatus.setVisibility(View.GONE);
        }

      }

      // A new listener is set on each bind, and it reads helper.getLayoutPosition() at touch time,
      // so the position is current after rows move.
      helper.getView(R.id.iv_drag).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (dragListener != null) {
                        dragListener.onItemDrag(helper, helper.getLayoutPosition());
                    }
                    // Returning true consumes every touch event on the handle. Down, move and up
                    // each call onItemDrag, so the listener may be called many times per gesture.
                    return true;
                }
            });

    }
}
