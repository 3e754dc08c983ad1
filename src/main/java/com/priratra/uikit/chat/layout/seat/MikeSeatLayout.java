/*
 * Lays out seats in two horizontal rows, drawing each seat with a MikeSeatAdapter holder that is
 * created and bound by hand rather than by a RecyclerView. Each seat view stores its position and
 * holder in view tags, so refreshSeats, updateSeatLevel and findSeatHolder can reach the holder
 * again to rebind it. Seat clicks flow from the adapter through a wrapper to the listener given to
 * setMikeSeatClickListener. showExpression loads an SVGA animation and plays it on the seat of the
 * user it names, optionally followed by an end image.
 */
package com.priratra.uikit.chat.layout.seat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import log.Logger;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatAdapter;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.Collections;
import java.util.List;

public class MikeSeatLayout extends LinearLayout {
    /**
     * Seat index i goes to topRow when i / 4 is 0 and to bottomRow otherwise, at column i % 4;
     * index 5 is bottom row, column 1.
     */
    public final int seatsPerRow = 4;
    public LinearLayout topRow;
    public LinearLayout bottomRow;
    public MikeSeatAdapter seatAdapter;
    public OnSeatClickListener seatClickListener;

    public interface OnSeatClickListener {
        void onSeatClick(String userId);
        void onSeatInfoClick(MikeSeatInfo seatInfo);
    }

    public MikeSeatLayout(@NonNull Context context) {
        super(context);
        initSeats();
    }

    public MikeSeatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSeats();
    }

    public MikeSeatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSeats();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The adapter's wrapper checks for null, so clicks after detach are ignored until a new
        // listener is set.
        seatClickListener = null;
    }

    public void setMikeSeatClickListener(OnSeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    /**
     * Any index of 4 or more maps to bottomRow, and the result is null if that row has no child at
     * the column.
     */
    public final View getSeatView(int index) {
        ViewGroup row = index / seatsPerRow == 0 ? topRow : bottomRow;
        int col = index % seatsPerRow;
        return row.getChildAt(col);
    }

    /**
     * Called by every constructor. The views are built once from the adapter's item count at this
     * moment, so later refreshes expect the count never to exceed the views created here.
     */
    public void initSeats() {
        setOrientation(VERTICAL);
        seatAdapter = new MikeSeatAdapter();
        // The adapter gets a fixed wrapper instead of seatClickListener itself, so the outer
        // listener can be set, replaced or cleared later without touching the adapter.
        seatAdapter.setOnSeatClickListener(new OnSeatClickListener() {
            @Override
            public void onSeatClick(String userId) {
                if(seatClickListener != null){
                    seatClickListener.onSeatClick(userId);
                }
            }

            @Override
            public void onSeatInfoClick(MikeSeatInfo seatInfo) {
                if(seatClickListener != null){
                    seatClickListener.onSeatInfoClick(seatInfo);
                }
            }
        });

        topRow = new LinearLayout(getContext());
        topRow.setOrientation(HORIZONTAL);
        addView(topRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        bottomRow = new LinearLayout(getContext());
        bottomRow.setOrientation(HORIZONTAL);
        addView(bottomRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int seatCount = seatAdapter.getItemCount();
        for (int i = 0; i < seatCount; i++) {
            ViewGroup row = i / seatsPerRow == 0 ? topRow : bottomRow;
            MikeSeatAdapter.SeatHolder holder = seatAdapter.createViewHolder(this, 0);
            // No RecyclerView tracks the holder, so it is kept in a tag and later rebinding reads
            // it back from info_tag_1.
            holder.itemView.setTag(R.id.position_tag, i);
            holder.itemView.setTag(R.id.info_tag_1, holder);

            // A view that already has a parent cannot be added again, because addView would throw.
            if(holder.itemView.getParent() == null) {
                // A width of 0 with weight 1 splits each row's width equally among its seats.
                row.addView(holder.itemView,
                        new LinearLayout.LayoutParams(0,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1));
            }
           seatAdapter.onBindViewHolder(holder, i);
        }
    }

    public void refreshSeats(List<MikeSeatInfo> seats) {
        // setSeats runs first so the binds below read the new data; every seat is rebound, not
        // only changed ones.
        seatAdapter.setSeats(seats);
        int seatCount = seatAdapter.getItemCount();
        for (int i = 0; i < seatCount; i++) {
            View seatView = getSeatView(i);
            MikeSeatAdapter.SeatHolder seatHolder = (MikeSeatAdapter.SeatHolder) seatView.getTag(R.id.info_tag_1);
            seatAdapter.onBindViewHolder(seatHolder, i);
        }
    }

    public void updateSeatLevel(String userId, float level) {
        seatAdapter.updateSoundLevel(userId, level);
        // The index is treated as 1-based, with 0 meaning no seat; a result of 6 becomes index 5,
        // bottom row column 1.
        int index = seatAdapter.parseSeatIndex(userId);
        if (index != 0) {
            index--;
            ViewGroup row = index / seatsPerRow == 0 ? topRow : bottomRow;
            int col = index % seatsPerRow;
            MikeSeatAdapter.SeatHolder seatHolder = (MikeSeatAdapter.SeatHolder) row.getChildAt(col).getTag(R.id.info_tag_1);
            // Passing the "level" payload uses the adapter's payload bind path instead of a full
            // bind.
            seatAdapter.onBindViewHolder(seatHolder, index, Collections.singletonList("level"));
        }
    }

    public void showExpression(ExpressionInfoBean bean) {
        if(bean == null) {
            return;
        }

        SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                Logger.log("------------SVGA play - showExpression onComplete");
                playSeatExpression(bean, videoItem);
            }

            @Override
            public void onError() {
                Logger.log("------------SVGA play -showExpression  onError");
            }
        };
        // The SVGA is loaded by URL through the shared loader's cache; on failure nothing is
        // played and the error is only logged.
        SvgaLoader.getInstance().loadWithCache(bean.svgUrl, callback);
    }

    public final void playSeatExpression(@NonNull ExpressionInfoBean bean, SVGAVideoEntity videoItem) {
        MikeSeatAdapter.SeatHolder holder = findSeatHolder(bean.showUserId);
        if (holder == null) {
            return;
        }

        // The seat stays active for the whole sequence and is set inactive when the animation, or
        // the end image's fade, finishes.
        holder.setActive(true);
        SVGAImageView imageView = holder.getSvgaView();

        ImageView endImageView = null;

        // The end image is loaded now but kept invisible until the SVGA finishes.
        if(!TextUtils.isEmpty(bean.endImgUrl)) {
            endImageView = holder.getEndImageView();
            endImageView.setVisibility(INVISIBLE);
            GlideUtil.load(endImageView, bean.endImgUrl);
        }
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(new SVGADrawable(videoItem));
            // One loop, so onFinished fires after a single play.
            imageView.setLoops(1);
            imageView.startAnimation();
            ImageView finalEndImageView = endImageView;
            imageView.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    if(finalEndImageView != null) {
                        finalEndImageView.setVisibility(VISIBLE);

                        // This alpha 1-to-1 animation changes nothing visible and only holds the
                        // end image for stayMilli before the fade. With a stayMilli of 2000, the
                        // image shows for 2 seconds, fades over 300 ms and is hidden at about 2300
                        // ms.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(finalEndImageView, "alpha", 1, 1);
                        animator.setDuration(bean.stayMilli);

                        ObjectAnimator mAnimatorAlpha = ObjectAnimator.ofFloat(finalEndImageView, "alpha", 1, 0);
                        mAnimatorAlpha.setDuration(300);

                        AnimatorSet animatorSet =new AnimatorSet();
                        animatorSet.play(mAnimatorAlpha).after(animator);

                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                finalEndImageView.setVisibility(INVISIBLE);
                                holder.setActive(false);
                            }
                        });
                        animatorSet.start();
                    } else {
                        holder.setActive(false);
                    }
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        }
    }

    @Nullable
    public MikeSeatAdapter.SeatHolder findSeatHolder(String userId) {
        // Returns the first seat whose user id equals userId, or null for an empty id or no match.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        int seatCount = seatAdapter.getItemCount();
        for (int i = 0; i < seatCount; i++) {
            MikeSeatInfo seat = seatAdapter.getSeatInfo(i);
            View seatView = getSeatView(i);
            MikeSeatAdapter.SeatHolder seatHolder = (MikeSeatAdapter.SeatHolder) seatView.getTag(R.id.info_tag_1);
            if (seat != null && seat.getUser() != null && TextUtils.equals(seat.getUser().getUserId(), userId)) {
               if(seatHolder != null){
                   return seatHolder;
               }
            }
        }
        return null;
    }
}
