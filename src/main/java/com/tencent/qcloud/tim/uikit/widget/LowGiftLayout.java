/*
 * Queues gift messages and shows them in two stacked LowItemLayout slots inflated from
 * layout_low_gift. addGift builds a key from gift id, sender id and accept id. It hands the gift
 * straight to a slot whose state is 1 and whose tag matches the key; otherwise it queues the gift
 * in an insertion-ordered map that merges equal keys. showNextGift takes the head of that map into
 * the first slot whose state is 0. Both slots report state changes through AnimListener, which
 * calls showNextGift, so the queue drains as slots free up. Detaching from the window clears the
 * queue.
 */
package com.tencent.qcloud.tim.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import anim.AnimListener;

import log.Logger;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import java.util.LinkedHashMap;

public class LowGiftLayout extends LinearLayout implements AnimListener {

    public final String TAG = LowGiftLayout.class.getSimpleName();
    /**
     * Insertion order is display order. A key that is already queued keeps its position and has
     * its count summed.
     */
    public final LinkedHashMap<String, CustomMsgGiftData> pendingGifts = new LinkedHashMap<>();
    public final LowItemLayout firstItemLayout;
    public final LowItemLayout lastItemLayout;

    public LowGiftLayout(Context context) {
        this(context, null);
    }

    public LowGiftLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LowGiftLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_low_gift, this);
        setOrientation(VERTICAL);
        firstItemLayout = findViewById(R.id.firstItemLayout);
        firstItemLayout.setAnimListener(this);
        lastItemLayout = findViewById(R.id.lastItemLayout);
        lastItemLayout.setAnimListener(this);
    }

    public void enqueueGift(String giftKey, CustomMsgGiftData giftData, boolean insertFirst) {
        try {
            // The count is raised by the send size before branching. The merge branch below
            // overwrites this with the queued count plus the send size.
            giftData.setTheGiftCount(giftData.getTheGiftCount() + giftData.getTheSendGiftSize());
            // Only this branch starts a display right away. Gifts added in other branches wait for
            // the next onStateChanged.
            if (pendingGifts.size() == 0) {
                pendingGifts.put(giftKey, giftData);
                showNextGift();
            } else if (pendingGifts.keySet().contains(giftKey)) {
                // Worked example: a queued count of 4 plus a send size of 2 stores 6. put on an
                // existing LinkedHashMap key keeps its original position.
                giftData.setTheGiftCount(pendingGifts.get(giftKey).getTheGiftCount() + giftData.getTheSendGiftSize());
                Logger.d("SVGA -> count1 ="+giftData.getTheGiftCount());
                pendingGifts.put(giftKey, giftData);
            } else if (insertFirst) {
                // Moves a new key to the head of the queue. The map is copied, cleared, given the
                // new entry, and then refilled with the old entries in their previous order.
                LinkedHashMap<String, CustomMsgGiftData> tempMap = (LinkedHashMap<String, CustomMsgGiftData>) pendingGifts.clone();
                pendingGifts.clear();
                pendingGifts.put(giftKey, giftData);
                for (String key : tempMap.keySet()) {
                    pendingGifts.put(key, tempMap.get(key));
                }
            } else {
                pendingGifts.put(giftKey, giftData);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public void addGift(CustomMsgGiftData giftData, boolean insertFirst) {
        // For example, gift id 7, sender 12 and acceptor 30 give the key "7-12-30".
        String giftKey = giftData.getTheGiftId() + "-" + giftData.getSenderId() + "-" + giftData.getAcceptId();
        // A slot in state 1 with the same tag absorbs the gift through addGifts and nothing is
        // queued.
        if (firstItemLayout.getState() == 1 && firstItemLayout.getMyTag().equals(giftKey)) {
            firstItemLayout.addGifts(giftData);
        } else if (lastItemLayout.getState() == 1 && lastItemLayout.getMyTag().equals(giftKey)) {
            lastItemLayout.addGifts(giftData);
        } else {
            enqueueGift(giftKey, giftData, insertFirst);
        }
    }

    public void showNextGift() {
        if (pendingGifts.isEmpty()) {
            return;
        }
        // The first slot is preferred. If neither slot is in state 0, the gift stays queued until
        // a state change.
        if (firstItemLayout.getState() == 0) {
            firstItemLayout.setData(getGift());
            firstItemLayout.setVisibility(VISIBLE);
            firstItemLayout.setAnimListener(this);
        } else if (lastItemLayout.getState() == 0) {
            lastItemLayout.setData(getGift());
            lastItemLayout.setVisibility(VISIBLE);
            lastItemLayout.setAnimListener(this);
        }
    }

    @Override
    public void onStateChanged(int state) {
        // Any state change of either slot retries. showNextGift does nothing when the queue is
        // empty or no slot is in state 0.
        showNextGift();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pendingGifts.clear();
    }

    public CustomMsgGiftData getGift() {
        CustomMsgGiftData result = null;
        if (pendingGifts.size() != 0) {
            // The first key in iteration order is the oldest entry, or one moved to the front by
            // insertFirst.
            String key = pendingGifts.keySet().iterator().next();
            CustomMsgGiftData giftData = pendingGifts.get(key);
            pendingGifts.remove(key);
            result = giftData;
        }
        return result;
    }
}
