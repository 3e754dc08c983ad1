/*
 * Runs on every Activity start and reads the stored last login method. On the scheme, H5 or login
 * screens it finds the matching button and attaches a layout listener that places a LoginWayView
 * beside it. Screens are matched by comparing the class name with three values from the UI
 * provider. pageMode is set in each branch and read later by the positioner.
 */
package app.login.tip

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import router.ActivityNavigator
import app.util2.DensityUtil2
import com.blankj.utilcode.util.SPUtils
import com.priratra.her.login.R
import com.priratra.her.login.mvp.ui.view.LoginWayView
import kotlin.jvm.internal.Ref

/**
 * 管理登录页面「上次登录方式」标签的显示位置。
 *
 * 监听应用内所有 Activity 的生命周期：当进入登录页时，
 * 在用户上次使用的登录按钮旁显示 [LoginWayView] 提示。
 */
object LoginWayManager {

    /**
     * 1 places the tag at the button's vertical middle and 2 at its bottom edge. The value is
     * shared across all activities.
     */
    @JvmStatic
    var pageMode = 1

    /**
     * Each call registers a separate callback, so calling this twice runs the placement twice per
     * start.
     */
    fun registerCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(LoginWayCallbacks(application))
    }

    class LoginWayCallbacks(private val application: Application) : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        /**
         * This also runs on returning from the background, so a listener is attached each time a
         * login screen becomes visible again.
         */
        override fun onActivityStarted(activity: Activity) {
            val activityName = activity.javaClass.name
            val isTargetActivity = TextUtils.equals(activityName, ActivityNavigator.getUiProvider().schemeUrl) ||
                    TextUtils.equals(activityName, ActivityNavigator.getUiProvider().loginActivityClass.name) ||
                    TextUtils.equals(activityName, ActivityNavigator.getUiProvider().h5Url)

            if (!isTargetActivity) return

            val lastLoginWay = SPUtils.getInstance().getString("LAST_LOGIN_WAY", "")
            // An unset preference defaults to empty and stops here.
            if (TextUtils.isEmpty(lastLoginWay)) return

            // Ref holders let the listener share these values. yqLoginView starts empty, so the
            // first layout pass creates the tag.
            val yqLoginView = Ref.ObjectRef<LoginWayView>()
            val loginView = Ref.ObjectRef<View>()
            val offsetX = Ref.IntRef()

            // Scheme and H5 pages support three methods with a per-method pageMode, while the
            // login activity supports two and always uses mode 1. Any other stored value returns
            // without a tag.
            when {
                TextUtils.equals(activityName, ActivityNavigator.getUiProvider().schemeUrl) ||
                        TextUtils.equals(activityName, ActivityNavigator.getUiProvider().h5Url) -> {
                    when {
                        TextUtils.equals(lastLoginWay, "手机号") -> {
                            pageMode = 2
                            loginView.element = activity.findViewById(R.id.tv_other_number)
                            if (loginView.element == null) return
                            // The offset is pulled back from the button's right edge, which is 51
                            // dp here and 71 dp in the other branches.
                            offsetX.element = DensityUtil2.dpToPx(application, 51f)
                        }
                        TextUtils.equals(lastLoginWay, "一键登录") -> {
                            pageMode = 1
                            loginView.element = activity.findViewById(R.id.yd_btn_oauth)
                            if (loginView.element == null) return
                            offsetX.element = DensityUtil2.dpToPx(application, 71f)
                        }
                        TextUtils.equals(lastLoginWay, "微信") -> {
                            pageMode = 1
                            loginView.element = activity.findViewById(R.id.cl_wx)
                            if (loginView.element == null) return
                            offsetX.element = DensityUtil2.dpToPx(application, 71f)
                        }
                        else -> return
                    }
                }

                TextUtils.equals(activityName, ActivityNavigator.getUiProvider().loginActivityClass.name) -> {
                    pageMode = 1
                    when {
                        TextUtils.equals(lastLoginWay, "手机号") -> {
                            loginView.element = activity.findViewById(R.id.ll_mobile_login)
                            if (loginView.element == null) return
                            offsetX.element = DensityUtil2.dpToPx(application, 71f)
                        }
                        TextUtils.equals(lastLoginWay, "微信") -> {
                            loginView.element = activity.findViewById(R.id.ic_wechat_login)
                            if (loginView.element == null) return
                            offsetX.element = DensityUtil2.dpToPx(application, 71f)
                        }
                        else -> return
                    }
                }

                else -> return
            }

            val target = loginView.element ?: return
            // Placement is deferred to a layout pass so the button has its laid-out size and
            // screen position.
            target.viewTreeObserver.addOnGlobalLayoutListener(
                LoginWayPositioner(yqLoginView, application, loginView, activity, offsetX)
            )
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        /**
         * Each pass measures the button relative to android.R.id.content, removes other
         * LoginWayView children from that container, adds its own tag and sets its x and y.
         */
        class LoginWayPositioner(
            private val yqLoginView: Ref.ObjectRef<LoginWayView>,
            private val application: Application,
            private val loginView: Ref.ObjectRef<View>,
            private val activity: Activity,
            private val offsetX: Ref.IntRef
        ) : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // On reuse, the tag is detached from its old parent first, because addView throws
                // for a view that already has a parent.
                if (yqLoginView.element == null) {
                    yqLoginView.element = LoginWayView(application.applicationContext)
                } else {
                    (yqLoginView.element?.parent as? ViewGroup)?.removeView(yqLoginView.element)
                }

                val location = IntArray(2)
                loginView.element!!.getLocationOnScreen(location)
                val containerLocation = IntArray(2)
                activity.findViewById<View>(android.R.id.content)!!.getLocationOnScreen(containerLocation)
                // Converts screen coordinates into content-view space. For example, a button at
                // (300, 900) with the content view at (0, 80) gives (300, 820).
                val x = location[0] - containerLocation[0]
                val y = location[1] - containerLocation[1]

                val container = (activity.findViewById<View>(android.R.id.content)) as ViewGroup

                val wechatLoginTag = activity.findViewById<View>(R.id.iv_last_login_tag)
                // When the screen already has an ImageView with this id, no LoginWayView is added.
                if (wechatLoginTag is ImageView) return

                // The loop walks backwards so removals don't shift indices it has not yet visited,
                // which leaves at most this one tag.
                for (i in container.childCount - 1 downTo 0) {
                    val child = container.getChildAt(i)
                    if (child is LoginWayView && child !== yqLoginView.element) container.removeView(child)
                }
                container.addView(yqLoginView.element)
                if (yqLoginView.element == null) return

                // Example: x 300, width 400 and 71 dp converting to 213 px give posX 487. With
                // pageMode 1, y 820 and height 120 give posY 880.
                val posX = x + loginView.element!!.width - offsetX.element
                val posY = if (pageMode == 1) {
                    y + loginView.element!!.height / 2
                } else {
                    y + loginView.element!!.height
                }
                yqLoginView.element?.x = posX.toFloat()
                yqLoginView.element?.y = posY.toFloat()

                // The listener is removed only after the tag is placed, so later layout passes
                // don't move it again.
                loginView.element!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
