/*
 * Shows a floating badge for a sorted queue of pending airdrops and gold-pig red packets, and
 * displays only the queue's head. The add and remove methods change the queue, re-sort it, refresh
 * the count badge through updateCount and then redraw the head with showItem. For an airdrop,
 * showItem plays an SVGA animation and, while its grab time is still ahead, runs a single shared
 * CountDownTimer that switches to the post-countdown animation when it ends. The view starts GONE
 * and hides itself again whenever the queue becomes empty.
 */
package com.priratra.her.tuikit.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import app.chat.guard.SvgaLoader;

import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomGoldPigRedPackage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AirdropFloatView extends FrameLayout {
    public SVGAImageView svgaImage;
    public TextView countView, timeView,redPacketNameView;
    public ImageView redPacketIcon;
    public CountDownTimer countDownTimer;
    /**
     * After every add, the queue is sorted, so index 0 is always the item on screen.
     */
    public LinkedList<AirdropQueueItem> queue = new LinkedList<>();


    public AirdropFloatView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AirdropFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AirdropFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The view is made visible before updateCount runs, so the badge shows as soon as the first
     * airdrop arrives; the head is redrawn even when the new item sorts behind it.
     */
    public void addAirdrop(CustomMsgAirdropData airdropData) {
        setVisibility(VISIBLE);
        queue.add(new AirdropQueueItem(airdropData));
        Collections.sort(queue);
        updateCount();
        showItem(queue.get(0));
    }

    /**
     * Only the first airdrop with a matching id is removed. The head is then redrawn, or the timer
     * is cancelled if nothing is left, because updateCount alone hides the view and leaves any
     * countdown running.
     */
    public void removeAirdrop(String airdropId) {
        for (int i = 0; i < queue.size(); i++) {
            AirdropQueueItem item = queue.get(i);
            if (item.type == AirdropQueueItem.TYPE_AIRDROP) {
                CustomMsgAirdropData airdropData = item.airdropData;
                if (airdropData != null && TextUtils.equals(airdropId, airdropData.getAirdropId())) {
                    queue.remove(i);
                    break;
                }
            }
        }
        updateCount();
        // stopAnimation(true) stops the current animation and clears it, so the next item never
        // starts over a stale frame.
        if (svgaImage.isAnimating()) {
            svgaImage.stopAnimation(true);
        }
        if (queue.size() > 0) {
            showItem(queue.get(0));
        } else {
            cancelTimer();
        }

    }

    /**
     * If both the given list and the queue are empty, updateCount hides the view again right after
     * it was made visible, and nothing is shown.
     */
    public void addItems(List<AirdropQueueItem> airdropQueueItems) {
        setVisibility(VISIBLE);
        queue.addAll(airdropQueueItems);
        Collections.sort(queue);
        updateCount();
        if (queue.size() > 0) {
            showItem(queue.getFirst());
        }
    }

    public void addAirdrops(@NonNull List<AirdropBean> airdropBeans, String groupId) {
        List<AirdropQueueItem> queueItems = new ArrayList<>();
        for (AirdropBean bean : airdropBeans) {
            // changeFor turns each bean into the message-data form, using the given group id.
            queueItems.add(new AirdropQueueItem(bean.changeFor(groupId)));
        }
        addItems(queueItems);
    }

    public void addGoldPigPackets(@NonNull List<CustomGoldPigRedPackage> packets) {
        List<AirdropQueueItem> queueItems = new ArrayList<>();
        for (CustomGoldPigRedPackage packet : packets) {
            queueItems.add(new AirdropQueueItem(packet));
        }
        addItems(queueItems);
    }

    public final void initView(Context context) {
        // The inflated layout must hold every id looked up below; the other methods use these
        // views without null checks.
        View.inflate(context, R.layout.chat_float_airdropt, this);
        svgaImage = findViewById(R.id.airdropSvgaImage);
        countView = findViewById(R.id.tvAirdropCount);
        timeView = findViewById(R.id.tvAirdropTime);
        redPacketNameView=findViewById(R.id.tv_red_packet_name);
        redPacketIcon=findViewById(R.id.iv_red_packet);
        // A loop count of 0 makes SVGA animations repeat until they are stopped.
        svgaImage.setLoops(0);
        // Cached frames are released when the image view leaves the window.
        svgaImage.setClearsAfterDetached(true);
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }
        });
        // The view stays hidden until something is added to the queue.
        setVisibility(GONE);
    }


    /**
     * 添加一个新红包
     */
    public void addGoldPigPacket(CustomGoldPigRedPackage goldPigPacket) {
        // This follows the same steps as addAirdrop. Because pig items sort before airdrops, a new
        // packet usually becomes the head at once.
        setVisibility(VISIBLE);
        queue.add(new AirdropQueueItem(goldPigPacket));
        Collections.sort(queue);
        updateCount();
        showItem(queue.get(0));
    }

    public void removeGoldPigPacket(String packetId) {
        for (int i = 0; i < queue.size(); i++) {
            AirdropQueueItem item = queue.get(i);
            if (item.type == AirdropQueueItem.TYPE_PIG) {
                CustomGoldPigRedPackage goldPigPacket = item.goldPigPacket;
                // Packets are matched by completeId, and only the first match is removed.
                if (goldPigPacket != null && TextUtils.equals(packetId, goldPigPacket.completeId)) {
                    queue.remove(i);
                    break;
                }
            }
        }
        updateCount();
        if (svgaImage.isAnimating()) {
            svgaImage.stopAnimation(true);
        }
        if (queue.size() > 0) {
            showItem(queue.get(0));
        }
    }

    public final void showItem(AirdropQueueItem item) {
        // Any countdown from the item shown before is cancelled, so at most one timer updates
        // timeView at a time.
        cancelTimer();
        if (item.type == AirdropQueueItem.TYPE_AIRDROP && item.airdropData != null) {
            redPacketIcon.setVisibility(GONE);
            svgaImage.setVisibility(VISIBLE);
            redPacketNameView.setVisibility(GONE);
            timeView.setVisibility(VISIBLE);
            CustomMsgAirdropData airdropData = item.airdropData;
            timeView.setText(R.string.airdrop_grab);
            // Once the grab time has passed, the post-countdown animation is chosen; before that,
            // the countdown animation plays.
            String url = System.currentTimeMillis() >= airdropData.getGrabAt()
                    ? "https://cdn.chatapp.example/gift/drop/float-super-smoke.svga"
                    : "https://cdn.chatapp.example/gift/drop/float-super-countdown.svga";
            // This one callback is shared by the first load and by the reload in onFinish. A
            // failed decode does nothing, so the previous frame or an empty image stays on screen.
            SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImage.setImageDrawable(drawable);
                    svgaImage.startAnimation();
                }

                @Override
                public void onError() {

                }
            };
            // Example: if grabAt is 90 000 ms ahead, a 90 s timer ticks once per second, showing
            // "01:30" and counting down. If time is zero or less, no timer starts and the grab
            // text stays.
            long time = airdropData.getGrabAt() - System.currentTimeMillis();
            if (time > 0) {
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Formats as mm:ss, e.g. millisUntilFinished = 125000 gives 125 s, minute 2, second 5, shown
                        // as "02:05". Minutes are not capped, so 100 minutes shows "100:00".
                        long second = millisUntilFinished / 1000;
                        long minute = second / 60;
                        second = second % 60;
                        String time = (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" + (second < 10 ? "0" + second : String.valueOf(second));
                        timeView.setText(time);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the countdown animation is replaced by the
                        // post-countdown one, and the label changes back to the grab text.
                        svgaImage.stopAnimation(true);
                        timeView.setText(R.string.airdrop_grab);
                        SvgaLoader.getInstance().decodeFromUrl("https://cdn.chatapp.example/gift/drop/float-super-smoke.svga", callback);
                    }
                }.start();
            }

            // This load starts right away, alongside the timer. The timer only changes the
            // animation later, when it finishes.
            SvgaLoader.getInstance().decodeFromUrl(url, callback);
        }else if(item.type == AirdropQueueItem.TYPE_PIG){
            CustomGoldPigRedPackage goldPigPacket = item.goldPigPacket;
            if(goldPigPacket!=null){
                redPacketNameView.setText(goldPigPacket.redBagName);
                redPacketNameView.setVisibility(VISIBLE);
                timeView.setVisibility(GONE);
                redPacketIcon.setVisibility(VISIBLE);
                // INVISIBLE keeps the animation's layout space, so the badge keeps the same size
                // while the static icon and name are shown.
                svgaImage.setVisibility(INVISIBLE);
            }
        }
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Only the queue is emptied. The count text, the visible item and any running timer stay as
     * they are.
     */
    public void clear() {
        queue.clear();
    }

    public final void updateCount() {
        if (queue.size() == 0) {
            setVisibility(GONE);
        }
        // Counts above 99 are capped for display: 150 items show "99+", and 99 items show "99".
        countView.setText(queue.size() > 99 ? "99+" : String.valueOf(queue.size()));
    }

    /**
     * Returns the head, which is the item showShowItem drew, or null when the queue is empty.
     */
    public AirdropQueueItem getCurrentAirdrop() {
        if (queue.size() > 0) {
            return queue.getFirst();
        }
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the animation and dropping the timer on detach keeps callbacks from touching
        // views that are off screen; countDownTimer is set to null after it is cancelled.
        svgaImage.stopAnimation(true);
        cancelTimer();
        countDownTimer = null;
    }

    /**
     * Wraps one entry of either kind. type says which of the two data fields holds the data; the
     * other field stays null.
     */
    public static final class AirdropQueueItem implements Comparable<AirdropQueueItem> {
        public static final int TYPE_AIRDROP = 1;
        public static final int TYPE_PIG = 2;
        public int type;
        public CustomMsgAirdropData airdropData;
        public CustomGoldPigRedPackage goldPigPacket;

        public AirdropQueueItem(CustomGoldPigRedPackage goldPigPacket) {
            this.type = TYPE_PIG;
            this.goldPigPacket = goldPigPacket;
        }

        public AirdropQueueItem(CustomMsgAirdropData airdropData) {
            this.type = TYPE_AIRDROP;
            this.airdropData = airdropData;
        }

        @Override
        public int compareTo(AirdropQueueItem other) {
            // A null item sorts after any item.
            if (other == null) {
                return -1;
            }
            if (this.type == TYPE_AIRDROP && airdropData != null) {
                if (other.type == TYPE_AIRDROP && other.airdropData != null) {
                    // The order between two airdrops comes from CustomMsgAirdropData's own
                    // ordering.
                    return this.airdropData.compareTo(other.airdropData);
                }
                if (other.type == TYPE_PIG && other.goldPigPacket != null) {
                    // An airdrop sorts after a gold-pig packet, and the pig branch below returns
                    // -1 in the reverse case, so the two rules agree and pig packets always come
                    // first.
                    return 1;
                }
            }
            if (this.type == TYPE_PIG && goldPigPacket != null) {
                if (other.type == TYPE_PIG && other.goldPigPacket != null) {
                    return this.goldPigPacket.compareTo(other.goldPigPacket);
                }
                if (other.type == TYPE_AIRDROP && other.airdropData != null) {
                    return -1;
                }
            }
            // Items whose data is null compare equal to everything, so their position depends on
            // where the stable sort found them.
            return 0;
        }
    }
}
