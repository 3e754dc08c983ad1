/*
 * Admin management screen for a live room. It lists the current admins, searches for users and
 * grants or removes admin rights. Submitting search text calls searchUser2 with event 0, and the
 * one user that comes back in onResult(0) is shown in adapter mode 1. Tapping an item's settings
 * button opens a confirm popup; confirming calls setAdmin2 with code 1 or 2, matching the add and
 * remove branches of onResult. Both branches change adminList, which the adapter shares, and then
 * show the whole list again in mode 2.
 */
package com.priratra.live.mvp.ui.activity;

import app.injection.LiveAppComponent;
import app.remote.api2.ExtraGiftApi;
import app.component.AppComponent;
import toast.ToastUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.adapter.LiveRoomManagerAdapter;
import com.priratra.uikit.chat.base.entity.RoomAdmin;

import java.text.MessageFormat;
import java.util.ArrayList;

@Route(path = "/live/live_room_manager_set")
public class LiveRoomManagerSetActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "list")
    public ArrayList<RoomAdmin> adminList;

    public EditText searchInput;

    public LiveRoomManagerAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent mAppComponent) {
        LiveAppComponent.newBuilder().appComponent(mAppComponent).view(this).build().injectLiveRoomManagerSetActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_room_manager_set;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getString(R.string.live_room_admin));

        searchInput = (EditText) findViewById(R.id.editText);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // A missing "list" extra leaves adminList null. An empty list lets the adapter and the add
        // and remove branches work on it without null checks.
        if (adminList == null) {
            adminList = new ArrayList<>();
        }

        // Mode 2 is the same value used whenever the full admin list is shown again; search
        // results use mode 1.
        adapter = new LiveRoomManagerAdapter(2, adminList);
        adapter.setOnItemClickListener(this::onAdminItemClick);
        recyclerView.setAdapter(adapter);

        searchInput.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    public void onResult(int event, Object data) {
        if (event == 0) {
            // The single user found is wrapped in a new one-item list so the adapter can show it
            // in mode 1.
            ArrayList<RoomAdmin> result = new ArrayList<>();
            result.add((RoomAdmin) data);
            if (adapter != null) {
                adapter.updateData(1, result);
            }
        } else if (event == 1) {
            RoomAdmin result = (RoomAdmin) data;
            // A new RoomAdmin copy with the admin flag set is appended, not the result object
            // itself. No duplicate check is made before adding.
            adminList.add(new RoomAdmin()
                    .setUserId(result.getUserId())
                    .setAvatar(result.getAvatar())
                    .setNickname(result.getNickname())
                    .setAdmin(true));

            // The search box is cleared before the full admin list is shown again.
            searchInput.setText("");
            adapter.updateData(2, adminList);
        } else if (event == 2) {
            RoomAdmin result = (RoomAdmin) data;
            // ArrayList.remove drops the first element equal to result by RoomAdmin.equals; when
            // none matches, the list is left as it was.
            adminList.remove(result);
            adapter.updateData(2, adminList);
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
        ToastUtil.show(message);
        super.showToast(message);
    }

    private void onAdminItemClick(View view, int position, int event, RoomAdmin item) {
        // Only clicks on the settings button open the popup; clicks on other views in the item are
        // ignored.
        if (view.getId() == R.id.btnSetting) {
            showAdminDialog(event, item);
        }
    }

    public final void showAdminDialog(int event, RoomAdmin item) {
        MessagePopup window = new MessagePopup(this);
        // Event 2 selects the cancel-admin title and message, and any other event value selects
        // the add-admin texts. MessageFormat puts the nickname into the chosen string's
        // placeholder.
        window.getTitleView().setText(event == 2 ? R.string.cancel_admin_power : R.string.add_admin);
        window.getMessageView().setText(MessageFormat.format(getString(event == 2 ? R.string.tips_cancel_admin_power : R.string.tips_add_admin), item.getNickname()));
        window.getCancelButton().setOnClickListener(view -> dismissPopup(window, view));
        window.getConfirmButton().setOnClickListener((View view) -> onPopupConfirm(window, event, item, view));
        window.showPopupWindow();
    }

    /**
     * This handler only closes the popup; the view argument is not read.
     */
    public static void dismissPopup(MessagePopup window, View view) {
        window.dismiss();
    }

    private void onPopupConfirm(MessagePopup window, int event, RoomAdmin item, View view) {
        // The popup is closed before the request and stays closed even when no presenter is
        // attached.
        window.dismiss();
        if (presenter != null) {
            // The first argument folds event into 2 or 1, so an item with event 0 from a search
            // gives 1 (add) and event 2 gives 2 (remove).
            presenter.setAdmin2(event == 2 ? 2 : 1, event, roomId, item);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = v.getText().toString();
            // An empty query shows the full admin list again
            if (TextUtils.isEmpty(query)) {
                adapter.updateData(2, adminList);
                return true;
            }

            if (presenter != null) {
                // Event code 0 sends the found user to the first branch of onResult.
                presenter.searchUser2(0, roomId, query);
            }

            return true;
        }
        return false;
    }
}
