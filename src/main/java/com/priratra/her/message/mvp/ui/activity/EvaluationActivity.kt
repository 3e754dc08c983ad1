/*
 * Lets the user rate the other party of a call as satisfied or unsatisfied by picking tags and an
 * optional remark, and after a satisfied rating offers a short row of gifts. initData sends the
 * first presenter requests, and onResult stores each answer by its code: the tag lists, the gift
 * list, the other user's details and the recommend state. onClick drives the form from those
 * stored values, so no click does anything until the user details have arrived. A gift goes
 * through showGiftDialog, purchaseGift (balance check, pay dialog) and sendGiftItem. It is then
 * sent either by the presenter or as an IM custom message, and the animation plays through
 * showSVGA.
 */
package com.priratra.her.message.mvp.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import api.UserSocialApi
import listener.SingleClickListener
import combo.ComboGiftManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.priratra.her.commonres.bean.EvaluationBean
import com.priratra.her.commonres.popup.CustomMessagePopup
import com.priratra.her.commonres.popup.MessagePopup
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.model.SelectLikeBean
import com.priratra.her.commonsdk.model.VapVideoInfo
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.StringUtils
import com.priratra.her.commonsdk.utils.VapUtil
import com.priratra.her.expose.model.GiftItemMore
import com.priratra.her.expose.model.UserCache
import com.priratra.her.expose.model.UserDetailsInfoBean
import com.priratra.her.expose.model.gift.GiftItem
import com.priratra.her.message.R
import com.priratra.her.message.databinding.ActivityEvaluationLayoutBinding
import com.priratra.her.message.mvp.presenter.MessagePresenter
import com.priratra.her.message.mvp.ui.adapter.EvaluationGiftAdapter
import com.priratra.her.message.mvp.ui.popup.NoCommondPop
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData
import app.component.AppComponent
import util.DensityUtil
import app.util2.DensityUtil2
import app.di.message.MessageComponentImpl
import app.gift.ui.GiftSendingDialog
import trend.popup.FloatSelectPopup
import app.dialog3.ReminderDialog
import router.ActivityNavigator
import app.account.SvgaGiftPlayer
import java.text.MessageFormat
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Screen reached through the "/message/evaluation" route. The presenter reports back through
 * onResult, tagged with the TYPE_* code given in each request. The userId, callTime and roomId
 * fields are filled from intent extras by the matching Autowired injector.
 */
@Route(path = "/message/evaluation")
class EvaluationActivity : YiQiBaseActivity<MessagePresenter>(), UserSocialApi, View.OnClickListener {

    /**
     * These are request codes that the presenter echoes back as onResult's type. Each must stay
     * unique and must not equal 104, because onResult handles 104 separately as a gold-cache
     * update.
     */
    companion object {
        private const val TYPE_LOAD_TAGS = 1
        private const val TYPE_SUBMITTED = 2
        private const val TYPE_GIFT_LIST = 3
        private const val TYPE_BLACK_STATE = 4
        private const val TYPE_USER_INFO = 5
        private const val TYPE_FOLLOW = 6
        private const val TYPE_UNFOLLOW = 7
        private const val TYPE_SATISFY_TAB = 8
        private const val TYPE_RECOMMEND_GET = 9
        private const val TYPE_RECOMMEND_SET = 10
        private const val TYPE_UNBLOCK = 11
        private const val TYPE_BLOCK = 12
    }

    /**
     * The other party of the rating. It is the IM recipient and GroupId of gifts, the target of
     * follow, block and report, and is sent in the rating. showMaskFragment does nothing while it
     * is empty.
     */
    @JvmField
    @Autowired(name = "id")
    var userId: String? = null

    /**
     * Only displayed after the label in callTimeText and passed unchanged to submitAppraise2; a
     * null value is shown as the text null.
     */
    @JvmField
    @Autowired(name = "param_time")
    var callTime: String? = null

    /**
     * Read nowhere in this activity except as the last argument of submitAppraise2.
     */
    @JvmField
    @Autowired(name = "param_room_id")
    var roomId: String? = null

    /**
     * Starts with no data. It only receives items in the TYPE_SUBMITTED branch of onResult, and
     * its click callbacks are attached in initData.
     */
    private val giftAdapter by lazy { EvaluationGiftAdapter(null) }

    /**
     * Inflated on first access. getLayoutId touches it first and makes its root the content view.
     */
    private val binding by lazy { ActivityEvaluationLayoutBinding.inflate(layoutInflater) }

    /**
     * Filled only by the TYPE_LOAD_TAGS answer, split on status == 1. showTags copies from them,
     * so chips reflect their contents at the moment a tab is clicked.
     */
    private val satisfiedBeans = ArrayList<EvaluationBean>()
    private val unsatisfiedBeans = ArrayList<EvaluationBean>()

    /**
     * Lazy so the dp conversion runs on first use in a tag builder, after the activity has
     * resources; a property initializer would run before the context is attached.
     */
    private val horizontalMargin by lazy { DensityUtil2.dp2px(this, 4f) }
    private val verticalMargin by lazy { DensityUtil2.dp2px(this, 5f) }
    private val verticalPadding by lazy { DensityUtil2.dp2px(this, 6f) }
    private val horizontalPadding by lazy { DensityUtil2.dp2px(this, 14f) }

    /**
     * Null until the TYPE_USER_INFO answer. Follow, unfollow, block and unblock answers patch
     * is_follows and isBlack here, which is what the more menu reads for its labels.
     */
    private var userDetails: UserDetailsInfoBean? = null
    /**
     * Set from the TYPE_GIFT_LIST answer. While it is null, pressing submit only re-requests the
     * list. After a satisfied submit it is cut to at most three entries plus a GiftItemMore.
     */
    private var giftItems: MutableList<MultiItemEntity>? = null
    /**
     * Assigned from the chosen gift before the balance check, so it holds the last price tried
     * even when the purchase stops at the pay dialog; sendGiftItem adds it to sendGiftSum.
     */
    private var giftPrice = 0L

    private var giftDialog: GiftSendingDialog? = null
    /**
     * Shown instead of sending when isShowFZP answers true; released in onDestroy.
     */
    var loadingDialog2: ReminderDialog? = null
    private var payDialog: YiQiBaseDialogFragment<*>? = null
    private var maskFragment: Fragment? = null
    private var svgaPlayer: SvgaGiftPlayer? = null
    var noCommentPopup: NoCommondPop? = null
    /**
     * True from onResume until onStop; showSVGA drops incoming animations while it is false
     * instead of queuing them.
     */
    private var isResumed2 = false
    private var vapUtil: VapUtil? = null
    /**
     * Null until the checkLike answer. The menu treats null, 1 and 2 alike: same label, and the
     * toggle sends 0. Any other value shows the second label and sends 1; for example, state 0
     * sends 1.
     */
    var recommendState: Int? = null

    /**
     * The dialog is built once, but both listeners are rebound on every call, so OK always buys
     * the item most recently passed in.
     */
    private fun showGiftDialog(item: GiftItem) {
        if (giftDialog == null) {
            giftDialog = GiftSendingDialog(this)
        }
        giftDialog?.getCancelView()?.setOnClickListener { giftDialog?.dismiss() }
        giftDialog?.getOkView()?.setOnClickListener { purchaseGift(item) }
        giftDialog?.showGift(item.img, item.title, item.price)
        giftDialog?.show()
    }

    /**
     * Worked case: a price of 50 with a gold balance of 30 opens the pay dialog and sends nothing.
     * If converting the price throws, the same pay dialog opens.
     */
    private fun purchaseGift(item: GiftItem) {
        try {
            giftPrice = item.price.toLong()
            val hasMoney: Long = LoginUserService.getInstance().gold
            if (hasMoney < item.price.toLong()) {
                showPayDialog(106, "评论")
                return
            }
        } catch (e: Exception) {
            showPayDialog(106, "评论")
            return
        }
        // Here the price already converted above, so parseGiftPrice returns that same number.
        val gift = parseGiftPrice(item)
        if (LoginUserService.getInstance().isShowFZP(gift, item.price.toLong())) {
            // Keeps a single reminder on screen; a second purchase while it shows does nothing at
            // all.
            if (loadingDialog2 != null && loadingDialog2!!.isShowing) return
            if (loadingDialog2 == null) loadingDialog2 = ReminderDialog(this)
            loadingDialog2?.show()
            return
        }
        // Reached only when the balance covers the price and no reminder was needed.
        sendGiftItem(item)
    }

    /**
     * The fragment is created on the first call only, so the position, user, nickname and avatar
     * of that first call stay fixed; later calls only re-add or re-show it and reveal the mask
     * layer.
     */
    fun showMaskFragment(initialPosition: Int, userId: String?, nickname: String?, avatar: String?) {
        if (TextUtils.isEmpty(userId)) return
        if (maskFragment == null) {
            maskFragment = ActivityNavigator.showGiftInputSimple(this, true, false, false, initialPosition, 0, userId, nickname, avatar)
        }
        maskFragment?.let { fragment ->
            if (!fragment.isAdded) {
                // commitAllowingStateLoss lets the add go through even after the activity state
                // has been saved, instead of throwing.
                supportFragmentManager.beginTransaction()
                    .add(R.id.maskview, fragment)
                    .commitAllowingStateLoss()
                // Tapping the layer only hides the layer; the fragment stays added, so the next
                // call just makes the layer visible again.
                binding.maskLayer.setOnClickListener { view -> view.visibility = View.GONE }
            }
            if (fragment.isHidden) supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            binding.maskLayer.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the dialog when missing or released, dismisses it if already added, then removes
     * any fragment left under the payDialog tag so show never finds a duplicate.
     */
    private fun showPayDialog(pageFromPhoto: Int, tab: String) {
        if (payDialog == null || payDialog!!.isReleased()) payDialog = ActivityNavigator.showFastPayDialog(this, tab)
        if (payDialog != null && payDialog!!.isAdded) payDialog?.dismiss()
        if (isFinishing || isDestroyed) return
        val manager = supportFragmentManager
        val fragment = manager.findFragmentByTag("payDialog")
        fragment?.let { manager.beginTransaction().remove(it).commitAllowingStateLoss() }
        payDialog?.setIntentData(Intent().putExtra("pageFrom", 100))
        payDialog?.show(manager, "payDialog")
    }

    /**
     * Entries are dispatched by the index given as each Item's first argument, not by their
     * position. Male users get no index 1 entry, so the recommend toggle never appears for them.
     */
    private fun showMoreMenu(userId: String?, nickname: String?, avatar: String?) {
        if (isFinishing) return

        val floatSelectPopup = FloatSelectPopup(this, object : FloatSelectPopup.FloatSelectListener {
            override fun onItemSelected(item: FloatSelectPopup.Item) {
                when (item.index) {
                    // is_follows == 2 means followed here, matching onResult, which writes 2 after
                    // a follow and 1 after an unfollow.
                    0 -> presenter?.let {
                        if (userDetails != null && userDetails?.is_follows == 2) {
                            presenter?.unfollowUser(TYPE_UNFOLLOW, userId)
                        } else {
                            // TYPE_SATISFY_TAB goes along as a second code. onResult answers that
                            // code with the follow-error popup and uses data as its text.
                            presenter?.followUser(TYPE_FOLLOW, TYPE_SATISFY_TAB, userId)
                        }
                    }
                    1 -> {
                        if (presenter != null) {
                            if (recommendState == null || recommendState == 2 || recommendState == 1) {
                                presenter?.likeOrDisLike(TYPE_RECOMMEND_SET, this@EvaluationActivity.userId, 0)
                            } else {
                                presenter?.likeOrDisLike(TYPE_RECOMMEND_SET, this@EvaluationActivity.userId, 1)
                            }
                        }
                    }
                    2 -> ActivityNavigator.openTrendReport(this@EvaluationActivity, 3, 0, this@EvaluationActivity.userId, "", "", false)
                    3 -> {
                        // Unblocking needs no confirmation; blocking first goes through
                        // showBlackUserDialog.
                        if (userDetails != null && userDetails?.isBlack == 1) {
                            presenter?.cancelBlack(TYPE_UNBLOCK, userId)
                        } else {
                            showBlackUserDialog(userId, nickname)
                        }
                    }
                    4 -> ActivityNavigator.openRemark(userId)
                }
            }

            override fun onDismiss() {}
        })

        if (LoginUserService.getInstance().isMale) {
            floatSelectPopup.setItems(
                FloatSelectPopup.Item(0, getString(if (userDetails != null && userDetails?.is_follows == 2) R.string.follow_cancel else R.string.follow), 0, R.drawable.icon_c2c_follow),
                FloatSelectPopup.Item(2, getString(R.string.chat_user_more_report_user), 0, R.drawable.icon_c2c_report_user),
                FloatSelectPopup.Item(3, getString(if (userDetails != null && userDetails?.isBlack == 1) R.string.chat_user_more_black_user_cancel else R.string.chat_user_more_black_user), 0, R.drawable.icon_c2c_black_user),
                FloatSelectPopup.Item(4, "设置备注名", 0, R.drawable.ic_setting_remark)
            )
        } else {
            // The first two branches give the same text, so null, 1 and 2 share one label and
            // every other value shows the restore label.
            val dislikeText = if (recommendState == null || recommendState == 2) "不再推荐他" else if (recommendState == 1) "不再推荐他" else "恢复推荐他"
            floatSelectPopup.setItems(
                FloatSelectPopup.Item(0, getString(if (userDetails != null && userDetails?.is_follows == 2) R.string.follow_cancel else R.string.follow), 0, R.drawable.icon_c2c_follow),
                FloatSelectPopup.Item(1, dislikeText, 0, R.drawable.ic_no_recommend),
                FloatSelectPopup.Item(2, getString(R.string.chat_user_more_report_user), 0, R.drawable.icon_c2c_report_user),
                FloatSelectPopup.Item(3, getString(if (userDetails != null && userDetails?.isBlack == 1) R.string.chat_user_more_black_user_cancel else R.string.chat_user_more_black_user), 0, R.drawable.icon_c2c_black_user),
                FloatSelectPopup.Item(4, "设置备注名", 0, R.drawable.ic_setting_remark)
            )
        }

        // Anchored at the more button, with the screen width as x and 20dp as y.
        floatSelectPopup.showAtPoint(binding.moreButton, DensityUtil.getScreenWidth(this).toInt(), DensityUtil.dp2px(this, 20f).toInt())
    }

    private fun showBlackUserDialog(userId: String?, nickname: String?) {
        // A missing nickname stops the block flow silently, even though the menu item was tapped.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(nickname) || isFinishing) return
        val popup = MessagePopup(this)
        popup.titleView.setText(R.string.chat_user_more_black_user_title)
        // MessageFormat inserts nickname at the hint resource's argument placeholder.
        popup.messageView.text = MessageFormat.format(getStringById(R.string.chat_user_more_black_user_hint), nickname)
        popup.cancelButton.setText(R.string.btn_cancel)
        popup.confirmButton.setText(R.string.btn_confirm)
        popup.cancelButton.setOnClickListener { popup.dismiss() }
        // The block request goes out only after confirm; its TYPE_BLOCK answer sets isBlack to 1,
        // so the next menu offers the cancel label.
        popup.confirmButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                popup.dismiss()
                presenter?.blockUser(TYPE_BLOCK, userId)
            }
        })
        popup.showPopupWindow()
    }

    /**
     * Also called directly from the IM send error callback. Both handled codes open the same pay
     * dialog, and other codes do nothing here.
     */
    @Subscriber(tag = "msg")
    fun receiveMsgEvent(json: Int) {
        when (json) {
            10101 -> showPayDialog(106, "评论")
            10102 -> showPayDialog(106, "评论")
        }
    }

    /**
     * The code argument is not read; the page opens only when the limit text resource is
     * non-empty.
     */
    @Subscriber(tag = "send_gift_failed")
    fun sendGiftFailed(gift: Int) {
        val freeLimit = getString(R.string.error_msg_send_gift_free_gold_limit)
        if (!TextUtils.isEmpty(freeLimit)) ActivityNavigator.openFreeGoldLimit(this, freeLimit, "other")
    }

    /**
     * The logged-in user's info is refreshed first, even when the activity is not resumed. Then
     * giftSvgaUrl picks the player: svga goes to svgaPlayer and mp4 to vapUtil. JSON that cannot
     * be parsed is caught by the outer catch.
     */
    @Subscriber(tag = "show_gift_anim")
    fun showSVGA(json: String) {
        presenter?.loadUserInfo(LoginUserService.getInstance().id, false)
        try {
            if (!isResumed2) return
            val root = JSONObject(json)
            val svgaUrl = root.optString("giftSvgaUrl")
            if (StringUtils.isSvga(svgaUrl)) {
                if (svgaPlayer != null) {
                    // opt readers return an empty string or 0 for missing keys, so a partial
                    // payload still queues rather than throws.
                    svgaPlayer?.enqueueGift(root.optString("url"), svgaUrl, root.optInt("giftPlayNum"), root.optString("nums"))
                }
            }
            if (StringUtils.isMp4(svgaUrl)) {
                if (vapUtil != null) {
                    try {
                        vapUtil?.putAnim(
                            VapVideoInfo(
                                vapUtil?.urlGetFileName(svgaUrl),
                                root.optString("vap_md5"),
                                svgaUrl,
                                root.optInt("giftPlayNum"),
                                root.optInt("nums")
                            )
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * giftType 2 builds a local message, plays the animation at once and lets the presenter send
     * with the recipient list. Every other type goes as an IM custom message, and its animation
     * plays only after the send succeeds. Both paths refuse gifts to oneself unless isSendSelf is
     * set.
     */
    @Suppress("SpellCheckingInspection")
    private fun sendGiftItem(selectedGift: GiftItem) {
        if (selectedGift.giftType == 2) {
            // Holds the single recipient; it is empty when checked, so no comma is added before
            // userId.
            val toId = StringBuilder()
            if (!selectedGift.isSendSelf && LoginUserService.getInstance().isSelf(userId)) {
                showToast(getStringById(R.string.tips_can_not_give_self))
                return
            }
            if (toId.isNotEmpty()) toId.append(",")
            toId.append(userId)
            sendGiftMessage(buildGiftData(selectedGift))
            // The result comes back as TYPE_BLACK_STATE, and onResult has no branch for that code.
            presenter?.sendGift(TYPE_BLACK_STATE, selectedGift.url, "", toId.toString(), "1", selectedGift.id)
        } else {
            if (!selectedGift.isSendSelf && LoginUserService.getInstance().isSelf(userId)) {
                showToast(getStringById(R.string.tips_can_not_give_self))
                return
            }
            val giftData = buildGiftData(selectedGift)
            // The total grows before the IM send, whether or not that send later succeeds.
            LoginUserService.getInstance().sendGiftSum = LoginUserService.getInstance().sendGiftSum + giftPrice
            sendCustomGift(giftData)
        }
    }

    /**
     * A null payload does nothing. The summary reads like [Rose]x1 for giftName Rose and nums 1.
     */
    private fun sendGiftMessage(data: CustomMsgGiftData?) {
        data ?: return
        val summary = "[${data.giftName}]x${data.nums}"
        MessageInfoUtil.buildCustomMessage(
            4354,
            CustomMessageUtil.buildCustomMessage(
                1101,
                Gson().toJson(data)
            ),
            summary
        ).setExtraData(data)

        // Stops before touching dialogs or players once the activity is finishing.
        if (isFinishing) return
        giftDialog?.let { dialog ->
            if (dialog.isShowing) dialog.dismiss()
        }
        showSVGA(Gson().toJson(data))
    }

    /**
     * nums is always 1, and combo is true only when the shared combo count is above 0. The give
     * fields come from the other user's details, so templates turn a null nickname or avatar into
     * the text null.
     */
    private fun buildGiftData(gift: GiftItem): CustomMsgGiftData = CustomMsgGiftData.Builder.builder()
        .url(gift.img)
        .giftId(gift.id)
        .giftDesc(gift.giftDesc)
        .level(gift.leve)
        .gold(gift.price)
        .giftName(gift.title)
        .nums("1")
        .giveUserId("$userId")
        .giveName("${userDetails?.nickname}")
        .giveUserImg("${userDetails?.avatar}")
        .GroupId(userId)
        .combo(ComboGiftManager.getInstance().comboCount > 0)
        .comboCount(ComboGiftManager.getInstance().comboCount)
        .fromAccount(LoginUserService.getInstance().id)
        .fromName(LoginUserService.getInstance().nickname)
        .giftSvgaUrl(gift.svgaUrl)
        .giftPlayNum(gift.num)
        .giftType(gift.giftType)
        .interfaceUrl(gift.url)
        .build()

    /**
     * The same wrapped JSON string built for the local message is sent as UTF-8 bytes to userId.
     * Success closes the gift dialog and animates; errors are routed by code.
     */
    @Suppress("SpellCheckingInspection")
    private fun sendCustomGift(data: CustomMsgGiftData?) {
        data ?: return
        val summary = "[${data.giftName}]x${data.nums}"
        val json = CustomMessageUtil.buildCustomMessage(1101, Gson().toJson(data))
        MessageInfoUtil.buildCustomMessage(4354, json, summary).setExtraData(data)

        V2TIMManager.getInstance().sendC2CCustomMessage(
            json.toByteArray(Charsets.UTF_8),
            userId,
            object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(message: V2TIMMessage?) {
                    giftDialog?.let { dialog ->
                        if (dialog.isShowing) dialog.dismiss()
                    }
                    showSVGA(Gson().toJson(data))
                }

                override fun onError(code: Int, desc: String) {
                    when (code) {
                        // Example: code 10101 reaches receiveMsgEvent and opens the pay dialog.
                        // Code 120011 opens the free gold limit page, and codes not listed are
                        // ignored.
                        10101, 10102, 120001, 120010 -> receiveMsgEvent(code)
                        120011 -> sendGiftFailed(code)
                    }
                }
            }
        )
    }

    /**
     * The content view is set here from the binding, and 0 is returned in place of a layout
     * resource. The submit hint starts visible; onClick later reads its visibility as the mark
     * that no rating side has been chosen yet.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        binding.submitHint.visibility = View.VISIBLE
        binding.giftGroup.visibility = View.GONE
        binding.submitButton.setOnClickListener(this)
        binding.satisfyTab.setOnClickListener(this)
        binding.unsatisfyTab.setOnClickListener(this)
        binding.satisfyIcon.setOnClickListener(this)
        binding.unsatisfyIcon.setOnClickListener(this)
        binding.satisfyLabel.setOnClickListener(this)
        binding.unsatisfyLabel.setOnClickListener(this)
        binding.tabContainer.setOnClickListener(this)
        binding.moreButton.setOnClickListener(this)
        binding.pendingView.setOnClickListener(this)
        binding.systemCheck.setOnClickListener(this)
        binding.otherSideCheck.setOnClickListener(this)
        return 0
    }

    override fun showLoading(show: Boolean) = super<YiQiBaseActivity>.showLoading(show)

    override fun showToast(message: String) = super<YiQiBaseActivity>.showToast(message)

    override fun showDialog() = super.showDialog()

    override fun dismissDialog() = super.dismissDialog()

    /**
     * Builds the message component for this activity and injects into it; the presenter calls
     * below depend on this having run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectEvaluationActivity(this)
    }

    override fun killMyself() = finish()

    override fun initData(savedInstanceState: Bundle?) {
        // The first tag load passes false, and later reloads from tab clicks pass true.
        presenter?.loadAppraise(TYPE_LOAD_TAGS, false)
        presenter?.loadGiftList(TYPE_GIFT_LIST, 5)
        giftAdapter.setItemClickCallback { item -> showGiftDialog(item) }
        giftAdapter.setMoreClickCallback { showMaskFragment(0, userId, userDetails?.nickname, userDetails?.avatar) }
        svgaPlayer = SvgaGiftPlayer()
        svgaPlayer?.attach(this, binding.svgaView)
        vapUtil = VapUtil()
        // The observer is added before init, so vapUtil follows this activity's lifecycle from the
        // start; the non-null assertion holds because the field was just assigned.
        lifecycle.addObserver(vapUtil!!)
        vapUtil?.init(binding.videoView, this)
        presenter?.loadUserInfo(TYPE_USER_INFO, userId, "评论")
        presenter?.checkLike(TYPE_RECOMMEND_GET, userId)
        binding.moreButton.setOnClickListener(this)
    }

    override fun onResult(type: Int, data: Any?) {
        // Not part of the else-if chain. A missing or unreadable cache posts the string 0 on
        // event_refresh_gold.
        if (type == 104) {
            val cache = data as? UserCache
            EventBus.getDefault().post(
                cache?.golds ?: "0",
                "event_refresh_gold"
            )
        }
        if (type == TYPE_LOAD_TAGS) {
            // A non-list answer leaves both lists untouched, and a list replaces both together.
            val tagList = data as? ArrayList<*>
            if (tagList != null) {
                satisfiedBeans.clear()
                unsatisfiedBeans.clear()
                for (tag in tagList) {
                    // Hard cast, so any element that is not an EvaluationBean throws here. Status
                    // 1 goes to satisfied, and every other status, 0 included, goes to
                    // unsatisfied.
                    val item = tag as EvaluationBean
                    if (item.status == 1) {
                        satisfiedBeans.add(item)
                    } else {
                        unsatisfiedBeans.add(item)
                    }
                }
            }
        } else if (type == TYPE_SUBMITTED) {
            // After submit the input bar is hidden, so the next press of submit closes the
            // activity instead of sending again.
            binding.giftGroup.visibility = View.GONE
            binding.pendingView.visibility = View.GONE
            binding.doneText.text = "完成"
            binding.inputBar.visibility = View.GONE
            if (binding.unsatisfyLabel.isSelected) {
                binding.noTagsHint.visibility = View.VISIBLE
            } else {
                val tags = if (data is ArrayList<*>) data else null
                if (tags != null && tags.size > 0) {
                    binding.satisfiedFlexbox.visibility = View.VISIBLE
                    showSatisfiedTags(tags as ArrayList<EvaluationBean>)
                } else {
                    binding.satisfiedFlexbox.visibility = View.GONE
                }
                binding.tagsArea.visibility = View.VISIBLE
                binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
                // Example: five gifts become the first three plus a GiftItemMore, four cells that
                // fill one row of the 4-column grid. An empty list gets only the more entry, and a
                // null list gets nothing.
                giftItems?.let { gifts ->
                    if (gifts.size >= 3) giftItems = gifts.subList(0, 3)
                    else if (gifts.size > 0) giftItems = gifts.subList(0, gifts.size)
                }
                giftItems?.add(GiftItemMore())
                giftAdapter.setNewData(giftItems)
                binding.recyclerView.adapter = giftAdapter
            }
        } else if (type == TYPE_GIFT_LIST) {
            val gifts = data as? List<*>
            // Elements that are not MultiItemEntity are dropped.
            if (gifts != null) giftItems = gifts.filterIsInstance<MultiItemEntity>().toMutableList()
        } else if (type == TYPE_USER_INFO) {
            // A failed cast stores null, which keeps every click in onClick re-requesting user
            // info.
            userDetails = data as? UserDetailsInfoBean
            GlideUtil.loadRoundImage("${userDetails?.avatar}", binding.avatarView, DensityUtil2.dp2px(this, 12f))
            binding.nicknameText.text = "${userDetails?.nickname}"
            // Status 3 selects the first badge background, and all other values the no-auth one.
            if (userDetails?.real_verify_status == 3) {
                binding.authBadge.setBackgroundResource(R.drawable.ic_trend_label_my_head_bg)
            } else {
                binding.authBadge.setBackgroundResource(R.drawable.icon_user_no_auth)
            }
            binding.callTimeText.text = "通话时间:$callTime"
        } else if (type == TYPE_FOLLOW) {
            userDetails?.is_follows = 2
        } else if (type == TYPE_UNFOLLOW) {
            userDetails?.is_follows = 1
        } else if (type == TYPE_SATISFY_TAB) {
            // The popup text is the data string from the follow request's second code; confirm
            // closes it and opens the stored web page.
            val dialog = CustomMessagePopup(this)
            val config = CustomMessagePopup.MessageConfig()
            config.setTitle(baseContext.getString(R.string.follow_error_title))
                .setIconRes(R.drawable.icon_follows_error)
                .setShowCancel(true)
                .setShowConfirm(true)
                .setConfirmText(getString(R.string.follow_error_btn))
                .setContent(data as String?)
                .setOutsideDismiss(true)
            dialog.bindConfig(config)
            dialog.setListener(object : CustomMessagePopup.ActionListener {
                override fun onCancel() {
                    dialog.dismiss()
                }

                override fun onConfirm() {
                    dialog.dismiss()
                    ActivityNavigator.openStoredWeb(applicationContext, false)
                }
            })
            dialog.showPopupWindow()
        } else if (type == TYPE_RECOMMEND_GET) {
            // checkLike answers with a SelectLikeBean; its status is null if data is anything else,
            // which counts as "recommended" in the menu.
            recommendState = (data as? SelectLikeBean)?.status
        } else if (type == TYPE_RECOMMEND_SET) {
            // An answer that is not an Int sets null, which the menu treats like 1 and 2.
            recommendState = data as? Int
            Toaster.show("操作成功")
        } else if (type == TYPE_UNBLOCK) {
            userDetails?.isBlack = 0
        } else if (type == TYPE_BLOCK) {
            userDetails?.isBlack = 1
        }
    }

    /**
     * Read-only chips: rebuilt from scratch on each call, white text, no click listener.
     */
    private fun showSatisfiedTags(tags: ArrayList<EvaluationBean>) {
        binding.satisfiedFlexbox.removeAllViews()
        val drawableRes = R.drawable.bg_flexbox_item_stoke_white
        for (tag in tags) {
            val textView = TextView(this)
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            textView.layoutParams = params
            textView.setBackgroundResource(drawableRes)
            textView.text = "${tag.content}"
            textView.tag = tag
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.satisfiedFlexbox.addView(textView)
        }
    }

    /**
     * Chips are rebuilt on every tab switch, so earlier selections are lost. Submit reads
     * selection straight from these views.
     */
    private fun showTags(isSatisfied: Boolean) {
        binding.tagsFlexbox.removeAllViews()
        val taglist = ArrayList<EvaluationBean>()
        val drawableRes: Int
        val textColor: ColorStateList
        if (isSatisfied) {
            taglist.addAll(satisfiedBeans)
            drawableRes = R.drawable.bg_flexbox_item_good
            // The selected state comes first because the empty state array matches any state. With
            // white first, the accent colour would never show.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val clrSelect = intArrayOf(Color.parseColor("#F7B500"), Color.WHITE)
            textColor = ColorStateList(states, clrSelect)
        } else {
            taglist.addAll(unsatisfiedBeans)
            drawableRes = R.drawable.bg_flexbox_item_bad
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val clrSelect = intArrayOf(Color.parseColor("#FF6E61"), Color.WHITE)
            textColor = ColorStateList(states, clrSelect)
        }
        for (tag in taglist) {
            val textView = TextView(this)
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            textView.layoutParams = params
            textView.setBackgroundResource(drawableRes)
            textView.text = "${tag.content}"
            // The bean rides on the view so submit can read its id back from the selected chips.
            textView.tag = tag
            textView.setTextColor(textColor)
            textView.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    textView.isSelected = !textView.isSelected
                }
            })
            binding.tagsFlexbox.addView(textView)
        }
    }

    /**
     * Returns 0 for a null item, a null price or a price that fails to convert.
     */
    private fun parseGiftPrice(itemBean: GiftItem?): Long = try {
        itemBean?.price?.toLong() ?: 0L
    } catch (e: Exception) {
        0L
    }

    override fun onClick(view: View?) {
        // Each click while the details are missing only re-requests them, and the click itself is
        // lost.
        if (userDetails == null) {
            presenter?.loadUserInfo(TYPE_USER_INFO, userId, "评论")
            return
        }
        // The first pair of ids starts the form: it sets the tab selection, hides the submit hint,
        // shows the input bar and re-selects both checkboxes. The ll_ branches further down only
        // switch panels.
        if (view?.id == R.id.iv_stop1_eva_satisfy || view?.id == R.id.tv_stop1_eva_satisfy) {
            if (satisfiedBeans.size + satisfiedBeans.size <= 0) presenter?.loadAppraise(TYPE_LOAD_TAGS, true)
            binding.satisfyTab.isSelected = true
            binding.unsatisfyTab.isSelected = false
            binding.submitHint.visibility = View.GONE
            binding.inputBar.visibility = View.VISIBLE
            binding.satisfyLabel.isSelected = true
            binding.unsatisfyLabel.isSelected = false
            binding.tabBackground.setBackgroundResource(R.drawable.bg_color34_top_right_r14)
            binding.systemCheck.visibility = View.VISIBLE
            binding.optionsGroup.visibility = View.VISIBLE
            binding.systemCheck.isSelected = true
            binding.otherSideCheck.visibility = View.GONE
            binding.tagsSection.visibility = View.GONE
            binding.otherSideCheck.isSelected = true
            binding.giftGroup.visibility = View.VISIBLE
            showTags(true)
            binding.remarkInput.setTextColor(Color.parseColor("#F7B500"))
            binding.remarkInput.visibility = View.VISIBLE
        } else if (view?.id == R.id.iv_stop1_eva_no_satisfy || view?.id == R.id.tv_stop1_eva_no_satisfy) {
            // Requests tags again only when this side's list is empty; the chips drawn below use
            // the list as it stands now.
            if (unsatisfiedBeans.size <= 0) presenter?.loadAppraise(TYPE_LOAD_TAGS, true)
            binding.satisfyTab.isSelected = false
            binding.unsatisfyTab.isSelected = true
            binding.submitHint.visibility = View.GONE
            binding.inputBar.visibility = View.VISIBLE
            binding.satisfyLabel.isSelected = false
            binding.unsatisfyLabel.isSelected = true
            binding.tabBackground.setBackgroundResource(R.drawable.bg_color34_top_left_r14)
            binding.systemCheck.visibility = View.VISIBLE
            binding.optionsGroup.visibility = View.VISIBLE
            binding.systemCheck.isSelected = true
            binding.otherSideCheck.visibility = View.VISIBLE
            binding.tagsSection.visibility = View.VISIBLE
            binding.otherSideCheck.isSelected = true
            binding.giftGroup.visibility = View.GONE
            showTags(false)
            binding.remarkInput.setTextColor(Color.parseColor("#FF6E61"))
            binding.remarkInput.visibility = View.GONE
        } else if (view?.id == R.id.ll_satisfy) {
            binding.satisfyLabel.isSelected = true
            binding.unsatisfyLabel.isSelected = false
            binding.tabBackground.setBackgroundResource(R.drawable.bg_color34_top_right_r14)
            binding.systemCheck.visibility = View.VISIBLE
            binding.optionsGroup.visibility = View.VISIBLE
            binding.otherSideCheck.visibility = View.GONE
            binding.tagsSection.visibility = View.GONE
            binding.giftGroup.visibility = View.VISIBLE
            showTags(true)
            binding.remarkInput.setTextColor(Color.parseColor("#F7B500"))
            binding.remarkInput.visibility = View.VISIBLE
        } else if (view?.id == R.id.ll_no_satisfy) {
            binding.satisfyLabel.isSelected = false
            binding.unsatisfyLabel.isSelected = true
            binding.tabBackground.setBackgroundResource(R.drawable.bg_color34_top_left_r14)
            binding.systemCheck.visibility = View.VISIBLE
            binding.optionsGroup.visibility = View.VISIBLE
            binding.otherSideCheck.visibility = View.VISIBLE
            binding.tagsSection.visibility = View.VISIBLE
            binding.giftGroup.visibility = View.GONE
            showTags(false)
            binding.remarkInput.setTextColor(Color.parseColor("#FF6E61"))
            binding.remarkInput.visibility = View.GONE
        } else if (view?.id == R.id.ll_submit) {
            // The popup is built once and reused. Its cancel button closes the activity, and every
            // other control only dismisses it.
            if (binding.submitHint.visibility == View.VISIBLE) {
                if (noCommentPopup == null) {
                    noCommentPopup = NoCommondPop(this)
                    noCommentPopup?.closeIcon?.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            noCommentPopup?.dismiss()
                        }
                    })
                    noCommentPopup?.rootLayout?.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            noCommentPopup?.dismiss()
                        }
                    })
                    noCommentPopup?.rootLayout?.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            noCommentPopup?.dismiss()
                        }
                    })
                    noCommentPopup?.cancelButton?.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            noCommentPopup?.dismiss()
                            killMyself()
                        }
                    })
                    noCommentPopup?.confirmButton?.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            noCommentPopup?.dismiss()
                        }
                    })
                }
                // Prevents showing the same popup twice.
                if (noCommentPopup != null && noCommentPopup?.isShowing == false) noCommentPopup?.showPopupWindow()
            } else {
                if (binding.inputBar.visibility != View.VISIBLE) {
                    killMyself()
                    return
                }
                // The press is dropped after re-requesting the gift list; the user has to press
                // submit again once it arrives.
                if (giftItems == null) {
                    presenter?.loadGiftList(TYPE_GIFT_LIST, 5)
                    return
                }
                // tagids carries only ids of selected chips; tagsOutput also carries a typed
                // remark as a bean without an id.
                val tagids = ArrayList<Int>()
                val tagsOutput = ArrayList<EvaluationBean>()
                // Bound is inclusive; getChildAt returns null past the last child
                for (i in 0..binding.tagsFlexbox.getChildCount()) {
                    val childView = binding.tagsFlexbox.getChildAt(i)
                    val tagBean = if (childView is TextView) childView.tag as? EvaluationBean else null
                    if (childView is TextView && childView.isSelected && tagBean != null) {
                        tagids.add(tagBean.id)
                        tagsOutput.add(tagBean)
                    }
                }
                // An unsatisfied rating clears the remark, so an empty remark is sent. A satisfied
                // rating with a non-blank remark adds it as an extra bean.
                if (binding.unsatisfyLabel.isSelected) {
                    binding.remarkInput.setText("")
                } else if (!TextUtils.isEmpty(binding.remarkInput.text.toString().trim())) {
                    val tag3 = EvaluationBean()
                    tag3.content = binding.remarkInput.text.toString().trim()
                    tagsOutput.add(tag3)
                }
                // Example: unsatisfied with the other-side box unchecked sends -1 and 0. Satisfied
                // always sends 1 and 1, because that branch hides the other-side box.
                val isShowHer = binding.satisfyLabel.isSelected
                presenter?.submitAppraise2(
                    TYPE_SUBMITTED,
                    LoginUserService.getInstance().id,
                    userId,
                    tagids,
                    if (isShowHer) 1 else -1,
                    callTime,
                    if (binding.otherSideCheck.isSelected || binding.satisfyLabel.isSelected) 1 else 0,
                    tagsOutput,
                    binding.remarkInput.text.toString().trim(),
                    roomId
                )
            }
        } else if (view?.id == R.id.iv_back || view?.id == R.id.tv_no_submit) {
            killMyself()
        } else if (view?.id == R.id.iv_menu) {
            showMoreMenu(userId, userDetails?.nickname, userDetails?.avatar)
        } else if (view?.id == R.id.iv_cb_sys) {
            // Both checkbox views only flip their own selected state; submit reads otherSideCheck.
            binding.systemCheck.isSelected = !binding.systemCheck.isSelected
        } else if (view?.id == R.id.iv_cb_other_side) {
            binding.otherSideCheck.isSelected = !binding.otherSideCheck.isSelected
        }
    }

    /**
     * Runs after super and clears every reference so nothing outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (noCommentPopup != null && noCommentPopup!!.isShowing) noCommentPopup!!.dismiss()
        if (loadingDialog2 != null && loadingDialog2!!.isShowing) loadingDialog2!!.dismiss()
        loadingDialog2 = null
        noCommentPopup = null
        if (giftDialog != null && giftDialog!!.isShowing) giftDialog!!.dismiss()
        giftDialog = null
        // getParentFragmentManager throws when the fragment is not attached to a manager, so the
        // check itself sits inside the try.
        try {
            if (payDialog != null && payDialog!!.getParentFragmentManager() != null) {
                payDialog!!.dismiss()
                payDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed2 = true
        // Refreshes the logged-in user's info on every return to the screen.
        presenter?.loadUserInfo(LoginUserService.getInstance().getId(), false)
    }

    /**
     * Animations keep playing between onPause and onStop, since the flag only drops here.
     */
    override fun onStop() {
        super.onStop()
        isResumed2 = false
    }

}
