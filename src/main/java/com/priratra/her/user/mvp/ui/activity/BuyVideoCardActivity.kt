/*
 * Shows a screen for buying video-card packages and paying for the chosen one. getLayoutId builds
 * the view tree, toolbar, status-bar spacer, agreement link and payment-method toggles. initData
 * fills the user header and asks the presenter to load packages. The presenter's answer comes back
 * through onResult, which fills the adapter and fires the item-click listener for position 0, so
 * the first package is labelled the same way as after a user tap. On pay, onClick reads
 * adapter.selectedPosition and the selected payment frame, and starts a ZhifuAdapter preorder; a
 * successful payment posts a refresh event and closes the screen.
 */
package com.priratra.her.user.mvp.ui.activity

import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.TaskListener
import callback.PayCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.toast.Toaster
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.expose.model.videoprice.VideoCardBean
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ActivityBuyVideoCardBinding
import com.priratra.her.user.mvp.adapter.VideoCardAdapter
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.priratra.pay.ZhifuAdapter
import app.component.AppComponent
import app.di.DaggerUserComponent
import org.simple.eventbus.EventBus
import router.ActivityNavigator
import app.util2.DensityUtil2

/**
 * 购买视频卡
 */

@Route(path = "/user/buy_video_card")
class BuyVideoCardActivity : YiQiBaseActivity<UserInfoPresenter>(),
    TaskListener,View.OnClickListener {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The Dagger component injects this activity, which supplies the presenter used in
        // initData.
        DaggerUserComponent.builder().appComponent(appComponent).view(this).build().injectBuyVideoCard(this)
    }

    override fun setToolbarTitle(title: String?) {
        // A null or empty title leaves the toolbar title view untouched.
        if (!TextUtils.isEmpty(title)) {
            (DensityUtil2.findViewByName<TextView>(
                this, this, "toolbarTitle"
            ) as TextView?)?.let {
                it.setPadding(
                    it.paddingLeft, it.paddingTop, it.paddingRight,
                    it.paddingBottom
                )
                it.text = title
                it.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    /**
     * Inflated on first access. getLayoutId reaches it first through setContentView, so every
     * later use sees the same view tree.
     */
    private val binding: ActivityBuyVideoCardBinding by lazy {
        ActivityBuyVideoCardBinding.inflate(
            layoutInflater
        )
    }

    private val adapter by lazy {
        // Starts with no data; onResult supplies the package list through setNewData.
        VideoCardAdapter(null)
    }

    /**
     * Installs the binding's root view itself and returns 0 instead of a layout resource id.
     */
    override fun getLayoutId(bundle: Bundle?): Int {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        setContentView(binding.root)

        setSupportActionBar(binding.incTitle.contentToolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)//去除原本显示的title
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        binding.incTitle.contentToolbar.setNavigationIcon(R.drawable.ic_return_white)
        binding.incTitle.contentToolbar.setNavigationOnClickListener { view: View? ->
            onBackPressed()
        }

        setToolbarTitle(getString(R.string.video_card))

        // Gives the spacer view the status-bar height so the content below it sits under the
        // status bar. The cast requires the spacer's parent to be a LinearLayout.
        val layoutParams = binding.statusView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        binding.statusView.layoutParams = layoutParams

        binding.tvPay.setOnClickListener(this)

        // Runs for real taps and for the call onResult makes with position 0 and a null view. It
        // stores the selection, then recomputes the price, minutes and description texts.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition=position
            val item=adapter.getItem(position)
            binding.tvPayPrice.text="￥${item?.n_price}"
            // Minutes are videoCardCount × the item's duration, with a missing duration counted as
            // 0. For example, a count of 3 and a duration of 10 show 30.
            binding.tvTimeVideoCard.text="共${videoCard?.videoCardCount?.times(item?.duration?:0)}分钟视频卡"

            // Only an isVideoVip value of exactly 0 takes the savings branch; any other value
            // shows the renewal text.
            if (LoginUserService.getInstance().loginUerInfo.isVideoVip == 0) {
                //非会员
                binding.tvPayDesc?.let {
                    // The saving is o_price minus n_price as floats, with a missing n_price
                    // counted as 0. For example, 30 and 20 show 10.0.
                    it.text = "价值￥${item?.o_price}，节省￥${item?.o_price?.let { oPrice -> oPrice.toFloat() - (item?.n_price?.toFloat()?:0f) }}"
                }
            } else {
                //是会员
                binding.let {
                    if(it.tvPayDesc!=null){
                        it.tvPayDesc.text = "您再次购买将延长权益有效期"
                    }
                }
            }
        }

        //处理用户协议
        SpanUtils
            .with(binding.tvAgreement)
            .append(getString(R.string.video_card_agreen_desc))
            .setForegroundColor(ContextCompat.getColor(this, R.color.cl_8E7B6A))
            .append(getString(R.string.video_card_agreen))
            .setClickSpan(object : ClickableSpan() {
                // Tapping the agreement part of the text opens the video-card agreement URL.
                override fun onClick(widget: View) {
                    ActivityNavigator.openPage(this@BuyVideoCardActivity, AppConfig.Url.VIDEO_CARD_AGREEMENT,"")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and recolours the link text.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(
                        this@BuyVideoCardActivity,
                        R.color.cl_FFEED1
                    )
                }
            }).create()

        // Both flags default to true when nothing is stored, so both payment methods are shown.
        val payAli = SPUtils.getInstance().getBoolean("key_ali_pay_show", true)
        val payWechat = SPUtils.getInstance().getBoolean("key_wechat_pay_show", true)

        // Hiding either method also hides viewPaySpace.
        if (payAli) {
            binding.flTypeAli.visibility = View.VISIBLE
        } else {
            binding.flTypeAli.visibility = View.GONE
            binding.viewPaySpace.visibility = View.GONE
        }
        if (payWechat) {
            binding.flTypeWx.visibility = View.VISIBLE
        } else {
            binding.flTypeWx.visibility = View.GONE
            binding.viewPaySpace.visibility = View.GONE
        }
        // Alipay is preselected whenever it is shown; WeChat is preselected only when Alipay is
        // hidden. If both are hidden, neither is selected, and a payment then passes
        // TYPE.UNSELECTED.
        if (payAli) {
            binding.flTypeAli.isSelected = true
        } else if (!payAli && payWechat) {
            binding.flTypeWx.isSelected = true
        }
        binding.flTypeAli.setOnClickListener(this)
        binding.flTypeWx.setOnClickListener(this)

        // The note is hidden only when isVideoVip equals 1.
        if(LoginUserService.getInstance().loginUerInfo.isVideoVip == 1)
            binding.tvNote.visibility =View.GONE
        else
            binding.tvNote.visibility =View.VISIBLE

        return 0
    }

    override fun showLoading(isLoading: Boolean) {
        super<YiQiBaseActivity>.showLoading(isLoading)
    }

    override fun initData(bundle: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(this)
        // Packages scroll horizontally.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.adapter = adapter

        LoginUserService.getInstance().loginUerInfo.let {
            // Appending "" turns the value into a non-null String.
            GlideUtil.loadCircleImage(it.avatar + "", binding.ivHead)
            binding.tvName.text = it.nickname + ""

            if(it.isVideoVip==0)
                binding.tvTime.text="未开通特权"
            else
                binding.tvTime.text="${it.videoCardEndTime}到期"
        }

        // Passes requestCode so onResult can match the reply to this request.
        presenter?.loadVideoCard(requestCode,2)
    }

    private var videoCard: VideoCardBean? = null

    /**
     * onResult ignores any result whose code differs from this value.
     */
    val requestCode = 1
    override fun onResult(code: Int, data: Any?) {
        if (code == requestCode) {
            dismissDialog()

            // A null result is accepted. Data of any other type would make the cast throw
            // ClassCastException.
            videoCard = data as VideoCardBean?
            adapter.minutesPerDay = videoCard?.videoCardCount ?: 0
            adapter.setNewData(videoCard?.vipList)
            binding.tvNote.text="${videoCard?.note}"
            if (!videoCard?.vipList.isNullOrEmpty()) {
                // Selects the first package and fills its labels without a user tap. An empty or
                // missing list skips this, so getItem(0) is never asked of an empty list.
                adapter.onItemClickListener?.onItemClick(adapter,null,0)
            }
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_pay -> {
                // A selectedPosition of -1 is treated as no package chosen, so the screen shows a
                // toast and stops.
                if (adapter.selectedPosition == -1) {
                    Toaster.show("请选择充值套餐")
                    return
                }

                // Each tap on pay builds a new ZhifuAdapter and keeps it in payAdapter.
                payAdapter = ZhifuAdapter(this, object : PayCallback {
                    override fun payCancel() {
                        showToast("取消支付")
                    }

                    override fun payFail(errorCode: String?, msg: String?) {
                        // Only errorCode is shown, and only when it is non-empty; msg is not used.
                        if (!TextUtils.isEmpty(errorCode)) {
                            Toaster.show(errorCode)
                        }
                    }

                    override fun paySuccess(pay_type: String?) {
                        // Posts an empty string under the tag REFRESH_MINE_INFO on the default
                        // EventBus, then finishes this screen.
                        EventBus.getDefault().post("", "REFRESH_MINE_INFO")
                        killMyself()
                    }
                })
                var type: ZhifuAdapter.TYPE = ZhifuAdapter.TYPE.UNSELECTED
                // WeChat is checked first. The toggles in this class leave at most one frame
                // selected at a time.
                if (binding.flTypeWx.isSelected) {
                    type = ZhifuAdapter.TYPE.WECHAT
                } else if (binding.flTypeAli.isSelected) {
                    type = ZhifuAdapter.TYPE.ALI
                }
                // Sends the selected package's id as a string, together with the logged-in user's
                // id.
                payAdapter?.withPayType(type)
                    ?.createPreorder(adapter.getItem(adapter.selectedPosition)?.id.toString() + "", 1, "vipPay", 1, LoginUserService.getInstance().id, "", null, 0, 0)
            }
            R.id.fl_type_ali -> {
                // Selecting one payment frame clears the other.
                binding.flTypeAli.isSelected = true
                binding.flTypeWx.isSelected = false
            }
            R.id.fl_type_wx -> {
                binding.flTypeAli.isSelected = false
                binding.flTypeWx.isSelected = true
            }
            else -> {}
        }
    }

    /**
     * Holds the payment adapter from the most recent tap on pay.
     */
    var payAdapter: ZhifuAdapter? = null

}
