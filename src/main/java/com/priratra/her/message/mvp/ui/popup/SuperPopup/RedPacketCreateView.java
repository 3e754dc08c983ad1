/*
 * A LinearLayout form for composing a red packet. Click handlers keep one condition and one gender
 * option selected and record the choice in conditionType and genderType, while text watchers copy
 * the typed amount and count into summary views. Once setType has given packetType a value other
 * than -1, each edit rechecks the per-packet average and may disable the create button. On create,
 * the amount and count are parsed and checked against minAmount, then passed to onSubmit with a
 * generated name, a time limit and the remark. Callers set minAmount and group data through
 * setConditionVisibility or setGroupConditions, and reset restores the defaults.
 */
package com.priratra.her.message.mvp.ui.popup.SuperPopup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.R;

import notifier.MessageNotifier;

import java.text.MessageFormat;

public class RedPacketCreateView extends LinearLayout {
    public static final String RED_PACKET_TYPE_UNLIMITED = "unlimited";
    public static final String RED_PACKET_TYPE_REAL = "reality";
    public static final String RED_PACKET_TYPE_GROUP = "group";
    public static final String RED_PACKET_TYPE_FOLLOW = "follow";
    public static final String GENDER_TYPE_UNLIMITED = "unlimited";
    public static final String GENDER_TYPE_MALE = "male";
    public static final String GENDER_TYPE_FEMALE = "female";
    /**
     * Substituted whenever a caller passes 0 as the minimum amount.
     */
    private final int DEFAULT_MIN_AMOUNT = 50;

    public LinearLayout conditionUnlimitedLayout;
    public LinearLayout conditionRealLayout;
    public LinearLayout conditionGroupLayout;
    public LinearLayout conditionFollowLayout;
    public TextView sexUnlimitedText;
    public TextView sexLadyText;
    public TextView sexManText;
    public TextView tipsText;
    public EditText goldEdit;
    public TextView goldNumText;
    public EditText goldNumEdit;
    public EditText customNameEdit;
    public Button createButton;
    public TextView conditionText;
    public LinearLayout conditionLayout;
    public TextView genderText;
    public LinearLayout genderLayout;
    public TextView goldTotalText;
    public RadioGroup timeRadioGroup;

    public String groupName;
    public boolean groupOnly;
    /**
     * Lowest amount validateAmountAndCount accepts; it stays 0 until setConditionVisibility or
     * setGroupConditions runs.
     */
    public int minAmount;
    /**
     * -1 means unset; while it holds, the text watchers skip updateCreateButton, so the button's
     * enabled state is left alone.
     */
    public int packetType = -1;
    /**
     * Sent to onSubmit and read by getRedPacketName; the condition click handlers keep it in step
     * with the selected layout.
     */
    public String conditionType = RED_PACKET_TYPE_UNLIMITED;
    public String genderType = GENDER_TYPE_UNLIMITED;

    public CreateListener createListener;

    /**
     * Receives only input that passed validateAmountAndCount; timeLimit arrives as 0 or 5.
     */
    public interface CreateListener {
        void onSubmit(String conditionType, String genderType, int timeLimit, String name, int amount, int totalNumber, String remark);
    }

    /**
     * Each constructor inflates before binding, because bindListeners dereferences the child views
     * that initViews assigns.
     */
    public RedPacketCreateView(Context context) {
        super(context);
        initViews(context);
        bindListeners();
    }

    public RedPacketCreateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        bindListeners();
    }

    public RedPacketCreateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        bindListeners();
    }

    /**
     * INVISIBLE rather than GONE, so the hidden condition and gender rows still take up their
     * space in the layout.
     */
    public void setLimit(boolean limit) {
        if (limit) {
            conditionText.setVisibility(VISIBLE);
            conditionLayout.setVisibility(VISIBLE);
            genderText.setVisibility(VISIBLE);
            genderLayout.setVisibility(VISIBLE);
        } else {
            conditionText.setVisibility(INVISIBLE);
            conditionLayout.setVisibility(INVISIBLE);
            genderText.setVisibility(INVISIBLE);
            genderLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * A minAmount of 0 becomes 50. limit true shows the follow option and the time choice and
     * hides the group option; false does the reverse. For example, (true, 0) gives minAmount 50
     * with follow visible and group gone.
     */
    public void setConditionVisibility(boolean limit, int minAmount) {
        this.minAmount = (minAmount == 0) ? DEFAULT_MIN_AMOUNT : minAmount;
        sexUnlimitedText.setSelected(true);
        conditionUnlimitedLayout.setSelected(true);
        conditionGroupLayout.setVisibility(limit ? GONE : VISIBLE);
        conditionFollowLayout.setVisibility(limit ? VISIBLE : GONE);
        timeRadioGroup.setVisibility(limit ? VISIBLE : GONE);
    }

    /**
     * Same 0-to-50 substitution as setConditionVisibility, then stores the group data and marks
     * the unlimited options selected.
     */
    public void setGroupConditions(boolean groupOnly, int minAmount, String groupName) {
        this.minAmount = (minAmount == 0) ? DEFAULT_MIN_AMOUNT : minAmount;
        setGroupInfo(groupOnly, groupName);
    }

    public void setOnCreateRedPacketListener(CreateListener onCreateRedPacketListener) {
        this.createListener = onCreateRedPacketListener;
    }

    public void setType(int type) {
        this.packetType = type;
    }

    /**
     * groupName is used in the generated group packet name, and groupOnly is checked in
     * selectGroupCondition.
     */
    public final void setGroupInfo(boolean groupOnly, String groupName) {
        this.groupName = groupName;
        this.groupOnly = groupOnly;
        conditionUnlimitedLayout.setSelected(true);
        sexUnlimitedText.setSelected(true);
    }

    /**
     * Inflates popup_red_packet_create into this view and caches the children that the other
     * methods use.
     */
    public final void initViews(Context context) {
        inflate(context, R.layout.popup_red_packet_create, this);

        conditionUnlimitedLayout = findViewById(R.id.linear_condition_unlimited);
        conditionRealLayout = findViewById(R.id.linear_condition_real);
        conditionGroupLayout = findViewById(R.id.linear_condition_group);
        conditionFollowLayout = findViewById(R.id.linear_condition_follow);
        sexUnlimitedText = findViewById(R.id.tv_sex_unlimited);
        sexLadyText = findViewById(R.id.tv_sex_lady);
        sexManText = findViewById(R.id.tv_sex_man);
        tipsText = findViewById(R.id.tv_tips);
        goldEdit = findViewById(R.id.et_gold);
        goldTotalText = findViewById(R.id.tv_gold_total);
        goldNumEdit = findViewById(R.id.et_gold_num);
        goldNumText = findViewById(R.id.tv_gold_num);
        customNameEdit = findViewById(R.id.et_custom_name);
        createButton = findViewById(R.id.btn_create_red_packet);
        conditionText = findViewById(R.id.tvCondition);
        conditionLayout = findViewById(R.id.layoutCondition);
        genderText = findViewById(R.id.tvGender);
        genderLayout = findViewById(R.id.layoutGender);
        timeRadioGroup = findViewById(R.id.rgTime);
    }

    public final void bindListeners() {
        conditionUnlimitedLayout.setOnClickListener(this::selectUnlimitedCondition);
        conditionRealLayout.setOnClickListener(this::selectRealCondition);
        conditionGroupLayout.setOnClickListener(this::selectGroupCondition);
        conditionFollowLayout.setOnClickListener(this::selectFollowCondition);

        // Each gender handler sets genderType and selects only its own text, so exactly one gender
        // option is highlighted.
        sexUnlimitedText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                genderType = GENDER_TYPE_UNLIMITED;
                sexUnlimitedText.setSelected(true);
                sexLadyText.setSelected(false);
                sexManText.setSelected(false);
            }
        });

        sexLadyText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                genderType = GENDER_TYPE_FEMALE;
                sexUnlimitedText.setSelected(false);
                sexLadyText.setSelected(true);
                sexManText.setSelected(false);
            }
        });

        sexManText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                genderType = GENDER_TYPE_MALE;
                sexUnlimitedText.setSelected(false);
                sexLadyText.setSelected(false);
                sexManText.setSelected(true);
            }
        });

        goldEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input clears the summary and removes its icon; otherwise the summary
                // mirrors the input with the gold icon on the left.
                if (TextUtils.isEmpty(s)) {
                    goldTotalText.setText("");
                    goldTotalText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    goldTotalText.setText(s);
                    goldTotalText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after the edit is applied, so updateCreateButton reads the new text.
                if (packetType != -1) {
                    updateCreateButton();
                }
            }
        });

        goldNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    goldNumText.setText("");
                } else {
                    goldNumText.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (packetType != -1) {
                    updateCreateButton();
                }
            }
        });

        createButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String amountString = goldEdit.getText().toString();
                // Empty input counts as 0, which validation then rejects (the amount falls below
                // minAmount, or the count is below 1).
                int amount = TextUtils.isEmpty(amountString) ? 0 : Integer.parseInt(amountString);
                String totalNumberString = goldNumEdit.getText().toString();
                int totalNumber = TextUtils.isEmpty(totalNumberString) ? 0 : Integer.parseInt(totalNumberString);

                // validateAmountAndCount shows its own message, so this only has to stop.
                if (!validateAmountAndCount(amount, totalNumber)) {
                    return;
                }

                String remark = customNameEdit.getText().toString();
                // Without a listener, a valid form produces no result.
                if (createListener != null) {
                    String name = getRedPacketName();
                    int timeLimit = 0;
                    // The limit is 5 only when the time choice is visible and rb_time_end is
                    // checked; a hidden group is ignored even if that button is checked.
                    if (timeRadioGroup.getVisibility() == View.VISIBLE &&
                            timeRadioGroup.getCheckedRadioButtonId() == R.id.rb_time_end) {
                        timeLimit = 5;
                    }
                    createListener.onSubmit(conditionType, genderType, timeLimit, name, amount, totalNumber, remark);
                }
            }
        });
    }

    /**
     * Checks run in order, and the first failure shows one message and returns false. With
     * minAmount 50: amount 40 gives the minimum message with 50, (60, 0) gives the number-minimum
     * message, and (60, 70) gives the number-maximum message because the count exceeds the amount.
     */
    public final boolean validateAmountAndCount(int amount, int count) {
        if (amount < minAmount) {
            MessageNotifier.show(MessageFormat.format(
                    getContext().getString(R.string.error_red_packet_amount_min), minAmount));
            return false;
        }
        
        if (count < 1) {
            MessageNotifier.show(getContext().getString(R.string.error_red_packet_number_min));
            return false;
        }
        
        if (count > amount) {
            MessageNotifier.show(getContext().getString(R.string.error_red_packet_number_max));
            return false;
        }
        
        return true;
    }

    /**
     * The condition handlers update conditionType and the selected state of the layouts together.
     */
    private void selectUnlimitedCondition(View view) {
        conditionType = RED_PACKET_TYPE_UNLIMITED;
        conditionUnlimitedLayout.setSelected(true);
        conditionRealLayout.setSelected(false);
        conditionGroupLayout.setSelected(false);
        conditionFollowLayout.setSelected(false);
    }

    private void selectRealCondition(View view) {
        conditionType = RED_PACKET_TYPE_REAL;
        conditionUnlimitedLayout.setSelected(false);
        conditionRealLayout.setSelected(true);
        conditionGroupLayout.setSelected(false);
        conditionFollowLayout.setSelected(false);
    }

    /**
     * When groupOnly is set and the logged-in user has no group, a message is shown and
     * conditionType stays unchanged.
     */
    private void selectGroupCondition(View view) {
        if (groupOnly && !LoginUserService.getInstance().isHasGroup()) {
            MessageNotifier.show(getContext().getString(R.string.error_red_packet_group));
            return;
        }

        conditionType = RED_PACKET_TYPE_GROUP;
        conditionUnlimitedLayout.setSelected(false);
        conditionRealLayout.setSelected(false);
        conditionGroupLayout.setSelected(true);
    }

    private void selectFollowCondition(View view) {
        conditionType = RED_PACKET_TYPE_FOLLOW;
        conditionUnlimitedLayout.setSelected(false);
        conditionRealLayout.setSelected(false);
        conditionGroupLayout.setSelected(false);
        conditionFollowLayout.setSelected(true);
    }

    /**
     * Builds the name from the condition, then appends the gender in full-width parentheses for
     * male or female. For example, follow plus female gives red_packet_follow, then red_packet,
     * then "（", sex_lady and "）". A group packet uses groupName, or the generic group string when
     * groupName is null.
     */
    private String getRedPacketName() {
        StringBuilder builder = new StringBuilder();
        switch (conditionType) {
            case RED_PACKET_TYPE_FOLLOW:
                builder.append(getContext().getString(R.string.red_packet_follow));
                // falls through to append the generic red packet text
            case RED_PACKET_TYPE_UNLIMITED:
            default:
                builder.append(getContext().getString(R.string.red_packet));
                break;
            case RED_PACKET_TYPE_REAL:
                builder.append(getContext().getString(R.string.red_packet_real));
                break;
            case RED_PACKET_TYPE_GROUP:
                builder.append(groupName == null ? getContext().getString(R.string.red_packet_group) : groupName);
                break;
        }

        switch (genderType) {
            case GENDER_TYPE_MALE:
                builder.append("（");
                builder.append(getContext().getString(R.string.sex_man));
                builder.append("）");
                break;
            case GENDER_TYPE_FEMALE:
                builder.append("（");
                builder.append(getContext().getString(R.string.sex_lady));
                builder.append("）");
                break;
            case GENDER_TYPE_UNLIMITED:
            default:
                break;
        }

        return builder.toString();
    }

    /**
     * Clearing the fields fires the text watchers, which blank the summaries; updateCreateButton
     * then returns early on the empty fields. minAmount, groupName, packetType and the time choice
     * are left as they were.
     */
    public void reset() {
        conditionUnlimitedLayout.setSelected(true);
        conditionRealLayout.setSelected(false);
        conditionGroupLayout.setSelected(false);
        conditionFollowLayout.setSelected(false);
        sexUnlimitedText.setSelected(true);
        sexLadyText.setSelected(false);
        sexManText.setSelected(false);
        goldEdit.setText("");
        goldNumEdit.setText("");
        customNameEdit.setText("");
        conditionType = RED_PACKET_TYPE_UNLIMITED;
        genderType = GENDER_TYPE_UNLIMITED;
    }

    /**
     * With either field empty, this only hides the tip and leaves the button's enabled state
     * unchanged.
     */
    public final void updateCreateButton() {
        tipsText.setVisibility(GONE);
        if (TextUtils.isEmpty(goldEdit.getText()) || TextUtils.isEmpty(goldNumEdit.getText())) {
            return;
        }

        createButton.setEnabled(true);
        // Both fields are non-empty here; whitespace is trimmed before parsing.
        int amount = Integer.parseInt(goldEdit.getText().toString().trim());
        int count = Integer.parseInt(goldNumEdit.getText().toString().trim());

        // A count of 0 skips the average check, which avoids division by zero. Validation rejects
        // that count on click.
        if (count > 0) {
            // Creation is blocked when a single packet would get more than 4000 on average
            int average = amount / count;
            // Integer division truncates, so an average of exactly 4000 still fails when there is
            // a remainder. Amount 8001 with count 2 gives 4000 and 8001 % 4000 = 1, which disables
            // the button; amount 8000 with count 2 stays enabled.
            if (average > 4000 || (average == 4000 && amount % 4000 != 0)) {
                tipsText.setVisibility(VISIBLE);
                createButton.setEnabled(false);
            }
        }
    }
}
