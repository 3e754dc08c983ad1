/*
 * Shows a bottom sheet with a horizontal row of recent chat conversations and shares a live room
 * with the conversation the user taps. initData binds the views and builds the list. It then fills
 * the list from the conversation manager's cached conversations, loading them first when the cache
 * is empty. A tap sends the room id and that conversation's id to the presenter. The presenter's
 * reply with action 1026 shows a success toast and closes the dialog.
 */
package com.priratra.live.mvp.ui.dialog.game;

import app.injection.LiveAppComponent;

import app.component.AppComponent;

import app.remote.api2.ExtraGiftApi;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.game.ShareUserAdapter;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2Conversation;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import app.util2.DensityUtil2;

import callback.ConversationCallback;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享直播间
 */
@Route(path = "/live/share_room_dialog")
public class ShareRoomDialog extends YiQiBaseDialogFragment<MainPresenter> implements ExtraGiftApi {

    /**
     * Marked for ARouter autowiring. With no name given, the key is the field name, which matches
     * the "roomId" key that newInstance puts in the arguments.
     */
    @Autowired
    public String roomId;
    public RecyclerView recyclerView;
    public ShareUserAdapter adapter;

    public static ShareRoomDialog newInstance(String roomId) {
        ShareRoomDialog dialog = new ShareRoomDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_share_room, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowCompat.setDecorFitsSystemWindows(window, true);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height wraps its content, so the sheet is only as tall as the single row of
            // users and the close control.
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // This holds the last index, not the count. With 4 items, positions 0 to 2 get a
                // 16 dp right gap and position 3 gets none, so no space trails the final item.
                int adapterItemCount = parent.getAdapter().getItemCount() - 1;
                if (itemPosition != adapterItemCount) {
                    outRect.right = DensityUtil2.dpToPx(context, 16.0F);
                }
            }
        });
        adapter = new ShareUserAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener's own adapter parameter shadows the field, so this.adapter is used, and
            // the item is cast to V2Conversation.
            V2Conversation info = (V2Conversation) this.adapter.getItem(position);
            if (info != null && presenter != null) {
                // The presenter takes a list of user ids, so the single tapped conversation id is
                // wrapped in a one-element list together with the room id.
                List<String> entryUserIds = new ArrayList<>();
                entryUserIds.add(info.getId());
                presenter.getFriendList(roomId, entryUserIds);
            }
        });
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder().appComponent(appComponent).view(this).build().injectShareRoomDialog(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the service locator's injection on this dialog at creation.
        ServiceLocator.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an inflated view nothing is bound, and the conversation list is never loaded.
        if (getView() == null) {
            return;
        }
        recyclerView = getView().findViewById(R.id.rv_users);
        getView().findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        initRecyclerView();
        loadConversations();
    }

    @Override
    public void setData(@Nullable Object msg) {
    }

    @Override
    public void onResult(int action, Object obj) {
        // Only action 1026 is handled. It shows a success toast and closes the dialog, and any
        // other result is ignored.
        if (action == 1026) {
            Toaster.show("分享成功");
            dismiss();
        }
    }

    public final void loadConversations() {
        // Uses the manager's cached list when it has entries. Otherwise it asks the manager to
        // load conversations and fills the list once that load succeeds.
        List<V2ConversationInfo> conversationList = V2ConversationManagerKit.getInstance().getConversationList();
        if (conversationList != null && !conversationList.isEmpty()) {
            setConversations(conversationList);
        } else {
            V2ConversationManagerKit.getInstance().loadConversation(true, new ConversationCallback() {
                private void refreshUsers() {
                    List<V2ConversationInfo> conversationList = V2ConversationManagerKit.getInstance().getConversationList();
                    updateUsers(ShareRoomDialog.this, conversationList);
                }

                @Override
                public void onSuccess(Object o) {
                    // The callback's result object is not used, and the list is reread from the
                    // manager. The refresh is posted to the recycler view so it runs on the main
                    // thread. If recyclerView is null, no refresh happens.
                    if (getRecyclerView(ShareRoomDialog.this) != null) {
                        getRecyclerView(ShareRoomDialog.this).post(this::refreshUsers);
                    }
                }

                @Override
                public void onError(String errorCode, int i, String errorMessage) {

                }
            });
        }
    }

    /**
     * These static accessors let the anonymous callback in loadConversations reach this dialog's
     * list view and update method.
     */
    public static RecyclerView getRecyclerView(ShareRoomDialog shareRoomDialog) {
        return shareRoomDialog.recyclerView;
    }

    public static void updateUsers(ShareRoomDialog shareRoomDialog, List<V2ConversationInfo> list) {
        shareRoomDialog.setConversations(list);
    }

    // Keeps at most 15 non-official conversations that have an id
    public final void setConversations(List<V2ConversationInfo> list) {
        // A new list is built on every call and replaces the adapter's data, so a null input
        // clears the row.
        List<V2ConversationInfo> conversations = new ArrayList<>();
        if (list != null) {
            for (V2ConversationInfo bean : list) {
                if (bean != null && !bean.isOfficial() && !TextUtils.isEmpty(bean.getId())) {
                    conversations.add(bean);
                }
                // The size check runs after the add, so the loop stops right after the 15th kept
                // item. Skipped official or id-less entries do not count toward the limit.
                if (conversations.size() >= 15) {
                    break;
                }
            }
        }
        // If the list has not been built yet, the filtered result is dropped.
        if (adapter != null) {
            adapter.setNewData(conversations);
        }
    }

    public static Context getContext(ShareRoomDialog shareRoomDialog) {
        return shareRoomDialog.context;
    }

    public String getResString(int resId) {
        return context != null ? context.getString(resId) : "";
    }

    public void updateState(boolean state) {
        // No open/closed state is kept here, so there is nothing to update.
    }

    @Override
    public void killMyself() {
        // Closing requested through the view contract dismisses the dialog the same way the close
        // icon does.
        dismiss();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
