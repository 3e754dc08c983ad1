/*
 * Shows one video-show page inside a pager: it fills the views from a ManVideoSourceBean, plays
 * the clip through the shared VideoPlayerManager and lets the user like, dislike, chat up, open
 * the poster's profile or start a paid video call. The pager must hand over the bean through
 * accept before the view is built, since every later step reads mSourceBean. Taps send presenter
 * requests tagged with a private task code, and onRequestResult branches on that code to update
 * these views and the parent VideoListFragment, log into a call room, or open a VIP or pay dialog.
 * onResume and onStop resume and pause the shared player.
 */
package com.priratra.module_video_show.mvp.ui.fragment

import dialog.ConfirmDialog
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import callstate.CallStateManager
import app.live.callback.LoginCallback
import listener.SingleClickListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.Player
import com.hjq.toast.Toaster
import com.jess.arms.base.BaseApplication
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams
import com.priratra.her.commonres.bean.ManVideoSourceBean
import com.priratra.her.commonres.bean.TipsCollapsibleBean
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.commonsdk.base.YiQiBaseFragment
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.DataTimeUtils
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.PermissionUtils
import com.priratra.her.commonsdk.utils.SPHelper
import com.priratra.her.expose.model.CallChargeData
import com.priratra.her.expose.model.UserCache
import com.priratra.module_video_show.R
import com.priratra.module_video_show.databinding.FragmentPlayVideoLayoutBinding
import com.priratra.module_video_show.mvp.presenter.VideoShowPresenter
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit
import app.component.AppComponent
import app.db.dao.UserChatUpDao
import app.db.dao.UserClipDao
import app.videoshow.di.VideoShowComponentImpl
import app.dialog4.TipsCollapsibleDialog
import app.manager.AppManager
import app.pager.api.PageConsumer
import app.pager.api.PagerItem
import app.util2.PermissionHelper
import app.player.PlaybackCallback
import app.player.VideoPlayerManager
import prefs.VideoVipPrefKeys
import app.account.CallManager
import app.live.room.RoomManager
import app.router.DensityUtil
import router.ActivityNavigator
import java.util.TimeZone

class PlayVideoFragment : YiQiBaseFragment<VideoShowPresenter>(), CallStateManager, PageConsumer<ManVideoSourceBean>, View.OnClickListener {

    /**
     * Task codes sent with presenter requests and matched again in onRequestResult. C2C_CALL_TYPE
     * is passed as the call type, not as a result code. Each value must stay distinct, or results
     * would reach the wrong branch.
     */
    private val CALL_CHARGE_TYPE = 1
    private val CALL_TYPE_VIDEO = 2
    private val CALL_ROOM_EVENT = 3
    private val C2C_CALL_TYPE = 4
    private val LIKED_EVENT = 5
    private val FOLLOW_EVENT = 6
    private val UNFOLLOW_EVENT = 7
    private val REMOVE_EVENT = 8
    private val VIDEO_CARD_EVENT = 9
    private val LIKE_NUM_EVENT = 10
    private val TAG = "PlayVideoFragment"

    /**
     * Set in initView and read by every view update, so these methods only work between initView
     * and onDestroyView.
     */
    private lateinit var mBinding: FragmentPlayVideoLayoutBinding
    /**
     * Assigned only by accept. Any read before that throws UninitializedPropertyAccessException,
     * so the pager must call accept before the view is created or resumed.
     */
    private lateinit var mSourceBean: ManVideoSourceBean
    /**
     * Rebuilt on each dislike prompt and cleared in onStop, so a stale dialog is never reshown.
     */
    private var tipsDialog: TipsCollapsibleDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(TAG, "onViewCreated")
        initViews()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPlayVideoLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        (mBinding.videoView.getVideoSurfaceView() as? TextureView)?.setOpaque(false)
        GlideUtil.load(mBinding.ivImg, mSourceBean.videoCover)
        // Retry drops the cached copy of the clip before replaying, so a broken cached file is
        // fetched again rather than failing the same way.
        mBinding.errorLayout.setRetryListener {
            mBinding.loadingProgress.visibility = View.VISIBLE
            VideoPlayerManager.removeFromCache(mSourceBean.video)
            playVideo()
        }
        mBinding.flVideo.setOnClickListener(this)
        mBinding.svgaAvatar.setOnClickListener(this)
        // The user counts as already chatted up if either DAO holds an outgoing record from the
        // logged-in id to this poster. In that case no click listeners are attached, so the
        // selected icon cannot send a second request.
        if (UserChatUpDao.getInstance().isOutgoing(LoginUserService.getInstance().id,mSourceBean.userId)|| UserClipDao.getInstance().isOutgoing(LoginUserService.getInstance().id,mSourceBean.userId)){
            mBinding.ivChatup.setSelected(true)
            mBinding.tvChatup.setText("已搭讪")
        }else{
            mBinding.ivChatup.setSelected(false)
            mBinding.tvChatup.setText("搭讪")
            mBinding.ivChatup.setOnClickListener(this)
            mBinding.tvChatup.setOnClickListener(this)
        }
        // isLike has three states: 1 liked, 0 disliked, and any other value (including null)
        // neither. Each state selects at most one of the two icons, and onClick relies on this to
        // block repeats.
        if (mSourceBean.isLike == 1){
            mBinding.ivLike.setSelected(true)
            mBinding.ivNoLike.setSelected(false)
        }else if (mSourceBean.isLike == 0){
            mBinding.ivLike.setSelected(false)
            mBinding.ivNoLike.setSelected(true)
        }else{
            mBinding.ivLike.setSelected(false)
            mBinding.ivNoLike.setSelected(false)
        }
        mBinding.ivLike.setOnClickListener(this)
        mBinding.tvLike.setOnClickListener(this)
        mBinding.tvNoLike.setOnClickListener(this)
        mBinding.ivNoLike.setOnClickListener(this)
        updateAvatarFrame()
        if (mSourceBean.online == true){
            mBinding.ivOnline.visibility = View.VISIBLE
        }else{
            mBinding.ivOnline.visibility = View.GONE
        }
        mBinding.tvPayGold.setText("${mSourceBean.price}金币/分钟")
        // The count shown is the one in the bean. onRequestResult adjusts it locally after a like
        // or dislike.
        updateLikeCount(mSourceBean.isLikeNum);
        // The flash-chat badge shows only for status 1. A null status or any other value hides it.
        if (mSourceBean.flashChatStatus != null && mSourceBean.flashChatStatus == 1){
            mBinding.ivFlashChat.visibility = View.VISIBLE
        }else{
            mBinding.ivFlashChat.visibility = View.GONE
        }
    }
    /**
     * Builds the like label. A null count or one below 10 shows the bare label, counts above 9999
     * are capped, and everything in between is shown as is. For example, 42 gives "喜欢(42)", 12000
     * gives "喜欢(9999)" and 7 gives "喜欢".
     */
    fun updateLikeCount(likeNum: Int?){
        if (likeNum == null || likeNum < 10){
            mBinding.tvLike.setText("喜欢")
        }else if(likeNum > 9999){
            mBinding.tvLike.setText("喜欢(9999)")
        }else{
            mBinding.tvLike.setText("喜欢($likeNum)")
        }
    }

    /**
     * Loads the avatar with an optional animated frame from the bean. A null avatarFrame passes
     * null URL and key to loadFrame.
     */
    fun updateAvatarFrame(){
        mBinding.svgaAvatar.visibility = View.VISIBLE
        val url = mSourceBean.avatar
        val svgPath: String? = mSourceBean.avatarFrame?.svgaUrl
        val svgSte: String? = mSourceBean.avatarFrame?.svgaKey
        // Uses the poster id and falls back to random when the id is null.
        val userId: String? = mSourceBean.userId ?: mSourceBean.random
        mBinding.svgaAvatar.loadFrame(url,svgPath,svgSte,userId)
    }

    fun initViews() {
    }

    /**
     * VideoPlayerManager is one shared object for all pages, so the current clip is paused before
     * this page's clip is bound to its view. Playback loops, and volume is full unless the sound
     * preference was turned off (it defaults to on). The callback only toggles the loading and
     * error views.
     */
    fun playVideo() {
        val videoPlayerManager = VideoPlayerManager
        videoPlayerManager.pause()
        videoPlayerManager.setRepeatMode(Player.REPEAT_MODE_ALL)
        videoPlayerManager.setVolume(if (SPUtils.getInstance().getBoolean("SP_VIDEO_SHOW_IS_OPEN", true)) 1f else 0f)
        videoPlayerManager.play(mBinding.videoView, mSourceBean.video, object : PlaybackCallback {
            override fun onPlaying() {
                mBinding.errorLayout.visibility = View.GONE
                mBinding.loadingProgress.visibility = View.GONE
            }

            override fun onError() {
                mBinding.loadingProgress.visibility = View.GONE
                mBinding.errorLayout.visibility = View.VISIBLE
                mBinding.loadingProgress.visibility = View.GONE
            }

            override fun onBuffering() {
                mBinding.loadingProgress.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Pager hook that stores the bean for this page. It does not refresh views already built.
     */
    override fun accept(bean: ManVideoSourceBean) {
        mSourceBean = bean
    }

    fun onScrollOffset(offset: Float) {

    }

    override fun setData(msg: Any?) {

    }

    override fun showDefaultProgress() {
        super.showDefaultProgress()
    }

    override fun dismissProgress() {
        super.dismissProgress()
    }

    /**
     * Builds the dependency component and injects this fragment, which supplies the presenter used
     * by every request below.
     */
    override fun setupComponent(appComponent: AppComponent) {
        VideoShowComponentImpl.newBuilder()
            .appModule(appComponent)
            .imageLoaderModule(this)
            .build()
            .injectPlayVideo(this)
    }

    /**
     * Routes all registered clicks by view id. Each branch reads mSourceBean, so a click before
     * accept would throw.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.fl_video ->{
                // Tapping one's own video opens the upload screen instead of calling oneself.
                if (LoginUserService.getInstance().isSelf(mSourceBean.userId)){
                    ActivityNavigator.openVideoShowUpload(requireActivity(), null)
                    return
                }
                // A call is refused while the device call state reports busy.
                if (DensityUtil.getCallState(BaseApplication.appContext).isBusy()){
                    ToastUtils.showShort(com.priratra.her.expose.R.string.error_live_room_busy_line)
                    return
                }
                // With permission code 3 already granted, the call cost is checked first. The
                // result returns as CALL_CHARGE_TYPE and decides whether the call starts.
                if (PermissionUtils.checkPermission(3, getContext())) {
                    presenter?.loadCallGold(CALL_CHARGE_TYPE, CALL_TYPE_VIDEO, mSourceBean.userId);
                }  else {
                    // Without the permission, an explanation dialog is shown on the current
                    // activity. The !! throws if AppManager has no current activity.
                    val activity = AppManager.getInstance().currentActivity
                    val confirmDialog = ConfirmDialog(activity!!)
                    confirmDialog.titleView.setText("申请视频通话相关权限")
                    confirmDialog.contentView.setText("她聊需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。")
                    confirmDialog.confirmButton.setText("授权")
                    confirmDialog.cancelButton.setText("取消")
                    // Authorising starts the system permission request. Success continues into the
                    // same cost check, and denial ends with a toast. If the user chose never to
                    // ask again, the app settings page also opens. The dialog is dismissed in all
                    // three cases.
                    confirmDialog.confirmButton.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            presenter?.requestCallPermissions(
                                this@PlayVideoFragment.activity,
                                object : PermissionHelper.PermissionCallback {
                                    override fun onRequestPermissionSuccess() {
                                        if (presenter != null) {
                                            presenter?.loadCallGold(CALL_CHARGE_TYPE, CALL_TYPE_VIDEO, mSourceBean.userId);
                                        }
                                        confirmDialog.dismiss()
                                    }

                                    override fun onRequestPermissionFailure(permissions: List<String>) {
                                        this@PlayVideoFragment.showToast(this@PlayVideoFragment.getStringById(R.string.error_permission_video))
                                        confirmDialog.dismiss()
                                    }

                                    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                                        this@PlayVideoFragment.showToast(this@PlayVideoFragment.getStringById(R.string.error_permission_video))
                                        PermissionHelper.openPermissionSettings(this@PlayVideoFragment.context)
                                        confirmDialog.dismiss()
                                    }
                                })
                        }
                    })
                    confirmDialog.cancelButton.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            confirmDialog.dismiss()
                        }
                    })
                    confirmDialog.show()
                }
            }
            R.id.iv_chatup,R.id.tv_chatup ->{
                // Checks the same outgoing records as initData. This matters when the record was
                // written after the listeners were attached.
                if (UserChatUpDao.getInstance().isOutgoing(LoginUserService.getInstance().id,mSourceBean.userId)|| UserClipDao.getInstance().isOutgoing(LoginUserService.getInstance().id,mSourceBean.userId)){
                    // already chatted up: nothing to do
                }else{
                    // Men and women use different presenter calls. Both report back as
                    // LIKED_EVENT, which marks the chat-up as done.
                    if(LoginUserService.getInstance().isMale()){
                        presenter?.acceptChatUp(LIKED_EVENT, mSourceBean.userId, "videoshow", "",
                            mSourceBean.avatar, mSourceBean.nickname, mSourceBean.videoShowId, mSourceBean.videoCover, mSourceBean.userId);
                    }else if (!LoginUserService.getInstance().isMale()){
                        presenter?.girlAcceptChatUp(LIKED_EVENT, mSourceBean.userId, mSourceBean.avatar, mSourceBean.nickname ,-1, mSourceBean.videoShowId, mSourceBean.videoCover, mSourceBean.userId);
                    }else{
                        ActivityNavigator.openC2cChatWithVideoShow(
                            getContext(), mSourceBean.userId, mSourceBean.nickname, mSourceBean.avatar,
                            mSourceBean.videoShowId, mSourceBean.videoCover, mSourceBean.userId, "");
                    }
                }

            }
            R.id.iv_gift,R.id.tv_gift ->{
                // The gift input belongs to the parent list, so nothing happens unless the parent
                // is a VideoListFragment.
                parentFragment?.let {
                    if (it is VideoListFragment){
                        it.showGiftInput(0, mSourceBean.userId, mSourceBean.nickname, mSourceBean.avatar,
                            mSourceBean.videoShowId, mSourceBean.videoCover, mSourceBean.userId)
                    }
                }
            }
            R.id.svgaAvatar ->{
                // Falls back to the current activity when this fragment has no context, for
                // example after it was detached.
                var context = getContext()
                if (context == null) {
                    context = AppManager.getInstance().getCurrentActivity()
                }
                ActivityNavigator.openUserInfo(context, mSourceBean.userId, "", "", "")
            }
            R.id.tv_like,R.id.iv_like ->{
                // Liking twice is blocked locally with a toast. Only an unselected like sends the
                // request, with status 1.
                if (mBinding.ivLike.isSelected()){
                    Toaster.show("你已经喜欢过了")
                    return
                }
                presenter?.toggleLike(LIKE_NUM_EVENT, mSourceBean.userId, 1, mSourceBean.videoShowId, mSourceBean.videoCover);
            }
            R.id.tv_no_like,R.id.iv_no_like ->{
                // A dislike that is already selected is ignored. Otherwise the confirmation flow
                // decides whether the request is sent.
                if (mBinding.ivNoLike.isSelected()){
                    return
                }
                showDislikeDialog()
            }
        }
    }

    /**
     * Receives presenter results and branches on the task code that was sent with the request.
     * Each branch casts result to the type that request returns.
     */
    override fun onRequestResult(taskCode: Int, result: Any?) {
        if (taskCode == LIKE_NUM_EVENT){
            // The new like status: 1 liked, 0 disliked, anything else neither. The count only
            // changes on a real transition, judged by the old isLike before it is overwritten
            // below. For example, a count of 11 that was not liked becomes 12 on status 1. A liked
            // count of 11 becomes 10 on status 0.
            val likeStaus = result as? Int;
            var likeNum = mSourceBean.isLikeNum
            if (likeStaus == 1){
                if (mSourceBean.isLike != 1){
                    if (likeNum != null){
                        likeNum += 1
                    }else{
                        likeNum = 1
                    }
                    updateLikeCount(likeNum)
                }

            }else if(likeStaus == 0){
                if (mSourceBean.isLike == 1){
                    if (likeNum != null){
                        likeNum -= 1
                    }else{
                        likeNum = 0
                    }
                    updateLikeCount(likeNum)
                }
            }
            // The old value must be read above before this overwrite, or the transition check
            // would always see the new status.
            mSourceBean.isLike = likeStaus
            // The parent must be a VideoListFragment or null, because this cast is not a safe
            // cast. A missing current index is sent as -1.
            val vl = parentFragment as VideoListFragment?
            if (vl != null) {
                val currentIndex = vl.getCurrentItemIndex() ?: -1
                vl.updateLikeStatus(currentIndex,likeStaus,likeNum?: 0);
            }
            when(likeStaus){
                0 ->{
                    mBinding.ivLike.setSelected(false)
                    mBinding.ivNoLike.setSelected(true)
                    // On a dislike, the poster's conversation is marked to be folded and the list
                    // moves on to the next video.
                    V2ConversationManagerKit.getInstance().updateUseSigleFold(mSourceBean.userId)
                    vl?.scrollToNext()
                }
                1 ->{
                    mBinding.ivLike.setSelected(true)
                    mBinding.ivNoLike.setSelected(false)
                    Toaster.show("你表示喜欢对方");
                }
                else ->{
                    mBinding.ivLike.setSelected(false)
                    mBinding.ivNoLike.setSelected(false)
                }

            }

        }else if(taskCode == CALL_CHARGE_TYPE){
            var data = result as CallChargeData
            // A call starts when either the free or the paid video call is allowed. A null
            // videoShowId is sent as an empty string.
            if (data.isCanFreeVideoCall || data.isCanVideoCall) {
                presenter?.startCallUser(CALL_ROOM_EVENT, C2C_CALL_TYPE, mSourceBean.userId, "video", "c2c_call", "videoShow", mSourceBean.videoShowId
                    ?: "", mSourceBean.videoCover, mSourceBean.userId)
            }else{
                // A man without enough balance sees the VIP web dialog if he is not a video VIP
                // and the last stored show time is not today. Otherwise he sees the pay dialog. A
                // woman only gets a toast.
                if (LoginUserService.getInstance().isMale()){
                    // web dialog for non-VIP users unless the stored time is today, otherwise the pay dialog
                    if (!DataTimeUtils.isSameDay(SPHelper.getLongSF(BaseApplication.appContext, VideoVipPrefKeys.LAST_SHOW_TIME),
                            System.currentTimeMillis(), TimeZone.getDefault())
                        && !LoginUserService.getInstance().loginUerInfo.beVideoVip()) {
                        // Any open web dialog activity is closed first, so the VIP page opens
                        // fresh instead of reusing an old one.
                        AppManager.getInstance().killActivity(ActivityNavigator.getInstance().getWebDialogClass())
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        intent.putExtra("url", AppConfig.WebUrl.VIDEO_VIP_DIALOG_URL)
                        intent.putExtra("btnBack", false)
                        intent.putExtra("btnClose", false)
                        intent.putExtra("closeOnClickOverlay", true)
                        intent.putExtra("height", 65)
                        intent.putExtra("isLoadFinishAlpha", true)
                        ActivityNavigator.navigate(AppManager.getInstance().currentActivity, "/app/web_dialog", intent)
                        Toaster.show("金币/视频卡数量不足")
                    }else{
                        showPayDialog(102,"", "");
                    }
                }else{
                    showToast(getStringById(R.string.other_gold_insufficient));
                }

            }
        }else if(taskCode == CALL_ROOM_EVENT){
            // The call request returned a room. Logging in with these params is required before
            // the call screen opens.
            val info = result as CallRoomInfo
            val params = LoginParams(info.roomId, info.roomToken, "video", "c2c_call",
                LoginUserService.getInstance().id, LoginUserService.getInstance().nickname)
            RoomManager.getInstance().loginRoom(params, info.isAnswer, object : LoginCallback {
                override fun loginFailed(code: Int, message: String) {
                    showToast(message)
                }

                @SuppressLint("WrongConstant")
                override fun loginSuccess(roomId: String) {
                    RoomManager.getInstance().setRoomInfo(roomId, info.callType, info.callMode, "waiting", "", info)
                    CallManager.getInstance().stopRingAndVibrate()
                    CallManager.getInstance().playRingtone(BaseApplication.app)
                    ActivityNavigator.openC2cCallRoomSimple(context, "waiting", "videoshow", info)
                    hideLoading()
                }
            })
        }else if(taskCode == LIKED_EVENT){
            // A successful chat-up only selects the icon. The click listeners stay in place, and
            // onClick rechecks the DAOs.
            mBinding.ivChatup.setSelected(true)
            mBinding.tvChatup.setText("已搭讪")
        }else if(taskCode == FOLLOW_EVENT){
            Toaster.show("关注成功")
            // Follow, unfollow and remove results carry the list position. Without one, only the
            // local bean changes.
            val position = result as? Int
            mSourceBean.followStatus = true
            if (position != null) {
                (parentFragment as? VideoListFragment)?.updateFollowStatus(position, true)
            }
        }else if(taskCode == UNFOLLOW_EVENT){
            Toaster.show("已取消关注")
            val position = result as? Int
            mSourceBean.followStatus = false
            if (position != null) {
                (parentFragment as? VideoListFragment)?.updateFollowStatus(position, false)
            }
        }else if(taskCode == REMOVE_EVENT){
            val position = result as? Int
            if (position != null) {
                (parentFragment as? VideoListFragment)?.removeItem(position)
            }
        }else if(taskCode == VIDEO_CARD_EVENT && result is UserCache){
            // Copies the fresh video-card count into the cached login user. The hint shows only
            // when at least one card is left.
            LoginUserService.getInstance().loginUerInfo.videoCard = result.videoCard
            if (LoginUserService.getInstance().loginUerInfo.videoCard > 0) {
                mBinding.tvTip1.visibility = View.VISIBLE
                mBinding.tvTip1.setText("(您有视频卡可抵扣)")
            } else {
                mBinding.tvTip1.visibility = View.GONE
            }
        }
    }
    /**
     * Kept between calls so the pay dialog can be reused. It is rebuilt when missing or reported
     * released.
     */
    private var payDialogFragment: YiQiBaseDialogFragment<*>? = null
    /**
     * Shows the fast-pay dialog under the tag "payDialog". If the same instance is already added,
     * it is dismissed first. Any fragment still holding that tag is then removed, so show never
     * runs into a duplicate. executePendingTransactions makes the add happen at once, so a quick
     * second call sees isAdded and dismisses instead of stacking.
     */
    fun showPayDialog(fromPage: Int, imgUrl: String, source: String) {
        if (payDialogFragment == null || payDialogFragment?.isReleased() == true) {
            payDialogFragment = ActivityNavigator.showFastPayDialog(
                getActivity(),
                source
            )
        }
        if (payDialogFragment?.isAdded == true) {
            payDialogFragment?.dismiss()
        }
        if (getChildFragmentManager() == null) {
            return
        }
        var fragment: Fragment? = getChildFragmentManager().findFragmentByTag("payDialog")
        if (fragment != null) {
            val fragmentTransaction = getChildFragmentManager().beginTransaction()
            fragmentTransaction.remove(fragment!!).commit()
        }
        var intent = Intent().putExtra("pageFrom", fromPage)
            .putExtra("other_avatar", imgUrl)
        payDialogFragment?.setIntent(intent)
        payDialogFragment?.show(getChildFragmentManager(), "payDialog")
        getChildFragmentManager().executePendingTransactions()
    }
    fun showDislikeDialog(){
        // Once the user has chosen not to be asked again, the dislike is sent straight away with
        // status 0.
        if (SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false)) {
           presenter?.toggleLike(LIKE_NUM_EVENT, mSourceBean.userId, 0, mSourceBean.videoShowId, mSourceBean.videoCover);
            return;
        }
        if( tipsDialog?.isShowing() == true){
            tipsDialog?.dismiss()
        }
        // A new dialog is built only when the fragment has an activity. Otherwise tipsDialog keeps
        // its previous value.
        activity?.let {
            tipsDialog = TipsCollapsibleDialog(it)
        }
        tipsDialog?.listener = object : TipsCollapsibleDialog.TipsListener {
            override fun onKnow() {
                 presenter?.toggleLike(LIKE_NUM_EVENT, mSourceBean.userId, 0, mSourceBean.videoShowId, mSourceBean.videoCover);
            }
            // Stores the don't-ask-again choice before sending, so later dislikes skip this
            // dialog.
            override fun onNoPop() {
                SPUtils.getInstance().put("sp_no_pop_coll_tips", true)
                presenter?.toggleLike(LIKE_NUM_EVENT, mSourceBean.userId, 0, mSourceBean.videoShowId, mSourceBean.videoCover);
            }
            override fun close() {
            }
        }
        var bean = TipsCollapsibleBean()
        bean.setTitle("不喜欢的对象")
        bean.setSubTitle("选择不喜欢对方之后，对方的消息会折叠进消息盒子，且不会再刷到他的视频秀。")
        tipsDialog?.bindData(bean)
        tipsDialog?.show()
    }

    override fun onDestroy() {
        LogUtils.d(TAG, "onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        LogUtils.d(TAG, "onDestroyView")
        // The avatar animation is released while the binding is still valid, before the view is
        // torn down.
        mBinding.svgaAvatar.recycle()
        super.onDestroyView()
    }

    override fun onDetach() {
        LogUtils.d(TAG, "onDetach")
        super.onDetach()
    }

    override fun onStop() {
        super.onStop()
        // Pauses only if this page is the list's current video. Since the player is shared, a page
        // stopping off screen must not pause the clip another page is showing.
        val currentVideo: PagerItem? = (parentFragment as? VideoListFragment)?.getCurrentVideo()
        if (currentVideo != null && currentVideo.equals(mSourceBean)) {
            VideoPlayerManager.pause()
            LogUtils.d(TAG, "onStop")
        }
        if (tipsDialog?.isShowing() == true) {
            tipsDialog?.dismiss()
        }
        // Dropped here so the next dislike builds a dialog for the current activity.
        tipsDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the video-card count on every resume. The reply arrives as VIDEO_CARD_EVENT.
        presenter?.loadUserInfo(VIDEO_CARD_EVENT)
        // Resumes the shared player only when this bean has a video URL. An empty or null URL
        // leaves it as it is.
        if (!TextUtils.isEmpty(mSourceBean.video)) {
          VideoPlayerManager.resume()
        }
        LogUtils.d(TAG, "onResume： ")
    }
}
