/*
 * Queues incoming gifts and feeds them one at a time into a single MiddleItemLayout. Each gift is
 * keyed by gift id, sender id and accept id. A gift matching the item currently in state 1 goes
 * straight to that item. Other gifts wait in an insertion-ordered map, where repeat sends merge
 * counts and new gifts can jump to the front. The item's animation-end callback pulls the next
 * entry, and detaching the view drops the queue.
 */
package com.tencent.qcloud.tim.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import anim.AnimListener;

import log.Logger;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import java.util.LinkedHashMap;

public class MiddleGiftLayout extends FrameLayout implements AnimListener {

    public final String logTag = MiddleGiftLayout.class.getSimpleName();
    /**
     * The map is used as an ordered queue: iteration follows insertion order, and putting an
     * existing key again keeps its position.
     */
    public final LinkedHashMap<String, CustomMsgGiftData> pendingGifts = new LinkedHashMap<>();
    public final MiddleItemLayout firstItemLayout;

    public MiddleGiftLayout(Context context) {
        this(context, null);
    }

    public MiddleGiftLayout(Context context, @Nullable AttributeSet atts) {
        this(context, atts, 0);
    }

    public MiddleGiftLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater mInflaterl = LayoutInflater.from(context);
        mInflaterl.inflate(R.layout.layout_middle_gift, this);
        firstItemLayout = findViewById(R.id.firstItemLayout);
        firstItemLayout.setAnimListener(this);
    }

    //暂存礼物，入队列
    public void enqueueGift(String myTag, final CustomMsgGiftData model, boolean newGift) {
        // The send size is added first. In the duplicate-tag branch this sum is replaced by the
        // queued entry's count plus the send size; a queued count of 3 and a send of 2 give 5.
        model.setTheGiftCount(model.getTheGiftCount() + model.getTheSendGiftSize());

        if (pendingGifts.size() == 0) {
            pendingGifts.put(myTag, model);
            // If the item is not in state 0, the gift stays queued and is shown later from
            // onItemAnimEnd.
            showNextGift();
        } else {
            if (pendingGifts.keySet().contains(myTag)) {
                model.setTheGiftCount(pendingGifts.get(myTag).getTheGiftCount() + model.getTheSendGiftSize());
                Logger.log("SVGA -> count1 =" + model.getTheGiftCount());
                pendingGifts.put(myTag, model);
            } else {
                if (newGift) {
                    // 新礼物插到队首
                    LinkedHashMap<String, CustomMsgGiftData> tempGifts = (LinkedHashMap<String, CustomMsgGiftData>) pendingGifts.clone();
                    pendingGifts.clear();
                    pendingGifts.put(myTag, model);
                    for (String key : tempGifts.keySet()) {
                        pendingGifts.put(key, tempGifts.get(key));
                    }
                } else {
                    pendingGifts.put(myTag, model);
                }
            }
        }
    }

    public void receiveGift(final CustomMsgGiftData myModel, boolean newGift) {
        StringBuilder myTag = new StringBuilder();
        // The tag has the form giftId-senderId-acceptId. The same string is the queue key and is
        // compared with the item's current tag.
        myTag.append(myModel.getTheGiftId()).append("-").append(myModel.getSenderId()).append("-").append(myModel.getAcceptId());
        if (firstItemLayout.getState() == 1
                && firstItemLayout.getMyTag().equals(myTag.toString())) {
            firstItemLayout.addGift(myModel);
        } else {
            enqueueGift(myTag.toString(), myModel, newGift);
        }
    }

    public void showNextGift() {
        if (pendingGifts.isEmpty()) return;
        // Only state 0 takes a gift. Otherwise the queue is left as it is until the next end
        // callback.
        if (firstItemLayout.getState() == 0) {
            firstItemLayout.setData(getGift());
            firstItemLayout.setVisibility(VISIBLE);
            firstItemLayout.setAnimListener(this);
        }
    }

    @Override
    public void onItemAnimEnd(int state) {
        showNextGift();
    }

    /**
     * 从队列取出第一个礼物，队列为空时返回 null
     */
    public CustomMsgGiftData getGift() {
        if (pendingGifts.size() != 0) {
            // This takes the head of the map: the oldest entry, unless a new gift was put in front
            // of it.
            String key = pendingGifts.keySet().iterator().next();
            CustomMsgGiftData model = pendingGifts.get(key);
            pendingGifts.remove(key);
            return model;
        }
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pendingGifts.clear();
    }
}
