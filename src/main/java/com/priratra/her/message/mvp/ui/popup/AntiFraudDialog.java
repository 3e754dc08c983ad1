/*
 * Shows a centered popup whose title, text, image carousel and button label come from a ScamTips
 * entry. The confirm button carries a countdown that ticks once per second on the main thread. The
 * popup ignores outside touches, so the confirm button is the in-popup way to close it.
 * remainingSeconds is the shared countdown state: the posted runnable decrements it and uses it to
 * decide the button label, the button's enabled state and whether to post itself again.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import listener.SingleClickListener;

import log.Logger;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.ScamTips;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.Arrays;

import razerdp.basepopup.BasePopupWindow;

/*
* 反诈骗dialog
*/
public class AntiFraudDialog extends BasePopupWindow {
    public TextView contentView,titleView;
    public Banner banner;
    public Button confirmButton;
    /**
     * Set from scamTips.getSecond() and changed only by the countdown runnable, one step per tick.
     */
    public int remainingSeconds; // 剩余秒数
    /**
     * Bound to the main looper so the runnable can update the button from the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("SetTextI18n")
    public AntiFraudDialog(@NonNull Context context, ScamTips scamTips) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_antifraud));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);

        confirmButton = AntiFraudDialog.this.findViewById(R.id.btn_confirm);
        banner = AntiFraudDialog.this.findViewById(R.id.banner);
        titleView = AntiFraudDialog.this.findViewById(R.id.tv_title);
        contentView = AntiFraudDialog.this.findViewById(R.id.tv_content);

        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        //设置图片轮播时间
        banner.setDelayTime(3000);


        remainingSeconds = scamTips.getSecond();
        titleView.setText(scamTips.getTitle());
        contentView.setText(scamTips.getContent());
        // The initial label wraps the count in full-width parentheses, e.g. button title "OK" with
        // 5 seconds gives "OK（5）".
        confirmButton.setText(scamTips.getBtnTitle() + "（" + remainingSeconds + "）");
        confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });

        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The 16dp corner radius is converted to pixels for the device density before
                // Glide loads the image.
                GlideUtil.loadRoundImage(path, imageView, QMUIDisplayHelper.dpToPx(16) );
            }
        });
        banner.update(Arrays.asList(scamTips.getUrls()));

        // 每秒倒计时一次，倒计时结束后按钮才可点击
        mainHandler.postDelayed(new Runnable() {
            @Override
            @SuppressLint("SetTextI18n")
            public void run() {
                // With getSecond() = 3, ticks show "(2)", then "(1)", and the third tick enables
                // the button and shows the plain title. A starting value of 0 or less reaches the
                // else branch on the first tick.
                remainingSeconds--;
                Logger.d("time-------%s",remainingSeconds);
                if(remainingSeconds > 0){
                    confirmButton.setText(scamTips.getBtnTitle() + "（" + remainingSeconds + "）");
                    confirmButton.setEnabled(false);
                }else{
                    confirmButton.setEnabled(true);
                    confirmButton.setText(scamTips.getBtnTitle());
                }

                // Reposting stops once the count reaches zero, so a start of 3 runs the runnable
                // exactly three times.
                if(remainingSeconds > 0){
                    mainHandler.postDelayed(this,1000);
                }

            }
        },1000);

    }


}
