/*
 * Queues SVGA animations from gift messages, headlines, airdrops and raw URLs, and plays them one
 * at a time on a single SVGAImageView bound through bindView. Gift-like tasks go into giftQueue
 * and headlines into headlineQueue. The head of each queue is the task playing or being decoded,
 * and the giftPlaying and headlinePlaying flags mark which queue owns the view. A play method
 * decodes the head URL through SvgaLoader, builds a drawable with any text or image slot
 * overrides, and starts the view. The view's onFinished callback, or a decode error, removes that
 * head and starts the next task; onDetached drops both queues and the activity.
 */
package app.overlay;

import app.media.AudioPathResolver;

import android.app.Activity;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import svga.AvatarFrameData;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import log.Logger;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.SVGAHeadlines;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.SVGAParam;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Plays SVGA gift animations in a dual-queue (gift / headline) system.
 */
public class GiftSvgaPlayer {

    /**
     * Shared by both queues; null until bindView and again after onDetached, so it is checked
     * before each use.
     */
    public SVGAImageView svgaView;
    /**
     * Used to resolve cache paths and as a liveness check: the play methods return early when it
     * is null, finishing or destroyed.
     */
    public Activity activity;

    // 礼物队列与当前播放状态
    public boolean giftPlaying = false;
    /**
     * The head entry is the task on screen or being decoded; it leaves the queue only in
     * onFinished or onError, so the size includes it.
     */
    public final LinkedList<AnimTask> giftQueue = new LinkedList<>();

    // 头条队列与当前播放状态
    public boolean headlinePlaying = false;
    /**
     * Follows the same head-is-current rule as giftQueue; entries also carry their SVGAHeadlines
     * for the click listener.
     */
    public final LinkedList<AnimTask> headlineQueue = new LinkedList<>();

    // ------------------------------------------------------------------
    // Internal data classes
    // ------------------------------------------------------------------

    /** A single SVGA animation task (also used as headline entry). */
    public static class AnimTask {
        /**
         * Handed to SvgaLoader.decodeFromUrl when the task reaches the head of its queue.
         */
        public String url;
        /**
         * Loop count for the view; a value of zero or less is replaced by 1 at play time.
         */
        public int loops = 1;
        /**
         * Slot overrides; may be null, which getParams turns into an empty list.
         */
        public List<TextParam> params;
        /** SVGA 本地缓存文件路径，由 AudioPathResolver 解析后注入。*/
        public String cachePath;
        /** Headline data handed to the click listener; null for other tasks. */
        public SVGAHeadlines headlines;

        /**
         * Returns a new empty list each time params is null, so adding to the result stores
         * nothing on the task.
         */
        public List<TextParam> getParams() {
            return params == null ? new ArrayList<TextParam>() : params;
        }

        public String getUrl() {
            return url;
        }

        public AnimTask setUrl(String url) {
            this.url = url;
            return this;
        }

        /** 设置本地缓存文件路径。*/
        public AnimTask setCachePath(String path) {
            this.cachePath = path;
            return this;
        }

        public AnimTask setParams(List<TextParam> params) {
            this.params = params;
            return this;
        }

        public int getLoops() {
            return loops;
        }

        public AnimTask setLoops(int loops) {
            this.loops = loops;
            return this;
        }

        /** Text overlay parameter for SVGA animation slots. */
        public static class TextParam {
            /**
             * Text to draw for "text" params, or the value handed to setDynamicImage for "image"
             * params.
             */
            public String content;
            /**
             * Only "text" and "image" are acted on by the play methods; any other value leaves its
             * slot unchanged.
             */
            public String type;
            /**
             * An empty or null value falls back to a fixed default color; any other value is
             * parsed with Color.parseColor.
             */
            public String fontColor;
            /**
             * Name of the SVGA slot that the text or image replaces.
             */
            public String key;
            /**
             * Passed to TextPaint.setTextSize, which takes pixels.
             */
            public int fontSize;
            /**
             * Applied as fake bold on the paint, not as a bold typeface.
             */
            public boolean bold;

            public String getFontColor() {
                return fontColor;
            }

            public TextParam setFontColor(String fontColor) {
                this.fontColor = fontColor;
                return this;
            }

            public String getKey() {
                return this.key;
            }

            public String getType() {
                return this.type;
            }

            public String getContent() {
                return this.content;
            }

            public int getFontSize() {
                return this.fontSize;
            }

            public boolean isBold() {
                return this.bold;
            }

            public TextParam setKey(String key) {
                this.key = key;
                return this;
            }

            public TextParam setContent(String content) {
                this.content = content;
                return this;
            }

            public TextParam setType(String type) {
                this.type = type;
                return this;
            }

            public TextParam setFontSize(int fontSize) {
                this.fontSize = fontSize;
                return this;
            }

            public TextParam setBold(boolean bold) {
                this.bold = bold;
                return this;
            }
        }
    }

    // ------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------

    public GiftSvgaPlayer(Activity activity) {
        // Only the activity is kept here; nothing can play until bindView supplies the view.
        this.activity = activity;
    }

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------

    /**
     * Wire up the SVGA view and attach a playback callback.
     * Call once the hosting view is attached to a window.
     */
    public void bindView(SVGAImageView svgaView) {
        Logger.d("------------SVGA play - onAttachedToWindow");
        this.svgaView = svgaView;
        // Default loop count; each play call overrides it with the task's own loops.
        svgaView.setLoops(1);
        this.svgaView.setClearsAfterDetached(true);
        this.svgaView.setCallback(new SVGACallback() {

            @Override
            public void onRepeat() {
                Logger.d("SVGA - SVGACallback - onRepeat");
            }

            @Override
            public void onFinished() {
                // Drives both queues: it hides the view, drops the finished head from whichever
                // queue was marked playing, clears both flags, then starts the next task.
                Logger.d("SVGA - SVGACallback - onFinished");
                SVGAImageView svgaImageView = GiftSvgaPlayer.this.svgaView;
                if (svgaImageView != null) {
                    svgaImageView.setVisibility(View.GONE);
                }

                // Advance gift queue
                if (giftPlaying && giftQueue.size() > 0) {
                    // Only the queue that was playing loses its head; a queue that was only
                    // waiting keeps all its entries.
                    giftQueue.removeFirst();
                }
                giftPlaying = false;

                // Advance headline queue
                if (headlinePlaying && headlineQueue.size() > 0) {
                    headlineQueue.removeFirst();
                }
                headlinePlaying = false;

                // Only one queue plays at a time on the shared view.
                if (giftQueue.size() > 0) {
                    // Gifts are served first after a finish, so a steady stream of gifts keeps
                    // waiting headlines back until the gift queue is empty.
                    playGiftAnim();
                } else if (headlineQueue.size() > 0) {
                    playHeadlineAnim();
                }
            }

            @Override
            public void onPause() {
                Logger.d("SVGA - SVGACallback - onPause");
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    /** Enqueue a custom-msg gift animation (combo / numeric variant). */
    public void showGift(CustomMsgGiftData data) {
        // Builds one task from the message and picks a loop count from nums and giftPlayNum; a
        // message without an SVGA URL, or without a qualifying count, goes to
        // GiftAnimationView.show with data.url instead.
        Logger.d("SVGA - onShowGift - " + data.giveName);
        if (!TextUtils.isEmpty(data.giftSvgaUrl)) {
            AnimTask task = new AnimTask()
                    .setLoops(1)
                    .setUrl(data.giftSvgaUrl)
                    .setCachePath(AudioPathResolver.resolveSvgaPath(activity, data.giftSvgaUrl));

            if (data.svgaParamList != null && data.svgaParamList.size() != 0) {
                List<AnimTask.TextParam> params = new ArrayList<>();
                for (SVGAParam param : data.svgaParamList) {
                    params.add(new AnimTask.TextParam()
                            .setKey(param.getKey())
                            .setType(param.getType())
                            .setContent(param.getContent())
                            .setFontSize(param.getFontSize())
                            .setBold(param.isBold())
                            .setFontColor(param.getFontColor()));
                }
                task.setParams(params);
            }

            // A missing or non-positive giftPlayNum counts as 1, so the division and modulo below
            // never divide by zero.
            int playNum = data.giftPlayNum > 0 ? data.giftPlayNum : 1;
            int giftNum = 1;
            try {
                // A null or non-numeric nums is caught and leaves giftNum at 1.
                giftNum = Integer.parseInt(data.nums);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (giftNum >= playNum) {
                // Integer division: nums "10" with giftPlayNum 3 gives 3 loops, and the remainder
                // is dropped.
                task.setLoops(giftNum / playNum);
                enqueueGift(task);
            } else if (data.combo && data.comboCount > 0 && data.comboCount % playNum == 0) {
                // Reached when fewer gifts than playNum arrive: a combo whose count is a multiple
                // of playNum still plays once, e.g. nums "2", playNum 5, comboCount 10.
                task.setLoops(1);
                enqueueGift(task);
            } else {
                // Fewer gifts than playNum and no qualifying combo, e.g. nums "2", playNum 5,
                // comboCount 7.
                GiftAnimationView.show(activity, data.url);
            }
        } else {
            GiftAnimationView.show(activity, data.url);
        }
    }

    /** Enqueue a custom-msg gift animation; same handling as {@link #showGift}. */
    public void showGiftAlt(CustomMsgGiftData data) {
        Logger.d("SVGA - onShowGift - " + data.giveName);
        if (!TextUtils.isEmpty(data.giftSvgaUrl)) {
            AnimTask task = new AnimTask()
                    .setLoops(1)
                    .setUrl(data.giftSvgaUrl)
                    .setCachePath(AudioPathResolver.resolveSvgaPath(activity, data.giftSvgaUrl));

            if (data.svgaParamList != null && data.svgaParamList.size() != 0) {
                List<AnimTask.TextParam> params = new ArrayList<>();
                for (SVGAParam param : data.svgaParamList) {
                    params.add(new AnimTask.TextParam()
                            .setKey(param.getKey())
                            .setType(param.getType())
                            .setContent(param.getContent())
                            .setFontSize(param.getFontSize())
                            .setBold(param.isBold())
                            .setFontColor(param.getFontColor()));
                }
                task.setParams(params);
            }

            int playNum = data.giftPlayNum > 0 ? data.giftPlayNum : 1;
            int giftNum = 1;
            try {
                giftNum = Integer.parseInt(data.nums);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // As in showGift, nums "10" with giftPlayNum 3 gives 3 loops; a smaller count needs a
            // combo multiple of playNum.
            if (giftNum >= playNum) {
                task.setLoops(giftNum / playNum);
                enqueueGift(task);
            } else if (data.combo && data.comboCount > 0 && data.comboCount % playNum == 0) {
                task.setLoops(1);
                enqueueGift(task);
            } else {
                GiftAnimationView.show(activity, data.url);
            }
        } else {
            GiftAnimationView.show(activity, data.url);
        }
    }

    /**
     * Add a headline (SVGAHeadlines) animation.
     *
     * <p>点击动画的 key 时，headlines 作为 svgaView 的 tag 传给 {@code onAnimKeyClick}。
     */
    public void addHeadline(SVGAHeadlines headlines, View.OnClickListener onAnimKeyClick) {
        // A headline without an SVGA URL is ignored entirely, and the click listener is not
        // replaced.
        if (!TextUtils.isEmpty(headlines.getSvgaUrl())) {
            AnimTask task = new AnimTask()
                    .setLoops(1)
                    .setUrl(headlines.getSvgaUrl())
                    .setCachePath(AudioPathResolver.resolveSvgaPath(activity, headlines.getSvgaUrl()));

            if (headlines.getParams() != null && headlines.getParams().size() != 0) {
                List<AnimTask.TextParam> params = new ArrayList<>();
                for (SVGAHeadlines.Params p : headlines.getParams()) {
                    params.add(new AnimTask.TextParam()
                            .setKey(p.getKey())
                            .setType(p.getType())
                            .setContent(p.getContent())
                            .setFontSize(p.getFontSize())
                            .setBold(p.isBold())
                            .setFontColor(p.getFontColor()));
                }
                task.setParams(params);
            }

            // Kept on the task so the click listener can report the headline that is actually on
            // screen.
            task.headlines = headlines;
            if (headlineQueue.size() > 0) {
                // Inserted right behind the head so the new headline plays next, ahead of older
                // waiting ones: [A, B, C] becomes [A, D, B, C].
                headlineQueue.add(1, task);
            } else {
                headlineQueue.add(task);
            }

            // Playback starts here only when no headline or gift is in progress and isAnimating() is false;
            // otherwise the task waits for onFinished.
            if (svgaView != null && !headlinePlaying && !giftPlaying && !svgaView.isAnimating()) {
                // Needs the entry just added, so headlineQueue is non-empty here as
                // playHeadlineAnim requires.
                playHeadlineAnim();
            }

            if (svgaView != null && onAnimKeyClick != null) {
                // Each call replaces the listener; a click hands over the headlines on screen, or
                // those of the most recent addHeadline call when no headline is playing.
                svgaView.setOnAnimKeyClickListener(key -> {
                    SVGAHeadlines shown = headlinePlaying && headlineQueue.size() > 0
                            && headlineQueue.getFirst().headlines != null
                            ? headlineQueue.getFirst().headlines : headlines;
                    Logger.d("toutiao ----------- " + shown.getJumpType() + ";params" + shown.getParams());
                    // 把 headlines 设为 svgaView 的 tag，供调用方在点击 listener 里取
                    svgaView.setTag(shown);
                    onAnimKeyClick.onClick(svgaView);
                });
            }
        }
    }

    /** Enqueue an airdrop SVGA animation. */
    public void showAirdrop(CustomMsgAirdropData data) {
        // Airdrops share giftQueue and its playing flag, and their cache path comes from
        // resolveAirdropPath instead of resolveSvgaPath.
        AnimTask task = new AnimTask()
                .setUrl(data.getSvgaUrl())
                .setCachePath(AudioPathResolver.resolveAirdropPath(activity, data.getSvgaUrl()))
                .setLoops(1);
        if (giftQueue.size() > 0) {
            // Placed right behind the head so the airdrop plays next instead of waiting behind
            // queued gifts.
            giftQueue.add(1, task);
        } else {
            giftQueue.add(task);
        }
        if (svgaView != null && !giftPlaying && !headlinePlaying && !svgaView.isAnimating()) {
            playGiftAnim();
        }
    }

    /** Enqueue a gift animation from raw SVGA url + optional text-param list + local cache path. */
    public void addSvgaAnim(String svgaUrl, String svgaCachePath, List<SVGAParam> svgaParamList) {
        // Unlike the message paths, the caller supplies the cache path, and the task always gets a
        // params list, empty when svgaParamList is null.
        Logger.d("SVGA - addSvgaAnim - ");
        AnimTask task = new AnimTask()
                .setUrl(svgaUrl)
                .setCachePath(svgaCachePath)
                .setLoops(1);

        List<AnimTask.TextParam> params = new ArrayList<>();
        if (svgaParamList != null) {
            for (SVGAParam param : svgaParamList) {
                params.add(new AnimTask.TextParam()
                        .setKey(param.getKey())
                        .setType(param.getType())
                        .setContent(param.getContent())
                        .setFontSize(param.getFontSize())
                        .setFontColor(param.getFontColor())
                        .setBold(param.isBold()));
            }
        }
        task.setParams(params);

        if (giftQueue.size() > 0) {
            // Jumps the waiting gifts the same way as showAirdrop: [A, B] becomes [A, new, B].
            giftQueue.add(1, task);
        } else {
            giftQueue.add(task);
        }
        if (svgaView != null && !giftPlaying && !headlinePlaying && !svgaView.isAnimating()) {
            playGiftAnim();
        }
    }

    /** Release resources when the hosting view is detached. */
    public void onDetached() {
        // Stops and clears the view, then nulls activity so any later play call returns at its
        // activity check.
        Logger.d("------------SVGA play - onDetachedFromWindow");
        if (svgaView != null) {
            if (svgaView.isAnimating()) {
                svgaView.stopAnimation(true);
            }
            svgaView.clear();
        }
        svgaView = null;
        activity = null;
        // Queued tasks are dropped, not kept for a later bindView.
        giftQueue.clear();
        headlineQueue.clear();
    }

    // ------------------------------------------------------------------
    // Playback
    // ------------------------------------------------------------------

    public final void enqueueGift(AnimTask task) {
        // Appends to the tail, unlike showAirdrop and addSvgaAnim, so gift messages play in
        // arrival order behind anything already queued.
        Logger.d("SVGA - addSvgaGiftAnim - ");
        giftQueue.add(task);
        // Starts playback only when neither queue owns the view and the view itself is idle.
        if (svgaView != null && !giftPlaying && !headlinePlaying && !svgaView.isAnimating()) {
            playGiftAnim();
        }
    }

    public final void playGiftAnim() {
        // Requires a non-empty giftQueue, because getFirst throws on an empty list; returning here
        // leaves giftPlaying untouched and the head in the queue.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Logger.d("SVGA - playSvgaGiftAnim - ");
        // Set before the asynchronous decode so enqueue calls made in the meantime do not start a
        // second playback.
        giftPlaying = true;
        final AnimTask task = giftQueue.getFirst();
        SvgaLoader.getInstance().decodeFromUrl(task.getUrl(), new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity sVGAVideoEntity) {
                Logger.d("SVGA - decodeLoad - onComplete ");
                SVGADrawable drawable;
                // Without params the entity plays as is; otherwise an AvatarFrameData collects the
                // per-slot overrides.
                if (task.getParams() == null || task.getParams().isEmpty()) {
                    drawable = new SVGADrawable(sVGAVideoEntity);
                } else {
                    AvatarFrameData avatarFrameData = new AvatarFrameData();
                    // Registers "h5link" as the click key whatever the params contain.
                    avatarFrameData.setClickKey("h5link");

                    for (AnimTask.TextParam param : task.getParams()) {
                        if (TextUtils.equals(param.getType(), "text")) {
                            TextPaint textPaint = new TextPaint();
                            // A non-empty color must be in a form Color.parseColor accepts.
                            int color = TextUtils.isEmpty(param.getFontColor())
                                    ? Color.parseColor("#C5AC9B")
                                    : Color.parseColor(param.getFontColor());
                            textPaint.setColor(color);
                            textPaint.setTextSize(param.getFontSize());
                            textPaint.setFakeBoldText(param.isBold());
                            // Lays the content out centered, 440 wide, with spacing multiplier 10
                            // and no added spacing, then binds it to the slot named by key.
                            StaticLayout layout = new StaticLayout(
                                    param.getContent(), 0, param.getContent().length(),
                                    textPaint, 440, Layout.Alignment.ALIGN_CENTER, 10f, 0f, false);
                            avatarFrameData.setDynamicText(layout, param.getKey());
                        } else if (TextUtils.equals(param.getType(), "image")) {
                            avatarFrameData.setDynamicImage(param.getContent(), param.getKey());
                        }
                    }
                    drawable = new SVGADrawable(sVGAVideoEntity, avatarFrameData);
                }

                // Skipped when onDetached ran while the entity was decoding.
                if (svgaView != null) {
                    svgaView.setVisibility(View.VISIBLE);
                    svgaView.setImageDrawable(drawable);
                    // A non-positive loop count plays once.
                    svgaView.setLoops(task.getLoops() > 0 ? task.getLoops() : 1);
                    svgaView.startAnimation();
                }
            }

            @Override
            public void onError() {
                // A failed decode drops its task and moves on: to the next gift if there is one,
                // otherwise the flag is cleared and the view passes to headlines.
                Logger.d("SVGA - decodeLoad - onError ");
                if (giftQueue.size() > 0) {
                    giftQueue.removeFirst();
                }
                if (giftQueue.size() > 0) {
                    playGiftAnim();
                } else {
                    giftPlaying = false;
                    if (headlineQueue.size() > 0) {
                        playHeadlineAnim();
                    }
                }
            }
        });
    }

    /**
     * Mirrors playGiftAnim for headlineQueue; it needs a non-empty queue and owns the view through
     * headlinePlaying.
     */
    public final void playHeadlineAnim() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Logger.d("SVGA - playSvgaGiftAnim - ");
        // Set before decoding so addHeadline and the enqueue paths see the view as taken.
        headlinePlaying = true;
        final AnimTask task = headlineQueue.getFirst();
        SvgaLoader.getInstance().decodeFromUrl(task.getUrl(), new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(SVGAVideoEntity sVGAVideoEntity) {
                SVGADrawable drawable;
                Logger.d("SVGA - decodeLoad - onComplete ");
                if (task.getParams() == null || task.getParams().isEmpty()) {
                    drawable = new SVGADrawable(sVGAVideoEntity);
                } else {
                    AvatarFrameData avatarFrameData = new AvatarFrameData();
                    // Headline overrides register the same "h5link" click key, which the listener
                    // set in addHeadline responds to.
                    avatarFrameData.setClickKey("h5link");
                    for (AnimTask.TextParam param : task.getParams()) {
                        if (TextUtils.equals(param.getType(), "text")) {
                            TextPaint textPaint = new TextPaint();
                            int color = TextUtils.isEmpty(param.getFontColor())
                                    ? Color.parseColor("#C5AC9B")
                                    : Color.parseColor(param.getFontColor());
                            textPaint.setColor(color);
                            textPaint.setTextSize(param.getFontSize());
                            textPaint.setFakeBoldText(param.isBold());
                            StaticLayout layout = new StaticLayout(
                                    param.getContent(), 0, param.getContent().length(),
                                    textPaint, 440, Layout.Alignment.ALIGN_CENTER, 10f, 0f, false);
                            avatarFrameData.setDynamicText(layout, param.getKey());
                        } else if (TextUtils.equals(param.getType(), "image")) {
                            avatarFrameData.setDynamicImage(param.getContent(), param.getKey());
                        }
                    }
                    drawable = new SVGADrawable(sVGAVideoEntity, avatarFrameData);
                }

                if (svgaView != null) {
                    svgaView.setVisibility(View.VISIBLE);
                    svgaView.setImageDrawable(drawable);
                    // A non-positive loop count plays once.
                    svgaView.setLoops(task.getLoops() > 0 ? task.getLoops() : 1);
                    svgaView.startAnimation();
                }
            }

            @Override
            public void onError() {
                // On failure the next headline is tried before any gift, the reverse of the order
                // onFinished uses.
                Logger.d("SVGA - decodeLoad - onError ");
                if (headlineQueue.size() > 0) {
                    headlineQueue.removeFirst();
                }
                if (headlineQueue.size() > 0) {
                    playHeadlineAnim();
                } else {
                    headlinePlaying = false;
                    if (giftQueue.size() > 0) {
                        playGiftAnim();
                    }
                }
            }
        });
    }
}
