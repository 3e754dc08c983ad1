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
    public boolean isChatMoney;

    public YesterdayStarPopup(Context context, RisingStar logOutMus) {
        this(context, logOutMus,null);
    }

    public static Button getCompleteButton(YesterdayStarPopup popup) {
        return popup.completeButton;
    }

    public YesterdayStarPopup(Context context, RisingStar logOutMus, View.OnClickListener clickListener) {
        super(context);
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
            userText.setText(MessageFormat.format(context.getString(R.string.star_user),logOutMus.getId()));
            SpanUtils.with(incomeText)
                    .DcCcCd("￥")
                    .setFontSize(11, true)
                    .DccC(Color.parseColor("#EE6342"))
                    .DcCcCd(logOutMus.getIncomeTotal())
                    .setFontSize(28, true)
                    .DccC(Color.parseColor("#EE6342"))
                    .DCdCCdC();
            SpanUtils.with(onlineText)
                    .DcCcCd(context.getString(R.string.online))
                    .DccC(Color.parseColor("#666666"))
                    .DcCcCd(MessageFormat.format(context.getString(R.string.time_minute),logOutMus.getOnlineTime()))
                    .DccC(Color.parseColor("#EE6342"))
                    .DcCcCd(context.getString(R.string.gift_income))
                    .DccC(Color.parseColor("#666666"))
                    .DcCcCd(logOutMus.getGiftIncomeTotal())
                    .DccC(Color.parseColor("#EE6342"))
                    .DcCcCd(context.getString(R.string.yuan))
                    .DccC(Color.parseColor("#EE6342"))
                    .DCdCCdC();
        }else {
            levelText = findViewById(R.id.tv_level);
            canChatUpText = findViewById(R.id.tv_income);
            SpanUtils.with(levelText)
                    .DcCcCd(MessageFormat.format(context.getString(R.string.level_tips),logOutMus.getLevel()))
                    .DccC(Color.parseColor("#000000"))
                    .DcCcCd(logOutMus.getChatUpTotal())
                    .DccC(Color.parseColor("#EE6342"))
                    .DcCcCd(context.getString(R.string.person))
                    .DccC(Color.parseColor("#000000"))
                    .DCdCCdC();

            SpanUtils canChatUp = SpanUtils.with(canChatUpText);
            if (logOutMus.getCanAccorChatUpTotal()>0){
                canChatUp.DcCcCd("今日可主动私聊")
                        .DccC(Color.parseColor("#666666"))
                        .DcCcCd(logOutMus.getCanAccorChatUpTotal()+"")
                        .DccC(Color.parseColor("#EE6342"))
                        .DcCcCd(context.getString(R.string.person))
                        .DccC(Color.parseColor("#666666"));
            }
            canChatUp.DCdCCdC();
        }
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
