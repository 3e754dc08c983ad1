/*
 * Lists the conversations that V2ConversationManagerKit reports as unanswered. The list stays in
 * sync through a change listener registered in initConversationList and cleared in onDestroy. A
 * tap opens the chat. A long press shows a popup whose choices go to ConversationMenuListener.
 * Deletion travels from the listener to the presenter's requestDelete with code 10, then back into
 * onMessageEvent, which removes the conversation. Avatar SVGA animations on visible rows start on
 * resume and stop on pause.
 */
package com.priratra.her.message.mvp.ui.activity;

import trend.popup.FloatSelectPopup;

import app.db.dao.IntimateFriendDao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationC2CInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import app.di.message.MessageComponentImpl;


import app.util2.Preconditions;

import java.util.List;
import com.blankj.utilcode.util.LogUtils;

@Route(path = "/message/unanswered_conversation")
public class UnansweredConversationActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * All three view fields are null until initData runs; the animation methods guard against
     * that.
     */
    public RecyclerView conversationList;
    public V2ConversationAdapter conversationAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Must equal the literal 10 that ConversationMenuListener passes to requestDelete, or
     * deletions are never carried out.
     */
    public final int deleteRequestCode = 10;

    // gives ConversationMenuListener access to the presenter
    public static IPresenter getPresenter(UnansweredConversationActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the same field as getPresenter. ConversationMenuListener checks it for null before
     * casting and calling.
     */
    public static IPresenter getPresenterOrNull(UnansweredConversationActivity activity) {
        return activity.presenter;
    }

    /**
     * Does nothing until initConversationList has created the layout manager and adapter. It sets
     * the adapter's show flag, then starts SVGA only on rows attached in the visible range.
     */
    public void startAvatarAnimation() {
        if (layoutManager == null) {
            return;
        }
        if (conversationAdapter == null) {
            return;
        }
        conversationAdapter.setShow(true);
        LogUtils.e("memeryopt", "starAvasarSvga----UnansweredConversationActivity");

        // With an empty list both positions are NO_POSITION (-1), so the loop sees one index and
        // the null check skips it.
        for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition(); i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view == null) {
                continue;
            }
            RecyclerView.ViewHolder viewHolder = conversationList.getChildViewHolder(view);

            // Only CommonViewHolder rows carry an SVGA to start; other row types are left alone.
            if (viewHolder instanceof V2ConversationAdapter.CommonViewHolder) {
                ((V2ConversationAdapter.CommonViewHolder)viewHolder).starSvga();
            }
        }
    }

    /**
     * The adapter flag is cleared before the layout-manager check, so it is switched off even when
     * no rows can be walked.
     */
    public void stopAvatarAnimation() {
        if (conversationAdapter == null) {
            return;
        }
        conversationAdapter.setShow(false);

        if (layoutManager == null) {
            return;
        }
        LogUtils.e("memeryopt", "stopAvatarSvga----UnansweredConversationActivity");

        for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition(); i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view == null) {
                continue;
            }
            RecyclerView.ViewHolder viewHolder = conversationList.getChildViewHolder(view);
            if (viewHolder instanceof V2ConversationAdapter.CommonViewHolder) {
                ((V2ConversationAdapter.CommonViewHolder)viewHolder).stopSVGA();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectUnansweredConversationActivity(this);

    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unanswered_conversation;
    }

    @Override
    public String getStringById(int messageResource) {
        return super.getStringById(messageResource);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up the toolbar before binding the list; initConversationList relies on
        // conversationList being bound here.
        initToolbarWithDefaultIcon(true, getStringById(R.string.unanswer_title));

        conversationList = findViewById(R.id.conversationListLayout);

        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        initConversationList();
    }

    public final void initConversationList() {
        // The inline assignment stores the layout manager in the field that the start and stop
        // animation methods read.
        conversationList.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        conversationList.setHasFixedSize(true);
        conversationAdapter = new V2ConversationAdapter(false, false);
        conversationAdapter.setShow(true);
        conversationList.setAdapter(conversationAdapter);

        // Submits the current snapshot first. The listener registered next then replaces the whole
        // list on every change.
        submitConversations(V2ConversationManagerKit.getInstance().getUnAnswerConversationList());

        // The lambda holds this activity, which is why onDestroy clears the listener.
        V2ConversationManagerKit.getInstance().setUnAnswerConversationChangeListener((list) -> {
            submitConversations(list);
        });

        conversationAdapter.setOnItemClickListener((view, position, conversationInfo) -> {
            onConversationClick(view, position, conversationInfo);
        });
        conversationAdapter.setOnItemLongClickListener((view, position, conversationInfo) -> {
            showPopupMenu(view, position, conversationInfo);
        });
    }

    /**
     * Highlights the pressed row and marks its info as selected;
     * ConversationMenuListener.onDismiss undoes both. The popup appears at the touch point stored
     * under R.id.touch_tag if one is there, and below the row otherwise.
     */
    private void showPopupMenu(View view, int position, V2ConversationInfo conversationInfo) {
        final MotionEvent motionEvent = view.getTag(R.id.touch_tag) != null ? (MotionEvent)view.getTag(R.id.touch_tag) : null;

        view.setBackgroundResource(R.color.conversation_select_color);
        conversationInfo.setSelected(true);

        FloatSelectPopup popup = new FloatSelectPopup(getApplicationContext(), new ConversationMenuListener(this, conversationInfo, view));

        // item 1: intimate friend entry, item 2: delete
        if (IntimateFriendDao.getInstance().findByUserAndLoginUser(conversationInfo.getId(), LoginUserService.getInstance().getId()) == null) {
            // With no intimate-friend record for this conversation id and the login user, only
            // delete is offered. Otherwise the remove-intimate entry comes first. The indices 1
            // and 2 are what ConversationMenuListener switches on.
            popup.setItems(new FloatSelectPopup.Item[]{new FloatSelectPopup.Item(2, getString(R.string.delete), 0,
                    R.drawable.icon_conversation_pop_delete)});
        } else {
            popup.setItems(new FloatSelectPopup.Item[]{new FloatSelectPopup.Item(1, getString(R.string.rest_intimate_friend), 0,
                            R.drawable.icon_conversation_pop_intimate),
                    new FloatSelectPopup.Item(2, getString(R.string.delete), 0,
                            R.drawable.icon_conversation_pop_delete)});
        }
        if (motionEvent == null) {
            popup.showAsDropDown(view);
        } else {
            // The touch coordinates are truncated to int before use as the popup position.
            popup.showAtPoint(view, (int)motionEvent.getX(), (int)motionEvent.getY());
        }
    }

    @Override
    public void onResult(int eventType, Object data) {
        // For code 10 the payload is the conversation id sent through requestDelete; any other
        // payload type would fail the String cast.
        if (eventType == deleteRequestCode) {
            String conversationId = (String)data;
            V2ConversationManagerKit.getInstance().deleteConversation(conversationId, false);
        }
    }

    private void onConversationClick(View view, int position, V2ConversationInfo conversationInfo) {
        // Without conversation info it routes to the main screen with fixed arguments instead of
        // opening a chat.
        if (conversationInfo == null) {
            ActivityNavigator.openMainWithAction(getApplicationContext(), 2, 1);
        } else {
            V2ConversationC2CInfo c2CInfo = conversationInfo.getConversationC2CInfo();

            // Stays an empty string when there is no C2C info or its background image is empty.
            String matchImgUrl = "";
            if (c2CInfo != null && !TextUtils.isEmpty(c2CInfo.getImMaxBackgroundImg())) {
                matchImgUrl = c2CInfo.getImMaxBackgroundImg();
            }

            // The fixed "conversationList" argument tells the chat screen where it was opened
            // from.
            ActivityNavigator.openChatWithUser(getApplicationContext(), conversationInfo.getId(), conversationInfo.getTitle(), conversationInfo.getFaceUrl(),
                    "conversationList", matchImgUrl);
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    /**
     * Replaces the adapter's content with the given list; it is used for both the initial snapshot
     * and every change callback.
     */
    private void submitConversations(List<V2ConversationInfo> list) {
        conversationAdapter.submitList(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the unanswered-list listener so the manager kit no longer calls into this
        // destroyed screen.
        V2ConversationManagerKit.getInstance().setUnAnswerConversationChangeListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the row animations while the screen is not in the foreground.
        stopAvatarAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts animations on visible rows; on a first resume before the list exists, the
        // guards make this a no-op.
        startAvatarAnimation();
    }
}
