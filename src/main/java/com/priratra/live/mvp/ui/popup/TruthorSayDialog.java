/*
 * A bottom-anchored, full-screen dialog fragment, opened by route, for choosing a question
 * category, loading a question for a target user and submitting it. Each request goes through the
 * presenter with a request code, and showData routes the reply by that code: 1000 shows a loaded
 * question, 1003 answers a game-state check, and 1001 confirms a submit. Tapping OK starts a check
 * and then a submit, and a confirmed submit saves the chosen category in SPUtils and closes the
 * dialog. The fields selectedTab, pendingTab and truthOrDareQuestionId carry the user's choices
 * and the current question between these callbacks.
 */
package com.priratra.live.mvp.ui.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.remote.api2.ExtraRoomApi;
import app.injection.LiveMainComponentImpl;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;

import locator.ServiceLocator;

@Route(path = "/live/truthor_say")
public class TruthorSayDialog extends YiQiBaseDialogFragment<LiveMainPresenter> implements ExtraRoomApi {
    /**
     * Filled from the route argument named "id" and passed as the target to every presenter
     * request.
     */
    @Autowired(name = "id")
    public String targetId;
    public RadioGroup radioGroup;
    public Button okButton;
    public Button closeButton;
    public Button nextButton;
    //1：选中rb_counterpart，2：其他
    public int pendingTab = 1;
    /**
     * Its selection sets pendingTab, which is sent only in the final 1001 submit.
     */
    public RadioGroup bottomGroup;
    public RadioButton bigAdventureButton;
    public RadioButton truthorSayButton;
    public TextView contentText;
    //1：真心话，2：大冒险
    public int selectedTab;
    /**
     * Marks the game-state check so showData can tell its reply apart from 1000 (question loaded)
     * and 1001 (submit confirmed).
     */
    public final int requestCode = 1003;
    /**
     * Set from each 1000 reply that has data, and null until the first one arrives. The latest
     * value goes into the 1001 submit.
     */
    public String truthOrDareQuestionId;

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.dialog_truthorsay, container, false);
        bottomGroup = view.findViewById(R.id.rg_bottom);
        okButton = view.findViewById(R.id.btn_ok);
        nextButton = view.findViewById(R.id.btn_next);
        closeButton = view.findViewById(R.id.btn_close);
        contentText = view.findViewById(R.id.tv_content);

        radioGroup = view.findViewById(R.id.radio);
        truthorSayButton = view.findViewById(R.id.rb_truthor_say);
        bigAdventureButton = view.findViewById(R.id.rb_big_adventure);
        // Restores the category saved after the last confirmed submit and defaults to 1. These
        // check calls run before the listener at 119 is set, so the restore does not load a
        // question. A stored value other than 1 or 2 checks neither button.
        selectedTab = SPUtils.getInstance().getInt("key_select_game_tab", 1);
        if (selectedTab == 2){
            radioGroup.check(R.id.rb_big_adventure);
            bigAdventureButton.setTextColor(Color.parseColor("#FFFFFF"));
            truthorSayButton.setTextColor(Color.parseColor("#AAAAAA"));
        }else if (selectedTab == 1){
            radioGroup.check(R.id.rb_truthor_say);
            truthorSayButton.setTextColor(Color.parseColor("#FFFFFF"));
            bigAdventureButton.setTextColor(Color.parseColor("#AAAAAA"));
        }




        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
        bottomGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_counterpart){
                    pendingTab = 1;
                }else{
                    pendingTab = 2;
                }
            }
        });
        okButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // OK does not submit straight away. It asks the presenter whether a game is
                // running, and the reply arrives in showData under 1003.
                presenter.loadCheckIsGame(requestCode,targetId);
            }
        });
        nextButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Loads another question in the current category. The 1000 reply replaces both the
                // shown text and truthOrDareQuestionId.
                presenter.loadTruthOrDare(1000,targetId,1,
                        selectedTab,0,"");
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab change highlights the chosen button, greys the other and loads a fresh
                // question in that category. selectedTab is updated after the request is made.
                if (checkedId == R.id.rb_truthor_say) {
                    radioGroup.check(R.id.rb_truthor_say);
                    truthorSayButton.setTextColor(Color.parseColor("#FFFFFF"));
                    bigAdventureButton.setTextColor(Color.parseColor("#AAAAAA"));
                    presenter.loadTruthOrDare(1000,targetId,1,
                            1,0,"");
                    selectedTab = 1;

                }else if(checkedId == R.id.rb_big_adventure){
                    radioGroup.check(R.id.rb_big_adventure);
                    bigAdventureButton.setTextColor(Color.parseColor("#FFFFFF"));
                    truthorSayButton.setTextColor(Color.parseColor("#AAAAAA"));
                    presenter.loadTruthOrDare(1000,targetId,1,
                            2,0,"");
                    selectedTab = 2;
                }

            }
        });


        return view;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first load passes 0 as the category argument rather than the restored selectedTab.
        presenter.loadTruthOrDare(1000,targetId,1,
                0,0,"");

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showData(int requestCode, Object data) {
        //requestCode区分不同的请求
        if (requestCode == 1000){
            if (data!=null) {
                TruthorSayBean bean = (TruthorSayBean) data;
                truthOrDareQuestionId = bean.getTruthOrDareQuestionId();
                contentText.setText(bean.getTruthOrDareQuestion());
            }

        }else if (requestCode == 1001){
            // The category is saved only after a confirmed submit, so the next opening starts on
            // it.
            SPUtils.getInstance().put("key_select_game_tab",selectedTab);
            dismiss();
        }else if (requestCode == this.requestCode){
            TruthorSayBean bean = (TruthorSayBean) data;
            if (bean!=null){
                // Only getIsGame() == 0 stops the flow, with a toast saying the game is still in
                // progress. A null bean or any other value goes on to the submit.
                if (bean.getIsGame() == 0){
                    Toaster.show("游戏还在进行中");
                    return;
                }
            }
            // Submits with mode 2, the chosen category, the pendingTab choice and the last loaded
            // question id. The reply comes back under 1001.
            presenter.loadTruthOrDare(1001,targetId,2,
                    selectedTab,pendingTab,truthOrDareQuestionId);
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this dialog as its dependency and injects the
        // dialog's fields, including presenter, which every request depends on.
        LiveMainComponentImpl
                .newBuilder()
                .setAppComponent(appComponent)
                .setDependency(this)
                .build()
                .injectTruthorSayDialog(this);
    }

    @Override
    public void showLoading(boolean show) {
        throw null;
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator.getInstance().inject(this);
        // No title bar, using the dialog style from resources.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window tweaks need the dialog and its window, so onStart returns early without them.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        // The dim is turned off, and the semi-transparent background colour fills the whole screen
        // because width and height are set to MATCH_PARENT.
        window.setDimAmount(0f);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AlphaDialog_Animation);
        window.setBackgroundDrawableResource(R.color.color_66000000);
        LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
}
