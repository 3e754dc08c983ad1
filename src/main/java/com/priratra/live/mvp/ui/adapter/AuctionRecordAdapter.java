/*
 * Displays auction records in a RecyclerView, one row per LiveRoomAuctionRecord, showing the
 * user's avatar, name, badges and rich-level tag plus the record's description, remaining and
 * relation texts. The adapter owns its records list: setRecords replaces the contents and redraws
 * everything, while addRecords appends and notifies only the inserted range. Each bind sets every
 * optional view to visible or gone, so reused rows never keep the previous record's badges.
 */
package com.priratra.live.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.LiveRoomAuctionRecord;

import util.DensityUtil;

import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class AuctionRecordAdapter extends RecyclerView.Adapter<AuctionRecordAdapter.RecordViewHolder> {
    /**
     * Backing list read by onBindViewHolder and getItemCount; change it only through setRecords or
     * addRecords so that the adapter is notified.
     */
    public List<LiveRoomAuctionRecord> records = new ArrayList<>();

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auction_record, parent, false);
        return new RecordViewHolder(view);
    }

    public void addRecords(List<LiveRoomAuctionRecord> data) {
        // The old size is the first inserted position; with 5 records present and 3 added,
        // positions 5 to 7 are reported as inserted.
        int start = records.size();
        records.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setRecords(List<LiveRoomAuctionRecord> data) {
        // Clears and refills the same list instead of replacing the reference, then forces a full
        // redraw.
        records.clear();
        records.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        LiveRoomAuctionRecord record = records.get(position);
        Context c = holder.itemView.getContext();
        GlideUtil.loadRoundImage(record.getAvatar(), holder.avatar, DensityUtil2.dpToPx(c, 12.0F));
        holder.nickname.setText(record.getNickname());
        // VIP users get the VIP color for their name and everyone else gets the black color
        // resource.
        holder.nickname.setTextColor(holder.itemView.getContext().getResources().getColor(record.isVip()? R.color.color_VIP: R.color.color_000000) );
        if (TextUtils.isEmpty(record.getNobleMedal())) {
            holder.nobleMedal.setVisibility(View.GONE);
        } else {
            holder.nobleMedal.setVisibility(View.VISIBLE);
            GlideUtil.loadCenterImage(holder.nobleMedal, record.getNobleMedal());
        }
        holder.realAuth.setVisibility(record.isReal()?View.VISIBLE:View.GONE);
        // The gender badge shows the age as text, with the girl background for gender 2 and the
        // boy background for any other value.
        holder.gender.setText(record.getAge());
        holder.gender.setBackgroundResource(record.getGender() == 2 ? R.drawable.ic_live_room_gender_girl : R.drawable.ic_live_room_gender_boy);
        // The rich-level tag needs all three of display text, background image and level icon; if
        // any is empty the whole layout is hidden. Its text color falls back to white when no
        // color is given.
        if (!TextUtils.isEmpty(record.getDisplayTxt()) && !TextUtils.isEmpty(record.getColorBackgroundImg()) && !TextUtils.isEmpty(record.getLevelIcon())) {
            holder.richLayout.setVisibility(View.VISIBLE);
            holder.richLevel.setText(record.getDisplayTxt());
            holder.richLevel.getPaint().setFakeBoldText(true);
            holder.richLevel.setTextColor(Color.parseColor(TextUtils.isEmpty(record.getColor()) ? "#FFFFFF" : record.getColor()));
            GlideUtil.loadRoundImage(record.getColorBackgroundImg(), holder.richBackground, DensityUtil.dpToPx(6.0F));
            GlideUtil.load(holder.richLogo, record.getLevelIcon());
        } else {
            holder.richLayout.setVisibility(View.GONE);
        }
        holder.vip.setVisibility(record.isVip()?View.VISIBLE:View.GONE);
        holder.desc.setText(record.getDesc());
        holder.remaining.setText(record.getRemaining());
        holder.relation.setText(record.getRelation());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Caches the row's view lookups once per created view, so binding makes no findViewById calls.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar; // 头像
        public TextView nickname; // 昵称
        public ImageView nobleMedal; // 贵族
        public ImageView realAuth; // 实名认证
        public TextView gender; // 性别
        public ConstraintLayout richLayout; // 富贵
        public ImageView richBackground; // 富贵背景
        public ImageView richLogo; // 富贵Logo
        public TextView richLevel; // 富贵等级
        public ImageView vip; // VIP
        public TextView desc; // 描述
        public TextView remaining; // 剩余
        public TextView relation; // 关系

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivAvatar);
            nickname = itemView.findViewById(R.id.tvNickname);
            nobleMedal = itemView.findViewById(R.id.ivNobleMedal);
            realAuth = itemView.findViewById(R.id.ivRealAuth);
            gender = itemView.findViewById(R.id.tvGender);
            richLayout = itemView.findViewById(R.id.layoutRichLevel);
            richBackground = itemView.findViewById(R.id.ivRichBg);
            richLogo = itemView.findViewById(R.id.ivRichLogo);
            richLevel = itemView.findViewById(R.id.tvRichLevel);
            vip = itemView.findViewById(R.id.ivVip);
            desc = itemView.findViewById(R.id.tvDesc);
            remaining = itemView.findViewById(R.id.tvRemaining);
            relation = itemView.findViewById(R.id.tvRelation);
        }
    }
}
