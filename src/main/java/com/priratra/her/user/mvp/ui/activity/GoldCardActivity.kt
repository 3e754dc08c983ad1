/*
 * Shows the gold card purchase page: a horizontal list of plans, the price and savings for the
 * chosen plan, an Alipay or WeChat choice, an auto-renew checkbox, and a pay button that creates a
 * preorder through ZhifuAdapter. initData asks the presenter for the plan list under event id 1,
 * and onResult fills the adapter and fires the item click for position 0, so the first plan is
 * selected without user input. The item click listener is where selectedVip and selectedPosition
 * change; updatePrice reads them together with the payment selection and checkbox state, so every
 * control that changes these calls it again.
 */
package com.priratra.her.user.mvp.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.TaskListener
import router.ActivityNavigator
import app.util2.DensityUtil2
import app.component.AppComponent
import listener.SingleClickListener
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.toast.Toaster
import com.priratra.her.commonres.popup.MessagePopup
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper
import com.priratra.her.expose.model.UserCache
import com.priratra.her.expose.model.videoprice.VideoCardBean
import com.priratra.her.user.R
import com.priratra.her.user.databinding.ActivityGoldCardLayoutBinding
import com.priratra.her.user.mvp.adapter.GoldCardAdapter
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.priratra.pay.ZhifuAdapter
import java.math.RoundingMode
import java.text.DecimalFormat
import org.simple.eventbus.EventBus
import callback.PayCallback

/**
 *   @desc : 金币卡页面
 *   包名 ：com.priratra.her.user.mvp.ui.activity
 */
class GoldCardActivity : YiQiBaseActivity<UserInfoPresenter>(), TaskListener, View.OnClickListener {

    /**
     * Last plan list received under event id 1; it is replaced on each response.
     */
    var videoCard: VideoCardBean? = null
    private val binding : ActivityGoldCardLayoutBinding by lazy {
        ActivityGoldCardLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Starts with no data; onResult supplies the plans with setNewData.
     */
    private val goldCardAdapter: GoldCardAdapter by lazy {
        GoldCardAdapter(null)
    }

    /**
     * A new instance is created on every startPay call, so only the callback of the latest payment
     * is kept here.
     */
    var zhifuAdapter: ZhifuAdapter? = null

    /**
     * recycle 选中项
     */
    private var selectedVip: VideoCardBean.VipListBean? = null
    /**
     * The rounding mode is set to HALF_UP in getLayoutId, so the daily saving is shown with one
     * decimal, for example 0.35 as 0.4.
     */
    private val priceFormat: DecimalFormat = DecimalFormat("0.0")

    /**
     * 金币卡列表请求事件ID
     */
    private val videoCardEventId = 1

    /**
     * Nothing is injected here; the presenter is used only through the nullable presenter
     * property.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        setContentView(binding.root)
        setSupportActionBar(binding.incTitle.contentToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.incTitle.contentToolbar.setNavigationIcon(R.drawable.ic_gold_back)
        // The back arrow goes through onBackClick, which acts like the system back key.
        binding.incTitle.contentToolbar.setNavigationOnClickListener { v: View? -> onBackClick(v) }
        setToolbarTitle(getString(R.string.gold_card))

        // Gives the placeholder view the height of the status bar; the cast only works while
        // statusView sits in a LinearLayout.
        val layoutParams = binding.statusView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        binding.statusView.layoutParams = layoutParams
        binding.tvPay.setOnClickListener(this)
        priceFormat.roundingMode = RoundingMode.HALF_UP

        // Both user taps and the call from onResult land here; view may be null in the second case
        // and is not used.
        goldCardAdapter.setOnItemClickListener { adapter, view, position ->
            goldCardAdapter.selectedPosition = position
            selectedVip = goldCardAdapter.getItem(position)
            // Total gold is giveGolds times duration, for example 10 gold a day over 30 days gives
            // "共300金币".
            binding.tvTimeVideoCard.text = "共" + selectedVip?.giveGolds
                ?.times(selectedVip?.duration ?: 0) + "金币"
            binding.tvEffectOne.text =
                "1、权益有效期间，每天登录自动领取" + (selectedVip?.giveGolds ?: 0) + "金币；"
            updatePrice(selectedVip)
            try {
                // Returning here avoids a division by zero when duration is 0; tvNote then keeps
                // its previous text.
                if (selectedVip == null || selectedVip?.duration ?: 0 == 0) {
                    return@setOnItemClickListener
                }
                // Daily saving is (original price minus current price) divided by days, for
                // example (30 − 18) / 30 = 0.4, shown as "0.4"; any exception during the
                // conversion is swallowed and leaves tvNote unchanged.
                val float1 = (selectedVip?.o_price?.toFloat() ?: 0f) -
                        (selectedVip?.n_price?.toFloat() ?: 0f)
                val float = float1 / (selectedVip?.duration ?: 0)
                binding.tvNote.text = "开通权益，每天可节省" + priceFormat.format(float) + "元"
            } catch (_: Exception) {
            }
        }
        // Only the second appended segment is clickable and opens the user agreement in the web
        // page.
        SpanUtils.with(binding.tvAgreement)
            .append(getString(R.string.gold_card_agreen_desc))
            .setForegroundColor(ContextCompat.getColor(this, R.color.cl_956846))
            .append(getString(R.string.video_card_agreen))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ActivityNavigator.openWeb(
                        this@GoldCardActivity,
                        AppConfig.AgreementUrls.USER_AGREEMENT, ""
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and repaints the link in the same color as
                    // the text before it.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@GoldCardActivity, R.color.cl_956846)
                }
            }).create()


        // Both flags default to true, so each payment method is shown unless a stored value turns
        // it off.
        val showAliPay =
            SPUtils.getInstance().getBoolean("key_ali_pay_show", true)
        val showWeChatPay =
            SPUtils.getInstance().getBoolean("key_wechat_pay_show", true)

        // Rechecking the price is needed because the auto-deduction price applies only while the
        // box is checked.
        binding.checkBox.setOnCheckedChangeListener { _, _ ->
            updatePrice(selectedVip)
        }

        if (showAliPay) {
            binding.flTypeAli.visibility = View.VISIBLE
        } else {
            binding.flTypeAli.visibility = View.GONE
            // The spacer between the two payment rows is hidden as soon as either row is hidden.
            binding.viewPaySpace.visibility = View.GONE
        }
        if (showWeChatPay) {
            binding.flTypeWx.visibility = View.VISIBLE
        } else {
            binding.flTypeWx.visibility = View.GONE
            binding.viewPaySpace.visibility = View.GONE
        }
        // Alipay is preselected when it is shown, WeChat only when Alipay is hidden; with both
        // hidden neither is selected.
        if (showAliPay) {
            binding.flTypeAli.isSelected = true
        } else if (showWeChatPay && !showAliPay) {
            binding.flTypeWx.isSelected = true
        }

        binding.flTypeAli.setOnClickListener(this)
        binding.flTypeWx.setOnClickListener(this)

        LoginUserService.getInstance().loginUerInfo
        binding.tvNote.visibility = View.VISIBLE
        binding.tvContinue.setOnClickListener(this)

        // The content view was already set from the binding above, so 0 is returned instead of a
        // layout resource id.
        return 0
    }

    /**
     * 更新价格
     */
    fun updatePrice(videoCard: VideoCardBean.VipListBean?) {
        // Before the first plan is chosen selectedVip is null, so calls from the checkbox or
        // payment rows change nothing.
        if (videoCard == null) return
        // The auto-deduction price is shown only with Alipay selected and the checkbox checked;
        // every other case shows n_price.
        if (binding.flTypeAli.isSelected && binding.checkBox.isChecked) {
            binding.tvPayPrice.text = "￥" + videoCard.automaticDeduction
        } else if (binding.flTypeAli.isSelected && binding.checkBox.isChecked) {
            binding.tvPayPrice.text = "￥" + videoCard.n_price
        } else {
            binding.tvPayPrice.text = "￥" + videoCard.n_price
        }
        // Shows the original price and the difference, for example o_price 30 and n_price 18 give
        // "价值￥30，节省￥12.0元", since the float subtraction prints one decimal.
        binding.tvPayDesc.text =
            "价值￥" + videoCard.o_price + "，节省￥" + (videoCard.o_price?.toFloat()
                ?.minus(videoCard.n_price?.toFloat() ?: 0f)) + "元"
    }

    /**
     * Sets up the horizontal plan list and the user's avatar and name before the plan request goes
     * out.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.adapter = goldCardAdapter

        val loginUerInfo = LoginUserService.getInstance().loginUerInfo
        GlideUtil.loadCircleImage(loginUerInfo.avatar + "", binding.ivHead)
        binding.tvName.text = loginUerInfo.nickname + ""
        // 查询金币卡
        presenter?.loadVideoCard(videoCardEventId, 3)
    }

    /**
     * Null or empty titles are ignored, and nothing happens if no view named toolbarTitle is
     * found.
     */
    override fun setToolbarTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            val mToolbar = DensityUtil2.findViewByIdName(
                this,
                this,
                "toolbarTitle"
            ) as TextView?
            if (mToolbar != null) {
                mToolbar.setPadding(
                    mToolbar.paddingLeft, mToolbar.paddingTop,
                    mToolbar.paddingRight, mToolbar.paddingBottom
                )
                mToolbar.text = title
                mToolbar.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    fun onBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * 事件处理
     *
     * @param what
     * @param o
     */
    override fun onResult(what: Int, o: Any?) {
        // The loading dialog is closed before the list is bound; a null response clears the
        // adapter.
        if (what == videoCardEventId) {
            dismissDialog()
            videoCard = o as VideoCardBean?
            goldCardAdapter.setNewData(videoCard?.vipList)
            if (!videoCard?.vipList.isNullOrEmpty()) {
                // Simulates a tap on the first plan so price, gold totals and the note are filled
                // without user input.
                goldCardAdapter.onItemClickListener?.onItemClick(goldCardAdapter, null, 0)
            }
        } else if (what == 4) {
            // Event 4 must carry a UserCache; the end time shown comes from the logged-in user's
            // info, not from this object.
            val userCache = o as UserCache
            if (userCache.isGoldVip == 1) {
                binding.tvTime.text = LoginUserService.getInstance().loginUerInfo.goldVipEndAt.toString()
            } else {
                binding.tvTime.text = "未开通特权"
            }
        }
    }

    /**
     * 关闭页面
     */
    override fun killMyself() {
        finish()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun showLoading(visible: Boolean) {
        super<YiQiBaseActivity>.showLoading(visible)
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    /**
     * Has only a confirm button, which closes the popup.
     */
    private fun showAlreadyVipDialog() {
        val dailogTip = MessagePopup(this)
        dailogTip.titleView.text = "您已开通权益"
        dailogTip.messageView.gravity = Gravity.START
        SpanUtils.with(dailogTip.messageView)
            .append("您已经开通了每日金币会员卡权益")
            .setFontSize(15, true)
            .setForegroundColor(Color.parseColor("#B3B3B3"))
            .create()
        dailogTip.descView.visibility = View.GONE
        dailogTip.confirmButton.text = "我知道了"
        dailogTip.cancelButton.visibility = View.GONE
        dailogTip.confirmButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                dailogTip.dismiss()
            }
        })
        dailogTip.showPopupWindow()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_pay -> {
                // Users who already hold the gold membership get the notice instead of a new
                // payment.
                if (LoginUserService.getInstance().loginUerInfo.isGoldVip == 1) {
                    showAlreadyVipDialog()
                    return
                }
                // -1 means no plan has been tapped yet; the item click listener sets the position.
                if (goldCardAdapter.selectedPosition == -1) {
                    Toaster.show("请选择充值套餐")
                    return
                }
                // The auto-renew confirmation appears only if the checkbox is visible and checked
                // and the stored flag is still 0; otherwise payment starts at once.
                val openAutoComput = SPUtils.getInstance()
                    .getInt("key_is_open_audopaydialog", 0)
                if (binding.checkBox.visibility == View.VISIBLE && binding.checkBox.isChecked && openAutoComput == 0) {
                    showAutoRenewDialog()
                } else {
                    startPay()
                }
            }

            // The two payment rows act as a pair: selecting one clears the other, then the price
            // is recalculated.
            R.id.fl_type_ali -> {
                binding.flTypeAli.isSelected = true
                binding.flTypeWx.isSelected = false
                updatePrice(selectedVip)
            }

            R.id.fl_type_wx -> {
                binding.flTypeAli.isSelected = false
                binding.flTypeWx.isSelected = true
                updatePrice(selectedVip)
            }

            // Opens the auto-renew notice, which can lead on to the cancel instructions.
            R.id.tv_continue -> {
                showCancelAutoRenewDialog()
            }
        }
    }

    /**
     * 启动支付
     */
    private fun startPay() {

        zhifuAdapter = ZhifuAdapter(this, object : PayCallback {
            override fun paySuccess(tip: String?) {
                // Posts a refresh event to the "REFRESH_MINE_INFO" tag before closing the page on
                // success.
                EventBus.getDefault().post("", "REFRESH_MINE_INFO")
                killMyself()
            }

            override fun payFail(tip: String?, orderId: String?) {
                if (!TextUtils.isEmpty(tip)) {
                    Toaster.show(tip)
                }
            }

            override fun payCancel() {
                showToast("取消支付")
            }
        })
        // WeChat is checked first; because the row handlers keep only one selected, the order
        // matters only if both flags were set elsewhere.
        val vipType =
            if (binding.flTypeWx.isSelected) ZhifuAdapter.TYPE.WECHAT
            else if (binding.flTypeAli.isSelected) ZhifuAdapter.TYPE.ALI
            else ZhifuAdapter.TYPE.UNSELECTED
        // Auto-renew is requested only for Alipay with the checkbox checked, matching the price
        // rule in updatePrice.
        val autoPat = binding.flTypeAli.isSelected && binding.checkBox.isChecked

        // The plan id is taken from the adapter's selected position, not from selectedVip, and is
        // passed as a string.
        zhifuAdapter?.withPayType(vipType)?.createPreorder(
            "" + goldCardAdapter.getItem(goldCardAdapter.selectedPosition)?.id,
            1, "vipPay",
            1,
            LoginUserService.getInstance().id,
            "", null, if (autoPat) 1 else 0, 0
        );
    }

    /**
     * 开通自动续订确认弹窗
     */
    private fun showAutoRenewDialog() {
        // Confirming closes the popup and starts payment; the cancel button only closes it.
        val dailogTip = MessagePopup(this)
        dailogTip.titleView.text = "即将开通自动续订"
        dailogTip.messageView.gravity = Gravity.START
        SpanUtils.with(dailogTip.messageView)
            .append("您即将开通自动续订服务，开通后可随时取消；取消后下一周期失去会员权益并不再自动扣费")
            .setFontSize(15, true)
            .setForegroundColor(Color.parseColor("#B3B3B3"))
            .create()

        dailogTip.descView.visibility = View.GONE
        dailogTip.confirmButton.text = "我已知晓，确认开通"
        dailogTip.cancelButton.text = "取消"
        dailogTip.confirmButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                dailogTip.dismiss()
                startPay()
            }
        })
        dailogTip.cancelButton.setTypeface(null, Typeface.NORMAL)
        dailogTip.cancelButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                dailogTip.dismiss()
            }
        })
        dailogTip.showPopupWindow()
    }

    /**
     * 自动续订说明弹窗
     */
    private fun showCancelAutoRenewDialog() {
        // The confirm button just closes the popup; the cancel button, relabelled "取消自动续订", leads
        // to showCancelAutoRenewTip.
        val dailogTip = MessagePopup(this)
        dailogTip.titleView.text = "自动续订"
        dailogTip.messageView.gravity = Gravity.START
        SpanUtils.with(dailogTip.messageView)
            .append("1、您已开通自动续订服务，可随时取消；\n2、取消自动续费将不再享受会员权益；下一扣费周期生效，已购买的有效期内可继续享受会员权益；")
            .setFontSize(15, true)
            .setForegroundColor(Color.parseColor("#B3B3B3"))
            .create()

        dailogTip.descView.visibility = View.GONE
        dailogTip.confirmButton.text = "我知道了"
        dailogTip.cancelButton.text = "不同意"
        dailogTip.confirmButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                dailogTip.dismiss()
            }
        })

        dailogTip.cancelButton.text = "取消自动续订"
        dailogTip.cancelButton.setTypeface(null, Typeface.NORMAL)
        dailogTip.cancelButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                dailogTip.dismiss()
                showCancelAutoRenewTip()
            }
        })
        dailogTip.showPopupWindow()
    }

    /**
     * 取消自动续订提示
     */
    private fun showCancelAutoRenewTip() {
        val dailogTip = MessagePopup(this)
        dailogTip.titleView.text = "取消自动续订"
        dailogTip.messageView.gravity = Gravity.START
        SpanUtils.with(dailogTip.messageView)
            .append("支付宝取消：前往支付宝-我的设置-支付设置")
            .setFontSize(15, true)
            .setForegroundColor(Color.parseColor("#B3B3B3"))
            .create()

        dailogTip.descView.visibility = View.GONE
        dailogTip.confirmButton.text = "我知道了"
        dailogTip.confirmButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                dailogTip.dismiss()
            }
        })

        // The cancel button is hidden, so "我知道了" is the only action.
        dailogTip.cancelButton.visibility = View.GONE
        dailogTip.cancelButton.setTypeface(null, Typeface.NORMAL)
        dailogTip.cancelButton.text = "取消自动续订"
        dailogTip.showPopupWindow()
    }

    override fun onResume() {
        // This runs on every resume, not only on first start, so the user's purchase state is read
        // again each time the page comes back to the front.
        super.onResume()
        //查询用户的购买状态结果
        presenter?.muteUser(null)
    }
}
