/*
 * Plays gift animations one after another from a first-in, first-out queue. enqueueGift turns a
 * gift into a task or falls back to GiftAnimationView. enqueue starts playback when a view is
 * attached and nothing is playing, and playCurrent loads the task at the head through SvgaLoader
 * and starts it. The view's finish callback then drops that head and plays the next. The task on
 * screen stays at the front of the queue until it finishes or fails to load, and attach must run
 * before enqueue can start anything.
 */
package app.account;

import app.chat.guard.SvgaLoader;
import app.media.AudioPathResolver;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import log.Logger;

import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.LinkedList;

public class SvgaGiftPlayer {

    public Activity activity;
    public SVGAImageView svgaView;
    public LinkedList<GiftTask> queue;
    /**
     * Set by playCurrent and cleared on finish or load error; stops enqueue from starting a second
     * playback over a running one.
     */
    public boolean playing;

    public SvgaGiftPlayer() {
        this.queue = new LinkedList<>();
        this.playing = false;
    }

    public void attach(Activity activity, SVGAImageView svgaView) {
        Logger.log("------------SVGA play - onAttachedToWindow");
        this.activity = activity;
        this.svgaView = svgaView;
        // One loop here is only a default; playCurrent sets the loop count from each task before
        // starting it.
        this.svgaView.setLoops(1);
        this.svgaView.setClearsAfterStop(true);

        this.svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // The head is removed only here and in onError, so the front of the queue is
                // always the task that was just shown.
                playing = false;
                if (svgaView != null) {
                    svgaView.setVisibility(View.GONE);
                }
                if (queue.size() > 0) {
                    queue.removeFirst();
                }

                if (queue.size() > 0) {
                    playCurrent();
                } else {
                    playing = false;
                }
            }

            @Override
            public void onPause() { }
            @Override
            public void onRepeat() { }
            @Override
            public void onStep(int frame, double v) { }
        });
    }

    public void enqueueGift(String giftIcon, String giftName, int giftCount, String comboText) {
        if (!TextUtils.isEmpty(giftName)) {
            GiftTask item = new GiftTask()
                    .setLoops3(1)
                    .setName(giftName)
                    .setPath(AudioPathResolver.resolve(this.activity, giftName));

            // A count of zero or less becomes 1, which also keeps the division below from dividing
            // by zero.
            giftCount = giftCount > 0 ? giftCount : 1;
            // 计算SVGA播放次数
            int times = 1;
            try {
                // A null or non-numeric comboText leaves times at 1. For example, "7" with
                // giftCount 2 gives 3 loops, while "1" with giftCount 3 falls back to the static
                // view.
                times = Integer.parseInt(comboText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (times >= giftCount) {
                item.setLoops3(times / giftCount);
                enqueue(item);
            } else {
                GiftAnimationView.show(this.activity, giftIcon);
            }
        } else {
            GiftAnimationView.show(this.activity, giftIcon);
        }
    }

    public final void playCurrent() {
        // Returns before setting playing, so the queue is left as it is and the next enqueue tries
        // to play again.
        if (this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.playing = true;
        GiftTask task = this.queue.getFirst();

        SvgaLoader.getInstance().loadWithCache(task.getName(), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoEntity) {
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                if (svgaView != null) {
                    svgaView.setVisibility(View.VISIBLE);
                    svgaView.setImageDrawable(drawable);
                    svgaView.setLoops(task.getLoops() > 0 ? task.getLoops() : 1);
                    svgaView.startAnimation();
                }
            }

            @Override
            public void onError() {
                // A load failure skips the head task and moves on to the next one without making
                // the view visible.
                playing = false;
                if (queue.size() > 0) {
                    queue.removeFirst();
                }
                if (queue.size() > 0) {
                    playCurrent();
                }
            }
        });
    }

    public final void enqueue(GiftTask task) {
        this.queue.add(task);
        if (this.svgaView != null && !this.playing) {
            playCurrent();
        }
    }

    // ==================== 内部数据类 ====================

    public static class GiftTask {
        public String path;
        public String name;
        public int loops = 1;

        public String getName() {
            return name;
        }

        public GiftTask setName(String name) {
            this.name = name;
            return this;
        }

        public GiftTask setPath(String path) {
            this.path = path;
            return this;
        }

        public int getLoops() {
            return loops;
        }

        public GiftTask setLoops3(int loops) {
            this.loops = loops;
            return this;
        }
    }
}
