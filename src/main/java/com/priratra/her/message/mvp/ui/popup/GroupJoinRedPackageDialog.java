/*
 * Bottom-sheet dialog for creating a red packet in a group, reached by route with a group id and a
 * minimum gold amount. initView builds the form, prefills the gold with the minimum and the count
 * with 10, hides the condition, gender and time options, and adds text watchers that mirror the
 * inputs into summary labels and call updateCreateButton. The create button checks the inputs
 * through isValidRedPacket and, if they pass, hands a JSON request to the presenter with request
 * code 100. onResult dismisses the dialog when that code comes back. onStart turns the window into
 * a full-size, bottom-aligned, undimmed surface.
 */
package com.priratra.her.message.mvp.ui.popup;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.SingleClickListener;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import notifier.MessageNotifier;

import util.DensityUtil;

import app.component.AppComponent;

import app.di.message.MessageComponentImpl;

import java.text.MessageFormat;

@Route(path = "/message/joinGroupRedPackage")
public class GroupJoinRedPackageDialog extends YiQiBaseDialogFragment<MessagePresenter>
        implements UserSocialApi {

    /**
     * Set by the generated injector from the group_id argument and sent unchanged as group_id in
     * the create request.
     */
    @Autowired(name = "group_id")
    public String groupId;
    public EditText packetCountInput;
    public TextView packetCountView;
    public EditText customNameInput;
    public Button createButton;
    public EditText goldInput;
    public TextView totalGoldView;
    public LinearLayout unlimitedConditionLayout;
    public LinearLayout realConditionLayout;
    /**
     * Prefilled into the gold input and used as the lower bound in isValidRedPacket.
     */
    @Autowired(name = "minGoldAmount")
    public int minGoldAmount; // 最小红包金额
    /**
     * Shown by updateCreateButton when the per-packet average is too high, and hidden again on
     * every edit.
     */
    public TextView tipsView;

    public LinearLayout groupConditionLayout;
    public LinearLayout followConditionLayout;
    public TextView unlimitedSexView;
    public TextView ladySexView;
    public TextView manSexView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pop_group_join_red_package, container, false);
        View root = rootView.findViewById(R.id.ic_redpacket);
        root.setBackgroundResource(R.color.white);
        unlimitedConditionLayout = rootView.findViewById(R.id.linear_condition_unlimited);
        realConditionLayout = rootView.findViewById(R.id.linear_condition_real);

        groupConditionLayout = rootView.findViewById(R.id.linear_condition_group);
        followConditionLayout = rootView.findViewById(R.id.linear_condition_follow);

        unlimitedSexView = rootView.findViewById(R.id.tv_sex_unlimited);
        ladySexView = rootView.findViewById(R.id.tv_sex_lady);
        manSexView = rootView.findViewById(R.id.tv_sex_man);


        tipsView = rootView.findViewById(R.id.tv_tips);

        goldInput = rootView.findViewById(R.id.et_gold);
        totalGoldView = rootView.findViewById(R.id.tv_gold_total);
        packetCountInput = rootView.findViewById(R.id.et_gold_num);
        packetCountView = rootView.findViewById(R.id.tv_gold_num);
        customNameInput = rootView.findViewById(R.id.et_custom_name);
        createButton = rootView.findViewById(R.id.btn_create_red_packet);

        // The count starts at 10, the same value sent as num, and its row is hidden below, so the
        // user normally cannot change it.
        packetCountInput.setText("10");
        // The summary label is set directly because the watchers are attached only later and do
        // not fire for these initial values.
        goldInput.setText(String.valueOf(minGoldAmount));
        totalGoldView.setText(String.valueOf(minGoldAmount));
        totalGoldView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold, 0, 0, 0);
        rootView.findViewById(R.id.ll_red_packet_num).setVisibility(View.GONE);

        // 隐藏条件、性别和时间选项

        rootView.findViewById(R.id.tvCondition).setVisibility(View.GONE);
        rootView.findViewById(R.id.layoutCondition).setVisibility(View.GONE);
        rootView.findViewById(R.id.tvGender).setVisibility(View.GONE);
        rootView.findViewById(R.id.layoutGender).setVisibility(View.GONE);
        rootView.findViewById(R.id.rgTime).setVisibility(View.GONE);
        goldInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty amount clears the text and also removes the gold icon, so no bare icon
                // is left behind.
                if (TextUtils.isEmpty(s)) {
                    totalGoldView.setText("");
                    totalGoldView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    totalGoldView.setText(s);
                    totalGoldView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the edit is applied, so updateCreateButton reads the new text.
                updateCreateButton();
            }
        });
        packetCountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    packetCountView.setText("");
                } else {
                    packetCountView.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCreateButton();
            }
        });

        createButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // 解析金额数量
                String gold = goldInput.getText().toString();
                // Empty input counts as 0. With minGoldAmount 0 it passes the minimum check but
                // then fails the packets-versus-gold check, because 10 > 0.
                int goldAmount = TextUtils.isEmpty(gold) ? 0 : Integer.parseInt(gold);
                String packetCount = packetCountInput.getText().toString();
                int packetNumber = TextUtils.isEmpty(packetCount) ? 0 : Integer.parseInt(packetCount);

                if (!isValidRedPacket(goldAmount, packetNumber)) {
                    return;
                }

                //解析自定义名称
                String customName = customNameInput.getText().toString();
                // The request name is always this fixed string resource; the text the user typed
                // travels separately as custom_name.
                String name = getContext().getString(R.string.red_packet_group);


                JsonObject object = new JsonObject();
                object.addProperty("user_id", LoginUserService.getInstance().getId());
                object.addProperty("group_id", groupId);
                object.addProperty("name",name);
                object.addProperty("money", goldAmount);

                // num, restrict, sex and timeLimit are fixed literals, so the parsed packetNumber
                // only affects validation.
                object.addProperty("num", 10);
                object.addProperty("restrict", "group");
                object.addProperty("sex", "unlimited");
                object.addProperty("timeLimit", 0);
                object.addProperty("custom_name", customName);
                object.addProperty("is_join", 1);

                // Request code 100 is the code onResult matches to close the dialog once the
                // presenter reports back.
                presenter.createRedPacket(100, object);

            }
        });



        // Slides the content up from one screen height below to its resting place over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "translationY", new float[]{DensityUtil.getScreenHeight(getContext()), 0});
        animator.setDuration(500);
        animator.start();

        return rootView;
    }

    /**
     * Hides the tip first. If either input is empty it returns early and leaves the button's
     * enabled state as it was. Otherwise it enables the button, then disables it and shows the tip
     * when the integer average per packet is above 4000, or equals 4000 while the total is not a
     * multiple of 4000. Example: 40000 over 10 averages 4000 with remainder 0 and stays enabled.
     * 40001 over 10 also averages 4000, but 40001 % 4000 is 1, so the button is disabled.
     */
    public final void updateCreateButton() {
        tipsView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(goldInput.getText()) || TextUtils.isEmpty(packetCountInput.getText())) {
            return;
        }
        createButton.setEnabled(true);
        int gold = Integer.parseInt(goldInput.getText().toString().trim());
        int redPacketNumber = Integer.parseInt(packetCountInput.getText().toString().trim());
        // A count of 0 skips the division, which would otherwise divide by zero, and leaves the
        // button enabled; isValidRedPacket rejects that count on click.
        if (redPacketNumber > 0) {
            int averGold = gold / redPacketNumber;
            if (averGold > 4000 || averGold == 4000 && gold % 4000 != 0) {
                tipsView.setVisibility(View.VISIBLE);
                createButton.setEnabled(false);
            }
        }
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the message component with this dialog as its view, then injects this dialog's
        // dependencies through it.
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupJoinRedPackageDialog(this);
    }

    @Override
    public void showLoading(boolean isBlock) {
        super.showLoading(isBlock);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public String getStringById(int id) {
        return getString(id);
    }

    @Override
    public void showToast(@NonNull String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it is called here in onCreate and not
        // later.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    public void onDataReceived(@Nullable Object obj) {
    }


    @Override
    public void onResult(int requestCode, @Nullable Object res) {

        // Only the create-packet code 100 closes the dialog; results for any other code are
        // ignored.
        if (requestCode == 100) {
            dismiss();
        }

    }

    /**
     * Applies three rules in order: gold must be at least minGoldAmount, there must be at least
     * one packet, and there must be no more packets than gold. The first rule that fails shows its
     * error and returns false. Example: 5 gold with 10 packets passes the first two rules when
     * minGoldAmount is 5 or less, then fails the third because 10 > 5.
     */
    public final boolean isValidRedPacket(int goldAmount, int packetNumber) {
        if (goldAmount < minGoldAmount) {
            // MessageFormat puts the minimum into the localized message's placeholder.
            MessageNotifier.showError(MessageFormat.format(getContext().getString(R.string.error_red_packet_amount_min), minGoldAmount));
            return false;
        }
        if (packetNumber < 1) {
            MessageNotifier.showError(getContext().getString(R.string.error_red_packet_number_min));
            return false;
        }

        if (packetNumber > goldAmount) {
            MessageNotifier.showError(getContext().getString(R.string.error_red_packet_number_max));
            return false;
        }

        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and getWindow can return null, so the window setup is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Dimming is switched off; the window's background colour is set separately a few
                // lines below.
                window.setDimAmount(0f);
                //  设置dialog显示的位置
                window.setGravity(Gravity.BOTTOM);
                //  设置dialog进入、退出的动画
                window.setWindowAnimations(com.priratra.her.commonsdk.R.style.AlphaDialog_Animation);// 添加动画
                window.setBackgroundDrawableResource(R.color.color_66000000);

                WindowManager.LayoutParams wlp = window.getAttributes();
                //  设置宽度为屏宽、靠近屏幕底部。
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Width and height both match the parent, so the window spans the whole screen
                // while the content slides up from the bottom.
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(wlp);
            }
        }
    }
}
