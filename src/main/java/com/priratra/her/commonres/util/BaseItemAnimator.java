package com.priratra.her.commonres.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose subclasses say where "offscreen" is and how to move there and back: a removed item leaves to the
 * left, an added item comes in from the left, a changed item's old view leaves to the right while the new one comes
 * in from the right. Moves jump to their place.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder[]> pendingChanges = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    public abstract void setOffscreenLeft(RecyclerView.ViewHolder holder);

    public abstract void setOffscreenRight(RecyclerView.ViewHolder holder);

    public abstract void animateToOrigin(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animator);

    public abstract void animateAddToOrigin(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animator);

    public abstract void animateToOffscreenLeft(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animator);

    public abstract void animateToOffscreenRight(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animator);

    /** After a removed or changed-away view has left: put it back for reuse. */
    public abstract void clearTranslation(RecyclerView.ViewHolder holder);

    /** After an added or changed-in view arrived. */
    public abstract void restoreTranslation(RecyclerView.ViewHolder holder);

    /** Before a holder is animated: end what it was doing. */
    public abstract void resetTranslation(RecyclerView.ViewHolder holder);

    /** When a running animation is cancelled. */
    public abstract void resetTranslationCompat(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        resetTranslation(holder);
        pendingRemoves.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        resetTranslation(holder);
        setOffscreenLeft(holder);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        if (oldHolder == newHolder) {
            dispatchChangeFinished(oldHolder, true);
            return false;
        }
        resetTranslation(oldHolder);
        if (newHolder != null) {
            resetTranslation(newHolder);
            setOffscreenRight(newHolder);
        }
        pendingChanges.add(new RecyclerView.ViewHolder[]{oldHolder, newHolder});
        return true;
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemoves) {
            ViewPropertyAnimatorCompat animator = start(holder, getRemoveDuration());
            animateToOffscreenLeft(holder, animator);
            animator.setListener(new End(holder) {
                void finish() {
                    clearTranslation(holder);
                    dispatchRemoveFinished(holder);
                }
            }).start();
        }
        for (RecyclerView.ViewHolder holder : pendingAdds) {
            ViewPropertyAnimatorCompat animator = start(holder, getAddDuration());
            animateAddToOrigin(holder, animator);
            animator.setListener(new End(holder) {
                void finish() {
                    restoreTranslation(holder);
                    dispatchAddFinished(holder);
                }
            }).start();
        }
        for (RecyclerView.ViewHolder[] change : pendingChanges) {
            ViewPropertyAnimatorCompat out = start(change[0], getChangeDuration());
            animateToOffscreenRight(change[0], out);
            out.setListener(new End(change[0]) {
                void finish() {
                    clearTranslation(holder);
                    dispatchChangeFinished(holder, true);
                }
            }).start();
            if (change[1] != null) {
                ViewPropertyAnimatorCompat in = start(change[1], getChangeDuration());
                animateToOrigin(change[1], in);
                in.setListener(new End(change[1]) {
                    void finish() {
                        restoreTranslation(holder);
                        dispatchChangeFinished(holder, false);
                    }
                }).start();
            }
        }
        pendingRemoves.clear();
        pendingAdds.clear();
        pendingChanges.clear();
    }

    private ViewPropertyAnimatorCompat start(RecyclerView.ViewHolder holder, long duration) {
        running.add(holder);
        return ViewCompat.animate(holder.itemView).setDuration(duration);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        if (pendingRemoves.remove(holder)) {
            clearTranslation(holder);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdds.remove(holder)) {
            restoreTranslation(holder);
            dispatchAddFinished(holder);
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder[] change = pendingChanges.get(i);
            if (change[0] == holder || change[1] == holder) {
                pendingChanges.remove(i);
                clearTranslation(change[0]);
                dispatchChangeFinished(change[0], true);
                if (change[1] != null) {
                    restoreTranslation(change[1]);
                    dispatchChangeFinished(change[1], false);
                }
            }
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> all = new ArrayList<>(running);
        all.addAll(pendingRemoves);
        all.addAll(pendingAdds);
        for (RecyclerView.ViewHolder[] change : new ArrayList<>(pendingChanges)) {
            all.add(change[0]);
        }
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !pendingRemoves.isEmpty() || !pendingAdds.isEmpty() || !pendingChanges.isEmpty() || !running.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** Ends one running animation: on its end the subclass hook runs, on a cancel the translation is reset. */
    private abstract class End extends ViewPropertyAnimatorListenerAdapter {
        final RecyclerView.ViewHolder holder;

        End(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        abstract void finish();

        @Override
        public void onAnimationCancel(View view) {
            resetTranslationCompat(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            finish();
            running.remove(holder);
            dispatchFinishedWhenDone();
        }
    }
}
