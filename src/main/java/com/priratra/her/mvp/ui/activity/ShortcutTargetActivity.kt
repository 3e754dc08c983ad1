/*
 * Handles app shortcuts: it reads a "shortcut_type" extra, opens a screen for it and then closes
 * itself. The uninstall type goes straight through ActivityNavigator. Other types go to the splash
 * screen when LoginUserService reports no auto login; otherwise they open the class from
 * getTargetClass with extras from applyExtras. onCreate and onNewIntent both refresh actionType
 * before dispatching, because every helper reads that field.
 */
package com.priratra.her.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.user.mvp.ui.activity.setting.SettingActivity
import app.manager.AppManager
import router.ActivityNavigator

@Route(path = "/app/short_cut_targetactivity")
class ShortcutTargetActivity : AppCompatActivity() {
    /**
     * Empty when the extra is absent, which maps to MainActivity with no added extra.
     */
    private var actionType: String = ""
    private val tag: String = "ShortcutTargetActivity"

    private fun createTargetIntent(): Intent {
        return Intent(this, getTargetClass())
                .putExtra("pageFrom", "short_cut")
                .putExtra("action", actionType)
                .apply { applyExtras(this) }
    }

    /**
     * Order matters: startActivities stacks the intents, so MainActivity sits below the target and
     * is shown on back. The NEW_TASK flag goes on the first intent of the stack.
     */
    private fun createBackStackIntents(): Array<Intent> {
        val mainIntent =
                Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val targetIntent =
                Intent(this, getTargetClass())
                        .putExtra("pageFrom", "short_cut")
                        .putExtra("action", actionType)
                        .apply { applyExtras(this) }

        return arrayOf(mainIntent, targetIntent)
    }

    private fun launchTarget() {
        // If the main screen is already in AppManager's list, only the target is started, so no
        // second main screen is created.
        if (AppManager.getInstance().isActivityExist(MainActivity::class.java.name)) {
            startActivity(createTargetIntent())
        } else {
            startActivities(createBackStackIntents())
        }
    }

    private fun applyExtras(intent: Intent) {
        // Only the gold action adds data, a URL for the web screen; the other cases leave the
        // intent as it is.
        when (actionType) {
            "short_cut_clearn_cache" -> {
            }
            "short_cut_gold" -> {
                intent.putExtra("url", AppConfig.AgreementUrls.goldUrl)
            }
            "short_cut_uninstall" -> {
            }
        }
    }

    private fun getTargetClass(): Class<*> {
        return when (actionType) {
            "short_cut_clearn_cache" -> SettingActivity::class.java
            "short_cut_gold" -> WebActivity::class.java
            "short_cut_uninstall" -> ShortcutUninstallActivity::class.java
            else -> MainActivity::class.java
        }
    }

    private fun dispatchShortcut() {
        // Checked before the login state, so the uninstall screen opens even without auto login.
        if (TextUtils.equals(actionType, "short_cut_uninstall")) {
           ActivityNavigator.openShortcutUninstall(this@ShortcutTargetActivity)
        } else {
            if (!LoginUserService.getInstance().isAutoLogin()) {
                goToSplash()
            } else {
                launchTarget()
            }
        }

        // Runs on every path, so this activity never stays in the back stack.
        finish()
    }

    private fun goToSplash() {
        val intent = Intent(this@ShortcutTargetActivity, SplashActivity::class.java)

        // CLEAR_TASK removes the existing task, so the splash screen starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            actionType = intent?.getStringExtra("shortcut_type") ?: ""
        }

        dispatchShortcut()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see this shortcut instead of the
        // one from onCreate.
        setIntent(intent)
        if (intent != null) {
            actionType = intent.getStringExtra("shortcut_type") ?: ""
        }

        dispatchShortcut()
    }
}
