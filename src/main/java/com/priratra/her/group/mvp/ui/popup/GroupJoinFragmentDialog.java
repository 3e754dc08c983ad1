/*
 * A bottom-anchored, full-screen dialog loads a group's join requirements through the presenter,
 * shows them as checklist rows, and lets the user apply to join, chat with the owner or open the
 * join red packet. initData starts the load with two request codes. onResult routes each presenter
 * callback by code. A loaded result is drawn by renderJoinLimit. A failure shows an error text
 * that repeats the same load when tapped. A join reply closes the dialog. groupId must be injected
 * before initData runs. joinLimit is written by renderJoinLimit and read by the chat and
 * red-packet clicks.
 */
package com.priratra.her.group.mvp.ui.popup;

import app.group.di.DaggerGroupComponent;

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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import router.ActivityNavigator;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.expose.model.GroupJoinLimit;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.GroupPresenter;

import app.component.AppComponent;

import util.DensityUtil;
import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

import java.text.MessageFormat;

/**
 * Route target whose "group_id" argument the generated injector copies into groupId.
 */
@Route(path = "/group/group_join")
public class GroupJoinFragmentDialog extends YiQiBaseDialogFragment<GroupPresenter> implements GroupServiceContract {

    /**
     * Request codes passed to the presenter and handed back to onResult to say which call
     * finished; REQ_APPLY_JOIN goes in as the second code of the load call and is handled in
     * onResult as that load's failure path.
     */
    private final static int REQ_LOAD_GROUP_JOIN_LIMIT = 1000;
    private final static int REQ_APPLY_JOIN = 1001;
    private final static int REQ_JOIN_GROUP = 1002;
    /**
     * Used as the group key in every presenter call: the initial load, the retry and the join
     * request.
     */
    @Autowired(name = "group_id")
    public String groupId;

    /**
     * View references assigned in bindViews; they stay null until initView has run.
     */
    public ConstraintLayout contentLayout;
    public TextView titleText;
    public OptionView realVerifyOption;
    public OptionView gradeRichOption;
    public OptionView gradeCharmOption;
    public ImageView avatarImage;
    public TextView joinIssueText;
    public EditText answerInput;
    public TextView redPackageText;
    public Button chatButton;
    public Button joinButton;

    /**
     * Overlay shown in place of contentLayout, holding either the spinner or the tappable error
     * text.
     */
    public View loadingLayout;
    public ImageButton cancelButton;
    public TextView errorText;
    public ProgressBar loadingBar;

    /**
     * Last requirements drawn by renderJoinLimit; it stays null until a load succeeds.
     */
    public GroupJoinLimit joinLimit;

    /**
     * Builds the Dagger group component with this dialog as the view and injects its dependencies.
     */
    @Override
    public void setupComponent(@NonNull AppComponent component) {
        DaggerGroupComponent.builder()
                .appComponent(component)
                .view(this)
                .build()
                .injectGroupJoinFragmentDialog(this);
    }

    @Override
    public void setData(@Nullable Object event) {

    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    /**
     * If presenter is null, no load is started and no result reaches onResult.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.loadGroupJoinLimit(REQ_LOAD_GROUP_JOIN_LIMIT, REQ_APPLY_JOIN, groupId);
        }
    }

    @Override
    public void showToast(@NonNull String msg) {
        // Rejects a null message before it reaches the base toast.
        Preconditions.checkNotNull(msg);
        super.showToast(msg);
    }

    @Override
    public void showLoading(boolean b) {
        throw null;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, then binds views and listeners, so every
        // view field is set before onStart or onResult touches it.
        View root = inflater.inflate(R.layout.dialog_fragment_group_join, container, false);
        bindViews(root);
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs here and
        // not in onStart.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once super.onStart has created and shown the dialog.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // The system dim is off. The coloured background drawable covers the whole screen
                // because the window is stretched to MATCH_PARENT in both directions.
                window.setDimAmount(0.0f);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(com.priratra.her.commonsdk.R.style.AlphaDialog_Animation);
                window.setBackgroundDrawableResource(R.color.color_66000000);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(wlp);
            }
        }
    }

    @Override
    public void onResult(int requestCode, @Nullable Object result) {
        switch (requestCode) {
            case REQ_LOAD_GROUP_JOIN_LIMIT:
                // A non-null result shows the content and renders it. The break sits inside the
                // if, so a null result falls through into the failure branch.
                if (result != null) {
                    contentLayout.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.INVISIBLE);
                    renderJoinLimit((GroupJoinLimit) result);
                    break;
                }
                // 无数据时按失败处理
            case REQ_APPLY_JOIN:
                // 失败
                contentLayout.setVisibility(View.INVISIBLE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.INVISIBLE);
                errorText.setVisibility(View.VISIBLE);
                // On the fall-through from a null load result, result is null and the
                // concatenation appends the text "null". A result of any type other than String
                // would throw ClassCastException at this cast.
                errorText.setText(getString(R.string.error_fail) + "\n" + (String) result);
                // A tap puts the overlay back into spinner mode and repeats the same load with the
                // same two codes.
                errorText.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        contentLayout.setVisibility(View.INVISIBLE);
                        loadingLayout.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.VISIBLE);
                        errorText.setVisibility(View.GONE);
                        if (presenter != null) {
                            presenter.loadGroupJoinLimit(REQ_LOAD_GROUP_JOIN_LIMIT, REQ_APPLY_JOIN, groupId);
                        }
                    }
                });
                break;
            // Any join reply closes the progress dialog opened in onClick, then the fragment
            // itself.
            case REQ_JOIN_GROUP:
                dismissDialog();
                dismiss();
                break;
        }
    }

    /**
     * Each requirement row is shown only when the result says it applies. Its checkbox is ticked
     * when the user meets it. For example, tuhaov 5 against tuhaov_limit 3 is ticked, 2 against 3
     * is not, and real verification is ticked only when real_verify == 1.
     */
    public final void renderJoinLimit(GroupJoinLimit result) {
        joinLimit = result;
        titleText.setText(getString(R.string.group_apply_join_pop_title, result.name));

        if (result.needRealVerify()) {
            realVerifyOption.setVisibility(View.VISIBLE);
            // The cast requires the option's left image to sit in a LinearLayout; it gets an 8dp
            // end margin.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) realVerifyOption.getLeftImage().getLayoutParams();
            lp.setMarginEnd(DensityUtil.dp2px(getContext(), 8.0f));
            realVerifyOption.getRightImage().setImageResource(result.real_verify == 1
                    ? R.drawable.ic_checkbox_checked
                    : R.drawable.ic_checkbox_normal);
        } else {
            realVerifyOption.setVisibility(View.GONE);
        }

        if (result.needTuhaoLimit()) {
            gradeRichOption.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) gradeRichOption.getLeftImage().getLayoutParams();
            lp.setMarginEnd(DensityUtil.dp2px(getContext(), 8.0f));
            gradeRichOption.getRightImage().setImageResource(result.tuhaov >= result.tuhaov_limit
                    ? R.drawable.ic_checkbox_checked
                    : R.drawable.ic_checkbox_normal);
            gradeRichOption.getRightText().setText(getString(R.string.group_join_tuhao_limit, String.valueOf(result.tuhaov_limit)));
        } else {
            gradeRichOption.setVisibility(View.GONE);
        }

        if (result.needMeiliLimit()) {
            gradeCharmOption.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) gradeCharmOption.getLeftImage().getLayoutParams();
            lp.setMarginEnd(DensityUtil.dp2px(getContext(), 8.0f));
            gradeCharmOption.getRightImage().setImageResource(result.meili_level >= result.meili_limit
                    ? R.drawable.ic_checkbox_checked
                    : R.drawable.ic_checkbox_normal);
            // The charm row uses the same format string as the wealth row, filled with
            // meili_limit.
            gradeCharmOption.getRightText().setText(getString(R.string.group_join_tuhao_limit, String.valueOf(result.meili_limit)));
        } else {
            gradeCharmOption.setVisibility(View.GONE);
        }

        if (result.getMustAnswer()) {
            // 需要输入问题答案，检查是否都填写完整
            joinButton.setEnabled(answerInput.getText().toString().trim().length() > 0);

            // The button state is recomputed on every edit, so clearing the field disables it
            // again.
            answerInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    joinButton.setEnabled(answerInput.getText().toString().trim().length() > 0);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            // With no required answer, joining is always allowed, even with an empty field.
            joinButton.setEnabled(true);
        }

        GlideUtil.loadRoundImage(result.owner_avatar, avatarImage, DensityUtil.dp2px(getContext(), 6.0f));
        // A null or empty question falls back to the default question string.
        joinIssueText.setText(TextUtils.isEmpty(result.question) ? getString(R.string.group_apply_join_question_default) : result.question);
        // The red packet row appears only for a non-zero count, which is inserted into its text.
        if (result.red_envelopes != 0) {
            redPackageText.setVisibility(View.VISIBLE);
            redPackageText.setText(getString(R.string.group_apply_join_red_package, String.valueOf(result.red_envelopes)));
        } else {
            redPackageText.setVisibility(View.GONE);
        }
    }

    /**
     * All four clickable views share one clickListener. That field is initialised with the
     * instance, before any lifecycle call, so it is already set when this runs.
     */
    public final void bindViews(View root) {
        this.contentLayout = root.findViewById(R.id.cl_content);
        this.titleText = root.findViewById(R.id.tv_title);
        this.realVerifyOption = root.findViewById(R.id.op_real_verify);
        this.gradeRichOption = root.findViewById(R.id.op_grade_rich);
        this.gradeCharmOption = root.findViewById(R.id.op_grade_charm);
        this.avatarImage = root.findViewById(R.id.iv_group_avatar);
        this.joinIssueText = root.findViewById(R.id.tv_join_group_issue);
        this.answerInput = root.findViewById(R.id.group_join_answer);
        this.redPackageText = root.findViewById(R.id.tv_join_red_package);
        this.chatButton = root.findViewById(R.id.btn_chat);
        this.joinButton = root.findViewById(R.id.btn_join);

        this.loadingLayout = root.findViewById(R.id.fl_loading);
        this.cancelButton = root.findViewById(R.id.bt_cancel);
        this.errorText = root.findViewById(R.id.tv_error);
        this.loadingBar = root.findViewById(R.id.loading);

        this.redPackageText.setOnClickListener(clickListener);
        this.chatButton.setOnClickListener(clickListener);
        this.joinButton.setOnClickListener(clickListener);
        this.cancelButton.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new ClickHandler();

    /**
     * Dispatches clicks by view id among chat, join, cancel and red packet.
     */
    public class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_chat) {
                // Opens a chat with the group owner, using the account and avatar from the last
                // rendered joinLimit, then closes this dialog.
                ActivityNavigator.openChatWithUser(getContext(), joinLimit.Owner_Account, "", joinLimit.owner_avatar, "groupJoinPop", "");
                dismiss();
            } else if (v.getId() == R.id.btn_join) {
                String reason;
                // TextUtils.isEmpty checks the raw text, so a spaces-only answer is sent as typed.
                // Only a truly empty field gets the generated reason. For nickname "A", sex 1 and
                // verify status 3, the reason is "A，" plus the man label, "，" and the certified
                // label. Any other status leaves the last part empty after a trailing "，".
                if (TextUtils.isEmpty(answerInput.getEditableText().toString())) {
                    String nickName = LoginUserService.getInstance().getNickname();
                    String sex = (LoginUserService.getInstance().getSex() == 1)
                            ? getStringById(R.string.man) : getStringById(R.string.lady);
                    String empty = "";
                    if (LoginUserService.getInstance().getRealVerifyStatus() == 3) {
                        empty = getStringById(R.string.certified_by_real_person);
                    }
                    String sign = nickName + "，" + sex + "，" + empty;
                    reason = MessageFormat.format(getStringById(R.string.group_default_apply_reason), sign);
                } else {
                    reason = answerInput.getEditableText().toString();
                }

                // The progress dialog shown here is dismissed when the REQ_JOIN_GROUP reply
                // arrives in onResult.
                showDialog();
                if (presenter != null) {
                    presenter.applyJoinGroup(REQ_JOIN_GROUP, groupId, "", reason);
                }
            } else if (v.getId() == R.id.bt_cancel) {
                GroupJoinFragmentDialog.this.dismiss();
            } else if (v.getId() == R.id.tv_join_red_package) {
                // The red packet dialog is shown through the parent fragment manager, so it is not
                // tied to this dialog, which is dismissed right after.
                ActivityNavigator.showJoinGroupRedPacket(getContext(), groupId, joinLimit.red_envelopes)
                        .show(getParentFragmentManager(), "joinRedPackage");
                dismiss();
            }
        }
    }
}
