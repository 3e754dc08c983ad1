/*
 * Bottom dialog that creates a mini-game room. initData finds the views, sets up a horizontal game
 * list and asks the presenter for the games, which arrive through onResult and select the first
 * entry. Picking a game fills a random room name that matches the game's title, and start checks
 * the name and the selection before asking the presenter to create the room. When the created room
 * comes back, the dialog opens it, posts a room event and closes. The adapter's selection is the
 * state that the list, the random-name fill and start all read.
 */
package com.priratra.live.mvp.ui.dialog.game;

import app.remote.api2.ExtraGiftApi;
import app.component.AppComponent;
import app.injection.LiveAppComponent;
import router.ActivityNavigator;
import app.util2.DensityUtil2;
import app.util2.Preconditions;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LiveRoomEvent;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.GameBean;
import com.priratra.live.mvp.model.entity.GameRoomInfoBean;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.game.MiniGameSelectionAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/live/create_mini_game_room_dialog")
public class CreateMiniGameRoomDialog extends YiQiBaseDialogFragment<MainPresenter> implements ExtraGiftApi {

    public EditText nameInput;
    public RecyclerView gameList;
    public MiniGameSelectionAdapter gameAdapter;
    /**
     * Set only when start is tapped, from the adapter's selection at that moment.
     */
    public GameBean selectedGame;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_create_mini_game_room, container, false);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initRecyclerView uses the gameList that initViews looks up.
        initViews();
        initRecyclerView();
        if (presenter != null) {
            // The game list arrives later as event 1007 in onResult.
            presenter.loadMiniGameList(null);
        }

    }

    @Override
    public void onResult(int eventType, Object data) {
        // Event 1002 carries the created room; its id is used to open the room before the dialog
        // closes.
        if (eventType == 1002 && data instanceof GameRoomInfoBean) {
            GameRoomInfoBean gameRoomInfo = (GameRoomInfoBean) data;
            String rId = gameRoomInfo.getRoomId();
            if (context != null) {
                ActivityNavigator.openGameRoom(context, rId);
            }
            EventBus.getDefault().post(new LiveRoomEvent(1001));
            dismiss();
        } else if (eventType == 1007 && data instanceof List) {
            // The cast assumes every element is a GameBean; a mismatch surfaces only when an
            // element is read.
            List<GameBean> newData = (List<GameBean>) data;
            if (gameAdapter != null) {
                gameAdapter.setNewData(newData);
                // Selects the first game so start has a game even if the user never taps one; an
                // empty list leaves the selection unchanged.
                if (!newData.isEmpty()) {
                    gameAdapter.selectItem(0);
                }
            }
        }
    }

    public final void initViews() {
        if (getView() == null) return;
        nameInput = getView().findViewById(R.id.et_room_name);
        gameList = getView().findViewById(R.id.rv_games);

        getView().findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        getView().findViewById(R.id.ll_random).setOnClickListener(this::onRandomClick);
        getView().findViewById(R.id.btn_start).setOnClickListener(this::onStartClick);
    }

    public final void initRecyclerView() {
        gameList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Turning off change animations stops items from cross-fading when their selection state
        // changes.
        if (gameList.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) gameList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        gameList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // 除最后一项外，每项右侧留出间距
                if (position != parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DensityUtil2.dp2px(context, 16f);
                }
            }
        });

        gameAdapter = new MiniGameSelectionAdapter();
        // Selects index 0 before any data exists, so the first game is already marked when the
        // list loads.
        gameAdapter.selectItem(0);
        gameAdapter.setOnSelectionChangeListener(this::onGameSelected);
        gameList.setAdapter(gameAdapter);
    }

    private void onRandomClick(View view) {
        fillRandomName();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onStartClick(View view) {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            showToast(getString(R.string.vgr_hint_enter_room_name));
            return;
        }
        // The game is read from the adapter at tap time, so the latest pick is used.
        selectedGame = gameAdapter.getSelectedGame();
        if (selectedGame == null) {
            showToast(getString(R.string.vgr_hint_select_game));
            return;
        }
        if (presenter != null) {
            // Sends the game's type; the created room comes back as event 1002.
            presenter.createRoom2(name, selectedGame.getType());
        }
    }

    private void onGameSelected(int position, GameBean item) {
        fillRandomName();
    }


    public final void fillRandomName() {
        // Nothing happens until the adapter reports a selected game.
        GameBean game = gameAdapter.getSelectedGame();
        if (game == null) return;
        String title = game.getTitle();

        String[] names = null;
        // Matches by substring against localized titles and stops at the first hit in this order,
        // so a title holding several labels takes the earlier one; a title matching none leaves
        // the input unchanged.
        if (title.contains(getString(R.string.vgr_game_title_match3))) {
            names = getResources().getStringArray(R.array.vgr_random_names_match3);
        } else if (title.contains(getString(R.string.vgr_game_title_gomoku))) {
            names = getResources().getStringArray(R.array.vgr_random_names_gomoku);
        } else if (title.contains(getString(R.string.vgr_game_title_jump))) {
            names = getResources().getStringArray(R.array.vgr_random_names_jump);
        } else if (title.contains(getString(R.string.vgr_game_title_billiard))) {
            names = getResources().getStringArray(R.array.vgr_random_names_billiard);
        }

        if (names != null && names.length > 0) {
            // Same bounds as any Math.random pick: with 3 names, 0.5 gives index 1.
            String randomName = names[(int) (Math.random() * names.length)];
            if (nameInput != null) {
                nameInput.setText(randomName);
                nameInput.setSelection(randomName.length());
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int resId) {
        // Returns "" when the dialog has no context, for example after it has been detached.
        return context != null ? context.getString(resId) : "";
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCreateMiniGameRoomDialog(this);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before showing it.
        Preconditions.checkNotNull(message);
        DensityUtil2.showToast(message);

    }
}
