/*
 * Plays SVGA animations one at a time in an attached image view, using a FIFO queue of tasks. The
 * queue's head is the task currently playing. The finish and error callbacks remove the head and
 * start the next task, and the playing flag stops enqueue from starting a second playback
 * alongside the current one. Playback begins only after attach. detach nulls the activity and
 * view, which makes later play calls return immediately while queued tasks remain.
 */
package app.svga2;

import app.media.AudioPathResolver;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import log.Logger;

import java.util.LinkedList;

public class SvgaPlayer {

    public Activity activity;

    public SVGAImageView imageView;
    public LinkedList<AnimationTask> queue = new LinkedList<>();
    public boolean playing = false;


    public void attach(Activity activity, SVGAImageView imageView) {
        Logger.debug("------------SVGA play - onAttachedToWindow");

        this.activity = activity;
        this.imageView = imageView;

        // Sets one loop as the default, and clears the frame on stop so the view does not keep the
        // last frame.
        this.imageView.setLoops(1);
        this.imageView.setClearsAfterStop(true);
        this.imageView.setCallback(new SVGACallback() {

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                playing = false;
                if (SvgaPlayer.this.imageView != null) {
                    SvgaPlayer.this.imageView.setVisibility(View.GONE);
                }
                // Drops the finished head before deciding whether another task is waiting.
                if (queue.size() > 0) {
                    queue.removeFirst();
                }

                if (queue.size() > 0) {
                    play();
                } else {
                    playing = false;
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }


    /**
     * Needs a non-empty queue, because getFirst throws on an empty one. Each caller checks this:
     * enqueue has just added a task, and both callbacks test the size first. Returns early,
     * leaving the queue untouched, if the activity is gone or finishing.
     */
    public final void play() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        playing = true;
        AnimationTask task = queue.getFirst();
        SvgaLoader.getInstance().loadWithCache(task.getName(), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                // The view may have been nulled by detach while loading, so the result is
                // discarded then.
                if (null == imageView) return;
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(drawable);
                // A non-positive loop count falls back to one loop.
                imageView.setLoops(task.getLoops() > 0 ? task.getLoops() : 1);
                imageView.startAnimation();
            }

            @Override
            public void onError() {
                // A failed load is skipped like a finished one, so later tasks still play.
                playing = false;
                if (queue.size() > 0) {
                    queue.removeFirst();
                }
                if (queue.size() > 0) {
                    play();
                }
            }
        });
    }


    /**
     * An empty name falls back to the generic gift view. Otherwise the animation loops
     * loops/loopSum times, and loopSum ≤ 0 counts as 1. For example, "6" with loopSum 2 gives 3
     * loops. "1" with loopSum 3 falls back to the gift view, as does unparsable input whenever
     * loopSum exceeds 1.
     */
    public void playGift(String url, String name, int loopSum, String loops) {
        if (TextUtils.isEmpty(name)) {
            GiftAnimationView.show(activity, url);
            return;
        }

        AnimationTask task = new AnimationTask().setLoops4(1).setName(name)
                .setPath(AudioPathResolver.resolveSvgaPath(activity, name));

        loopSum = (loopSum <= 0) ? 1 : loopSum;
        // Falls back to a single loop when the count can't be parsed
        int tempLoops = 1;
        try {
            tempLoops = Integer.parseInt(loops);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tempLoops >= loopSum) {
            task.setLoops4(tempLoops / loopSum);
            enqueue(task);
        } else {
            GiftAnimationView.show(activity, url);
        }
    }


    public final void enqueue(AnimationTask task) {
        queue.add(task);
        // When something is already playing, or no view is attached, the task waits in the queue
        // to be picked up by onFinished.
        if (imageView != null && !playing) {
            play();
        }
    }


    public void detach() {
        Logger.debug("------------SVGA play - onDetachedFromWindow");
        imageView = null;
        activity = null;
    }

    /**
     * One queued animation. play loads it by name, and the loop count defaults to 1. The setters
     * return this so they can be chained.
     */
    public static class AnimationTask {
        public String name;
        public int loops = 1;
        public String path;

        public String getName() {
            return name;
        }

        public AnimationTask setLoops4(int loops) {
            this.loops = loops;
            return this;
        }


        public AnimationTask setPath(String path) {
            this.path = path;
            return this;
        }

        public AnimationTask setName(String name) {
            this.name = name;
            return this;
        }

        public int getLoops() {
            return loops;
        }

    }
}
