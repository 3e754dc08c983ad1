/*
 * A popup that shows one question reply from a TruthorSayReplyBean and reports game progress to
 * the server. After setReplyBean, bindData fills the texts and avatars. When the other side
 * answers, bindData runs a flip animation that swaps two avatars until a 2-second timer settles on
 * a third. The OK button posts progress step 3, and a success there chains into the logout call.
 * The close button and every dismissal post the logout call, and a successful logout dismisses the
 * popup. Both requests use OkHttpUtils and parse a ResponseWrapBean, where code 0 means success.
 */
package com.priratra.live.mvp.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import listener.SingleClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ResponseWrapBean;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.OkHttpUtils;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.TruthorSayReplyBean;

import razerdp.basepopup.BasePopupWindow;

public class TruthorSayReplyDialog extends BasePopupWindow {

    /**
     * Must be set before bindData, any button click or a dismissal, because each of these reads it
     * directly.
     */
    public TruthorSayReplyBean replyBean;
    public TextView titleText;
    public TextView questionText;
    public TextView tipsNameText;
    public TextView tipsText;
    public Button okButton;
    public Button closeButton;
    public ImageView anotherAvatarView;
    public ImageView selfAvatarView;
    public ImageView avatarView;
    /**
     * Both animators are recreated on each flipCards call, so bindData's timer can cancel only the
     * latest pair.
     */
    public ObjectAnimator flipInAnimator;
    public ObjectAnimator flipOutAnimator;
    /**
     * Reposted after each flip to keep the animation going. Setting it to null, as the 2-second
     * timer and onDestroy do, stops the chain at the next flip-out end.
     */
    public FlipTask pendingFlip;

    public void setReplyBean(TruthorSayReplyBean replyBean) {
        this.replyBean = replyBean;
    }

    public TruthorSayReplyDialog(Context context) {
        super(context);

        setContentView(createPopupById(R.layout.dialog_truthor_say_reply));
        titleText = findViewById(R.id.tv_title);
        questionText = findViewById(R.id.tv_content);
        tipsNameText = findViewById(R.id.tv_tips_name);
        tipsText = findViewById(R.id.tv_tips);
        okButton = findViewById(R.id.btn_ok);
        closeButton = findViewById(R.id.btn_close);
        anotherAvatarView = findViewById(R.id.iv_userHead1);
        selfAvatarView = findViewById(R.id.iv_userHead2);
        avatarView = findViewById(R.id.iv_userHead3);

        okButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Reports the step first, and the logout follows only if that report succeeds.
                postTruthOrDareStep(replyBean.getAnotherId());


            }
        });

        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                postLogoutGame(replyBean.getAnotherId());

            }
        });

        pendingFlip = new FlipTask();
    }

    public final void postLogoutGame(String anotherId) {
        // Sends only toUserId to the logout endpoint. onDismiss also calls this method, so every
        // dismissal sends a logout request of its own.
        String url = AppConfig.baseUrl + "/spring/video/logout_game";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId",anotherId);

        OkHttpUtils.getInstance().postData(url, jsonObject.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onFail(String msg ) {
                // A null failure message becomes an empty toast instead of throwing.
                Toaster.show(StringUtils.null2Length0(msg));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String call, final String responseData) {
                Gson gson = new Gson();
                // Only the wrapper's code is read. Code 0 dismisses through
                // ThreadUtils.runOnUiThread, so the dismiss runs on the main thread whichever
                // thread delivers the response.
                ResponseWrapBean respBean = gson.fromJson(responseData, new TypeToken<ResponseWrapBean<Object>>() {
                }.getType());

                if (respBean.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });

                } else {
                    Toaster.show(StringUtils.null2Length0(respBean.getMessage()));
                }
            }
        });

    }

    public final void flipCards() {
        final ImageView outCell;
        final ImageView inCell;

        // Whichever of the two avatars is not GONE turns away and the other turns in, so
        // consecutive calls alternate between the two.
        if (anotherAvatarView.getVisibility() == View.GONE) {
            outCell = selfAvatarView;
            inCell = anotherAvatarView;
        } else {
            outCell = anotherAvatarView;
            inCell = selfAvatarView;
        }

        // The outgoing avatar turns 0 to 90 degrees, ending edge-on, and the incoming one turns
        // -90 to 0. Each takes 100 ms, one accelerating and one decelerating, which makes the swap
        // look like one card turning over.
        flipOutAnimator = ObjectAnimator.ofFloat(outCell, "rotationY",
                0, 90);
        flipOutAnimator.setDuration(100);
        flipOutAnimator.setInterpolator(new AccelerateInterpolator());

        flipInAnimator = ObjectAnimator.ofFloat(inCell, "rotationY",
                -90, 0);
        flipInAnimator.setDuration(100);
        flipInAnimator.setInterpolator(new DecelerateInterpolator());

        flipOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once edge-on, the outgoing avatar is hidden and the incoming one is shown while
                // it turns in. The next flip is queued 500 ms later, so flips start roughly every
                // 600 ms: at 0, 600, 1200 and 1800 ms before the 2000 ms timer in bindData.
                if (pendingFlip != null){
                    outCell.setVisibility(View.GONE);
                    flipInAnimator.start();
                    inCell.setVisibility(View.VISIBLE);
                    ThreadUtils.runOnUiThreadDelayed(pendingFlip,500);
                }
            }
        });
        flipOutAnimator.start();
    }



    /**
     * 上报真心话大冒险进度
     */
    public final void postTruthOrDareStep(String anotherId) {
        String url = AppConfig.baseUrl + "/spring/video/truthOrDare";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("toUserId",anotherId);
        // The sender id comes from the logged-in user, and truthOrDareStep is fixed at 3.
        jsonObject.addProperty("userId", LoginUserService.getInstance().getLoginUerInfo().getId());
        jsonObject.addProperty("truthOrDareStep", 3);

        OkHttpUtils.getInstance().postData(url, jsonObject.toString(), new OkHttpUtils.CallBackData() {
            @Override
            public void onFail(String msg) {
                Toaster.show(StringUtils.null2Length0(msg));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String call, final String responseData) {
                Gson gson = new Gson();
                ResponseWrapBean respBean = gson.fromJson(responseData, new TypeToken<ResponseWrapBean<Object>>() {
                }.getType());

                if (respBean.getCode() == 0) {
                    // The chained logout reads replyBean.getAnotherId() rather than the anotherId
                    // parameter. The two are equal when the call comes from the OK button.
                    postLogoutGame(replyBean.getAnotherId());

                } else {
                    Toaster.show(StringUtils.null2Length0(respBean.getMessage()));
                }
            }
        });

    }

    /**
     * A named Runnable, so that one instance can be reposted after each flip and dropped by
     * setting the field to null.
     */
    public class FlipTask implements Runnable {
        @Override
        public void run() {
            flipCards();
        }
    }

    public void bindData() {
        // When getWhoAnswers() is 1, the third avatar is shown at once with no animation.
        // Otherwise the two avatars flip for 2 seconds and then settle the same way.
        if (replyBean.getWhoAnswers() == 1) {
            anotherAvatarView.setVisibility(View.GONE);
            selfAvatarView.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
        } else {
            flipCards();
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both animators are cancelled and the end state is forced, then pendingFlip
                    // is cleared so that later flip-out ends no longer queue new flips.
                    flipInAnimator.cancel();
                    flipOutAnimator.cancel();
                    anotherAvatarView.setVisibility(View.GONE);
                    selfAvatarView.setVisibility(View.GONE);
                    avatarView.setVisibility(View.VISIBLE);
                    pendingFlip = null;
                }
            }, 2000);
        }

        questionText.setText(replyBean.getQuestion());

        titleText.setText(replyBean.getTitle());

        tipsNameText.setText(replyBean.getSubTitle());

        // The tips text is wrapped in parentheses, and a null value would show as "(null)" through
        // string concatenation.
        tipsText.setText("(" + replyBean.getTips() + ")");
        GlideUtil.loadCircleImage(replyBean.getAvatar(), avatarView);
        GlideUtil.loadCircleImage(replyBean.getAnotherAvatar(), anotherAvatarView);
        // The self avatar always shows the logged-in user, not a field of replyBean.
        GlideUtil.loadCircleImage(LoginUserService.getInstance().getAvatar(), selfAvatarView);

        // Exactly one button is shown. The answerer gets OK, which reports the step, and anyone
        // else gets close, which only logs out of the game.
        if (replyBean.getIsanswerer() == 1){
            okButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
        }else{
            okButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running flip chain once its current flip-out ends.
        pendingFlip = null;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Every dismissal, including the one after a successful logout, sends another logout
        // request, so replyBean must still be set at this point.
        postLogoutGame(replyBean.getAnotherId());
    }
}
