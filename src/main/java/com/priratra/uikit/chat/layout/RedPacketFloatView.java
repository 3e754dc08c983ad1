/*
 * A floating button that holds pending red packets, keeps them sorted by their natural order and
 * shows how many there are, hiding itself whenever none remain. Packets arrive as a whole list or
 * one at a time and leave by id. The head of the sorted list is the one getCurrentRedPacket
 * returns.
 */
package com.priratra.uikit.chat.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.widget.UnreadCountTextView;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 红包按钮
 */
public class RedPacketFloatView extends FrameLayout {

    public RedPacketFloatView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public RedPacketFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedPacketFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LinkedList<CustomMsgRedPacketData> redPackets = new LinkedList<>();
    public UnreadCountTextView countText;

    /**
     * Shows the view first and lets refreshCount hide it again, so passing an empty list leaves
     * the button gone.
     */
    public void setRedPackets(List<CustomMsgRedPacketData> newPackets) {
        // 有红包才显示按钮
        setVisibility(VISIBLE);
        redPackets.clear();
        redPackets.addAll(newPackets);
        // Sorting relies on CustomMsgRedPacketData's own ordering, and whatever sorts first
        // becomes the current packet.
        Collections.sort(redPackets);
        refreshCount();
    }

    public final void initView(Context context) {
        inflate(context, R.layout.live_chat_redpacket_float_layout, this);
        countText = findViewById(R.id.tvCount);

        setVisibility(View.GONE);
    }

    public void addRedPacket(CustomMsgRedPacketData packet) {
        setVisibility(VISIBLE);
        redPackets.add(packet);
        Collections.sort(redPackets);
        refreshCount();
    }

    /**
     * Only the first packet with a matching id is removed. An unknown id changes nothing, but the
     * count is still refreshed. TextUtils.equals treats two nulls as equal.
     */
    public void removeRedPacket(String redId) {
        for (int i = 0; i < redPackets.size(); i++) {
            if (TextUtils.equals(redId, redPackets.get(i).getRedId())) {
                redPackets.remove(i);
                break;
            }
        }
        refreshCount();
    }

    public CustomMsgRedPacketData getCurrentRedPacket() {
        if (redPackets.size() > 0) {
            return redPackets.getFirst();
        }
        return null;
    }

    public final void refreshCount() {
        if (redPackets.size() == 0) {
            setVisibility(GONE);
        }
        // Large counts are capped in the text: 150 packets show "99+", while 99 shows "99".
        countText.setText(redPackets.size() > 99 ? "99+" : String.valueOf(redPackets.size()));
    }
}
