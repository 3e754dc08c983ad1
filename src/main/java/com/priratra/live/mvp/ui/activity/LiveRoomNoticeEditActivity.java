/*
 * Lets the user edit a live room's notice text, starting from the noticeText extra. The Save menu
 * item sends the trimmed text to editNotice2 with event 1. onResult for event 1 returns the saved
 * string to the calling screen under "text" with RESULT_OK and then finishes. The clear button
 * only empties the field and saves nothing.
 */
package com.priratra.live.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.injection.LiveAppComponent;
import app.remote.api2.ExtraGiftApi;
import app.component.AppComponent;
import toast.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;

@Route(path = "/live/live_room_notice_edit")
public class LiveRoomNoticeEditActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {

    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "text")
    public String noticeText;

    public EditText editText;
    public TextView clearView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent mAppComponent) {
        LiveAppComponent.newBuilder().appComponent(mAppComponent).view(this).build().injectLiveRoomNoticeEditActivity(this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_room_notice_edit;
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
        initToolbarWithDefaultIcon(true, getStringById(R.string.room_notice_edit));
        editText = (EditText) findViewById(R.id.editText);
        // A null noticeText leaves the editor empty, because TextView treats null text as an empty
        // string.
        editText.setText(noticeText);

        clearView = (TextView) findViewById(R.id.tvClear);
        clearView.setOnClickListener(this::onClearClick);
    }

    @Override
    public void onResult(int event, Object data) {
        // Only event 1, the code used by editNotice2 here, is handled, and for it data must be a
        // String.
        if (event == 1) {
            String result = (String) data;
            Intent intent = new Intent();
            intent.putExtra("text", result);
            // The result is set before finish so that the calling screen receives the "text"
            // extra.
            setResult(RESULT_OK, intent);
            killMyself();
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

    private void onClearClick(View view) {
        editText.setText("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // The shared menu_more item is relabelled as Save for this screen.
        menu.findItem(R.id.menu_more).setTitle(R.string.btn_save);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            // The item acts only when its title matches the Save label set in onCreateOptionsMenu.
            if (item.getTitle().equals(getStringById(R.string.btn_save))) {
                // Surrounding whitespace is trimmed, and an empty notice is still sent.
                String text = editText.getText().toString().trim();
                if (presenter != null) {
                    presenter.editNotice2(1, roomId, text);
                }
            }
        }
        // super is called on every path, so items this method does not handle still get the base
        // class's handling.
        return super.onOptionsItemSelected(item);
    }
}
