/*
 * Runs a two-player question game in a dialog-style screen built around one
 * GameSameQuestionAnswer, which ARouter fills from the "object" extra and which later results
 * replace or update. Each button calls the presenter with one of the TYPE_ constants, and onResult
 * switches on that same constant to redraw, send a follow-up request, or close. Picking an option
 * disables both options and marks the picked one; the other player's choice arrives as JSON
 * through the event_game_same_answer subscriber and updates only the status text and the choice
 * tags. While the screen is resumed the room float is hidden, and closing shows it again only when
 * the main activity is not in the stack.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.UserSocialApi;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.priratra.her.commonres.R;
import com.priratra.her.commonres.bean.GameSameAnswer;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;
import com.priratra.her.commonres.bean.TruthorSayBean;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.databinding.ActivityGameSameDialogBinding;
import com.priratra.her.message.mvp.presenter.MessagePresenter;

import app.component.AppComponent;

import app.di.message.MessageComponentImpl;

import listener.SingleClickListener;

import manager.ActivityStackManager;

import org.simple.eventbus.Subscriber;

import app.live.room.RoomManager;

import router.ActivityNavigator;
import com.blankj.utilcode.util.StringUtils;

@Route(path = "/message/game_small_same")
public class GameSameDialogActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    /**
     * Assigned in getLayoutId, so no view access is valid before that call.
     */
    public ActivityGameSameDialogBinding binding;

    /**
     * Set by injection from the "object" extra, replaced whole by the TYPE_QUESTION,
     * TYPE_SELF_CHOICE and TYPE_CHOOSE_SELF results and by onNewIntent, and changed in place by
     * option clicks and answer events.
     */
    @Autowired(name = "object")
    public GameSameQuestionAnswer questionAnswer;

    /**
     * Request types sent to the presenter; each value selects one case of the switch in onResult.
     */
    public final int TYPE_QUESTION = 1;
    public final int TYPE_ANSWER = 2;
    public final int TYPE_SELF_CHOICE = 3;//发送选择选项
    public final int TYPE_CHOOSE_SELF = 4;
    public final int TYPE_PEER_CHOICE = 5;//退出游戏
    public final int TYPE_RESULT = 6;
    public final int TYPE_GAME_STATE = 7;//检测是否游戏中

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGameSameDialogActivity(this);
    }

    /**
     * Sets the content view itself from the view binding and returns 0 instead of a layout id.
     * refreshView runs at the end, so questionAnswer must already be set when this method is
     * called.
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        binding = ActivityGameSameDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Close starts a chain: TYPE_PEER_CHOICE is handled in onResult by asking to leave the
        // game with TYPE_RESULT, and that result calls killMyself.
        binding.ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                presenter.loadTacitUnderstandTest(TYPE_PEER_CHOICE, questionAnswer.getAnotherId(), 4, questionAnswer.gettacitUnderstandQuestionId(), questionAnswer.getFromUserChoice());
            }
        });
        binding.tvReplaceQuestion.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Asks for another question with an empty question id and choice 0; the
                // TYPE_QUESTION result replaces questionAnswer and redraws.
                presenter.loadTacitUnderstandTest(TYPE_QUESTION, questionAnswer.getAnotherId(), 1, "", 0);
            }
        });
        binding.tvConfirmSelQuestion.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Confirming does not load answers directly: it first checks the game state, and
                // the TYPE_GAME_STATE case decides whether to request TYPE_ANSWER.
                presenter.checkIsGame(TYPE_GAME_STATE, questionAnswer.getAnotherId());
            }
        });
        binding.clA.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The choice is stored locally before the request so that the request carries it;
                // option A sends 1 and option B below sends 2.
                questionAnswer.setFromUserChoice(1);
                presenter.loadTacitUnderstandTest(TYPE_SELF_CHOICE, questionAnswer.getAnotherId(), 3, questionAnswer.gettacitUnderstandQuestionId(), questionAnswer.getFromUserChoice());
            }
        });
        binding.clB.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                questionAnswer.setFromUserChoice(2);
                presenter.loadTacitUnderstandTest(TYPE_CHOOSE_SELF, questionAnswer.getAnotherId(), 3, questionAnswer.gettacitUnderstandQuestionId(), questionAnswer.getFromUserChoice());
            }
        });
        refreshView();
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Toggles between two modes on isSelAnswer: true shows options A and B and hides the
     * question-selection row, and false does the reverse. Null texts are shown as empty strings
     * through null2Length0.
     */
    public void refreshView() {
        if (questionAnswer.isSelAnswer()) {
            binding.clA.setVisibility(View.VISIBLE);
            binding.clB.setVisibility(View.VISIBLE);
            binding.llSelectQuestion.setVisibility(View.GONE);
        } else {
            binding.clA.setVisibility(View.GONE);
            binding.clB.setVisibility(View.GONE);
            binding.llSelectQuestion.setVisibility(View.VISIBLE);
        }
        binding.tvStatus.setText(StringUtils.null2Length0(questionAnswer.getState()));
        binding.tvTitle.setText(StringUtils.null2Length0(questionAnswer.getQuestion()));
        binding.tvA.setText(StringUtils.null2Length0(questionAnswer.getAnswerA()));
        binding.tvB.setText(StringUtils.null2Length0(questionAnswer.getAnswerB()));
    }


    /**
     * The TYPE_SELF_CHOICE and TYPE_CHOOSE_SELF results lock both options so that only one pick is
     * sent, then take the returned object as the new state. TYPE_ANSWER keeps the current object
     * and only switches it to answer mode.
     */
    @Override
    public void onResult(int type, Object msg) {
        switch (type) {
            case TYPE_QUESTION:
                questionAnswer = (GameSameQuestionAnswer) msg;
                refreshView();
                break;
            case TYPE_ANSWER:
                questionAnswer.setSelAnswer(true);
                refreshView();
                break;

            case TYPE_SELF_CHOICE:
                binding.clA.setSelected(true);
                binding.clA.setEnabled(false);
                binding.clB.setEnabled(false);
                questionAnswer = (GameSameQuestionAnswer) msg;
                showChoiceState();
                break;
            case TYPE_CHOOSE_SELF:
                binding.clB.setSelected(true);
                binding.clA.setEnabled(false);
                binding.clB.setEnabled(false);
                questionAnswer = (GameSameQuestionAnswer) msg;
                showChoiceState();
                break;

            // Only the leave request is sent here; the screen closes when its TYPE_RESULT comes
            // back.
            case TYPE_PEER_CHOICE:
                //结束游戏
                presenter.requestLogoutGame(TYPE_RESULT, questionAnswer.getAnotherId());
                break;

            case TYPE_RESULT:
                //关闭dialog
                killMyself();
                break;
            case TYPE_GAME_STATE:
                //检测游戏状态
                TruthorSayBean truthorSayBean = (TruthorSayBean) msg;
                if (truthorSayBean != null) {
                    if (truthorSayBean.getIsGame() == 0) {
                        //游戏中，请稍后再试
                        Toaster.show("游戏还在进行中");
                        return;
                    }
                }
                presenter.loadTacitUnderstandTest(TYPE_ANSWER, questionAnswer.getAnotherId(), 2, questionAnswer.gettacitUnderstandQuestionId(), 0);
                break;
        }
    }

    /**
     * Left empty so the back key does nothing; within this class the screen closes only through
     * the ivClose chain.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean toShow) {
        super.showLoading(toShow);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Closes with a fade, then turns the room float back on only when the main activity class is
     * missing from the activity stack, reversing what onResume turned off.
     */
    @Override
    public void killMyself() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        if (!ActivityStackManager.getInstance().isActivityExist(ActivityNavigator.getUiProvider().getMainActivityClass())) {
            RoomManager.getInstance().setFloatShowing(true);
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    /**
     * Draws the tags from the two stored choices, where 0 means no pick, 1 means A and 2 means B.
     * Equal nonzero choices put the both-chose text on that option's tag and hide the other tag;
     * for example, 2 and 2 shows tvTagB and hides tvTagA. Different choices label each side
     * separately: 1 from the user and 2 from the other player shows tvTagA with the user text and
     * tvTagB with the other-player text. In that branch tags are only shown, never hidden.
     */
    public void showChoiceState() {
        if (questionAnswer.getFromUserChoice() == 0 && questionAnswer.getTouserChoice() == 0) {
            //双方未选择
            return;
        }
        if (questionAnswer.getFromUserChoice() == questionAnswer.getTouserChoice()) {
            if (questionAnswer.getFromUserChoice() == 1) {
                binding.tvTagA.setVisibility(View.VISIBLE);
                binding.tvTagA.setText("双方选择");
                binding.tvTagB.setVisibility(View.GONE);
            } else if (questionAnswer.getFromUserChoice() == 2) {
                binding.tvTagB.setVisibility(View.VISIBLE);
                binding.tvTagB.setText("双方选择");
                binding.tvTagA.setVisibility(View.GONE);
            }
        } else {
            if (questionAnswer.getFromUserChoice() > 0) {
                if (questionAnswer.getFromUserChoice() == 1) {
                    binding.tvTagA.setVisibility(View.VISIBLE);
                    binding.tvTagA.setText("你选择");
                } else if (questionAnswer.getFromUserChoice() == 2) {
                    binding.tvTagB.setVisibility(View.VISIBLE);
                    binding.tvTagB.setText("你选择");
                }
            }
            if (questionAnswer.getTouserChoice() > 0) {
                if (questionAnswer.getTouserChoice() == 1) {
                    binding.tvTagA.setVisibility(View.VISIBLE);
                    binding.tvTagA.setText("对方选择");
                } else if (questionAnswer.getTouserChoice() == 2) {
                    binding.tvTagB.setVisibility(View.VISIBLE);
                    binding.tvTagB.setText("对方选择");
                }
            }
        }
    }

    /**
     * Receives the other player's update as a JSON string through the event bus tag. It is ignored
     * while the activity is finishing or destroyed, or when the string is empty. Only the two
     * choices and the state are copied in, so the question and options stay as they are.
     */
    @Subscriber(tag = "event_game_same_answer")
    public void gameSameAnswer(String s) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }
        GameSameAnswer gameSameAnswer = new Gson().fromJson(StringUtils.null2Length0(s), GameSameAnswer.class);
        questionAnswer.setFromUserChoice(gameSameAnswer.getFromUserChoice());
        questionAnswer.setTouserChoice(gameSameAnswer.getTouserChoice());
        questionAnswer.setState(gameSameAnswer.getState());
        binding.tvStatus.setText(StringUtils.null2Length0(questionAnswer.getState()));
        showChoiceState();
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    /**
     * The new intent is stored before injecting again, so that questionAnswer is read from the new
     * "object" extra. The selection, enabled state and tags left from the previous round are then
     * reset before redrawing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
        binding.clA.setSelected(false);
        binding.clB.setSelected(false);
        binding.clA.setEnabled(true);
        binding.clB.setEnabled(true);
        binding.tvTagA.setVisibility(View.GONE);
        binding.tvTagB.setVisibility(View.GONE);
        refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the room float on every resume; killMyself decides whether to show it again.
        RoomManager.getInstance().setFloatShowing(false);
    }
}
