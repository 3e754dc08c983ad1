/*
 * A popup for choosing the runtime environment code and API base address kept by
 * RuntimeConfigStore, and for turning log recording on or off. The constructor reads the stored
 * code to preselect the radios and, for custom codes, fills the address field with the stored
 * address. Confirm maps the checked radios to a code (-1 to -4 for release, 0 or 1 for test) and
 * an address, and saves them. It then clears two headline values, saves the log flag, dismisses
 * the popup and restarts the app a second later.
 */
package com.priratra.her.login.mvp.ui.popup;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import config.AppConfigUtil;
import app.config.RuntimeConfigStore;

import com.priratra.her.commonsdk.core.AppConfig.DefaultApiUrl;
import com.priratra.her.commonsdk.utils.TrackingUtils;
import com.priratra.her.login.R;

import app.util2.AppSpConfig;
import app.util2.DensityUtil2;
import app.util2.LogFileManager;

import razerdp.basepopup.BasePopupWindow;

/**
 * 版本选择
 */

public class ChooseVersionPopup extends BasePopupWindow {
	/**
	 * environmentGroup chooses between release and test; releaseGroup and debugGroup hold the
	 * sub-choices, and only the one matching environmentGroup is visible.
	 */
	public RadioGroup environmentGroup, releaseGroup, debugGroup;
	public RadioButton releaseRadio, debugRadio;
	public RadioButton inlandRadio, tencentRadio, aliRadio, otherReleaseRadio;
	public RadioButton testRadio, otherDebugRadio;
	public TextView cancelText, confirmText;
	public EditText serverUrlEdit;

	public TextView fixInfoText;
	public CheckBox recordLogCheck;
	public TextView recordPathText;

	public ChooseVersionPopup(Context context) {
		super(context);
		setContentView(createPopupById(R.layout.popup_choose_version));
		// Tapping outside does not close the popup; only the cancel and confirm handlers dismiss
		// it.
		setOutSideDismiss(false);

		environmentGroup = findViewById(R.id.radioGroup);
		releaseRadio = findViewById(R.id.rbRelease);
		debugRadio = findViewById(R.id.rbDebug);

		fixInfoText = findViewById(R.id.tv_fixInfo);

		releaseGroup = findViewById(R.id.radioGroupRelease);
		inlandRadio = findViewById(R.id.rbReleaseInland);
		tencentRadio = findViewById(R.id.rbReleaseTencent);
		aliRadio = findViewById(R.id.rbReleaseALi);
		otherReleaseRadio = findViewById(R.id.rbReleaseOther);

		debugGroup = findViewById(R.id.radioGroupDebug);
		testRadio = findViewById(R.id.rbDebugTest);
		otherDebugRadio = findViewById(R.id.rbDebugOther);

		cancelText = findViewById(R.id.tvCancel);
		confirmText = findViewById(R.id.tvConfirm);
		serverUrlEdit = findViewById(R.id.editText);

		recordLogCheck = findViewById(R.id.cb_record_log);
		recordPathText = findViewById(R.id.tv_record_add);

		//测试/正式环境：负数为正式环境，0及以上为测试环境
		int env = RuntimeConfigStore.getRuntimeConfig(context);
		if (env < 0) {
			environmentGroup.check(releaseRadio.getId());
			releaseGroup.setVisibility(View.VISIBLE);
			debugGroup.setVisibility(View.GONE);
		} else {
			environmentGroup.check(debugRadio.getId());
			releaseGroup.setVisibility(View.GONE);
			debugGroup.setVisibility(View.VISIBLE);
		}
		//正式环境(国内、腾讯、阿里、其他)，测试环境(测试、其他)
		String serverUrl = RuntimeConfigStore.getRuntimeApiConfig(context);
		// For example, a stored -2 checks tencentRadio. Any code not matched here, such as 1,
		// checks otherDebugRadio and fills the address field with the stored address.
		if (env == -1) {
			inlandRadio.setChecked(true);
		} else if (env == -2) {
			tencentRadio.setChecked(true);
		}else if (env == -3) {
			aliRadio.setChecked(true);
		} else if (env == -4) {
			otherReleaseRadio.setChecked(true);
			serverUrlEdit.setText(serverUrl);
		} else if (env == 0) {
			testRadio.setChecked(true);
		} else {
			otherDebugRadio.setChecked(true);
			serverUrlEdit.setText(serverUrl);
		}

		//补丁信息
		String info = AppSpConfig.isBaseEnabled(context) ? "基准包" : "热更包:".concat(String.valueOf(AppSpConfig.getFixVersionCode(context)));
		fixInfoText.setText(info);

		recordLogCheck.setChecked(AppConfigUtil.isRecordLogEnabled(context));
		recordPathText.setText("文件保存目录：\n" + LogFileManager.getLogDir());

		// Switching only changes which sub-group is visible and leaves each sub-group's checked
		// radio as it was, so an earlier sub-choice is still there when the user switches back.
		environmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == releaseRadio.getId()) {
					releaseGroup.setVisibility(View.VISIBLE);
					debugGroup.setVisibility(View.GONE);
				} else {
					releaseGroup.setVisibility(View.GONE);
					debugGroup.setVisibility(View.VISIBLE);
				}
			}
		});

		cancelText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		confirmText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (environmentGroup.getCheckedRadioButtonId() == R.id.rbRelease) {
					if (releaseGroup.getCheckedRadioButtonId() == inlandRadio.getId()) {
						RuntimeConfigStore.saveRuntimeConfig(context, -1, DefaultApiUrl.DEFAULT_URL);
					} else if (releaseGroup.getCheckedRadioButtonId() == tencentRadio.getId()) {
						RuntimeConfigStore.saveRuntimeConfig(context, -2, "https://api-tencent.example");
					} else if (releaseGroup.getCheckedRadioButtonId() == aliRadio.getId()) {
						RuntimeConfigStore.saveRuntimeConfig(context, -3, "https://api-ali.example");
					} else {
						String serverUrl = serverUrlEdit.getText().toString();
						if (TextUtils.isEmpty(serverUrl) || !serverUrl.startsWith("http")){
							Toast.makeText(ChooseVersionPopup.this.getContext().getApplicationContext(),"请输入正确的服务器地址",Toast.LENGTH_SHORT).show();
							return;
						}
						RuntimeConfigStore.saveRuntimeConfig(context, -4, serverUrl);
					}
				} else {
					if (debugGroup.getCheckedRadioButtonId() == testRadio.getId()) {
						RuntimeConfigStore.saveRuntimeConfig(context, 0, "https://api-test.example");
					} else {
						String serverUrl = serverUrlEdit.getText().toString();
						if (TextUtils.isEmpty(serverUrl)|| !serverUrl.startsWith("http")){
							Toast.makeText(ChooseVersionPopup.this.getContext().getApplicationContext(),"请输入正确的服务器地址",Toast.LENGTH_SHORT).show();
							return;
						}
						RuntimeConfigStore.saveRuntimeConfig(context, 1, serverUrl);
					}
				}

				// These steps run only after a code has been saved, because both invalid-address
				// branches return before reaching them.
				AppConfigUtil.saveHeadLineNewestId(getContext(), "");
				AppConfigUtil.saveHeadLineActivityMd5(getContext(), "");

				// The checkbox state is saved only here, so cancelling discards any change to it.
				AppConfigUtil.setRecordLogEnabled(context,recordLogCheck.isChecked());

				dismiss();

				Toast.makeText(ChooseVersionPopup.this.getContext().getApplicationContext(), "运行环境配置成功，退出App重新启动后生效", Toast.LENGTH_SHORT).show();

				// The Handler is bound to the looper of the thread running this click callback.
				// The 1000 ms delay lets the toast appear before restartApp runs, and exitSdk is
				// called after it.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						DensityUtil2.restartApp();
						TrackingUtils.getInstance().exitSdk();
					}
				}, 1000);

			}
		});
	}
}
