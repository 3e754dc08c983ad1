/*
 * Plays gift animations one at a time in an SVGA view. enqueueGift either shows a static gift
 * right away or queues an item, enqueue starts playback when idle, and playCurrent loads the queue
 * head through SvgaLoader and plays it. The head stays in the queue while it plays and is removed
 * only when the view's finish callback or a load error fires, which then starts the next item.
 * attach must run before anything can play; detach drops the view and activity, leaving queued
 * items in place.
 */
package app.chat;

import app.media.AudioPathResolver;
import app.chat.guard.SvgaLoader;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import log.Logger;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.LinkedList;

public class GiftQueuePlayer {
    public Activity activity;
    public SVGAImageView svgaView;
    /**
     * True from the moment playCurrent starts a load until the finish or error callback; stops
     * enqueue from starting a second animation.
     */
    public boolean isPlaying = false;
    public LinkedList<GiftItem2> queue = new LinkedList<>();

    public void attach(Activity activity, SVGAImageView svgaView) {
        Logger.log("------------SVGA play - onAttachedToWindow");
        this.activity = activity;
        this.svgaView = svgaView;
        // One loop by default; playCurrent overrides it with the item's count.
        svgaView.setLoops(1);
        this.svgaView.setClearsAfterStop(true);
        this.svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                isPlaying = false;
                if (svgaView != null)
                    svgaView.setVisibility(View.GONE);
                // The finished item is still the head, so it is removed before the next head is
                // played.
                if (queue.size() > 0)
                    queue.removeFirst();
                if (queue.size() > 0)
                    playCurrent();
                else
                    isPlaying = false;
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    public final void playCurrent() {
        // Does nothing while no live activity is attached, leaving the queue untouched.
        if (activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()){
            isPlaying = true;
            // Peeks without removing; the item leaves the queue only when it finishes or fails to
            // load.
            GiftItem2 item = queue.getFirst();
            SvgaLoader.getInstance().loadWithCache(item.getUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable dr = new SVGADrawable(videoItem);
                    // Skipped if detach ran while the asset was loading.
                    if (svgaView != null) {
                        svgaView.setVisibility(View.VISIBLE);
                        svgaView.setImageDrawable(dr);
                        // A count of zero or less falls back to a single loop.
                        svgaView.setLoops(item.getCount() > 0 ? item.getCount() : 1);
                        svgaView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    isPlaying = false;
                    // A failed item is dropped so the queue moves on instead of retrying it.
                    if (queue.size() > 0)
                        queue.removeFirst();
                    if (queue.size() > 0)
                        playCurrent();
                }
            });
        }

    }

    //没有动画地址或总价不足单价时直接展示礼物，否则按总价/单价次数排队播放
    public void enqueueGift(String showResId, String url, int cost, String total) {
        if (TextUtils.isEmpty(url)) {
            GiftAnimationView.show(activity, showResId);
        } else {
            GiftItem2 item = new GiftItem2().setCount(1).setUrl(url).setLocalPath(AudioPathResolver.resolve(activity,url));
            // A non-positive unit cost becomes 1, so the division below cannot divide by zero.
            cost = cost > 0 ? cost : 1;
            int totalCost = 1;
            // An unparseable total falls back to 1, so with any cost above 1 the static gift is
            // shown.
            try {
                totalCost = Integer.parseInt(total);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: cost 10 and total "25" queue one item looping 25/10 = 2 times; total "5" is
            // below cost and shows the static gift.
            if (totalCost >= cost) {
                item.setCount(totalCost / cost);
                enqueue(item);
            } else
                GiftAnimationView.show(activity, showResId);

        }
    }


    public final void enqueue(GiftItem2 gift) {
        queue.add(gift);
        // Only starts playback when attached and idle; otherwise the item waits for the current
        // one to finish.
        if (svgaView != null && !isPlaying) {
            playCurrent();
        }
    }

    public void detach() {
        Logger.log("------------SVGA play - onDetachedFromWindow");
        this.svgaView = null;
        this.activity = null;
    }


    /**
     * Queue entry holding the animation URL, a local path resolved from it, and the loop count.
     */
    public static class GiftItem2 {
        public String url;
        public String localPath;
        public int count = 1;

        public String getUrl() {
            return url;
        }

        public GiftItem2 setUrl(String url) {
            this.url = url;
            return this;
        }


        public GiftItem2 setLocalPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        public int getCount() {
            return count;
        }

        public GiftItem2 setCount(int count) {
            this.count = count;
            return this;
        }
    }
}
