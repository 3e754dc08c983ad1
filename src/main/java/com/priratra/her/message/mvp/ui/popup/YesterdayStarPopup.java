/*
 * Shows a dialog with one user's figures from a RisingStar record, using one of two layouts chosen
 * by its type. Type 1 shows user, income, online time and gift income, and any other type shows
 * level, chat-up counts and the daily chat-up allowance. Both layouts share the description text,
 * the complete button and the close button. The complete button either calls the caller's listener
 * or opens the agreement page, then closes the dialog in both cases.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.expose.model.RisingStar;
import com.priratra.her.message.R;

import app.util2.LogFileManager;

import java.text.MessageFormat;

public class YesterdayStarPopup extends AppCompatDialog {
    public TextView descText;
    public TextView userText;
    public TextView onlineText;
    public TextView incomeText;
    public TextView levelText;
    public TextView canChatUpText;
    public Button completeButton;
    public ImageView closeButton;
    /**
     * Set from type 1. It decides the layout and which views are looked up, and the other layout's
     * fields stay null.
     */
    public boolean isChatMoney;

    /**
     * With no listener, the complete button opens AGREEMENT_URL.
     */
    public YesterdayStarPopup(Context context, RisingStar logOutMus) {
        this(context, logOutMus,null);
    }

    public static Button getCompleteButton(YesterdayStarPopup popup) {
        return popup.completeButton;
    }

    public YesterdayStarPopup(Context context, RisingStar logOutMus, View.OnClickListener clickListener) {
        super(context);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own drawing is visible
        // around the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        isChatMoney = logOutMus.getType() == 1;
        if (isChatMoney){
            LogFileManager.log("YesterdayStarPopup","isChatMoney:" + "true");
            setContentView(R.layout.dialog_chat_makemoney);
        }else {
            LogFileManager.log("YesterdayStarPopup","isChatMoney:" + "false");
            setContentView(R.layout.dialog_yesterday_star);
        }

        descText = findViewById(R.id.tv_desc);
        completeButton = findViewById(R.id.btn_complete);
        if (isChatMoney){
            userText = findViewById(R.id.tv_user);
            onlineText = findViewById(R.id.tv_online);
            incomeText = findViewById(R.id.tv_income);
            // MessageFormat fills the {0}-style placeholder of each string resource with the given
            // value.
            userText.setText(MessageFormat.format(context.getString(R.string.star_user),logOutMus.getId()));
            // The income line is a small ￥ sign followed by the amount in a large size, both in
            // the same accent color.
            SpanUtils.with(incomeText)
                    .append("￥")
                    .setFontSize(11, true)
                    .setForegroundColor(Color.parseColor("#EE6342"))
                    .append(logOutMus.getIncomeTotal())
                    .setFontSize(28, true)
                    .setForegroundColor(Color.parseColor("#EE6342"))
                    .create();
            SpanUtils.with(onlineText)
                    .append(context.getString(R.string.online))
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append(MessageFormat.format(context.getString(R.string.time_minute),logOutMus.getOnlineTime()))
                    .setForegroundColor(Color.parseColor("#EE6342"))
                    .append(context.getString(R.string.gift_income))
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append(logOutMus.getGiftIncomeTotal())
                    .setForegroundColor(Color.parseColor("#EE6342"))
                    .append(context.getString(R.string.yuan))
                    .setForegroundColor(Color.parseColor("#EE6342"))
                    .create();
        }else {
            levelText = findViewById(R.id.tv_level);
            // Both layouts use the tv_income id. Here it holds the chat-up allowance text, not
            // income.
            canChatUpText = findViewById(R.id.tv_income);
            SpanUtils.with(levelText)
                    .append(MessageFormat.format(context.getString(R.string.level_tips),logOutMus.getLevel()))
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append(logOutMus.getChatUpTotal())
                    .setForegroundColor(Color.parseColor("#EE6342"))
                    .append(context.getString(R.string.person))
                    .setForegroundColor(Color.parseColor("#000000"))
                    .create();

            SpanUtils canChatUp = SpanUtils.with(canChatUpText);
            // With a count of zero or less, nothing is appended, but create still runs on the
            // empty builder.
            if (logOutMus.getCanAccorChatUpTotal()>0){
                canChatUp.append("今日可主动私聊")
                        .setForegroundColor(Color.parseColor("#666666"))
                        .append(logOutMus.getCanAccorChatUpTotal()+"")
                        .setForegroundColor(Color.parseColor("#EE6342"))
                        .append(context.getString(R.string.person))
                        .setForegroundColor(Color.parseColor("#666666"));
            }
            canChatUp.create();
        }
        // tv_desc exists in both layouts, so this line runs for either type.
        descText.setText(MessageFormat.format(context.getString(R.string.complete_user_count),logOutMus.getCompleteUser()));
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                YesterdayStarPopup.this.dismiss();
            }
        });
        completeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog is dismissed after either branch, so the complete button always
                // closes it.
                if (clickListener != null) {
                    clickListener.onClick(completeButton);
                } else {
                    ActivityNavigator.openWeb(context, AppConfig.AgreementUrls.AGREEMENT_URL, "");
                }
                YesterdayStarPopup.this.dismiss();
            }
        });
    }
}
