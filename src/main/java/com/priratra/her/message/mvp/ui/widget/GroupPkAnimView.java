/*
 * Plays a two-stage matchup animation: the user's group on the left faces the matched group on the
 * right. bindData fills in the names and rounded avatars, builds the AnimatorSet on its first
 * call, and starts it. In the first 800 ms the side panels, icons and names slide in from their
 * outer edges, the decorations fly in diagonally while fading in and growing, and the PK badge
 * pops in with an overshoot. For the next 1200 ms every animated view fades out. The set is reused
 * on later binds and dropped on detach, so the next bind rebuilds it.
 */
package com.priratra.her.message.mvp.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GroupRankProgressVO;

import app.util2.DensityUtil2;

public class GroupPkAnimView extends ConstraintLayout {

    public ImageView leftSwayView;
    public ImageView leftGroupIcon;
    public TextView leftNameView;
    public ImageView leftDecorView;
    public ImageView rightSwayView;
    public ImageView rightGroupIcon;
    public TextView rightNameView;
    public ImageView rightDecorView;
    public ImageView pkView;

    /**
     * Created lazily on the first bindData, reused afterwards, and set back to null on detach.
     */
    public AnimatorSet animatorSet;

    public GroupPkAnimView(@NonNull Context context) {
        this(context, null);
    }

    public GroupPkAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupPkAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors chain into this one, so the layout is inflated exactly once.
     */
    public GroupPkAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflates with this view as the parent, so the findViewById calls below search the
        // inflated children.
        View.inflate(context, R.layout.view_group_pk_anim, this);
        leftSwayView = findViewById(R.id.ivPKSideswayLeft);
        leftGroupIcon = findViewById(R.id.ivPKGroupIconLeft);
        leftNameView = findViewById(R.id.tvPKGroupNameLeft);
        leftDecorView = findViewById(R.id.ivPKDecorateLeft);
        rightSwayView = findViewById(R.id.ivPKSideswayRight);
        rightGroupIcon = findViewById(R.id.ivPKGroupIconRight);
        rightNameView = findViewById(R.id.tvPKGroupNameRight);
        rightDecorView = findViewById(R.id.ivPKDecorateRight);

        pkView = findViewById(R.id.ivPK);
    }

    public void bindData(GroupRankProgressVO data) {
        GlideUtil.loadRoundImage(data.getMyGroupAvatar(), leftGroupIcon, DensityUtil2.dpToPx(getContext(), 6.0F));
        leftNameView.setText(data.getMyGroupName());
        GlideUtil.loadRoundImage(data.getMatchGroupAvatar(), rightGroupIcon, DensityUtil2.dpToPx(getContext(), 6.0F));
        rightNameView.setText(data.getMatchGroupName());

        // The offsets come from measurements taken only on this first build, so later binds reuse
        // those distances even if the decoration or panel images change.
        if (animatorSet == null) {
            createAnimator();
        }
        animatorSet.start();

    }

    public final void createAnimator() {
        // An UNSPECIFIED spec with size 0 lets each view measure to its natural content size,
        // which works even before this layout has been laid out. The resulting widths set the
        // slide distances.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View
                .MeasureSpec.UNSPECIFIED);
        leftDecorView.measure(spec, spec);
        float decorWidth = leftDecorView.getMeasuredWidth();

        leftSwayView.measure(spec, spec);
        float swayWidth = leftSwayView.getMeasuredWidth();

        // Keyframes are spaced evenly over the duration: with four values over 800 ms they fall at
        // about 0, 267, 533 and 800 ms, so alpha reaches 1 by 267 ms and then holds, and scale
        // grows from 0.6 to 1 over the same stretch.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0, 1, 1, 1);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1, 1, 1);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1, 1, 1);
        // Positive Y points down, so the left decoration starts one decoration width to the left
        // and below its place. With a 90 px width it moves from (-90, 90) through (-45, 45) to (0,
        // 0); the right decoration mirrors this, starting to the right and above.
        PropertyValuesHolder translationHolder1 = PropertyValuesHolder.ofFloat("translationX", -decorWidth, -decorWidth / 2, 0, 0);
        PropertyValuesHolder translationHolder = PropertyValuesHolder.ofFloat("translationY", decorWidth, decorWidth / 2, 0, 0);
        PropertyValuesHolder translationHolder2 = PropertyValuesHolder.ofFloat("translationX", decorWidth, decorWidth / 2, 0, 0);
        PropertyValuesHolder translationHolder3 = PropertyValuesHolder.ofFloat("translationY", -decorWidth, -decorWidth / 2, 0, 0);

        ObjectAnimator decorAnimatorLeft = ObjectAnimator.ofPropertyValuesHolder(
                leftDecorView, alpha, scaleX, scaleY, translationHolder1, translationHolder);
        decorAnimatorLeft.setDuration(800);

        ObjectAnimator decorAnimatorRight = ObjectAnimator.ofPropertyValuesHolder(
                rightDecorView, alpha, scaleX, scaleY, translationHolder2, translationHolder3);
        decorAnimatorRight.setDuration(800);

        // Eight keyframes about 114 ms apart: scale grows linearly from 0 to 1 by about 457 ms,
        // overshoots to 1.2, dips to 0.8 and settles at 1.
        PropertyValuesHolder pkScaleX = PropertyValuesHolder.ofFloat("scaleX", 0, 0.25f, 0.5f, 0.75f, 1, 1.2f, 0.8f, 1);
        PropertyValuesHolder pkScaleY = PropertyValuesHolder.ofFloat("scaleY", 0, 0.25f, 0.5f, 0.75f, 1, 1.2f, 0.8f, 1);
        ObjectAnimator pkAnimator = ObjectAnimator.ofPropertyValuesHolder(pkView, pkScaleX, pkScaleY);
        pkAnimator.setDuration(800);

        // The panel, icon and name on each side share one slide, so they move together by the left
        // panel's measured width. The right side reuses that same width, mirrored.
        PropertyValuesHolder sideswayTranslationHolderLeft = PropertyValuesHolder.ofFloat("translationX", -swayWidth, -swayWidth / 2, 0, 0);
        ObjectAnimator sideswayLeftAnimator = ObjectAnimator.ofPropertyValuesHolder(leftSwayView, sideswayTranslationHolderLeft);
        sideswayLeftAnimator.setDuration(800);

        ObjectAnimator sideswayGroupIconLeftAnimator = ObjectAnimator.ofPropertyValuesHolder(leftGroupIcon, sideswayTranslationHolderLeft);
        sideswayGroupIconLeftAnimator.setDuration(800);

        ObjectAnimator sideswayGroupLeftNameAnimator = ObjectAnimator.ofPropertyValuesHolder(leftNameView, sideswayTranslationHolderLeft);
        sideswayGroupLeftNameAnimator.setDuration(800);

        PropertyValuesHolder sideswayTranslationHolderRight = PropertyValuesHolder.ofFloat("translationX", swayWidth, swayWidth / 2, 0, 0);
        ObjectAnimator sideswayRightAnimator = ObjectAnimator.ofPropertyValuesHolder(rightSwayView, sideswayTranslationHolderRight);
        sideswayRightAnimator.setDuration(800);

        ObjectAnimator sideswayGroupIconRightAnimator = ObjectAnimator.ofPropertyValuesHolder(rightGroupIcon, sideswayTranslationHolderRight);
        sideswayGroupIconRightAnimator.setDuration(800);

        ObjectAnimator sideswayGroupRightNameAnimator = ObjectAnimator.ofPropertyValuesHolder(rightNameView, sideswayTranslationHolderRight);
        sideswayGroupRightNameAnimator.setDuration(800);

        // Six keyframes hold alpha at 1 until 80% of the fraction and then drop to 0.
        // AccelerateInterpolator maps time t to t squared, so 80% is reached at about 0.894 of
        // 1200 ms, roughly 1073 ms, and the actual fade takes the last 127 ms or so.
        PropertyValuesHolder alpha2 = PropertyValuesHolder.ofFloat("alpha", 1, 1, 1, 1, 1, 0);
        ObjectAnimator decorDisAnimatorLeft = ObjectAnimator.ofPropertyValuesHolder(leftDecorView, alpha2);
        decorDisAnimatorLeft.setInterpolator(new AccelerateInterpolator());
        decorDisAnimatorLeft.setDuration(1200);

        ObjectAnimator decorDisAnimatorRight = ObjectAnimator.ofPropertyValuesHolder(rightDecorView, alpha2);
        decorDisAnimatorRight.setInterpolator(new AccelerateInterpolator());
        decorDisAnimatorRight.setDuration(1200);

        ObjectAnimator sideswayDisLeftAnimator = ObjectAnimator.ofPropertyValuesHolder(leftSwayView, alpha2);
        sideswayDisLeftAnimator.setInterpolator(new AccelerateInterpolator());
        sideswayDisLeftAnimator.setDuration(1200);

        ObjectAnimator sideswayDisRightAnimator = ObjectAnimator.ofPropertyValuesHolder(rightSwayView, alpha2);
        sideswayDisRightAnimator.setInterpolator(new AccelerateInterpolator());
        sideswayDisRightAnimator.setDuration(1200);

        ObjectAnimator sideswayDisLeftGroupIconAnimator = ObjectAnimator.ofPropertyValuesHolder(leftGroupIcon, alpha2);
        sideswayDisLeftGroupIconAnimator.setInterpolator(new AccelerateInterpolator());
        sideswayDisLeftGroupIconAnimator.setDuration(1200);

        ObjectAnimator sideswayDisLeftIconAnimator = ObjectAnimator.ofPropertyValuesHolder(leftNameView, alpha2);
        sideswayDisLeftIconAnimator.setInterpolator(new AccelerateInterpolator());
        sideswayDisLeftIconAnimator.setDuration(1200);

        ObjectAnimator sideswayDisRightGroupIconAnimator = ObjectAnimator.ofPropertyValuesHolder(rightGroupIcon, alpha2);
        sideswayDisRightGroupIconAnimator.setInterpolator(new AccelerateInterpolator());
        sideswayDisRightGroupIconAnimator.setDuration(1200);

        ObjectAnimator sideswayDisRightIconAnimator = ObjectAnimator.ofPropertyValuesHolder(rightNameView, alpha2);
        sideswayDisRightIconAnimator.setInterpolator(new AccelerateInterpolator());
        sideswayDisRightIconAnimator.setDuration(1200);

        ObjectAnimator pkDisAnimator = ObjectAnimator.ofPropertyValuesHolder(pkView, alpha2);
        pkDisAnimator.setInterpolator(new AccelerateInterpolator());
        pkDisAnimator.setDuration(1200);

        // Every with() animator starts together with decorAnimatorLeft, and every before()
        // animator starts when decorAnimatorLeft ends. Because all entrance animators last 800 ms,
        // the fade stage starts at 800 ms and the whole set runs 2000 ms.
        animatorSet = new AnimatorSet();
        animatorSet.play(decorAnimatorLeft).with(decorAnimatorRight).with(pkAnimator)
                .with(sideswayLeftAnimator).with(sideswayRightAnimator)
                .with(sideswayGroupIconLeftAnimator).with(sideswayGroupLeftNameAnimator)
                .with(sideswayGroupIconRightAnimator).with(sideswayGroupRightNameAnimator)
                .before(decorDisAnimatorLeft).before(decorDisAnimatorRight).before(sideswayDisLeftAnimator).before(sideswayDisRightAnimator)
                .before(sideswayDisLeftGroupIconAnimator).before(sideswayDisLeftIconAnimator)
                .before(sideswayDisRightGroupIconAnimator).before(sideswayDisRightIconAnimator)
                .before(pkDisAnimator);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet != null) {
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
            animatorSet = null;
        }
    }
}
