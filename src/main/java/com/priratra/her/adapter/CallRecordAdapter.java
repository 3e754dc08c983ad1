/*
 * Fills a call-record row with the avatar, nickname, text, a time label, an online dot and an
 * unread badge. The time label depends on age in seconds. Under 60 seconds gives the "just"
 * string, under an hour gives whole minutes, and older calls show the clock time, with the date
 * too when the call was not today. addOnClickListener registers the video button and the row
 * container with BaseQuickAdapter, so the host gets these as item child clicks.
 */
package com.priratra.her.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.CallRecord;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 语音/视频通话列表适配器
 */
public class CallRecordAdapter extends BaseQuickAdapter<CallRecord, BaseViewHolder> {

  public CallRecordAdapter() {
    super(R.layout.item_call_record);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, CallRecord item) {
      // The unread badge is toggled by hand below, so the view is fetched up front.
      TextView tvCount=helper.getView(R.id.tvCount);
      GlideUtil.loadRoundImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_head), QMUIDisplayHelper.dpToPx(10));
      helper.setText(R.id.tv_nickname, item.getNickName()).setText(R.id.tv_desc, item.getText());
      long time = System.currentTimeMillis();
      // item.getTime() is in milliseconds, so dividing by 1000 gives seconds. A time in the future
      // gives a negative diff and so shows "just".
      long diff = (time - item.getTime()) / 1000;
      if (diff < 60 * 60) {
          if (diff < 60) {
              helper.setText(R.id.tv_time, helper.itemView.getContext().getString(R.string.just));
          } else {
              // Whole minutes by integer division: 150 seconds gives 2.
              helper.setText(R.id.tv_time, MessageFormat.format(helper.itemView.getContext().getString(R.string.minute), diff / 60));
          }
      } else {
          // Checks the calendar day in the device's default time zone. A call from 23:50 seen at
          // 01:10 next morning is over an hour old and not the same day, so it shows "MM-dd
          // HH:mm".
          if (DateTimeUtil.isSameDay(System.currentTimeMillis(),item.getTime(),TimeZone.getDefault())){
              DateFormat sdf = new SimpleDateFormat("HH:mm");
              helper.setText(R.id.tv_time, sdf.format(new Date(item.getTime())));
          }else {
              DateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
              helper.setText(R.id.tv_time, sdf.format(new Date(item.getTime())));
          }

      }

      helper.addOnClickListener(R.id.tv_video,R.id.container);

      helper.setVisible(R.id.v_online,item.isOnLine());
      // The badge shows a fixed "1" rather than a count, and is hidden with GONE when the record
      // is read.
      if (!item.isRead()){
          tvCount.setText("1");
          tvCount.setVisibility(View.VISIBLE);
      }else {

          tvCount.setVisibility(View.GONE);
      }
  }


}
