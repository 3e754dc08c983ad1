/*
 * Shows a dialog-styled screen about the free-gold limit, with the user's gold total split into
 * paid and free counts, and offers close and recharge actions. initData binds the views and fills
 * the total from the cached login user, using "-" placeholders for the split. It then asks the
 * presenter to load; results come back through showDialog, dismissDialog and onResult, where type
 * 0 carries a WalletBean and type 1 shows a tappable retry label. When videoMatching is set,
 * close, recharge and key presses finish with an "action" result for the caller; otherwise the
 * screen navigates onward itself and finishes.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import api.UserSocialApi;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import app.manager.AppManager;
import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;
import router.ActivityNavigator;
import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import java.text.MessageFormat;

/**
 * 免费金币使用限制提示
 */
@Route(path = "/message/free_gold_limit_dialog")
public class FreeGoldLimitDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * When true, closing opens the recharge web dialog before finishing, and this takes precedence
     * over videoMatching.
     */
    @Autowired(name = "flag")
    public boolean limitFlag;
    @Autowired(name = "text")
    public String dialogText;
    /**
     * When true, the screen reports the user's choice back to its caller through setResult instead
     * of navigating.
     */
    @Autowired(name = "param_video_matching")
    public boolean videoMatching;
    @Autowired(name = "pageFrom")
    public String pageFrom;
    /**
     * Rewritten to a fixed label in onRechargeClick before it is handed on.
     */
    @Autowired(name = "KEY_PAY_ENTRANCE")
    public String payEntrance;

    public ImageView closeButton;
    public TextView titleText;
    public TextView totalGoldText;
    public ConstraintLayout goldLayout;
    public ImageView goldIcon;
    public TextView rechargeGoldText;
    public TextView freeGoldText;
    public ProgressBar progressBar;
    public TextView errorText;
    public TextView tipsText;
    public Button rechargeButton;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectFreeGoldLimitDialogActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dialog_free_gold_limit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tapping outside does not dismiss the screen, so it only ends through close, recharge or
        // a key press.
        setFinishOnTouchOutside(false);
        // Must run before the setHighlightText calls below, which write into the bound TextViews.
        initView();
        LoginUserService userService = LoginUserService.getInstance();
        long total = userService.getGold();
        // The total comes from the cached login user so a number shows at once; only the paid and
        // free counts wait for the wallet and show "-" until then.
        setHighlightText(totalGoldText, MessageFormat.format(getStringById(R.string.dialog_free_gold_limit_total_cnt), String.valueOf(total)), String.valueOf(total), 18, Color.parseColor("#FF9100"));
        setHighlightText(rechargeGoldText, MessageFormat.format(getStringById(R.string.dialog_free_gold_limit_recharge_cnt), "-"), "-", 14, Color.parseColor("#FF9100"));
        setHighlightText(freeGoldText, MessageFormat.format(getStringById(R.string.dialog_free_gold_limit_free_cnt), "-"), "-", 14, Color.parseColor("#FF9100"));

        if (!TextUtils.isEmpty(dialogText)) {
            tipsText.setText(dialogText);
        }
        if (presenter != null) {
            // Same request as onRetryClick; without a presenter the placeholders stay.
            presenter.loadCommonWordsV2(0, 1);
        }
        closeButton.setOnClickListener(this::onCloseClick);
        errorText.setOnClickListener(this::onRetryClick);
        rechargeButton.setOnClickListener(this::onRechargeClick);
    }

    public final void initView() {
        closeButton = (ImageView) findViewById(R.id.ivClose);
        titleText = (TextView) findViewById(R.id.tvTitle);
        totalGoldText = (TextView) findViewById(R.id.tvTotalGoldNum);
        goldLayout = (ConstraintLayout) findViewById(R.id.layoutGold);
        goldIcon = (ImageView) findViewById(R.id.ivGold);
        rechargeGoldText = (TextView) findViewById(R.id.tvRechargeGoldNum);
        freeGoldText = (TextView) findViewById(R.id.tvFreeGoldNum);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        errorText = (TextView) findViewById(R.id.tvError);
        tipsText = (TextView) findViewById(R.id.tvTips);
        rechargeButton = (Button) findViewById(R.id.btnRecharge);
    }

    @Override
    public void showDialog() {
        // INVISIBLE keeps the gold block's space while the spinner shows. dismissDialog only hides
        // the spinner, so the block stays hidden until a type 0 result makes it visible again.
        if (progressBar != null) {
            goldLayout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissDialog() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onResult(int type, Object data) {
        // Success path: the total is converted with String.valueOf, while the paid and free counts
        // are passed as the strings the bean returns. Any error label from an earlier failure is
        // hidden.
        if (type == 0) {
            WalletBean walletBean = (WalletBean) data;
            errorText.setVisibility(View.GONE);
            goldLayout.setVisibility(View.VISIBLE);
            setHighlightText(totalGoldText, MessageFormat.format(getStringById(R.string.dialog_free_gold_limit_total_cnt),
                    String.valueOf(walletBean.getGolds())), String.valueOf(walletBean.getGolds()), 18, Color.parseColor("#FF9100"));
            setHighlightText(rechargeGoldText, MessageFormat.format(getStringById(R.string.dialog_free_gold_limit_recharge_cnt),
                    walletBean.getPayGolds()), walletBean.getPayGolds(), 14, Color.parseColor("#FF9100"));
            setHighlightText(freeGoldText, MessageFormat.format(getStringById(R.string.dialog_free_gold_limit_free_cnt),
                    walletBean.getFreeGolds()), walletBean.getFreeGolds(), 14, Color.parseColor("#FF9100"));
        } else if (type == 1) {
            // Failure path: only the error label appears, and tapping it calls onRetryClick; the
            // gold block stays as showDialog left it.
            errorText.setVisibility(View.VISIBLE);
        }
    }

    private void onCloseClick(View v) {
        if (limitFlag) {
            // The top activity is made current so the web dialog opens over whatever is on top
            // rather than over this screen, which finishes right after.
            AppManager.getInstance().setCurrentActivity(AppManager.getInstance().getTopActivity());
            Intent intent = new Intent();
            intent.putExtra("url", AppConfig.AgreementUrls.RECHARGE_URL);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("btnBack", false);
            intent.putExtra("btnClose", false);
            intent.putExtra("closeOnClickOverlay", true);
            intent.putExtra("height", 65);
            intent.putExtra("isLoadFinishAlpha", true);
            intent.putExtra("closeIsShowRecharge", true);
            ActivityNavigator.openSignTopDialog(AppManager.getInstance().getCurrentActivity(),
                    "/app/web_dialog", intent);
            killMyself();
        } else {
            if (videoMatching) {
                finishWithCancel();
            } else {
                killMyself();
            }
        }
    }

    /**
     * Reports cancel as RESULT_OK with action 0, so callers tell cancel (0) from recharge (1) by
     * the "action" extra, not by the result code.
     */
    public final void finishWithCancel() {
        Intent intent = new Intent();
        intent.putExtra("action", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onRetryClick(View v) {
        errorText.setVisibility(View.GONE);
        if (presenter != null) {
            presenter.loadCommonWordsV2(0, 1);
        }
    }

    private void onRechargeClick(View v) {
        // A null or empty entrance is passed on unchanged. "视频呼叫" becomes "视频需首充弹窗", and any other
        // non-empty value, for example "语音呼叫", becomes "语音需首充弹窗".
        if (!TextUtils.isEmpty(payEntrance)) {
            if (payEntrance.equals("视频呼叫")) {
                payEntrance = "视频需首充弹窗";
            } else {
                payEntrance = "语音需首充弹窗";
            }
        }
        // Hands action 1 and the rewritten entrance back to the caller instead of opening the
        // recharge page here.
        if (videoMatching) {
            Intent intent = new Intent();
            intent.putExtra("action", 1);
            intent.putExtra("KEY_PAY_ENTRANCE", payEntrance);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ActivityNavigator.openRechargeGolds(this, pageFrom, payEntrance);
            killMyself();
        }
    }

    /**
     * Styles only the first occurrence of text inside total, with the size given in dp. For
     * example, total "Total 120" with text "120" gives startIndex 6 and styles characters 6 to 9.
     * The text must appear in total, since indexOf returns -1 otherwise. If the template's own
     * words contain the same digits earlier, that earlier match gets the styling.
     */
    public final void setHighlightText(TextView view, String total, String text, int textSize, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(total);
        int startIndex = total.indexOf(text);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(textSize, true), startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(spannableStringBuilder);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before it reaches the base toast.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, sets the cancel result in video-matching mode; the key is still
        // passed on to the default handling.
        if (videoMatching) {
            finishWithCancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground hides the in-app message and global notice overlays.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
