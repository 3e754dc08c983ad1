/*
 * Binds a list of GroupHotBean entries into RecyclerView rows, inflating item_group_hot once per
 * holder and filling its views on every bind. onBindViewHolder reads one bean by position and sets
 * the ranking badge, a five-icon heat meter, the ID, province, gender or intro text, and either
 * the pig or voice-room indicators. Taps take two routes: the enter button and visitor-enabled
 * rows call the single shared clickListener, while the group icon and all other rows open the
 * group info screen through ActivityNavigator. Listener taps do nothing until a listener has been
 * set.
 */
package com.priratra.her.group.mvp.ui.adapter;

import ItemEvents.ItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.model.entity.GroupHotBean;

import util.DensityUtil;

import java.text.MessageFormat;
import java.util.List;

public class GroupHotAdapter extends RecyclerView.Adapter<GroupHotAdapter.GroupHotViewHolder>{

    /**
     * Held by the reference passed to the constructor; getItemCount reads its size on each call,
     * so it must not be null.
     */
    public List<GroupHotBean> hotBeans;
    public Context context;
    /**
     * Shared by both setter methods: whichever is called last becomes the listener for the enter
     * button and for visitor-enabled row taps.
     */
    public ItemClickListener<GroupHotBean> clickListener;

    public GroupHotAdapter(Context context, List<GroupHotBean> beanList) {
        this.context = context;
        hotBeans = beanList;
    }

    /**
     * View Holder
     */
    public static class GroupHotViewHolder extends  RecyclerView.ViewHolder {

        public TextView rankingText;
        public ImageView hotOneIcon;
        public ImageView hotTwoIcon;
        public ImageView hotThreeIcon;
        public ImageView hotFourIcon;
        public ImageView hotFiveIcon;
        public ImageView groupIcon;
        public TextView nameText;
        public TextView idText;
        public TextView introText;
        public TextView enterButton;
        public ImageView voiceBgIcon;
        public ImageView animationIcon;
        public TextView speechText; //正在语音房
        public ImageView firstIcon;
        public TextView pigText;
        public TextView provinceText;
        public TextView sexText;

        /**
         * Looks up every child view once when the holder is created, so each later bind only
         * updates the views and never searches the layout again.
         */
        public GroupHotViewHolder(View itemView) {
            super(itemView);
            rankingText = itemView.findViewById(R.id.tvGroupHotRanking);
            hotOneIcon = itemView.findViewById(R.id.ivHotOne);
            hotTwoIcon = itemView.findViewById(R.id.ivHotTwo);
            hotThreeIcon = itemView.findViewById(R.id.ivHotThree);
            hotFourIcon = itemView.findViewById(R.id.ivHotFour);
            hotFiveIcon = itemView.findViewById(R.id.ivHotFive);
            groupIcon = itemView.findViewById(R.id.ivGroupIcon);
            nameText = itemView.findViewById(R.id.tvGroupName);
            idText = itemView.findViewById(R.id.tvGroupId);
            introText = itemView.findViewById(R.id.tvGroupIntro);
            enterButton = itemView.findViewById(R.id.btEnterChatRoom);
            voiceBgIcon = itemView.findViewById(R.id.iv_voice_bg);
            animationIcon = itemView.findViewById(R.id.iv_animation);
            speechText = itemView.findViewById(R.id.tv_in_speech);
            firstIcon = itemView.findViewById(R.id.iv_is_first);
            pigText = itemView.findViewById(R.id.pig_explode);
            provinceText = itemView.findViewById(R.id.tv_province);
            sexText = itemView.findViewById(R.id.tv_sex);
        }


    }

    /**
     * Forwards a tap to clickListener with the bound position and bean, passing a fixed third
     * argument; the tap is dropped when no listener is set.
     */
    private void dispatchItemClick(int position, GroupHotBean groupHotBean, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(view, position, 0, groupHotBean);
        }
    }

    @NonNull
    @Override
    public GroupHotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the layout params from the XML apply, with attachToRoot false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_hot, parent, false);
        return new GroupHotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupHotViewHolder holder, final int position) {
        // Holders are reused across positions, so most branches below set both the shown and the
        // hidden state explicitly.
        final GroupHotBean groupHotBean = hotBeans.get(position);
        // The pig flag is checked first and wins over the voice-room flag: pig rows show only
        // pigText and hide all three voice-room views.
        if (groupHotBean.isPig()){
            holder.pigText.setVisibility(View.VISIBLE);
            holder.animationIcon.setVisibility(View.GONE);
            holder.speechText.setVisibility(View.GONE);
            holder.voiceBgIcon.setVisibility(View.GONE);
        }else {
            if (groupHotBean.getOpenVoiceRoom()) {
                holder.pigText.setVisibility(View.GONE);
                // The voice views are shown and the animation is loaded only when animationIcon
                // and speechText are both GONE. A holder that already shows them from an earlier
                // bind keeps them as they are and skips the Glide reload.
                if (holder.animationIcon.getVisibility() ==View.GONE && holder.speechText.getVisibility() ==View.GONE){
                    holder.speechText.setVisibility(View.VISIBLE);
                    holder.animationIcon.setVisibility(View.VISIBLE);
                    holder.voiceBgIcon.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(R.drawable.ic_group_room_anim)
                            .into(holder.animationIcon);
                }
            }else {
                holder.pigText.setVisibility(View.GONE);
                holder.animationIcon.setVisibility(View.GONE);
                holder.speechText.setVisibility(View.GONE);
                holder.voiceBgIcon.setVisibility(View.GONE);
            }
        }

        // Set in both directions so a recycled holder does not keep the first-place icon from
        // another row.
        if (groupHotBean.getIsFirst()){
            holder.firstIcon.setVisibility(View.VISIBLE);
        }else {
            holder.firstIcon.setVisibility(View.GONE);
        }

        // The corner radius is 14dp converted to pixels for the icon's screen density, so a
        // display density of 3.0 gives 42px.
        GlideUtil.loadRoundImage(groupHotBean.getFaceUrl(), holder.groupIcon,
                DensityUtil.dp2px(holder.groupIcon.getContext(), 14));
        // Positions 0, 1 and 2 each get their own ranking drawable at the start side. Every later
        // position clears it, so a recycled holder from the top three does not keep its badge.
        if (position == 0) {
            holder.rankingText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_first, 0, 0, 0);
        } else if (position == 1) {
            holder.rankingText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_second, 0, 0, 0);
        } else if (position == 2) {
            holder.rankingText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_group_hot_third, 0, 0, 0);
        } else {
            holder.rankingText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.nameText.setText(groupHotBean.getName());
        // The ID view is hidden when the display ID is null or empty; otherwise it is shown with
        // an "ID:" prefix.
        if (TextUtils.isEmpty(groupHotBean.getDisplayId())) {
            holder.idText.setVisibility(View.GONE);
        } else {
            holder.idText.setVisibility(View.VISIBLE);
            holder.idText.setText(MessageFormat.format("ID:{0}", groupHotBean.getDisplayId()));
        }

        // Lights the first N of five heat icons through their selected state, for N from 0 to 4.
        // Any other value, above 4 or below 0, selects all five. A hot value of 3 selects icons
        // one to three and clears four and five.
        if (groupHotBean.getHotValue() == 0) {
            holder.hotOneIcon.setSelected(false);
            holder.hotTwoIcon.setSelected(false);
            holder.hotThreeIcon.setSelected(false);
            holder.hotFourIcon.setSelected(false);
            holder.hotFiveIcon.setSelected(false);
        } else if (groupHotBean.getHotValue() == 1){
            holder.hotOneIcon.setSelected(true);
            holder.hotTwoIcon.setSelected(false);
            holder.hotThreeIcon.setSelected(false);
            holder.hotFourIcon.setSelected(false);
            holder.hotFiveIcon.setSelected(false);
        }else if (groupHotBean.getHotValue() == 2){
            holder.hotOneIcon.setSelected(true);
            holder.hotTwoIcon.setSelected(true);
            holder.hotThreeIcon.setSelected(false);
            holder.hotFourIcon.setSelected(false);
            holder.hotFiveIcon.setSelected(false);
        }else if (groupHotBean.getHotValue() == 3){
            holder.hotOneIcon.setSelected(true);
            holder.hotTwoIcon.setSelected(true);
            holder.hotThreeIcon.setSelected(true);
            holder.hotFourIcon.setSelected(false);
            holder.hotFiveIcon.setSelected(false);
        }else if (groupHotBean.getHotValue() == 4){
            holder.hotOneIcon.setSelected(true);
            holder.hotTwoIcon.setSelected(true);
            holder.hotThreeIcon.setSelected(true);
            holder.hotFourIcon.setSelected(true);
            holder.hotFiveIcon.setSelected(false);
        }else {
            holder.hotOneIcon.setSelected(true);
            holder.hotTwoIcon.setSelected(true);
            holder.hotThreeIcon.setSelected(true);
            holder.hotFourIcon.setSelected(true);
            holder.hotFiveIcon.setSelected(true);
        }

        // The button appears only when enableVisitor is exactly the string "1"; null or any other
        // value hides it.
        holder.enterButton.setVisibility(TextUtils.equals(groupHotBean.getEnableVisitor(), "1") ?
                View.VISIBLE : View.GONE);
        // The lambda captures the position given to this bind, and that is the position the
        // listener receives.
        holder.enterButton.setOnClickListener(v -> dispatchItemClick(position, groupHotBean, v));

        // Province and gender views each hide when their string is null or empty and show the
        // string otherwise.
        if (!TextUtils.isEmpty(groupHotBean.getProvinceMaxStr())) {
            holder.provinceText.setVisibility(View.VISIBLE);
            holder.provinceText.setText(groupHotBean.getProvinceMaxStr());
        }else {
            holder.provinceText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(groupHotBean.getGenderMaxStr())) {
            holder.sexText.setVisibility(View.VISIBLE);
            holder.sexText.setText(groupHotBean.getGenderMaxStr());
        }else {
            holder.sexText.setVisibility(View.GONE);
        }

        // The intro shows only when both the province and gender strings are empty. Otherwise it
        // becomes INVISIBLE rather than GONE, so it still takes its layout space.
        if (TextUtils.isEmpty(groupHotBean.getGenderMaxStr()) && TextUtils.isEmpty(groupHotBean.getProvinceMaxStr())) {
            holder.introText.setVisibility(View.VISIBLE);
            holder.introText.setText(groupHotBean.getIntroduction());
        } else {
            holder.introText.setVisibility(View.INVISIBLE);
        }

        // Tapping the icon opens group info with the bean's ID, name and face URL, whatever the
        // visitor flag says.
        holder.groupIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openGroupInfo(holder.itemView.getContext(),
                        groupHotBean.getGroupId(), groupHotBean.getName(), groupHotBean.getFaceUrl());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps follow the same visitor rule as the enter button: visitor-enabled rows
                // go to clickListener, and all other rows open the group info screen.
                if (TextUtils.equals(groupHotBean.getEnableVisitor(), "1")) {
                    if (clickListener != null) {
                        clickListener.onItemClick(v, position, 0, groupHotBean);
                    }
                } else {
                    ActivityNavigator.openGroupInfo(holder.itemView.getContext(),
                            groupHotBean.getGroupId(), groupHotBean.getName(), groupHotBean.getFaceUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotBeans.size();
    }

    /**
     * Both setters assign the same field, so the button and row taps cannot have different
     * listeners; each call replaces what the other set.
     */
    public void setOnButtonClickListener(ItemClickListener<GroupHotBean> clickListener){
        this.clickListener = clickListener;
    }

    public void setOnItemViewClickListener(ItemClickListener<GroupHotBean> clickListener){
        this.clickListener = clickListener;
    }


}
