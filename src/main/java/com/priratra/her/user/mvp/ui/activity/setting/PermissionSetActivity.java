/*
 * Lists permissions and opens a matching system settings page when a row is tapped. initData sets
 * up the views and fills permissionList with local defaults from loadPermissions. It then
 * registers two activity-result launchers, binds PermissionAdapter to the list and asks the
 * presenter for the list on channel 100. If onResult delivers a non-empty list, that list replaces
 * the defaults and the adapter is refreshed. Each row's labels decide which page
 * openPermissionSettings opens. The overlay and battery pages report back through their launchers,
 * and both launchers refresh the adapter.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TaskListener;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.model.entity.PermissionBean;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PermissionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.hjq.toast.Toaster;

@Route(path = "/user/permission_set")
public class PermissionSetActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Used only to switch off pull-to-refresh and load-more in initData.
     */
    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private PermissionAdapter adapter;

    private TextView tipsView;
    /**
     * The same instance is handed to PermissionAdapter. onResult refills it in place rather
     * than reassigning it.
     */
    private List<PermissionBean> permissionList = new ArrayList<>();
    /**
     * One StartActivityForResult contract is shared by both launchers; they differ only in their
     * callback.
     */
    private ActivityResultContract startActivityContract;
    private ActivityResultLauncher overlayPermissionLauncher;
    private ActivityResultLauncher batteryOptimizationLauncher;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_permission;
    }

    /**
     * BatteryLife is the lint check for asking to be exempted from battery optimization, which
     * batteryOptimizationLauncher does.
     */
    @SuppressLint("BatteryLife")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        tipsView = findViewById(R.id.tv_tips);

        initToolbarWithDefaultIcon(true, getStringById(R.string.setting_per_title));

        // The title is set twice. The toolbar first gets plain text, then its title view receives
        // a spannable copy with the app-name part colored red.
        String toolbarTitle = this.getStringById(R.string.setting_per_title);
        SpannableStringBuilder spanTitle = new SpannableStringBuilder(toolbarTitle);
        highlightText(spanTitle, getStringById(R.string.setting_per_title), getStringById(R.string.setting_per_title_app_name));
        this.getToolbarTitleView().setText(spanTitle);

        String tipsText = this.getStringById(R.string.all_permission_tips);
        SpannableStringBuilder spanText = new SpannableStringBuilder(tipsText);
        // Same treatment for the tips text: the permission_style_tips part of all_permission_tips
        // is colored red.
        highlightText(spanText, getStringById(R.string.all_permission_tips), getStringById(R.string.permission_style_tips));
        tipsView.setText(spanText);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that its own size does not change with the item count, so item
        // updates need no relayout of the list.
        recyclerView.setHasFixedSize(true);

        // Defaults are added before the adapter is created, so rows appear at once even if the
        // presenter answers late or with an empty list.
        loadPermissions();
        startActivityContract = new ActivityResultContracts.StartActivityForResult();
        // Activity Result launchers must be registered before the activity is started, so these
        // calls cannot move into the row click handler.
        overlayPermissionLauncher = registerForActivityResult(startActivityContract,
                this::onOverlayPermissionResult
        );

        batteryOptimizationLauncher = registerForActivityResult(startActivityContract,
                this::onBatteryOptimizationResult
        );

        adapter = new PermissionAdapter(permissionList);
        // A tapped row arrives as its PermissionBean and goes straight to openPermissionSettings.
        adapter.setOnViewClickListener((bean) -> {
            openPermissionSettings(bean);
        });

        recyclerView.setAdapter(adapter);

        if (presenter != null) {
            // 100 is the channel the result comes back on in onResult, and the two must
            // match.
            presenter.loadPermissions(100);
        }
    }

    /**
     * Colors the first occurrence of highlightText in orginalText red. Positions are found in
     * orginalText but applied to spannable, so both must hold the same text; each caller builds
     * the spannable from the same resource it passes. Example: orginalText "Allow App" and
     * highlightText "App" give start 6 and end 6 + 3 = 9.
     */
    private void highlightText(SpannableStringBuilder spannable, String orginalText, String highlightText) {
        int toolbarStartPosition = orginalText.indexOf(highlightText);
        int toolbarEndPosition = toolbarStartPosition + highlightText.length();

        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the span uncolored.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), toolbarStartPosition, toolbarEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The returned result is not read; the adapter redraws the list whatever the user did on the
     * settings page.
     */
    private void onOverlayPermissionResult(Object result) {
        adapter.notifyDataSetChanged();
    }

    private void onBatteryOptimizationResult(Object result) {
        adapter.notifyDataSetChanged();
    }

    private void openPermissionSettings(PermissionBean bean) {
        // Only a label list with exactly one entry can pick a dedicated page: notice, float,
        // whiteList or background. Every other list falls to intentSystemSet. That includes
        // two-entry lists such as location and storage, and single labels like CAMERA or
        // in_application_installation. Example: the notice row from loadPermissions has labels
        // ["notice"] and goes to intentNoticeSystemSet.
        if (bean.getLabel().size() == 1 && bean.getLabel().get(0).equals("notice")) {
            PermissionUtils.intentNoticeSystemSet(this);
        } else if (bean.getLabel().size() == 1 && bean.getLabel().get(0).equals("float")) {
            // The package: URI points the overlay settings page at this app, and the return goes
            // to onOverlayPermissionResult.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            overlayPermissionLauncher.launch(intent);

        } else if (bean.getLabel().size() == 1 && bean.getLabel().get(0).equals("whiteList")) {
            // Asks the system to stop battery optimization for this app, and the return goes to
            // onBatteryOptimizationResult.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + getPackageName()));
            batteryOptimizationLauncher.launch(intent);
        } else if (bean.getLabel().size() == 1 && bean.getLabel().get(0).equals("background")) {
            PermissionUtils.goSetting(this);
        } else {
            PermissionUtils.intentSystemSet(this);
        }

    }

    /**
     * Appends eight default rows in a fixed order: location, notice, storage, camera, record,
     * phone, calendar, install. Each row gets a title, a description and a label list. Most labels
     * are Android permission names. notice is a plain name that openPermissionSettings matches.
     * in_application_installation matches no branch there and uses the default. Nothing is cleared
     * first, so this is called once, before the adapter is bound.
     */
    private void loadPermissions() {

        PermissionBean permissionLocation = new PermissionBean();
        permissionLocation.setTitle(getStringById(R.string.permission_locaiton_title));
        permissionLocation.setDesc(getStringById(R.string.permission_locaiton_desc));

        List<String> labelLocation = new ArrayList<>();
        labelLocation.add(Manifest.permission.ACCESS_FINE_LOCATION);
        labelLocation.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        permissionLocation.setLabel(labelLocation);

        permissionList.add(permissionLocation);

        PermissionBean permissionNotice = new PermissionBean();
        permissionNotice.setTitle(getStringById(R.string.permission_notice_title));
        permissionNotice.setDesc(getStringById(R.string.permission_notice_desc));

        List<String> labelNotice = new ArrayList<>();
        labelNotice.add("notice");

        permissionNotice.setLabel(labelNotice);

        permissionList.add(permissionNotice);

        PermissionBean permissionStorage = new PermissionBean();
        permissionStorage.setTitle(getStringById(R.string.permission_storage_title));
        permissionStorage.setDesc(getStringById(R.string.permission_storage_desc));

        List<String> labelStorage = new ArrayList<>();
        labelStorage.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        labelStorage.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        permissionStorage.setLabel(labelStorage);

        permissionList.add(permissionStorage);

        PermissionBean permissionCamera = new PermissionBean();
        permissionCamera.setTitle(getStringById(R.string.permission_camera_title));
        permissionCamera.setDesc(getStringById(R.string.permission_camera_desc));

        List<String> labelCamera = new ArrayList<>();
        labelCamera.add(Manifest.permission.CAMERA);

        permissionCamera.setLabel(labelCamera);

        permissionList.add(permissionCamera);

        PermissionBean permissionRecord = new PermissionBean();
        permissionRecord.setTitle(getStringById(R.string.permission_record_title));
        permissionRecord.setDesc(getStringById(R.string.permission_record_desc));

        List<String> labelRecord = new ArrayList<>();
        labelRecord.add(Manifest.permission.RECORD_AUDIO);

        permissionRecord.setLabel(labelRecord);

        permissionList.add(permissionRecord);

        PermissionBean permissionPhone = new PermissionBean();
        permissionPhone.setTitle(getStringById(R.string.permission_phone_title));
        permissionPhone.setDesc(getStringById(R.string.permission_phone_desc));

        List<String> labelPhone = new ArrayList<>();
        labelPhone.add(Manifest.permission.READ_PHONE_STATE);

        permissionPhone.setLabel(labelPhone);

        permissionList.add(permissionPhone);

        PermissionBean permissionCalendar = new PermissionBean();
        permissionCalendar.setTitle(getStringById(R.string.permission_calendar_title));
        permissionCalendar.setDesc(getStringById(R.string.permission_calendar_desc));

        List<String> labelCalendar = new ArrayList<>();
        labelCalendar.add(Manifest.permission.READ_CALENDAR);
        labelCalendar.add(Manifest.permission.WRITE_CALENDAR);

        permissionCalendar.setLabel(labelCalendar);

        permissionList.add(permissionCalendar);

        PermissionBean permissionInstall = new PermissionBean();
        permissionInstall.setTitle(getStringById(R.string.permission_install_title));
        permissionInstall.setDesc(getStringById(R.string.permission_install_desc));

        List<String> labelInstall = new ArrayList<>();
        labelInstall.add("in_application_installation");

        permissionInstall.setLabel(labelInstall);

        permissionList.add(permissionInstall);
    }

    @Override
    public void onResult(int channel, Object paramObject) {
        if (channel == 100) {
            // Unchecked cast: channel 100 must carry a List of PermissionBean.
            List<PermissionBean> list = (List<PermissionBean>) paramObject;

            // An empty result keeps the local defaults on screen. A non-empty one replaces them in
            // the same list object the adapter holds.
            if (list.size() > 0) {
                permissionList.clear();
                permissionList.addAll(list);

                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the user component for this activity and fills its injected members through
        // injectPermissionSet.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectPermissionSet(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a toast and still runs the base class handling afterwards.
        Toaster.show(message);
        super.showMessage(message);
    }

}
