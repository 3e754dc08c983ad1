/*
 * Feeds gift events into a container that shows at most maxCount GiftLayout rows. loadGift first
 * looks for a shown row with the same user, gift and room. A row still in its run gets the new
 * combo count, while a row whose run ended is dropped from tracking and the gift is requeued; with
 * no match, the gift is queued and a row is shown if a slot is free. When a row dismisses,
 * onGiftDismiss plays its exit, removes it and shows the next queued gift. setup must supply the
 * container before anything is shown, and until then gifts only queue.
 */
package com.priratra.her.tuikit.widget.giftview;

import gift.GiftInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import log.Logger;

import util.DensityUtil;

import java.util.Iterator;
import java.util.LinkedList;

public class GiftQueueManager implements GiftLayout.GiftAnimListener {
    /**
     * Pending gifts in arrival order, with the head shown next; addGiftToQueue keeps at most one
     * entry per user, gift and room.
     */
    public LinkedList<GiftInfo> giftQueue;
    /**
     * Rows added by showGiftLayout whose bind succeeded; entries leave through loadGift or
     * removeSameGiftLayout.
     */
    public LinkedList<GiftLayout> showingLayouts;
    public int maxCount;

    public LinearLayout container;
    public Context context;

    public GiftQueueManager(Context context) {
        this.context = context;
        giftQueue = new LinkedList<>();
        showingLayouts = new LinkedList<>();
    }

    /**
     * Removes the first tracked row that matches the given row's gift ids and stops; a row with no
     * gift removes nothing. The pending hide it cancels is the given row's.
     */
    public final synchronized void removeSameGiftLayout(GiftLayout layout) {
        if (showingLayouts == null) return;
        Iterator<GiftLayout> iterator = showingLayouts.iterator();
        while (iterator.hasNext()) {
            GiftLayout current = iterator.next();
            if (layout.getGift() != null && current.matchesGift(layout.getGift().getUserId(), layout.getGift().getGiftId(), layout.getGift().getRoomId())) {
                layout.cancelDismiss();
                iterator.remove();
                Logger.i( current.getHitCombo() + "" + showingLayouts.size());
                return;
            }
        }
    }

    /**
     * Merges with a queued entry of the same user, gift and room by raising that entry's combo
     * count only when the new count is larger: queued 3 with new 5 becomes 5, while new 2 leaves
     * 3. Only an unmatched gift is appended, with its show combo set to its combo count.
     */
    public final void addGiftToQueue(GiftInfo gift) {
        Logger.d("----------Gift addGiftQueue 添加到礼物队列 - ComboCount：" + gift.getComboCount());
        boolean isComboGift = false;
        Iterator<GiftInfo> iterator = giftQueue.iterator();
        while (iterator.hasNext()){
            GiftInfo GiftInfo = iterator.next();
            if (TextUtils.equals(gift.getUserId(), GiftInfo.getUserId()) &&
                    TextUtils.equals(gift.getGiftId(), GiftInfo.getGiftId()) &&
                    TextUtils.equals(gift.getRoomId(), GiftInfo.getRoomId())) {
                isComboGift = true;
                Logger.d("----------Gift 队列中存在该连击礼物 - ComboCount：" + gift.getComboCount());

                if (gift.getComboCount() > GiftInfo.getComboCount()) {
                    // 队列中的礼物连击次数少于当前礼物的连击次数，更新队列中礼物连击次数
                    GiftInfo.updateComboCount(gift.getComboCount());
                }
                break;
            }
        }

        if (!isComboGift) {
            Logger.d("----------Gift 队列中没有该连击礼物 - ComboCount：" + gift.getComboCount());
            gift.setShowCombo(gift.getComboCount());
            giftQueue.addLast(gift);
        }
    }


    /**
     * 加载礼物动画
     */
    public void loadGift(GiftInfo gift) {
        Logger.d("" + showingLayouts.size());
        Iterator<GiftLayout> iterator = showingLayouts.iterator();
        while (iterator.hasNext()) {
            GiftLayout current = iterator.next();
            Logger.d("----------Gift loadGift 是否已经存在：" + current.matchesGift(gift.getUserId(), gift.getGiftId(), gift.getRoomId()));
            if (current.matchesGift(gift.getUserId(), gift.getGiftId(), gift.getRoomId())) {
                // A row whose dismiss task has run is no longer flying in, so it is dropped from
                // tracking and the gift is requeued instead of that row being restarted.
                if (!current.isFlyingIn()) {
                    current.cancelDismiss();
                    iterator.remove();
                    gift.setShowCombo(current.getHitCombo());
                    Logger.d("----------Gift loadGift addGiftQueue");
                    addGiftToQueue(gift);
                } else {
                    // A row still in its run takes the new count; setGiftComboCount ignores counts
                    // that are not above its target.
                    current.setGiftComboCount(gift.getComboCount());
                    Logger.d("----------Gift loadGift setGiftComboCount");
                }
                // Only the first matching row is handled, and no new row is shown in either
                // branch.
                return;
            }
        }
        // 添加礼物到队列
        addGiftToQueue(gift);
        // 展示礼物待布局
        showGiftLayout();
    }

    @Override
    public void onGiftDismiss(final GiftLayout layout) {
        if (layout != null) {
            AnimatorSet animatorSet = layout.playExitAnimation();
            if (animatorSet != null) {
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Logger.d("----------Gift \u793c\u7269\u52a8\u753bdismiss");
                        // Hidden as GONE when no gift is waiting or no container is set.
                        layout.setVisibility(isEmpty() ? View.GONE : View.VISIBLE);
                        // Removing the view detaches it, which releases it; its gift stays bound,
                        // so the next line can still match it.
                        container.removeView(layout);
                        removeSameGiftLayout(layout);
                        // The freed slot lets the next queued gift show.
                        GiftQueueManager.this.showGiftLayout();
                    }
                });
            }
        }
    }

    /**
     * 设置最大加载礼物的数量
     */
    public void setup(LinearLayout container, int maxCount) {
        // Throws for a non-positive maxCount; a container that already has children leaves the
        // manager unchanged.
        if (maxCount <= 0) {
            throw new IllegalArgumentException("GiftFrameLayout数量必须大于0");
        }
        if (container.getChildCount() > 0) {
            return;
        }
        this.container = container;
        this.maxCount = maxCount;

        // DISAPPEARING reuses the default CHANGE_APPEARING animator and CHANGE_DISAPPEARING the
        // default DISAPPEARING one; the other two keep their defaults.
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
        transition.setAnimator(LayoutTransition.APPEARING, transition.getAnimator(LayoutTransition.APPEARING));
        transition.setAnimator(LayoutTransition.DISAPPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
        transition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, transition.getAnimator(LayoutTransition.DISAPPEARING));
        this.container.setLayoutTransition(transition);
    }

    /**
     * 清空资源
     */
    public void clear() {
        context = null;
        if (giftQueue != null) {
            giftQueue.clear();
        }
        if (showingLayouts != null) {
            showingLayouts.clear();
        }
        if (container != null) {
            // Every child is cast to GiftLayout, so the container must hold only rows added by
            // this manager.
            for (int i = 0; i < container.getChildCount(); i++) {
                GiftLayout view = (GiftLayout) container.getChildAt(i);
                if (view != null) {
                    view.release();
                }
            }
            container.removeAllViews();
        }
    }

    /**
     * 判断队列是否为空
     */
    public synchronized boolean isEmpty() {
        // Also true when there is no container, since nothing can then be shown.
        return giftQueue == null || giftQueue.size() == 0 || container == null;
    }

    /**
     * 取出队列中的第一个礼物对象
     */
    public final synchronized GiftInfo pollGift() {
        // Removes and returns the head, or returns null on an empty queue.
        GiftInfo gift = null;
        if (giftQueue.size() != 0) {
            gift = giftQueue.getFirst();
            giftQueue.removeFirst();
            Logger.d(""
                    + giftQueue.size() + "" + gift.getGiftName() + ""
                    + gift.getSenderName());
        }
        return gift;
    }

    /**
     * 展示礼物待布局
     */
    public final void showGiftLayout() {
        Logger.d("----------Gift showGiftLayout");
        if (container == null) return;
        int visibleChildCount = container.getChildCount();
        Logger.d("----------Gift showGiftLayout 礼物布局的个数：" + visibleChildCount);
        // At the limit the gift stays queued until a row dismisses; the count covers all container
        // children, including rows still playing their exit.
        if (visibleChildCount == maxCount) {
            return;
        }
        final GiftInfo gift = pollGift();
        if (gift == null) {
            return;
        }
        Logger.d("----------Gift showGiftLayout：" + visibleChildCount);

        final GiftLayout view = new GiftLayout(context);
        view.setGiftAnimListener(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtil.dp(20.0F);
        layoutParams.topMargin = DensityUtil.dp(10.0F);
        // The row is added before binding and tracked only if binding succeeds.
        container.addView(view);
        view.setLayoutParams( layoutParams);
        boolean loaded = view.bindGift(gift);
        if (loaded) {
            view.flyIn();
            showingLayouts.add(view);
        }
    }

}
