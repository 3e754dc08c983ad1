/*
 * Hosts one video-show fragment, chosen by whether the logged-in user is male. The status bar is
 * made translucent with dark mode applied before the layout is set. The fragment is added once
 * into the container.
 */
package com.priratra.module_video_show.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper
import com.priratra.module_video_show.R
import com.priratra.module_video_show.mvp.ui.fragment.MaleVideoShowFragment
import com.priratra.module_video_show.mvp.ui.fragment.WomanVideoShowFragment

@Route(path = "/video_show/video_show_main_activity")
class VideoShowMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this@VideoShowMainActivity, 0)
        QMUIStatusBarHelper.setStatusBarDarkMode(this@VideoShowMainActivity)
        setContentView(R.layout.activity_video_show_main_layout)
        // The fragment is only added on a fresh start. After recreation, the fragment manager
        // restores the existing one instead of replacing it with a new instance.
        // commitAllowingStateLoss does not throw if the state has already been saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_fragment_container, createFragment())
                    .commitAllowingStateLoss()

        }
    }

    /**
     * Male users get MaleVideoShowFragment, and every other user gets WomanVideoShowFragment.
     */
    private fun createFragment(): Fragment {
        if (LoginUserService.getInstance().isMale) {
            return MaleVideoShowFragment()
        }else {
            return WomanVideoShowFragment()
        }
    }
}
