/*
 * A payment dialog that lists video-card packages, lets the user pick one package and Alipay or
 * WeChat, and then starts a preorder through ZhifuAdapter. initView builds the binding and all
 * click handlers. initData asks the presenter for the cards, and onResult fills the adapter and
 * replays a click on item 0 to fill the price texts. The close button, the background and the back
 * key first call showPayPop. showPayPop can show a retention dialog, but not when the stored
 * operated-card time falls on today. The dialog's visibility is broadcast on the
 * "EVENT_BUY_VIDEO_CARD_DIALOG" EventBus tag: true in onStart, and false on success, cancel and
 * every dismiss path.
 */
package com.priratra.her.user.mvp.ui.fragment

import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import router.ActivityNavigator
import app.config.PrefsStore
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.DataTimeUtils
import com.priratra.her.expose.model.videoprice.VideoCardBean
import com.priratra.her.user.R
import com.priratra.her.user.databinding.DialogFragmentBuyVideoCardLayoutBinding
import com.priratra.her.user.mvp.adapter.VideoCardAdapter
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.priratra.pay.ZhifuAdapter
import app.popup.VideoRetentionDialog
import app.api.TaskListener
import app.component.AppComponent
import app.di.DaggerUserComponent
import callback.PayCallback
import prefs.VideoVipPrefKeys
import java.util.TimeZone
import org.simple.eventbus.EventBus

@Route(path = "/user/buy_video_card_dialog")
class BuyVideoChatCardFragment : YiQiBaseDialogFragment<UserInfoPresenter>(), TaskListener, View.OnClickListener {

    /**
     * Read from the route arguments by the Autowired injector and later handed to
     * VideoRetentionDialog.
     */
    @JvmField
    @Autowired(name = "pageFrom")
    var pageFrom: String? = null

    /**
     * This is null before initView and after onDestroyView.
     */
    var binding: DialogFragmentBuyVideoCardLayoutBinding? = null
        /**
         * Only this class assigns it, and onDestroyView clears it, so handlers reach views through
         * ?. and do nothing once the view is gone.
         */
        private set
    /**
     * Set when pay is tapped; the back-key listener clears it and lets that key event through
     * instead of trying the retention dialog.
     */
    var isPaying = false
    private var payAdapter: ZhifuAdapter? = null
    /**
     * Null until onResult stores the loaded cards, so totals and the retention dialog's minute
     * count are null before then.
     */
    private var videoCard: VideoCardBean? = null

    /**
     * Success refreshes the profile, announces the dialog as closed and dismisses; a cancel only
     * toasts, and a failure toasts only when a reason is given.
     */
    private val payCallback: PayCallback = object : PayCallback {
        override fun paySuccess(orderId: String?) {
            EventBus.getDefault().post("", "REFRESH_MINE_INFO")
            EventBus.getDefault().post(false, "EVENT_BUY_VIDEO_CARD_DIALOG")
            dismiss()
        }

        override fun payCancel() {
            this@BuyVideoChatCardFragment.showToast("取消支付")
        }

        override fun payFail(failReason: String?, payType: String?) {
            if (!TextUtils.isEmpty(failReason)) Toaster.show("$failReason")
        }
    }

    /**
     * Tags the loadVideoCard task so that onResult handles only its own result.
     */
    private val requestCode: Int = 1

    /**
     * Returning true consumes the back key and keeps the dialog open, while false lets the default
     * cancel run. Only keyCode is tested, so the down and up events of one press each pass through
     * here.
     */
    private val keyListener: DialogInterface.OnKeyListener = DialogInterface.OnKeyListener { dialog, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPaying) {
                isPaying = false
                return@OnKeyListener false
            } else {
                return@OnKeyListener showPayPop()
            }
        } else
            return@OnKeyListener false
    }

    /**
     * Starts with no data; onResult supplies the list through setNewData.
     */
    private val adapter: VideoCardAdapter by lazy {
        VideoCardAdapter(null)
    }

    fun getVideoCardAdapter(): VideoCardAdapter = adapter

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the context without the supplied inflater or container.
        val binding = DialogFragmentBuyVideoCardLayoutBinding.inflate(LayoutInflater.from(context))
        this.binding = binding

        binding.livingSituationText.setOnClickListener(this)
        // Besides selecting the item, this fills the price, total-minutes and savings texts, and
        // onResult calls it directly for position 0.
        getVideoCardAdapter().onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                getVideoCardAdapter().selectedPosition = position
                val vipItem: VideoCardBean.VipListBean? = getVideoCardAdapter().getItem(position)
                this@BuyVideoChatCardFragment.binding?.cohabitationText?.text = "￥${vipItem?.n_price}"

                // Total minutes = per-day count × package duration, e.g. 30 × 7 gives "共210分钟视频卡".
                var totalTime = videoCard?.videoCardCount?.times(vipItem?.duration ?: 0)
                this@BuyVideoChatCardFragment.binding?.backButton?.text = "共${totalTime}分钟视频卡"

                if (LoginUserService.getInstance().loginUerInfo.isVideoVip == 0) {
                    // Non-VIP users see the saving as float subtraction, e.g. o_price 98 and
                    // n_price 68 give "节省￥30.0"; a null n_price counts as 0.
                    this@BuyVideoChatCardFragment.binding?.livingSituationLayout?.text = "价值￥${vipItem?.o_price}，节省￥${vipItem?.o_price?.toFloat()?.minus(vipItem.n_price?.toFloat() ?: 0f)}"
                } else {
                    this@BuyVideoChatCardFragment.binding?.livingSituationLayout?.text = "您再次购买将延长权益有效期"
                }
            }

        // Builds the agreement line from two spans; the second is clickable, opens the video-card
        // agreement page and is drawn without an underline in its own colour.
        context?.let { context ->
            SpanUtils.with(binding.agreementText)
                .append(getString(R.string.video_card_agreen_desc))
                .setForegroundColor(ContextCompat.getColor(context, R.color.cl_8E7B6A))
                .append(getString(R.string.video_card_agreen))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ActivityNavigator.openPage(this@BuyVideoChatCardFragment.context, AppConfig.AgreementUrls.VIDEO_CARD_AGREEMENT, "")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(context, R.color.cl_FFEED1)
                    }
                }).create()
        }

        // Both flags default to shown. Alipay is preselected whenever it is shown, and WeChat is
        // preselected only when Alipay is hidden. Hiding either method also hides datingText.
        val alipayShow = SPUtils.getInstance().getBoolean("key_ali_pay_show", true)
        val wechatShow = SPUtils.getInstance().getBoolean("key_wechat_pay_show", true)
        if (alipayShow) {
            binding.aliPayLayout.visibility = View.VISIBLE
            binding.aliPayLayout.isSelected = true
        } else {
            binding.aliPayLayout.visibility = View.GONE
            binding.datingText.visibility = View.GONE
        }
        if (wechatShow) {
            binding.wechatPayLayout.visibility = View.VISIBLE
            if (!alipayShow) {
                binding.wechatPayLayout.isSelected = true
            }
        } else {
            binding.wechatPayLayout.visibility = View.GONE
            binding.datingText.visibility = View.GONE
        }

        binding.aliPayLayout.setOnClickListener(this)
        binding.wechatPayLayout.setOnClickListener(this)
        binding.payText.setOnClickListener(this)
        binding.cohabitationLayout.setOnClickListener(this)

        // Only isVideoVip == 1 hides the extra info line; any other value shows it.
        if (LoginUserService.getInstance().loginUerInfo.isVideoVip == 1) {
            binding.itemMoreInfo.visibility = View.GONE
        } else {
            binding.itemMoreInfo.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Packages scroll sideways in one row.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = getVideoCardAdapter()
        // The result comes back through onResult with taskId equal to requestCode.
        presenter?.loadVideoCard(requestCode, 2)
    }

    override fun setupComponent(appComponent: AppComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).view(this).build()
            .injectBuyVideoChatCard(this)
    }

    /**
     * The cast throws if data is neither null nor a VideoCardBean. A missing count gives the
     * adapter 0 minutes per day.
     */
    override fun onResult(taskId: Int, data: Any?) {
        if (taskId == requestCode) {
            dismissDialog()
            videoCard = data as VideoCardBean?
            getVideoCardAdapter().minutesPerDay = videoCard?.videoCardCount ?: 0
            getVideoCardAdapter().setNewData(videoCard?.vipList)

            videoCard?.videoCardCount?.let {
                binding?.validityText?.text = "权益有效期间，每天登录领${it}分钟视频卡"
            }
            binding?.itemMoreInfo?.text = videoCard?.note?.toString() ?: ""
            // Replays an item click with a null view so the first package is selected and its
            // texts filled; selectedPosition becomes 0 even when the list is empty.
            getVideoCardAdapter().onItemClickListener?.onItemClick(getVideoCardAdapter(), null, 0)
        }
    }

    override fun setData(data: Any?) {
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    private var exitPop: VideoRetentionDialog? = null

    // Returns true when the retention dialog is (or already was) shown; none if the stored time is today.
    fun showPayPop(): Boolean {
        exitPop?.let {
            if (it.isShowing) return true
        }
        // The stored time is compared with now in the device's default time zone; a match on the
        // same day skips the dialog, so callers dismiss directly.
        val lastOperatedCardTime = PrefsStore.getLong(context, VideoVipPrefKeys.LAST_OPERATED_CARD_TIME)

        if (DataTimeUtils.isSameDay(
                lastOperatedCardTime,
                System.currentTimeMillis(),
                TimeZone.getDefault()
            )
        ) {
            return false
        }
        // A new retention dialog is built on each call when none is showing. It gets the per-day
        // minutes and pageFrom.
        activity?.let { exitPop = VideoRetentionDialog(it, videoCard?.videoCardCount, pageFrom) }
        // The first flag replays a tap on livingSituationText into onClick. The second flag closes
        // this dialog the same way the close button does.
        exitPop?.onResult = { first, second ->
            if (first) {
                binding?.livingSituationText?.performClick()
            }
            if (second) {
                EventBus.getDefault().post(false, "EVENT_BUY_VIDEO_CARD_DIALOG")
                dismiss()
            }
        }
        exitPop?.show()
        return true
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun showLoading(loading: Boolean) {
        super<YiQiBaseDialogFragment>.showLoading(loading)
    }

    override fun showToast(message: String) {
        super.showToast(message)
    }

    override fun getStringById(id: Int): String {
        return super.getStringById(id)
    }

    /**
     * The pay button needs a selected package. WeChat wins if both layouts are selected; with
     * neither selected the type stays UNSELECTED. The preorder carries the selected item's id as a
     * string.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_pay -> {
                if (getVideoCardAdapter().selectedPosition == -1) {
                    Toaster.show("请选择充值套餐")
                    return
                }

                isPaying = true
                context?.let { _ ->
                    payAdapter = ZhifuAdapter(activity, payCallback)
                    var type = ZhifuAdapter.TYPE.UNSELECTED
                    if (binding?.wechatPayLayout?.isSelected == true) {
                        type = ZhifuAdapter.TYPE.WECHAT
                    } else if (binding?.aliPayLayout?.isSelected == true) {
                        type = ZhifuAdapter.TYPE.ALI
                    }
                    payAdapter?.withPayType(type)
                        ?.createPreorder("${getVideoCardAdapter().getItem(getVideoCardAdapter().selectedPosition)?.id}",
                            1,
                            "vipPay",
                            1,
                            LoginUserService.getInstance().id,
                            "", null, 0, 0)
                }
            }

            // The two payment layouts act as a radio pair: selecting one deselects the other.
            R.id.fl_type_ali -> {
                binding?.aliPayLayout?.isSelected = true
                binding?.wechatPayLayout?.isSelected = false
            }

            R.id.fl_type_wx -> {
                binding?.aliPayLayout?.isSelected = false
                binding?.wechatPayLayout?.isSelected = true
            }

            // The dialog closes here only when showPayPop showed nothing; otherwise the retention
            // dialog decides through its onResult.
            R.id.iv_close, R.id.view_bg -> {
                if (!showPayPop()) {
                    EventBus.getDefault().post(false, "EVENT_BUY_VIDEO_CARD_DIALOG")
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment creates its dialog before onCreateView, so the back-key listener can be
        // attached here.
        dialog?.setOnKeyListener(keyListener)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Announces the dialog as visible each time it starts.
        EventBus.getDefault().post(true, "EVENT_BUY_VIDEO_CARD_DIALOG")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as the back key passing through, announces the dialog as closed.
        EventBus.getDefault().post(false, "EVENT_BUY_VIDEO_CARD_DIALOG")
    }

    override fun onDestroyView() {
        // Cleared before super so that later callbacks find no binding.
        this.binding = null
        super.onDestroyView()
    }
}
