/*
 * Shows gift-combo cards one at a time in a single card view and queues any that arrive while one
 * is on screen. enqueue appends to a FIFO queue and starts playNext when idle. playNext fills the
 * card from the head item, slides it in from the left, then schedules hideView, which fades the
 * card up and out and calls playNext again. When the queue is empty the card fades, goes invisible
 * and busy clears, so the next enqueue restarts the chain. These methods share the queue and state
 * and they drive views, so callers must use the main thread.
 */
package gift.combo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.LinkedList;

public class GiftComboView {

    /**
     * Data for one card; comboCount is shown as the starting x count.
     */
    public static class GiftItem2 {
        public String giftId         = "";  // 礼物 ID
        public String senderName     = "";  // 送礼者昵称
        public String senderAvatarUrl   = "";  // 送礼者头像 URL
        public String senderId       = "";  // 送礼者 ID
        public String recipientName  = "";  // 收礼者昵称
        public String svgaUrl        = "";  // SVGA 图片 URL（头像框）
        public String giftIconUrl    = "";   // 礼物图标 URL（小图）
        public int    comboCount;
        public String recipientId    = "";  // 收礼者 ID
    }

    // ─── UI 引用 ───────────────────────────────────────────────────────────
    private final View      rootView;
    public final ImageView senderAvatar;
    private final SVGAImageView svgaFrame;     // SVGA 头像框
    public final ImageView giftIcon;
    public final TextView  senderName;
    public final TextView  recipientInfo;
    public final TextView  comboText;

    // ─── 队列 & 状态 ────────────────────────────────────────────────────────────
    public final LinkedList<GiftItem2> queue       = new LinkedList<>();
    private GiftItem2                   current    = null;
    public int                         comboCount = 0;
    /**
     * True from the moment playNext takes an item until the empty-queue fade-out ends; enqueue
     * starts playback only when it is false.
     */
    private boolean                     busy       = false;
    public final Handler               mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel a hide that is still pending.
     */
    public final Runnable              hideRunnable = () -> hideView();


    public GiftComboView(View root) {
        this.rootView      = root;
        this.senderAvatar  = root.findViewById(R.id.ivSenderAvatar);
        this.svgaFrame     = root.findViewById(R.id.svgaAvatarFrame);  // SVGA 头像框
        this.giftIcon      = root.findViewById(R.id.ivGiftIcon);
        this.senderName    = root.findViewById(R.id.tvSenderName);
        this.recipientInfo = root.findViewById(R.id.tvRecipientInfo);
        this.comboText     = root.findViewById(R.id.tvComboCount);
        rootView.setAlpha(1f);
        // The card starts hidden but fully opaque, so the first playNext only has to make it
        // visible and slide it in.
        rootView.setVisibility(View.INVISIBLE);
    }
    // ─── SVGA 加载与播放 ───────────────────────────────────────────────────────
    public final void loadSvga(String svgaUrl) {
        if (TextUtils.isEmpty(svgaUrl)) {
            svgaFrame.setVisibility(View.GONE);
            return;
        }
        svgaFrame.setVisibility(View.VISIBLE);
        // decodeFromURL reports back through onComplete or onError, so the frame may stay visible
        // with no content until decoding finishes.
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            URL url = new URL(svgaUrl);
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaFrame.setVideoItem(videoItem);
                    svgaFrame.startAnimation();
                }

                @Override
                public void onError() {
                    svgaFrame.setVisibility(View.GONE);
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            // A malformed URL string throws here, and the frame is hidden as on a decode error.
            svgaFrame.setVisibility(View.GONE);
        }
    }

    // 安全截断昵称，避免显示过长
    public final String shortenName(String name) {
        if (name == null) return null;
        // Names of four characters or fewer pass through unchanged, and null stays null; for
        // example "Alexander" becomes "Alex...".
        if (name.length() <= 4) return name;
        return name.substring(0, 4) + "...";
    }

    // 3 秒后隐藏当前卡片
    private void scheduleHide() {
        // Cancelling first keeps at most one hide pending, so the timer restarts rather than
        // stacking.
        mainHandler.removeCallbacks(hideRunnable);
        mainHandler.postDelayed(hideRunnable, 3000);
    }

    // 淡出并向上移动隐藏视图，然后播放下一条
    public final void hideView() {
        rootView.animate()
                .alpha(0f)
                .translationY(-30f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationEnd(Animator a) {
                        // Resets the upward offset so the next card starts at its normal position;
                        // alpha stays at 0 until playNext sets it again.
                        rootView.setTranslationY(0f);
                        playNext();
                    }
                })
                .start();
    }

    // 将礼物项加入队列；如未播放则立即启动
    public void enqueue(GiftItem2 item) {
        if (item == null) return;
        queue.addLast(item);
        // While busy, new items wait in the queue and are reached through the hideView and
        // playNext chain.
        if (!busy) playNext();
    }

    // 取出下一条并播放动画；无则隐藏视图
    private void playNext() {
        if (queue.isEmpty()) {
            rootView.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator a) {
                            rootView.setVisibility(View.INVISIBLE);
                            current = null;
                            busy    = false;
                            // An item enqueued during this fade arrived while busy was still true
                            // and did not start playback, so it is picked up here.
                            if (!queue.isEmpty()) playNext();
                        }
                    })
                    .start();
            return;
        }

        // 取出头项
        busy = true;
        // Never null here, because the empty-queue case returned above.
        current = queue.pollFirst();
        comboCount = current.comboCount;  // 从头项拿初始值

        // 设置文本
        senderName.setText(shortenName(current.senderName));
        recipientInfo.setText("送给 " + shortenName(current.recipientName));

        // 加载头像
        if (current.senderAvatarUrl != null) {
            GlideUtil.loadCircleImage(rootView.getContext(), current.senderAvatarUrl, senderAvatar);
        }

        // 加载礼物图标
        if (current.giftIconUrl != null) {
            GlideUtil.load(rootView.getContext(), current.giftIconUrl, giftIcon);
        }

        // 加载并播放 SVGA 头像框
        if (current.svgaUrl != null && !current.svgaUrl.isEmpty()) {
            loadSvga(current.svgaUrl);
        } else {
            svgaFrame.setVisibility(View.GONE);
        }

        // 重置 combo 文字和动画
        comboText.setText("x" + comboCount);
        comboText.setScaleX(1f);
        comboText.setScaleY(1f);
        rootView.setAlpha(1f);
        rootView.setVisibility(View.VISIBLE);
        // The card is placed 500 px to the left and then slides to 0 over 400 ms.
        rootView.setTranslationX(-500f);  // 初始 off-screen
        // 进入动画：滑入
        rootView.animate()
                .translationX(0f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    // The hide timer starts only after the slide-in ends, so a card takes about
                    // 400 ms to enter, stays 3000 ms, then fades for 400 ms.
                    @Override public void onAnimationEnd(Animator a) {
                        // 3 秒后隐藏
                        scheduleHide();
                    }
                })
                .start();
    }
}
