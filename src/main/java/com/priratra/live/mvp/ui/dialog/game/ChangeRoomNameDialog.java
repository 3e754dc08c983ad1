/*
 * Bottom-anchored dialog that renames an existing game room. newInstance packs the room id, the
 * current name and the game type into the arguments, and the routing injector reads them back into
 * the fields. initData pre-fills the input and wires the close, random-name and save controls.
 * Save sends the trimmed name to the presenter, and the reply comes back through onResult, which
 * broadcasts the result and closes the dialog. The random control picks a name from a string array
 * chosen by the game type.
 */
package com.priratra.live.mvp.ui.dialog.game;

import app.remote.api2.ExtraGiftApi;
import app.component.AppComponent;
import app.injection.LiveAppComponent;
import locator.ServiceLocator;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

import org.simple.eventbus.EventBus;

@Route(path = "/live/change_room_name_dialog")
public class ChangeRoomNameDialog extends YiQiBaseDialogFragment<MainPresenter> implements ExtraGiftApi {

    @Autowired(name = "roomId")
    public String roomId;

    @Autowired(name = "name")
    public String roomName;

    @Autowired(name = "gameType")
    public int gameType;

    public EditText nameInput;

    /**
     * The bundle keys must match the ones the routing injector reads, or the fields stay null or
     * 0.
     */
    public static ChangeRoomNameDialog newInstance(String roomId, String roomName, int gameType) {
        ChangeRoomNameDialog dialog = new ChangeRoomNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("name", roomName);
        bundle.putInt("gameType", gameType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_change_room_name, container, false);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the view inflated by initView; without one, nothing is filled and no listener is
        // wired.
        if (getView() == null) return;
        nameInput = getView().findViewById(R.id.et_room_name);
        if (roomName != null) {
            nameInput.setText(roomName);
            // Puts the cursor after the text, so "Room" gives selection 4.
            nameInput.setSelection(roomName.length());
        }
        getView().findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        getView().findViewById(R.id.ll_random).setOnClickListener(this::onRandomClick);
        getView().findViewById(R.id.btn_save).setOnClickListener(this::onSaveClick);
    }

    @Override
    public void onResult(int eventType, Object data) {
        // Event 1024 marks a successful rename; the data is forwarded unchanged under the tag so
        // listeners can refresh, then the dialog closes.
        if (eventType == 1024) {
            // 房名更新成功
            EventBus.getDefault().post(data, "EVENT_VGR_EDIT_ROOM_NAME_SUCCESS");
            dismiss();
        }
    }

    @Override
    public void killMyself() {
        dismiss();
    }

    private void onSaveClick(View view) {
        // Trimming makes a whitespace-only entry count as empty, so "  " becomes "" and is
        // rejected before any request.
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            showToast("房间名不能为空");
            return;
        }
        // Without an injected presenter the save tap sends nothing.
        if (presenter != null) {
            presenter.editRoomTitle2(roomId, name);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onRandomClick(View view) {
        fillRandomName();
    }

    // 按游戏类型随机填入房间名
    public final void fillRandomName() {
        // Type 0, also the value when the argument is missing, leaves the input unchanged; any
        // type outside 1 to 4 does the same because names stays null.
        if (gameType == 0){
            return;
        }
        String[] names = null;
        if (gameType == 2) {
            names = getResources().getStringArray(R.array.vgr_random_names_match3);
        } else if (gameType == 1) {
            names = getResources().getStringArray(R.array.vgr_random_names_gomoku);
        } else if (gameType == 4) {
            names = getResources().getStringArray(R.array.vgr_random_names_jump);
        } else if (gameType == 3) {
            names = getResources().getStringArray(R.array.vgr_random_names_billiard);
        }

        if (names != null && names.length > 0) {
            // Math.random is in [0, 1), so the index stays within bounds: with 5 names, 0.99 gives
            // 4.95, which truncates to 4.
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

    }

    @Override
    public String getStringById(int resId) {
        return "";
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this dialog as the view and injects its dependencies,
        // including the presenter used by save.
        LiveAppComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectChangeRoomNameDialog(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs a second injection through the service locator after the base class has been
        // created.
        ServiceLocator.getComponent().injectDialog(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog has been created, which is why the layout
        // is applied here rather than in initView.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowCompat.setDecorFitsSystemWindows(window, true);
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width, as tall as its content and pinned to the bottom, with a transparent
            // window so the layout's own background shows.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Resizes the window when the keyboard opens so the name field stays visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void showToast(@NonNull String message) {

    }
}
