/*
 * Drives a real-person verification screen. The user accepts the agreements and enters a name and
 * ID number, then passes a liveness check; separately, the user can pick and upload an avatar.
 * Confirming starts DetectionActivity (request 87654). Its token goes to
 * presenter.yiDunLivingCheck with code 996. The 996 branch of onResult stores the image path in
 * avatarFile and downloads it with code 997, and the 997 branch submits it. Code 15 refreshes user
 * info and then calls handleRealVerifyStatus. For status 3, that method needs avatarFile and both
 * fields and submits with code 998. Many failure paths fall back to openRealNameAuth unless
 * RegisterAuthTimesUtil.isGoNewAuth() is true.
 */
package com.priratra.her.login.mvp.ui.activity

import dialog.ConfirmDialog
import picture.MediaPicker
import com.luck.picture.lib.config.SelectMimeType
import app.image2.CompressCallbackAdapter
import app.image2.GlideImageLoader
import app.image2.ImageCompressor
import image.PictureEngine
import app.image2.PermissionRequestHandler
import image.MediaLoaderFactory
import image.MediaCompressHandler
import app.listener.RealPersonBinder
import app.login.di.DaggerLoginComponent
import app.login.tip.ExitPopupHelper
import router.ActivityNavigator
import app.component.AppComponent
import listener.SingleClickListener
import contract.LoginView
import app.manager.AppManager
import app.analytics.callback.EventBroadcaster
import util.DensityUtil
import app.util2.PermissionHelper2.PermissionGroup
import app.util2.PermissionHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.priratra.her.commonres.popup.AvatarStandardTipsDialog
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.core.ErrorHandler
import com.priratra.her.commonsdk.model.BaseResponse
import com.priratra.her.commonsdk.model.ConfigService
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.OkHttpUtils
import com.priratra.her.commonsdk.utils.PermissionUtils
import com.priratra.her.expose.model.UserCache
import com.priratra.her.expose.utils.RegisterAuthTimesUtil
import com.priratra.her.expose.utils.UserInfoUtils
import com.priratra.her.login.R
import com.priratra.her.login.databinding.ActivityRealPersonBinding
import com.priratra.her.login.mvp.presenter.LoginPresenter
import com.priratra.living_person.DetectionActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat

@Route(path = "/login/people_real_auth")
class NewRealPersonActivity : YiQiBaseActivity<LoginPresenter>(), LoginView, View.OnClickListener {
    /**
     * Inflated lazily on first access, which is the setContentView call in getLayoutId. Every
     * later view lookup goes through this same instance.
     */
    private val binding: ActivityRealPersonBinding by lazy {
        ActivityRealPersonBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Request code 996 is handed to yiDunLivingCheck and is also the onResult branch key that
     * treats arg as an image path String.
     */
    private val PICK_IMAGE_REQUEST: Int = 996
    /**
     * Request code 997 is handed to downloadImage. Because onResult's own parameter is also named
     * code, that branch has to refer to it as this.code.
     */
    private val code: Int = 997


    /**
     * Request code 998 is handed to yidunRealName. Its onResult branch expects an Int, where 1
     * means success.
     */
    private val AUTHRESULTCODE: Int = 998
    /**
     * Stays empty until the 996 branch stores the returned image path. handleRealVerifyStatus
     * refuses to submit status 3 while this is empty.
     */
    private var avatarFile: String = ""

    /**
     * Filled by the generated Autowired class; the value "splash" switches onBackPressed to the
     * login route.
     */
    @JvmField
    @Autowired(name= "KEY_PAY_ENTRANCE")
    var payEntrance:String? = null

    @JvmField
    @Autowired(name= "flag")
    var flag = false

    override fun getLayoutId(bundle: Bundle?): Int {
        // Pan mode shifts the window so the focused name or ID edit stays visible instead of
        // resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The content view comes from the binding here, not from a layout resource id.
        setContentView(binding.root)
        initToolbarWithDefaultIcon(true, getString(R.string.guide_real_person))
        return 0
    }

    /**
     * 配置 Dagger 依赖注入
     * 注入 LoginPresenter，使 Activity 可以使用 MVP 的 Presenter
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectNewRealPerson(this)
    }

    /**
     * Wires the avatar and confirm clicks, loads the current avatar, and builds the agreement text
     * with two links. The gender-change link is visible only while isEditSexFlag is false; when
     * the flag is true, a non-closable avatar tips dialog opens instead.
     */
    override fun initData(bundle: Bundle?) {
        binding.headImage.setOnClickListener{
            requestCameraAuth()
        }
        // The corner radius is 13dp converted to pixels for this device; the same radius is used
        // for every avatar load on this screen.
        GlideUtil.loadRoundImage(
            LoginUserService.getInstance().getAvatar(),
            binding.headImage,
            DensityUtil.dp2px(this, 13f)
        )
        binding.authHeadImage.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        // Grey lead-in text followed by two primary-coloured clickable spans, each opening an
        // agreement page under the privacy-agreement title.
        SpanUtils.with(binding.agreeTipsText)
            .append(getString(R.string.i_see_agreen))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_999999))
            .append(getString(R.string.user_register_agreement))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                   ActivityNavigator.openWeb(
                        this@NewRealPersonActivity,
                        AppConfig.AgreementUrls.USER_AGREEMENT,
                        this@NewRealPersonActivity.getStringById(R.string.login_privacy_agreement)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline so the spans look like coloured text only.
                    ds.isUnderlineText = false
                }
            })
            .append(getString(R.string.system_fate_match_agreement))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                   ActivityNavigator.openWeb(
                        this@NewRealPersonActivity,
                        AppConfig.AgreementUrls.FATE_MATCH_AGREEMENT,
                        this@NewRealPersonActivity.getStringById(R.string.login_privacy_agreement)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }).create()
        // INVISIBLE rather than GONE keeps the link's space, so the layout does not shift when the
        // flag changes.
        if (LoginUserService.getInstance().loginUerInfo.isEditSexFlag) {
            binding.modifySexText.visibility = View.INVISIBLE
        } else {
            binding.modifySexText.visibility = View.VISIBLE
        }
        SpanUtils.with(binding.modifySexText)
            .append("男用户走错了？")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .append("改回真实性别")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ActivityNavigator.openModifySex(this@NewRealPersonActivity,1,true)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }).create()
        // Passing isCanColse false hides the cancel button and blocks outside dismissal, so the
        // user can only continue to avatar selection.
        if (LoginUserService.getInstance().loginUerInfo.isEditSexFlag) {
            showRealPersonTips(false, false)
        }

        // SingleClickListener filters repeated taps; the birthday tips page opens with an empty
        // title.
        binding.birthdayTipsLayout.setOnClickListener(object :SingleClickListener(){
            override fun onSingleClick() {
                ActivityNavigator.openWeb(this@NewRealPersonActivity,AppConfig.AgreementUrls.BIRTHDAY_TIPS,"")
            }
        })
    }

    /**
     * Asks for storage and camera permissions through the presenter; on success it opens a
     * single-image picker with request 1000, which onActivityResult uploads. When presenter is
     * null, the safe call skips everything silently.
     */
    fun requestCameraAuth() {
        presenter?.requestPermissions(object : PermissionHelper.PermissionCallback {
                override fun onRequestPermissionSuccess() {
                    MediaPicker.create(this@NewRealPersonActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setCameraEnabled(true)
                        .setSelectorEnabled(true)
                        .setCropEngine(PictureEngine(this@NewRealPersonActivity))
                        .setCompressEngine(ImageCompressor())
                        .setMediaHandler(MediaCompressHandler())
                        .setMaxSelectNum(1)
                        .setCompressCallback(CompressCallbackAdapter())
                        .setGifEnabled(false)
                        .setLoaderFactory(MediaLoaderFactory())
                        .setPermissionHandler(PermissionRequestHandler())
                        .forResult(1000)
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    showToast(getStringById(R.string.error_permission_camera))
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    showToast(getStringById(R.string.error_permission_camera))
                }

            }, *PermissionGroup.storagePermissions(), Manifest.permission.CAMERA)
    }

    /**
     * isModifyBack is forwarded to updateContent together with 3. isCanColse false hides cancel
     * and disables outside touch and dismissal. On confirm, the dialog closes; without permission
     * group 6, an explanation dialog asks first, otherwise the avatar selector opens directly.
     */
    fun showRealPersonTips(isModifyBack: Boolean, isCanColse: Boolean) {
        val tipsDialog = AvatarStandardTipsDialog(this)
        if (!isCanColse && tipsDialog.getCancelButton() != null) {
            tipsDialog.getCancelButton()!!.visibility = View.INVISIBLE
            tipsDialog.setOutSideDismiss(false)
            tipsDialog.setOutSideTouchable(false)
        }
        tipsDialog.updateContent(isModifyBack,3)
        tipsDialog.setOnConfirmClickListener { confirmed ->
                if (confirmed) {
                    tipsDialog.dismiss()
                    if (!PermissionUtils.checkPermission(6, this@NewRealPersonActivity)) {
                        // The explanation dialog attaches to whatever activity is on top, and the
                        // !! throws if AppManager reports none.
                        var currentActivity = AppManager.getAppManager().getTopActivity()!!
                        val confirmDialog = ConfirmDialog(currentActivity)
                        confirmDialog.getTitleView().setText("申请上传头像相关权限")
                        confirmDialog.getMessageView().setText("她聊需要摄像头权限、存储权限，以便为您提供拍照、保存图片和上传图片的完整服务。如您同意，请点击授权。")
                        confirmDialog.getConfirmView().text = "授权"
                        confirmDialog.getCancelView().text = "取消"
                        confirmDialog.getConfirmView().setOnClickListener(object :SingleClickListener(){
                            override fun onSingleClick() {
                                // Granting permission here opens the avatar selector; a denial,
                                // including never-ask-again, only shows the camera error toast.
                                presenter!!.requestPermissions(object : PermissionHelper.PermissionCallback {
                                    override fun onRequestPermissionSuccess() {
                                        openAvatarSelector()
                                    }

                                    override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                                        showToast(getStringById(R.string.error_permission_camera))
                                    }

                                    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                                        showToast(getStringById(R.string.error_permission_camera))
                                    }

                                }, *PermissionGroup.storagePermissions(), Manifest.permission.CAMERA)
                                // Dismissed right after the request is started, without waiting
                                // for the permission result.
                                confirmDialog.dismiss()
                            }
                        })
                        confirmDialog.getCancelView().setOnClickListener(object :SingleClickListener(){
                            override fun onSingleClick() {
                                confirmDialog.dismiss()
                            }
                        })
                        confirmDialog.show()
                    } else {

                        this@NewRealPersonActivity.openAvatarSelector()
                    }
                }
        }
        tipsDialog.showPopupWindow()
    }

    /**
     * 加载 Dialog
     */
    override fun showDialog() {
        super.showDialog()

    }

    override fun killMyself() {
        finish()
    }

    /**
     * 隐藏 Dialog
     */
    override fun dismissDialog() {
        super.dismissDialog()

    }

    override fun onCountdown(i: Int) {

    }

    /**
     * Clears the saved avatar-standard tips flag, then opens the same picker configuration as
     * requestCameraAuth but with request code 188; both codes share one upload path in
     * onActivityResult.
     */
    fun openAvatarSelector() {
        ConfigService.saveTipsAvatarStandard(this, false)
        MediaPicker.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageLoader.getInstance())
            .setCameraEnabled(true)
            .setSelectorEnabled(true)
            .setCropEngine(PictureEngine(this))
            .setCompressEngine(ImageCompressor())
            .setMediaHandler(MediaCompressHandler())
            .setMaxSelectNum(1)
            .setCompressCallback(CompressCallbackAdapter())
            .setGifEnabled(false)
            .setLoaderFactory(MediaLoaderFactory())
            .setPermissionHandler(PermissionRequestHandler())
            .forResult(188)
    }

    /**
     * Dispatches on the result code after the base class has seen it. Branches cast arg to the
     * type each code implies, so an arg of another type throws ClassCastException.
     */
    override fun onResult(code: Int, arg: Any?) {
        super.onResult(code, arg)
        when (code) {
            // Reopens the tips dialog in its "modify back" form, and this time the user may close
            // it.
            2, 12 -> {
                showRealPersonTips(true, true)
            }
            // arg must be a JsonObject. A null arg, or one without "avatar_url", leaves the stored
            // and displayed avatar unchanged.
            10, 0 -> {
                if (arg == null) {
                    return
                }
                val userJsonData = arg as JsonObject
                if (userJsonData.has("avatar_url")){
                    var pickedImage = userJsonData.get("avatar_url").asString

                    // The service is updated first, so the reload below reads back the new URL.
                    LoginUserService.getInstance().setAvatar(pickedImage)
                    GlideUtil.loadRoundImage(
                        LoginUserService.getInstance().getAvatar(),
                        binding.headImage,
                        DensityUtil.dp2px(this, 13f)
                    )
                }
            }

            // Shows the returned image in authHeadImage and keeps its path in avatarFile. Once
            // storage permission is granted, it downloads the image into a cache file named by the
            // current millisecond time, e.g. <cacheDir>/<millis>.jpg, and tags the download with
            // code 997.
            PICK_IMAGE_REQUEST -> {
                var pickedImage = arg as String
                avatarFile = pickedImage;
                GlideUtil.loadRoundImage(
                    pickedImage,
                    binding.authHeadImage,
                    DensityUtil.dp2px(this, 13f)
                )
                PermissionHelper.requestExternalStorage(object : PermissionHelper.PermissionCallback {
                    override fun onRequestPermissionSuccess() {
                            // When presenter is null, nothing is downloaded and the flow stops
                            // here without feedback.
                            if (presenter != null) {
                                presenter!!.downloadImage(
                                    this@NewRealPersonActivity,
                                    this@NewRealPersonActivity.code,
                                    pickedImage,
                                    getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg"
                                )
                            }
                    }

                    override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                        Toaster.show(R.string.error_permission_external_storage)
                        // After the permission toast, users not on the new auth path are sent to
                        // the real-name auth screen with mode 2.
                        if (!RegisterAuthTimesUtil.isGoNewAuth()){
                            ActivityNavigator.openRealNameAuth(AppManager.getAppManager().getTopActivity(),
                                2,
                                "",
                                false)
                        }
                    }

                    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                        Toaster.show(R.string.error_permission_external_storage)
                        if (!RegisterAuthTimesUtil.isGoNewAuth()){
                            ActivityNavigator.openRealNameAuth(AppManager.getAppManager().getTopActivity(),
                                2,
                                "",
                                false)
                        }
                    }
                }, RxPermissions(this), RxErrorHandler.builder().with(this)
                    .responseErrorListener(ErrorHandler())
                    .build())
            }
            // this.code refers to the 997 field; a bare code would be the parameter, so the branch
            // would match every value reaching it.
            this.code -> {
                // A null path is passed through as-is, with an empty string as the first argument.
                var downloadipath = arg as String?
                presenter?.submitRealPeopleAuthV2("", downloadipath)
            }

            15 -> {
                // Starts the network refresh, which ends in handleRealVerifyStatus.
                loadUserBaseInfo()
            }
            // A null arg falls back to real-name auth, unless the user is on the new auth path. A
            // value of 1 calls killAll with the main activity class name, opens the main screen
            // with 0, and finishes this one. Any other Int shows the failure toast and applies the
            // same fallback.
            AUTHRESULTCODE -> {
                if (arg == null) {
                    if (!RegisterAuthTimesUtil.isGoNewAuth()){
                        ActivityNavigator.openRealNameAuth(this,
                            2,
                            "",
                            false)
                    }
                    return
                } else {
                    if ((arg as Int) == 1) {
                        AppManager.getAppManager().killAll("com.priratra.her.mvp.ui.activity.MainActivity")
                        ActivityNavigator.openMainActivity(this, 0)
                        finish()
                    } else {
                        Toaster.show(getString(R.string.real_people_auth_lose))
                        if (!RegisterAuthTimesUtil.isGoNewAuth()){
                            ActivityNavigator.openRealNameAuth(this,
                                2,
                                "",
                                false)
                        }
                    }
                }


            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 1000 (requestCameraAuth) and 188 (openAvatarSelector) are handled identically; a
        // null data Intent, for example after cancelling, is ignored.
        if (requestCode == 1000 && data != null) {
            var selectList = MediaPicker.obtainResult(data)
            // Both pickers set maxSelectNum to 1, so only the first entry is read.
            val media = selectList[0]
            // The compressed path wins over the cropped path, which wins over the original. A
            // cropped-then-compressed image therefore uploads compressPath.
            val path = if (media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            } else if (media.isCut) {
                // 裁剪过
                media.cutPath
            } else {
                // 原图
                media.realPath
            }
            // Upload happens only while a presenter exists; the analytics broadcast is sent just
            // before it.
            if (presenter != null){
                EventBroadcaster.onAppExit(applicationContext)
                presenter?.uploadAvatarWithCheck(path)
            }

        } else if (requestCode == 188 && data != null) {
            var selectList = MediaPicker.obtainResult(data)
            val media = selectList[0]
            val path = if (media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            } else if (media.isCut) {
                // 裁剪过
                media.cutPath
            } else {
                // 原图
                media.realPath
            }
            if (presenter != null){
                EventBroadcaster.onAppExit(applicationContext)
                presenter?.uploadAvatarWithCheck(path)
            }
        } else if (requestCode == 87654 && resultCode == Activity.RESULT_OK && data != null) {
            // 活体检测页返回的 token
            var mToken = data.getStringExtra("key_token")
            // A null or empty token sends users on the old path to real-name auth and closes this
            // screen. Users on the new path simply stay here.
            if (TextUtils.isEmpty(mToken)) {
                if (!RegisterAuthTimesUtil.isGoNewAuth()){
                    ActivityNavigator.openRealNameAuth(AppManager.getAppManager().getTopActivity(),
                        2,
                        "",
                        false)
                    killMyself()

                }
                return
            }
            // Code 996 ties the liveness result to the PICK_IMAGE_REQUEST branch of onResult,
            // which expects an image path.
            presenter?.yiDunLivingCheck(PICK_IMAGE_REQUEST, mToken, DensityUtil.getDeviceId(this))
        }

    }

    override fun onAuthFailed() {
    }

    /**
     * The status is read from LoginUserService.realVerifyStatus. Statuses 0 and 2 fall back to
     * real-name auth. Status 1 shows the "waiting for review" toast and applies the same fallback.
     * Status 3 checks avatarFile, then name, then ID number, stopping at the first empty one, and
     * submits only when all three are present. Any other status does nothing.
     */
    fun handleRealVerifyStatus(cache : UserCache?){
        when(LoginUserService.getInstance().realVerifyStatus){
            0,2 -> {
                if (!RegisterAuthTimesUtil.isGoNewAuth()){
                    ActivityNavigator.openRealNameAuth(this,
                        2,
                        "",
                        false)
                }
            }
            1 -> {
                //审核中
                Toaster.show(getString(R.string.auth_finish_wait_review))
                if (!RegisterAuthTimesUtil.isGoNewAuth()){
                    ActivityNavigator.openRealNameAuth(this,
                        2,
                        "",
                        false)
                }
            }
            3 -> {
                if(TextUtils.isEmpty(avatarFile)){
                    // On the old path each missing input redirects to real-name auth; on the new
                    // path it only shows a toast and keeps the user here.
                    if (!RegisterAuthTimesUtil.isGoNewAuth()){
                        ActivityNavigator.openRealNameAuth(this,
                            2,
                            "",
                            false)
                    }else{
                        Toaster.show(getString(R.string.auth_failure))
                    }
                    return
                }
                if(TextUtils.isEmpty(binding.nameEdit.text.toString())){
                    if (!RegisterAuthTimesUtil.isGoNewAuth()){
                        ActivityNavigator.openRealNameAuth(this,
                            2,
                            "",
                            false)
                    }else{
                        Toaster.show(getString(R.string.please_input_name))
                    }
                    return
                }
                if(TextUtils.isEmpty(binding.numberEdit.text.toString())){
                    if (!RegisterAuthTimesUtil.isGoNewAuth()){
                        ActivityNavigator.openRealNameAuth(this,
                            2,
                            "",
                            false)
                    }else{
                        Toaster.show(getString(R.string.please_input_id_card_number))
                    }
                    return
                }
                // Argument order is ID number, then name, then the fixed value 1, then the
                // downloaded image path; code 998 routes the reply to AUTHRESULTCODE.
                presenter?.yidunRealName(AUTHRESULTCODE,binding.numberEdit.text.toString(),binding.nameEdit.text.toString(),1,avatarFile)
            }

        }

    }

    /**
     * Re-evaluates only the gender-related parts of initData, since isEditSexFlag may have changed
     * while this instance was reused. The agreement text and avatar are not rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (LoginUserService.getInstance().loginUerInfo.isEditSexFlag) {
            showRealPersonTips(false, false)
        }
        if (LoginUserService.getInstance().loginUerInfo.isEditSexFlag) {
            binding.modifySexText.visibility = View.INVISIBLE
        } else {
            binding.modifySexText.visibility = View.VISIBLE
        }
        SpanUtils.with(binding.modifySexText)
            .append("男用户走错了？")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .append("改回真实性别")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_primary))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ActivityNavigator.openModifySex(this@NewRealPersonActivity,1,true)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }).create()
    }

    /**
     * super is not called, so back never finishes the activity directly. A "splash" entrance opens
     * login and constructs RealPersonBinder; every other entrance shows the exit popup.
     */
    override fun onBackPressed() {
        if(TextUtils.equals(payEntrance,"splash")){
           ActivityNavigator.openLogin(this)
            RealPersonBinder(this)
        }else{
            ExitPopupHelper.showExitPopup(this)
        }
    }

    /**
     * Both the avatar view and the confirm button run the same checks: agreement box, then name,
     * then ID number. The first failure shows a toast and stops, so startDetection runs only when
     * all three pass.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.iv_auth_head || view?.id == R.id.btn_confirm) {
            if(!binding.checkBox.isChecked()){
                Toaster.show(getString(R.string.please_see_agreen))
                return
            }
            if(TextUtils.isEmpty(binding.nameEdit.text.toString())){
                Toaster.show(getString(R.string.please_input_name))
                return
            }
            if(TextUtils.isEmpty(binding.numberEdit.text.toString())){
                Toaster.show(getString(R.string.please_input_id_card_number))
                return
            }
            startDetection()
        }
    }

    /**
     * An explanation dialog comes first; its callback then requests camera, storage and media
     * permissions. Success increments the auth attempt counter and starts DetectionActivity with
     * 87654. A permanent denial opens system settings instead of showing a toast.
     */
    fun startDetection(){
        PermissionHelper.requestDialog(this){

            if(presenter!=null){
                presenter!!.requestPermissions(object : PermissionHelper.PermissionCallback{
                    override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                        showToast(getString(R.string.camera_call__file_permission_tips))
                    }

                    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                        PermissionHelper.openSettings(this@NewRealPersonActivity)
                    }

                    override fun onRequestPermissionSuccess() {
                        RegisterAuthTimesUtil.addTime()
                        startActivityForResult(Intent(this@NewRealPersonActivity,
                            DetectionActivity::class.java),87654)
                    }

                }, Manifest.permission.CAMERA, *PermissionGroup.storagePermissions(), *PermissionGroup.mediaPermissions())
            }
        }
    }

    /**
     * POSTs {"user_id": <id>} as JSON to baseUrl + "/user/base-info" and parses the reply as
     * BaseResponse<UserCache>. Code 0 saves non-null data. Any other code either redirects and
     * returns, or shows the server message.
     */
    fun loadUserBaseInfo() {
        var loginUserId =
            LoginUserService.getInstance().getId()
        var url =
            AppConfig.baseUrl + "/user/base-info"
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_id", loginUserId)
        OkHttpUtils.getInstance().postData(url,
            jsonObject.toString(),
            object : OkHttpUtils.CallBackData {
                override fun onResponse(url: String, result: String) {
                    val UserCacheResponse = Gson().fromJson<BaseResponse<UserCache>> (
                        result,
                        object : TypeToken<BaseResponse<UserCache>>() {}.type
                    )

                    // A code of 0 with null data saves nothing but still reaches
                    // handleRealVerifyStatus, which relies on the status already held by
                    // LoginUserService.
                    if (UserCacheResponse.code == 0) {
                        if(UserCacheResponse.data != null){
                            UserInfoUtils.saveUserInfo(UserCacheResponse.data)
                        }
                    }else{
                        if (!RegisterAuthTimesUtil.isGoNewAuth()){
                            ActivityNavigator.openRealNameAuth(this@NewRealPersonActivity,
                                2,
                                "",
                                false)
                            // Returning here skips handleRealVerifyStatus, so the redirect is the
                            // only outcome on the old path.
                            return
                        }else{
                            Toaster.show(UserCacheResponse.message)
                        }
                    }
                    // handleRealVerifyStatus reads the edit fields and starts activities, so it is
                    // posted to the UI thread rather than run inside the HTTP callback.
                    runOnUiThread {
                        handleRealVerifyStatus(UserCacheResponse.data)
                    }
                }

                // A failed request leaves the screen unchanged: no toast, no redirect and no
                // status handling.
                override fun onFail(err: String) {

                }
            })
    }
}
