package com.priratra.her.message.mvp.ui.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements ItemClickListener,
    TotalUnreadMessageCountListener {

  @Autowired(name = "user_id")
  public String userId;
  public ChatLayout chatLayout;

  public LinearLayout bottomContainer;
  public ImageView avatarImage;
  public TextView reportText;
  public UnreadCountTextView unreadCountView;

  public final void showDrainageTips() {
    // One week after the recorded time the bottom tips are hidden, except in the official account chat
    long recorTime =
        SPUtils.getInstance().getLong("sp_report_chat_tips") + 7 * 24 * 60 * 60 * 1000;
    // The week is 604,800,000 ms, which still fits in int arithmetic before being added to the
    // long.
    if (DataTimeUtils.timestamp() > recorTime && !TextUtils.equals(userId,
        "10000")) {
      bottomContainer.setVisibility(View.GONE);
    }
    SpannableStringBuilder spb = new SpannableStringBuilder(
        "一切以色情服务、刷单兼职、投资理财诱导私加联系方式(微信/QQ号/手机号)的行为均视为诈骗，请立即举报");
    // Indices 3 to 17 cover the three listed scam categories in the fixed text below, so they must
    // be recounted if the wording changes.
    spb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.read_dot_bg)), 3, 17,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    // Colors the last four characters, the call to report; this depends on the text ending with
    // that phrase.
    spb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.read_dot_bg)),
        spb.length() - 4, spb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    reportText.setText(spb);
    chatLayout.getInputLayout().showRecommend();
  }

  public final void handleGifResult(int type, GifData gifData) {
    if (gifData == null || gifData.getMeta() == null) {
      return;
    }
    if (gifData.getMeta().getStatus() != 200) {
      showToast(gifData.getMeta().getMsg());
      return;
    }
    boolean hasNextPage;
    // Another page exists while the returned offset is below the total count, e.g. offset 20 of
    // 35.
    if (gifData.getPagination().getOffset() < gifData.getPagination().getTotalCount()) {
      hasNextPage = true;
    } else {
      hasNextPage = false;
    }
    // The first page refreshes the list with a title, later pages are appended
    if (gifData.getPagination().getOffset() <= 20) {
      String result = getStringById(R.string.hot_gif);
      // Type 3 and any unknown type get the hot title; only type 4 gets the recommended title.
      if (type == 3) {
        result = getStringById(R.string.hot_gif);
      } else if (type == 4) {
        result = getStringById(R.string.recom_gif);
      }
      chatLayout.getInputLayout()
          .getInputGifLayout()
          .refreshGif(hasNextPage, result, gifData.getData());
    } else {
      chatLayout.getInputLayout().getInputGifLayout().loadMoreGif(hasNextPage, gifData.getData());
    }
  }

  public final void showVoiceToTextPopup() {
    MessagePopup messagePopup = new MessagePopup(this);
    messagePopup.getTitleView().setText(R.string.tips_reminder);
    messagePopup.getMessageView().setText("开通会员即可无限使用语音转文字功能哦~");
    messagePopup.getCancelButton().setText(R.string.btn_cancel);
    messagePopup.getConfirmButton().setText("开通会员");

    messagePopup.getCancelButton().setOnClickListener(v -> {
      onPopupCancelClick(messagePopup, v);
    });

    messagePopup.getConfirmButton().setOnClickListener(v -> {
      onPopupConfirmClick(messagePopup, v);
    });
    messagePopup.showPopupWindow();
  }

  public final void refreshCallPrice() {
    // Returns silently when there is nothing to load for or no presenter to ask.
    if (null == presenter || null == chatLayout || TextUtils.isEmpty(userId)) {
      return;
    }
    // Clears the shown prices before the new request so stale values are not displayed meanwhile.
    chatLayout.getInputLayout().setCallPriceText(null, null, null);
    presenter.loadCallPrice(295, userId);
  }

  @Override public void showLoading(boolean isShow) {
    super.showLoading(isShow);
  }
}
