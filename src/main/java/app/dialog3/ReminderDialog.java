package app.dialog3;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog4.ActivityDialog;
import app.rx.scheduler.RxSchedulerTransformers;

import chat.ChatManager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.R;
import com.priratra.her.expose.databinding.ReminderDialogLayoutBinding;
import com.priratra.her.expose.wdget.BaseWebView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

////////////////////////////////////////////////////////////////////////////////////////////////////
///  反诈公告弹窗
////////////////////////////////////////////////////////////////////////////////////////////////////
public class ReminderDialog extends ActivityDialog
{
    /**
     * The activity passed in, handed to the web view's init.
     */
    public Activity activity2;
    public ReminderDialogLayoutBinding binding;

    /**
     * Handle of the running countdown, replaced whenever the countdown restarts.
     */
    public Disposable countdownDisposable;
    /**
     * Latest scroll state reported by the page.
     */
    public boolean bottomReached = false;
    /**
     * Set once the countdown completes and never cleared.
     */
    public boolean countdownFinished = false;

    /**
     * The dialog shows a web page loaded from an agreement URL with the user's token, and cannot
     * be cancelled. The code enables the confirm button only when both the countdown and scrolling
     * to the bottom are done. These two flags are set from different callbacks, pageBottom and the
     * countdown's onComplete, so each path checks both, and whichever finishes last enables the
     * button. dismiss stops the countdown and tears down the web view.
     */
    public ReminderDialog(@NonNull Activity activity)
    {
        super(activity);
        binding = ReminderDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity2 = activity;
        setupContent();
    }

    public final void setupContent()
    {
        // Records the reminder as shown when the dialog is constructed, before the user confirms
        // anything.
        SPUtils.getInstance().put(ChatManager.REMINDER_SHOWN,true);
        // Clicking the confirm label closes the dialog.
        binding.tvKnow.setOnClickListener(v -> dismiss());
        // Builds the description from three coloured segments, with the scroll-to-bottom hint in
        // red.
        SpanUtils.with(binding.tvDesc)
                .append("为保障您的权益，请认真以下阅读《防骗公告》内容(").setForegroundColor(activity.getResources().getColor(R.color.color_999999))
                .append("请浏览到最底部").setForegroundColor(activity.getResources().getColor(R.color.color_FF0000))
                .append(")").setForegroundColor(activity.getResources().getColor(R.color.color_999999))
                .create();

        // Back press and outside taps cannot close the dialog.
        setCancelable(false);
        // Only showError, setProgress and pageBottom act; the other callbacks are empty.
        binding.webView.initWebView(activity2, new BaseWebView.BaseWebViewCallBack()
        {
            @Override
            public void setTitle(String title)
            {

            }

            @Override
            public void setTopBar(boolean show)
            {

            }

            @Override
            public void loadUrl(String url)
            {

            }

            @Override
            public void finish()
            {

            }

            @Override
            public void uploadFile(String uploadImageData, String handle, int maxNum, boolean isCamera)
            {

            }

            @Override
            public void startCapture()
            {

            }

            @Override
            public void setRightTitleData(BaseWebView.RightTitleData rightTitleData)
            {

            }

            @Override
            public void showError()
            {
                // Swaps the content for the error panel and wires the retry button.
                binding.llError.setVisibility(View.VISIBLE);
                binding.flContent.setVisibility(View.GONE);
                binding.btnRetry.setOnClickListener(v -> retry(v));
            }

            private void retry(View v)
            {
                // Reloads the page and puts the content back in view.
                binding.webView.reload();
                binding.llError.setVisibility(View.GONE);
                binding.flContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void setProgress(int value)
            {
                // Each time 100 is reported, the countdown starts again from the beginning,
                // because startCountdown disposes any running one.
                if (value == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    //浏览3秒后才能点击
                    startCountdown(1,3,1,1);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(value);
                }
            }

            @Override
            public void pageBottom(boolean isBottom)
            {
                // Scrolling back up clears the flag but never disables a button already enabled.
                bottomReached = isBottom;
                if (bottomReached && countdownFinished) {
                    binding.tvKnow.setText("我已知晓，确定赠送");
                    binding.tvKnow.setEnabled(true);
                    binding.tvKnow.setTextColor(activity.getResources().getColor(R.color.picture_color_white));
                }
            }
        });
        // The access token is sent as a query parameter of the notice URL.
        binding.webView.loadUrl(AppConfig.AgreementUrls.ANTI_FRAUD_NOTICE + "?accessToken=" + LoginUserService.getInstance().getToken());

    }


    public final void startCountdown(long start,long count,long delay,long period)
    {
        // Only one countdown may tick at a time.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // With start 1, count 3, delay 1 and period 1, this emits 1, 2 and 3 one second apart
        // after a one-second wait, then completes.
        Observable.intervalRange(start, count, delay,period, TimeUnit.SECONDS)
                .doOnSubscribe(this::setCountdownDisposable)
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .subscribe(new Observer<Long>()
                {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong)
                    {
                        // With count 3, ticks 1 and 2 show 2 and 1 on the label. At tick 3 the
                        // remainder is 0, so the label shows the scroll prompt unless the bottom
                        // was reached, in which case it shows 0.
                        if (count - aLong <= 0 && !bottomReached) {
                            binding.tvKnow.setText("请滑动内容到底部");
                            binding.tvKnow.setTextColor(activity.getResources().getColor(R.color.color_FF0000));
                        } else {
                            binding.tvKnow.setText("我已知晓，确定赠送（" + (count - aLong) + "）");
                            binding.tvKnow.setTextColor(activity.getResources().getColor(R.color.picture_color_white));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {
                        // If the bottom has not been reached yet, a later pageBottom(true) enables
                        // the button instead.
                        countdownFinished = true;
                        if (bottomReached && countdownFinished) {
                            binding.tvKnow.setText("我已知晓，确定赠送");
                            binding.tvKnow.setEnabled(true);
                            binding.tvKnow.setTextColor(activity.getResources().getColor(R.color.picture_color_white));
                        }
                    }
                });

    }

    private void setCountdownDisposable(Disposable d) throws Exception
    {
        this.countdownDisposable = d;
    }

    @Override
    public void dismiss()
    {

        // Stops the countdown first so no later tick touches binding, which is cleared below.
        if (!countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        if (binding.webView != null && binding.flContent != null) {
            // JavaScript is turned off and the web view destroyed before it is removed from its
            // container and the binding reference dropped.
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.destroy();
            binding.flContent.removeAllViews();
            binding = null;
        }

        // The base dismiss runs last, after the dialog's own teardown.
        super.dismiss();

    }
}
