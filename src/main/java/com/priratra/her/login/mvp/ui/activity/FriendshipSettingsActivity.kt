/*
 * Shows the friendship settings screen. It has a list of three setting items, each opening its own
 * editor, and a continue button that leads to the main screen only once all three are set. The
 * presenter's checkWomanRegister is called with one of two request codes, and onResult uses that
 * code to decide whether to refresh the list or to check before continuing. The entries in
 * settingItems are read and written by position, so indexes 0, 1 and 2 must stay matched to the
 * click handler and to the three flags copied in onResult.
 */
package com.priratra.her.login.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.AppComponent
import app.login.di.DaggerLoginComponent
import app.login.tip.ExitPopupHelper
import router.ActivityNavigator
import contract.LoginView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.Toaster
import com.priratra.her.commonres.bean.WomanFirendSettingBean
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.login.R
import com.priratra.her.login.databinding.ActivityFriendshipSettingsBinding
import com.priratra.her.login.mvp.model.entity.FriendshipSettingItem
import com.priratra.her.login.mvp.presenter.LoginPresenter
import com.priratra.her.login.mvp.ui.adapter.FriendshipSettingsAdapter
import picture.MediaPicker
import app.manager.AppManager
import com.luck.picture.lib.config.SelectMimeType
import app.image2.CompressCallbackAdapter
import app.image2.GlideImageLoader
import app.image2.ImageCompressor
import image.MediaLoaderFactory
import image.PictureEngine
import app.image2.PermissionRequestHandler

@Route(path = "/login/friend_ship_setting")
class FriendshipSettingsActivity : YiQiBaseActivity<LoginPresenter>(), LoginView, View.OnClickListener {

    /**
     * These request codes are passed to checkWomanRegister and matched in onResult: 1 only
     * refreshes the items, and 2 checks whether the user may continue.
     */
    private val loadRequestCode = 1
    private val submitRequestCode = 2

    private val binding by lazy { ActivityFriendshipSettingsBinding.inflate(layoutInflater) }

    /**
     * Order matters: position 0 is chat, 1 is video show and 2 is photo, matching the click
     * handler in initData and the flags set in onResult.
     */
    private val settingItems: ArrayList<FriendshipSettingItem> by lazy {
        arrayListOf(
            FriendshipSettingItem(R.drawable.ic_friend_chat,getString(R.string.firend_setting_title_chat),getString(R.string.friend_setting_desc_chat)),
            FriendshipSettingItem(R.drawable.ic_friend_video_show,getString(R.string.friend_setting_title_video_show),getString(R.string.friend_setting_desc_video_show)),
            FriendshipSettingItem(R.drawable.ic_friend_photo,getString(R.string.friend_setting_title_photo),getString(R.string.friend_setting_desc_photo)),
        )
    }

    /**
     * The cast only changes the declared element type, so the list fits the adapter's nullable
     * parameter.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter by lazy { FriendshipSettingsAdapter(settingItems as ArrayList<FriendshipSettingItem?>) }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent)
            .view(this)
            .build().injectFriendshipSettings(this)
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        // The view comes from the binding here, and llStar is wired before the list is set up; 0
        // is returned in place of a layout id.
        setContentView(binding.root)
        initToolbarWithDefaultIcon(true, getString(R.string.friends_setting))
        binding.llStar.setOnClickListener(this)
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each position opens the editor for its item. The setting is not marked here but read
        // back from the presenter when the screen resumes.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 ->{
                    ActivityNavigator.openEditGreeting(this)
                }
                1 -> {

                    // Picks 5 to 15 videos, with camera and crop enabled. The result returns to
                    // onActivityResult under code 188.
                    MediaPicker.create(this@FriendshipSettingsActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCameraEnabled(true)
                        .setCropEnabled(true)
                        .setCropEngine(PictureEngine(this@FriendshipSettingsActivity))
                        .setCompressEngine(ImageCompressor())
                        .setMaxSelectNum(15)
                        .setMinSelectNum(5)
                        .setCompressCallback(CompressCallbackAdapter())
                        .setSelectorEnabled(false)
                        .setLoaderFactory(MediaLoaderFactory())
                        .setPermissionHandler(PermissionRequestHandler())
                        .forResult(188)


                }
                2 -> {
                    ActivityNavigator.openMyPhotoAlbum(this, "", "", "")
                }
            }
        }

        // Loads the current states once the list is attached.
        presenter?.checkWomanRegister(loadRequestCode)

    }

    /**
     * Marks setup done and auto login on, and opens the main screen from whatever activity is on
     * top. It then stores the login activity's class name with AppManager and closes this screen.
     */
    private fun goToMain(){
        LoginUserService.getInstance().setSetStatus(true)
        LoginUserService.getInstance().setAutoLogin(true)
        ActivityNavigator.openMainActivity(AppManager.getInstance().getTopActivity(), 0)
        AppManager.getInstance().saveUserName(ActivityNavigator.getUiProvider().getLoginActivityClass().name)
        killMyself()
    }


    override fun showLoading() {}

    override fun onResult(what: Int, obj: Any?) {
        if(what == loadRequestCode){
            // A result that is not a WomanFirendSettingBean leaves the items as they were, though
            // the adapter is still notified.
            val bean = if(obj is WomanFirendSettingBean){
                obj
            }else{
                null
            }
            bean?.let {
                /** 打招呼设置 */
                settingItems[0].setSeting(it.callSetting)
                /** 短视频设置 */
                settingItems[1].setSeting(it.videoShowSetting)
                /** 相册设置 */
                settingItems[2].setSeting(it.albumSetting)
            }
            adapter.notifyDataSetChanged()

        }else if(what == submitRequestCode){
            var bean = if(obj is WomanFirendSettingBean){
                obj
            }else{
                null
            }
            // Continues only if all three flags are true. For example, callSetting and
            // albumSetting true but videoShowSetting false shows the toast. A result that is not a
            // bean does nothing at all.
            bean?.let {
                it.callSetting && it.videoShowSetting && it.albumSetting
            }?.let {
                if(it){
                    goToMain()
                }else{
                    Toaster.show(getString(R.string.please_complete_firend_set))
                }
            }

        }
    }

    override fun killMyself() {
        finish()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun onCountdown(state: Int) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            188 -> {
                val selectList = MediaPicker.obtainResult(data)
                // Returns when the picker gives back no items; only the first selected video is
                // passed on, by its real path.
                if (selectList.isEmpty() || selectList?.get(0) == null) return
                val info = selectList[0]
                // 路由到短视频上传页面
                ActivityNavigator.openVideoShowUpload(this, info.realPath)
            }
        }
    }

    /**
     * Back shows the exit popup and does not call super, so back alone never closes this screen.
     */
    override fun onBackPressed() {
        ExitPopupHelper.showExitPopup(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_star -> {
                // If the local items already show all three set, the user goes straight on.
                // Otherwise the states are fetched again under submitRequestCode and onResult
                // decides, so a change not yet loaded into the list still counts.
                val result = settingItems.all { it.isSeting }
                if(result){
                    goToMain()

                }else{
                    presenter?.checkWomanRegister(submitRequestCode)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the items each time the screen comes back, for example after returning from
        // the greeting, video or album screen opened from the list.
        presenter?.checkWomanRegister(loadRequestCode)
    }
}
