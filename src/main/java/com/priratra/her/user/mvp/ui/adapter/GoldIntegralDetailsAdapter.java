/*
 * Binds asset-flow records into item_gold_details rows, treating them as gold when built with type
 * 1 and as points otherwise. Each row's content joins f1, the nickname, a tappable blue user id
 * and f2, and a tap on the id is passed to OnUserIdClickListener. The record time is read as
 * yyyy-MM-dd HH:mm:ss and split into a day header and a time of day. The header is hidden behind a
 * split line when the previous record in the data falls on the same day, so runs of same-day rows
 * read as one group. The amount is green when zero or positive and red when negative.
 */
package com.priratra.her.user.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.utils.StringExtKt;
import com.priratra.her.user.R;
import com.priratra.her.user.di.module.entity.GoldIntegralDetailsItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GoldIntegralDetailsAdapter extends BaseQuickAdapter<GoldIntegralDetailsItemBean, GoldIntegralDetailsAdapter.DetailsViewHolder> {

    private int assetType;
    /**
     * Holds the day of the row before the one being bound. A row hides its date header when its
     * day equals this value, so the grouping follows list order.
     */
    private String lastDate = "";
    private OnUserIdClickListener clickListener;

    public GoldIntegralDetailsAdapter(int type) {
        super(R.layout.item_gold_details);
        assetType = type;
    }

    @Override
    protected void convert(@NonNull DetailsViewHolder holder, GoldIntegralDetailsItemBean item) {
        // Null fields become empty strings, so the appends and isEmpty checks below never meet
        // null.
        String f1 = item.getF1() == null ? "" : item.getF1();
        String nickName = item.getNickname() == null ? "" : item.getNickname();
        String userId = item.getUser_id() == null ? "" : item.getUser_id();
        String f2 = item.getF2() == null ? "" : item.getF2();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(f1).append(nickName);
        if (!userId.isEmpty()) {
            SpannableString sp;
            // Full-width brackets are added only after a nickname: nickname A with id 42 gives
            // A（42）, while no nickname gives just 42.
            if (nickName.isEmpty()) {
                sp = new SpannableString(userId);
            } else {
                sp = new SpannableString("（" + userId + "）");
            }

            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (clickListener != null) {
                        clickListener.onUserIdClick(userId);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Drops the underline that ClickableSpan draws by default; the blue comes from
                    // the ForegroundColorSpan set next.
                    ds.setUnderlineText(false);
                }
            }, 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#06AEFF")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(sp);
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
            holder.getContentText().setMovementMethod(LinkMovementMethod.getInstance());
        }
        ssb.append(f2);
        holder.getContentText().setText(ssb);
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A null time raises NullPointerException and a bad format raises ParseException; both
            // are caught, which leaves this row's date and time views as they were.
            Date date = simpleDateFormat.parse(item.getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            StringBuilder dateSb = new StringBuilder();
            // Calendar.MONTH counts from 0, hence the +1; month and day are padded to two digits,
            // so March gives 03.
            dateSb.append(calendar.get(Calendar.YEAR)).append(" - ")
                    .append(String.format("%02d", calendar.get(Calendar.MONTH) + 1)).append(" - ")
                    .append(String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));
            // Subtracting the header count turns the layout position into a data index. At index 0
            // there is no previous record, so lastDate becomes empty and the first row always
            // shows its header.
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            lastDate = position > 0 && position <= getData().size() ? formatDay(getData().get(position - 1).getTime()) : "";
            // Both sides must use the same year - MM - dd layout as formatDay, or no two rows
            // would ever match.
            if (lastDate.equals(dateSb.toString())) {
                // 同一天下隐藏日期显示分割线
                holder.getDateText().setVisibility(View.GONE);
                holder.getSplitLine().setVisibility(View.VISIBLE);
            } else {
                holder.getDateText().setVisibility(View.VISIBLE);
                holder.getSplitLine().setVisibility(View.GONE);
                lastDate = dateSb.toString();
                holder.getDateText().setText(lastDate);
            }
            StringBuilder timeSb = new StringBuilder();
            timeSb.append(String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))).append(":")
                    .append(String.format("%02d", calendar.get(Calendar.MINUTE))).append(":")
                    .append(String.format("%02d", calendar.get(Calendar.SECOND)));
            holder.getTimeText().setText(timeSb);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // An absent or unparsable amount stays 0 and so is coloured as positive.
        double flow = 0;
        try {
            flow = Double.valueOf(item.getFlow());
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        if (flow >= 0) {
            holder.getFlowText().setTextColor(mContext.getResources().getColor(R.color.color_70d663));
        } else {
            holder.getFlowText().setTextColor(mContext.getResources().getColor(R.color.color_ff5050));
        }
        if (assetType == 1) {
            // Gold rows append the gold label to the raw amount text; points rows format the
            // amount through a string resource.
            holder.getFlowText().setText(item.getFlow() + mContext.getResources().getString(R.string.gold));
            holder.getRemainText().setText(StringExtKt.getStringFormat(mContext, R.string.text_gold_balance, item.getRemain()));
        }else {
            holder.getFlowText().setText(StringExtKt.getStringFormat(mContext,R.string.integral_balance_count, item.getFlow()));
            holder.getRemainText().setText(StringExtKt.getStringFormat(mContext,R.string.text_integral_balance, item.getRemain()));
        }
    }

    public void setOnClickEventListener(OnUserIdClickListener listener) {
        clickListener = listener;
    }

    /**
     * Builds the same day text as convert, but for another record's time. Any parse failure yields
     * an empty string, which never equals a real day, so the row then shows its header.
     */
    private String formatDay(String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
            return calendar.get(Calendar.YEAR) + " - "
                    + String.format("%02d", calendar.get(Calendar.MONTH) + 1) + " - "
                    + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Looks up all six row views once, so convert can reach them through the getters.
     */
    public static class DetailsViewHolder extends BaseViewHolder {
        TextView dateText;
        View splitLine;
        TextView timeText;
        TextView flowText;
        TextView contentText;
        TextView remainText;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            splitLine = itemView.findViewById(R.id.split_line);
            timeText = itemView.findViewById(R.id.tv_time);
            flowText = itemView.findViewById(R.id.tv_flow);
            contentText = itemView.findViewById(R.id.tv_content);
            remainText = itemView.findViewById(R.id.tv_remain);
        }

        public TextView getContentText() {
            return this.contentText;
        }

        public TextView getDateText() {
            return this.dateText;
        }

        public View getSplitLine() {
            return this.splitLine;
        }

        public TextView getTimeText() {
            return this.timeText;
        }

        public TextView getRemainText() {
            return this.remainText;
        }

        public TextView getFlowText() {
            return this.flowText;
        }

    }

    public interface OnUserIdClickListener {
        void onUserIdClick(String userId);
    }
}
