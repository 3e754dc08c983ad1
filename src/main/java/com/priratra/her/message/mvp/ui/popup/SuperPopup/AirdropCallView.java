/*
 * Builds a popup form for summoning an airdrop: the user picks one of three sex options, toggles a
 * person checkbox, picks a time option and selects one batch from a vertical list, and the button
 * passes those choices to a registered listener. setAirdropCallData resets every control and loads
 * the batches, and it must run before the form is used. The view and its nested adapter share the
 * row selection through selectedPosition, which the button handler reads via getSelectedBatch.
 * setLimit shows or hides the time controls and decides which hasJoined value the next reset
 * applies.
 */
package com.priratra.her.message.mvp.ui.popup.SuperPopup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.recylerview.DivItemDecoration;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBatchBean;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：空投召唤视图</p>
 */
public class AirdropCallView extends LinearLayout {
    public TextView sexUnlimitedText;
    public TextView sexLadyText;
    public TextView sexManText;
    public LinearLayout personLayout;
    public ImageView personNotCheckedIcon;
    public ImageView personCheckedIcon;
    public RadioButton timeEndRadio;
    public RadioButton inTimeRadio;
    public Button callAirdropButton;
    public TextView conditionText;
    public RelativeLayout conditionLayout;
    public RadioGroup timeRadioGroup;

    public AirdropBatchAdapter giftAdapter;

    public CallAirdropListener callAirdropListener;
    /**
     * Starts at 2, but setAirdropCallData and every successful button click overwrite it with the
     * type of a batch.
     */
    public int airdropType = 2;
    public int batchId;

    /**
     * 0 means unlimited, 2 lady and 1 man, as set by the three select methods.
     */
    public int sexType = 0;
    /**
     * 1 while the checked icon is shown and 0 otherwise; togglePerson and setAirdropCallData keep
     * the two in step.
     */
    public int personSelected = 0;
    /**
     * 5 while the time-end radio is checked and 0 otherwise; it is sent as the personTime argument
     * of onCallAirdrop.
     */
    public int hasJoined = 0;
    /**
     * Read only by setAirdropCallData, to pick the hasJoined value after a reset.
     */
    public boolean limitEnabled = true;

    /**
     * Each constructor calls initView before setListeners because the listeners are attached to
     * fields that initView assigns; in the reverse order those fields would still be null.
     */
    public AirdropCallView(Context context) {
        super(context);
        initView(context);
        setListeners();
    }

    public AirdropCallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setListeners();
    }

    public AirdropCallView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setListeners();
    }

    public final void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.popup_airdrop_call, this);
        RecyclerView airdropRecyclerView = findViewById(R.id.recyclerView);
        sexUnlimitedText = findViewById(R.id.tv_sex_unlimited);
        sexLadyText = findViewById(R.id.tv_sex_lady);
        sexManText = findViewById(R.id.tv_sex_man);
        personLayout = findViewById(R.id.linear_is_person);
        personNotCheckedIcon = findViewById(R.id.iv_person_not_checked);
        personCheckedIcon = findViewById(R.id.iv_person_checked);
        timeEndRadio = findViewById(R.id.rb_time_end);
        inTimeRadio = findViewById(R.id.rb_in_time);
        callAirdropButton = findViewById(R.id.btn_call_airdrop);
        conditionText = findViewById(R.id.tvCondition);
        conditionLayout = findViewById(R.id.layoutCondition);
        timeRadioGroup = findViewById(R.id.rgTime);

        airdropRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Adds 12dp of spacing between batch rows, converted to pixels for the current screen
        // density.
        airdropRecyclerView.addItemDecoration(new DivItemDecoration(DensityUtil2.dp2px(context, 12f), true));
        giftAdapter = new AirdropBatchAdapter(context);
        airdropRecyclerView.setAdapter(giftAdapter);
    }

    public final void setListeners() {
        // 性别切换
        sexUnlimitedText.setOnClickListener(this::selectUnlimited);
        sexLadyText.setOnClickListener(this::selectLady);
        sexManText.setOnClickListener(this::selectMan);
        // 切换勾选状态
        personLayout.setOnClickListener(this::togglePerson);
        // 切换期限
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_time_end) {
                    hasJoined = 5;
                } else {
                    hasJoined = 0;
                }

            }
        });
        // 点击召唤空投
        callAirdropButton.setOnClickListener(this::onCallAirdropClick);
    }

    /**
     * 选择不限性别
     */
    private void selectUnlimited(View v) {
        sexType = 0;
        sexUnlimitedText.setSelected(true);
        sexLadyText.setSelected(false);
        sexManText.setSelected(false);
    }

    /**
     * 选择女性
     */
    private void selectLady(View v) {
        sexType = 2;
        sexUnlimitedText.setSelected(false);
        sexLadyText.setSelected(true);
        sexManText.setSelected(false);
    }

    /**
     * 选择男性
     */
    private void selectMan(View v) {
        sexType = 1;
        sexUnlimitedText.setSelected(false);
        sexLadyText.setSelected(false);
        sexManText.setSelected(true);
    }

    /**
     * 切换勾选状态
     */
    private void togglePerson(View v) {
        // The checked icon's visibility is the source of truth here, not personSelected; a tap
        // flips both together.
        if (personCheckedIcon.getVisibility() == View.GONE) {
            // 勾选上
            personSelected = 1;
            personLayout.setSelected(true);
            personCheckedIcon.setVisibility(View.VISIBLE);
            personNotCheckedIcon.setVisibility(View.GONE);
        } else {
            // 取消勾选
            personSelected = 0;
            personLayout.setSelected(false);
            personCheckedIcon.setVisibility(View.GONE);
            personNotCheckedIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击召唤空投
     */
    private void onCallAirdropClick(View v) {
        // With no listener registered the click does nothing, and the selected batch is not even
        // read.
        if (callAirdropListener != null) {
            AirdropCallBatchBean data = giftAdapter.getSelectedBatch();
            // getSelectedBatch returns null when the list is empty or selectedPosition is past its
            // end, and the click is then ignored.
            if (data == null) {
                return;
            }
            // The values stored by setAirdropCallData are replaced by those of the row the user
            // selected, so the callback always reflects the highlighted row.
            batchId = data.getBatchId();
            airdropType = data.getType();
            // Argument order maps sexType to gender, personSelected to hasCall and hasJoined to
            // personTime.
            callAirdropListener.onCallAirdrop(sexType, personSelected, hasJoined, airdropType, batchId);

        }
    }

    /**
     * Resets the form to the unlimited sex option, the unchecked person box and the time-end
     * radio, then loads the batches. The batch list must contain at least one entry, because the
     * first entry is read with get(0).
     */
    public void setAirdropCallData(AirdropCallBean airdropCallBean) {
        sexUnlimitedText.setSelected(true);
        sexLadyText.setSelected(false);
        sexManText.setSelected(false);
        timeEndRadio.setChecked(true);
        personLayout.setSelected(false);
        personCheckedIcon.setVisibility(View.GONE);
        personNotCheckedIcon.setVisibility(View.VISIBLE);

        // Defaults to the first batch because the adapter highlights row 0 after this reset.
        airdropType = airdropCallBean.getAllAirdrop().get(0).getType();

        sexType = 0;
        personSelected = 0;
        // Runs after timeEndRadio was checked above, so it overrides the radio listener: with
        // limits disabled, hasJoined is 0 even though the time-end radio shows as checked.
        if(limitEnabled) {
            hasJoined = 5;
        } else {
            hasJoined = 0;
        }

        batchId = airdropCallBean.getAllAirdrop().get(0).getBatchId();
        // Set before setBatchList so the refresh that setBatchList triggers highlights row 0,
        // matching the batchId and airdropType just read.
        giftAdapter.selectedPosition = 0;
        giftAdapter.setBatchList(airdropCallBean.getAllAirdrop());
    }

    /**
     * Changes only visibility and the flag; hasJoined keeps its current value until the next
     * setAirdropCallData call.
     */
    public void setLimit(boolean b) {
        limitEnabled = b;
        if (b) {
            conditionText.setVisibility(VISIBLE);
            conditionLayout.setVisibility(VISIBLE);
            timeRadioGroup.setVisibility(VISIBLE);
        } else {
            conditionText.setVisibility(View.GONE);
            conditionLayout.setVisibility(View.GONE);
            timeRadioGroup.setVisibility(View.GONE);
        }
    }

    public void setOnCallAirdropListener(CallAirdropListener who) {
        callAirdropListener = who;
    }

    /**
     * Receives the form values when the button is pressed; see the argument mapping in
     * onCallAirdropClick.
     */
    public interface CallAirdropListener {
        void onCallAirdrop(int gender, int hasCall, int personTime, int airdropType, int batchId);
    }

    /**
     * Lists the batches with a single selected row, dimming every other row.
     */
    public static class AirdropBatchAdapter extends RecyclerView.Adapter<AirdropBatchAdapter.AirdropBatchViewHolder> {
        public final Context context;
        public List<AirdropCallBatchBean> batchList;
        /**
         * Index of the highlighted row; it is set by row taps and by setAirdropCallData, and
         * setBatchList does not clamp it.
         */
        public int selectedPosition = 0;

        public AirdropBatchAdapter(Context context) {
            this.context = context;
            batchList = new ArrayList<>();
        }

        /**
         * Returns null instead of throwing when the index is out of range, for example 0 on an
         * empty list.
         */
        public AirdropCallBatchBean getSelectedBatch() {
            if (selectedPosition >= batchList.size()) {
                return null;
            }
            return batchList.get(selectedPosition);
        }

        @NonNull
        @Override
        public AirdropBatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AirdropBatchViewHolder(LayoutInflater.from(context).inflate(R.layout.popup_airdrop_call_gift_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AirdropBatchViewHolder holder, int position) {
            AirdropCallBatchBean batchBean = batchList.get(position);
            // The listener keeps the position from bind time; notifyDataSetChanged rebinds every
            // row so the old highlight clears and the new one appears.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
            // The selected row's mask is fully transparent (alpha 0), while other rows are dimmed
            // by a mask at alpha 0.7.
            if (position == selectedPosition) {
                holder.itemView.setSelected(true);
                holder.maskView.setAlpha(0f);
            } else {
                holder.itemView.setSelected(false);
                holder.maskView.setAlpha(0.7f);
            }
            holder.totalGoldText.setText(String.valueOf(batchBean.getTotal()));
            holder.totalGiftText.setText(batchBean.getDesc());
            // Holders are recycled, so all four gift slots are cleared first; otherwise a batch
            // with fewer gifts would show images and counts from a previously bound row.
            holder.giftIconOne.setImageDrawable(null);
            holder.giftNumOne.setText("");
            holder.giftIconTwo.setImageDrawable(null);
            holder.giftNumTwo.setText("");
            holder.giftIconThree.setImageDrawable(null);
            holder.giftNumThree.setText("");
            holder.giftIconFour.setImageDrawable(null);
            holder.giftNumFour.setText("");

            // Fills up to four slots in list order. A null gift stops binding and leaves the
            // remaining slots blank. Gifts beyond the fourth are not shown. For example, a batch
            // with two gifts fills slots one and two, and slots three and four stay empty.
            if (batchBean.getGifts().size() > 0) {
                if (batchBean.getGifts().get(0) == null) {
                    return;
                }
                GlideUtil.loadCenterImage(holder.giftIconOne, batchBean.getGifts().get(0).getGiftImg());
                // Prefixes the count with x, so a gift count of 3 shows as x3.
                holder.giftNumOne.setText(MessageFormat.format("x{0}", batchBean.getGifts().get(0).getGiftNum()));
            }
            if (batchBean.getGifts().size() > 1) {
                if (batchBean.getGifts().get(1) == null) {
                    return;
                }
                GlideUtil.loadCenterImage(holder.giftIconTwo, batchBean.getGifts().get(1).getGiftImg());
                holder.giftNumTwo.setText(MessageFormat.format("x{0}", batchBean.getGifts().get(1).getGiftNum()));
            }
            if (batchBean.getGifts().size() > 2) {
                if (batchBean.getGifts().get(2) == null) {
                    return;
                }
                GlideUtil.loadCenterImage(holder.giftIconThree, batchBean.getGifts().get(2).getGiftImg());
                holder.giftNumThree.setText(MessageFormat.format("x{0}", batchBean.getGifts().get(2).getGiftNum()));
            }
            if (batchBean.getGifts().size() > 3) {
                if (batchBean.getGifts().get(3) == null) {
                    return;
                }
                GlideUtil.loadCenterImage(holder.giftIconFour, batchBean.getGifts().get(3).getGiftImg());
                holder.giftNumFour.setText(MessageFormat.format("x{0}", batchBean.getGifts().get(3).getGiftNum()));
            }
        }

        @Override
        public int getItemCount() {
            return batchList.size();
        }

        /**
         * Copies the entries into the adapter's own list instead of keeping the caller's list. It
         * does not reset selectedPosition.
         */
        public void setBatchList(List<AirdropCallBatchBean> batchList) {
            this.batchList.clear();
            this.batchList.addAll(batchList);
            notifyDataSetChanged();
        }

        /**
         * Looks up each row's views once, so binding does not repeat findViewById calls.
         */
        public class AirdropBatchViewHolder extends RecyclerView.ViewHolder {
            public ImageView giftIconOne;
            public TextView giftNumOne;
            public ImageView giftIconTwo;
            public TextView giftNumTwo;
            public ImageView giftIconThree;
            public TextView giftNumThree;
            public ImageView giftIconFour;
            public TextView giftNumFour;
            public TextView totalGoldText;
            public TextView totalGiftText;
            public View maskView;

            public AirdropBatchViewHolder(@NonNull View itemView) {
                super(itemView);
                giftIconOne = itemView.findViewById(R.id.ivGiftIconOne);
                giftNumOne = itemView.findViewById(R.id.tvGiftNumOne);
                giftIconTwo = itemView.findViewById(R.id.ivGiftIconTwo);
                giftNumTwo = itemView.findViewById(R.id.tvGiftNumTwo);
                giftIconThree = itemView.findViewById(R.id.ivGiftIconThree);
                giftNumThree = itemView.findViewById(R.id.tvGiftNumThree);
                giftIconFour = itemView.findViewById(R.id.ivGiftIconFour);
                giftNumFour = itemView.findViewById(R.id.tvGiftNumFour);
                totalGoldText = itemView.findViewById(R.id.tvTotalGoldNum);
                totalGiftText = itemView.findViewById(R.id.tvTotalGiftNum);
                maskView = itemView.findViewById(R.id.viewMask);
            }
        }
    }
}
