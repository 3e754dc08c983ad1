/*
 * Shows a full-screen purchase dialog, anchored to the bottom, for guarding another user. setData
 * reads that user's avatar, id and name from an Intent, and initData builds the views and sends
 * two presenter requests. onResult then fills the header text and the package list as each answer
 * arrives. Choosing a package, whether by tap or by the first item being preselected, sets
 * selectedBean and isMonthly and shows or hides the renewal tip, agreement checkbox and agreement
 * text together. The pay button runs startPay, which checks the agreement for monthly items, picks
 * the payment type from the ivAli selection, closes the dialog and hands the order to
 * ZhifuAdapter.
 */
package com.priratra.her.user.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.TaskListener
import callback.PayCallback
import app.component.AppComponent
import app.di.DaggerUserComponent
import dialog.ConfirmDialog
import app.manager.AppManager
import router.ActivityNavigator

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.toast.Toaster
import com.priratra.her.commonres.bean.BuyGuardItemBean
import com.priratra.her.commonres.bean.CheckGuardBean
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.user.R
import com.priratra.her.user.databinding.FragmentBuyGuardianDialogLayoutBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.priratra.her.user.mvp.ui.adapter.BuyGuardianAdapter
import com.priratra.pay.ZhifuAdapter

/**
 * initData reads userId and otherAvatar, so they only hold values if setData received an Intent
 * before the views were built.
 */
@Route(path = "/user/buy_guardian_dialog_fragment")
class BuyGuardianDialogFragment : YiQiBaseDialogFragment<UserInfoPresenter>(), TaskListener,
    View.OnClickListener {
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentBuyGuardianDialogLayoutBinding
    var otherName: String? = null
    /**
     * Passed unchanged to both presenter loads and to the preorder; it stays null if no Intent
     * arrived.
     */
    private var userId: String? = null
    var otherAvatar: String? = null
    /**
     * Mirrors selectedBean.getIsMonthly() == 1 and is set in both selection paths; startPay reads
     * it to decide whether the agreement checkbox is required.
     */
    private var isMonthly = false
    /**
     * Created on the first startPay call that gets past the checks, then reused, so its callback
     * keeps the hostActivity captured on that first call.
     */
    private var payAdapter: ZhifuAdapter? = null
    /**
     * Null until a non-empty list arrives or an item is tapped; startPay returns at once while it
     * is null.
     */
    private var selectedBean: BuyGuardItemBean? = null
    /**
     * These codes are sent with the two presenter requests and matched against type in
     * onResult. They must stay distinct.
     */
    private val checkGuardType = 1
    private val guardListType = 2
    private var guardianAdapter: BuyGuardianAdapter? = null
    /**
     * Data that is not an Intent is ignored and the fields keep their values; missing extras
     * become null.
     */
    override fun setData(data: Any?) {
        if (data is Intent) {
            otherAvatar = data.getStringExtra("other_avatar")
            userId = data.getStringExtra("user_id")
            otherName = data.getStringExtra("param_other_name")
        }
    }

    /**
     * Both flags default to true, so a missing preference key leaves that payment icon visible.
     */
    fun updatePayVisibility() {
        if (SPUtils.getInstance().getBoolean("key_ali_pay_show", true)) {
            mBinding.ivAli.visibility = View.VISIBLE
        } else {
            mBinding.ivAli.visibility = View.GONE
        }
        if (SPUtils.getInstance().getBoolean("key_wechat_pay_show", true)) {
            mBinding.ivWechat.visibility = View.VISIBLE
        } else {
            mBinding.ivWechat.visibility = View.GONE
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog framework attaches the returned root view
        // itself.
        mBinding = FragmentBuyGuardianDialogLayoutBinding
            .inflate(LayoutInflater.from(context), container, false)
        return mBinding.root
    }

    override fun getStringById(resId: Int): String {
        return super.getStringById(resId)
    }

    override fun showLoading(show: Boolean) {
        super<YiQiBaseDialogFragment>.showLoading(show)
    }

    override fun initData(savedInstanceState: Bundle?) {
        GlideUtil.load(mBinding.ivTopBg, "https://cdn.app.example/banner/bg_buy_guardian.png")
        mBinding.ivClose.setOnClickListener(this)
        GlideUtil.loadCircleImage(
            LoginUserService.getInstance().loginUerInfo.avatar,
            mBinding.ivHead2
        )
        GlideUtil.loadCircleImage(otherAvatar.toString(), mBinding.ivHead1)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Starts with no data; onResult fills it through setNewData.
        guardianAdapter = BuyGuardianAdapter(null)
        mBinding.recyclerView.adapter = guardianAdapter
        // Single selection: every item is visited, the tapped one is marked selected and the rest
        // cleared. For example, with three items and a tap on position 1, items 0 and 2 end up
        // false and item 1 true.
        guardianAdapter?.setOnItemClickListener { adapter, view, position ->
            val count: Int = guardianAdapter!!.getData().size
            for (index in 0 until count) {
                if (index == position) {
                    val itemBean: BuyGuardItemBean = guardianAdapter!!.getData().get(index)
                    itemBean.setSelect(true)
                    selectedBean = itemBean
                    if (selectedBean!!.getIsMonthly() == 1) {
                        isMonthly = true
                        // Concatenates getN_price and getDays into the tip, so a price of 30 over
                        // 30 days shows ￥30/30 in the text.
                        mBinding.tvBuyTips.setText("到期后按￥" + selectedBean?.getN_price() + "/" + selectedBean?.getDays() + "天 自动续订，可随时取消")
                        mBinding.tvBuyTips.setVisibility(View.VISIBLE)
                        mBinding.cbGuardian.setVisibility(View.VISIBLE)
                        mBinding.tvAgreementTips.setVisibility(View.VISIBLE)
                    } else {
                        // Hiding the checkbox goes with isMonthly = false, so startPay never asks
                        // for the agreement on this item.
                        mBinding.cbGuardian.setVisibility(View.GONE)
                        mBinding.tvAgreementTips.setVisibility(View.GONE)
                        mBinding.tvBuyTips.setVisibility(View.GONE)
                        isMonthly = false
                    }
                } else {
                    guardianAdapter!!.getData().get(index).setSelect(false)
                }
                guardianAdapter?.notifyDataSetChanged()
            }
        }
        mBinding.ivWechat.setOnClickListener(this)
        mBinding.ivAli.setOnClickListener(this)
        updatePayVisibility()
        // Default method: ivAli when it is visible, otherwise ivWechat is marked selected even if
        // it is hidden as well.
        if (mBinding.ivAli.visibility == View.VISIBLE) {
            mBinding.ivAli.isSelected = true
        } else {
            mBinding.ivWechat.isSelected = true
        }
        // The agreement span needs a context for the grey color, so it is only built while the
        // fragment is attached.
        val context = context
        if (context != null) {
            SpanUtils.with(mBinding.tvAgreementTips)
                .append("我已阅读并同意")
                .setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_888888
                    )
                )
                .append("《守护权益自动续费协议》")
                .setForegroundColor(Color.parseColor("#0091FF"))
                .setClickSpan(object : ClickableSpan() {
                    // Opens the agreement page at AppConfig.AgreementUrls.hasJoined, titled from a
                    // string resource.
                    override fun onClick(widget: View) {
                        ActivityNavigator.openWeb(
                            this@BuyGuardianDialogFragment.context,
                            AppConfig.AgreementUrls.hasJoined,
                            getStringById(R.string.buy_guardian_text)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Drops the default underline and forces the same blue used by the span's
                        // foreground color.
                        ds.isUnderlineText = false
                        ds.color = Color.parseColor("#0091FF")
                    }
                }).create()
        }
        mBinding.btGuardian.setOnClickListener(this)
        mBinding.loadingLayout.tvError.setOnClickListener(this)
        mBinding.tvBuyTips.setOnClickListener(this)
        // Both requests go out together; onResult tells the answers apart by type, whatever order
        // they return in.
        presenter?.loadGuardCheck(checkGuardType, userId)
        presenter?.loadBuyGuards(guardListType, userId)
    }

    /**
     * Reached from startPay when a monthly item is paid for with the checkbox unticked. It repeats
     * the clickable agreement text inside a ConfirmDialog.
     */
    fun showAgreementDialog() {
        // The popup is built on AppManager's top activity rather than on this fragment's host.
        val activity = AppManager.getInstance().getTopActivity()!!
        val okPopup = ConfirmDialog(activity)
        val context = context
        if (context != null) {
            SpanUtils.with(okPopup.messageView)
                .append("开通守护请认真阅读并同意")
                .setForegroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_888888
                    )
                )
                .append("《守护权益自动续费协议》")
                .setForegroundColor(Color.parseColor("#0091FF"))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ActivityNavigator.openWeb(
                            this@BuyGuardianDialogFragment.context,
                            AppConfig.AgreementUrls.hasJoined,
                            getStringById(R.string.buy_guardian_text)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = Color.parseColor("#0091FF")
                    }
                }).create()
        }
        okPopup.titleView.text = "请阅读并同意协议"
        okPopup.cancelView.text = getStringById(R.string.cancel)
        okPopup.confirmView.text = "我已阅读并同意"
        okPopup.confirmView.setOnClickListener { v: View? ->
            mBinding.cbGuardian.isChecked = true
            startPay()
            okPopup.dismiss()
        }
        okPopup.cancelView.setOnClickListener { v: View? -> okPopup.dismiss() }
        okPopup.show()
    }

    /**
     * Dispatches on the request codes passed in initData and onClick.
     */
    override fun onResult(type: Int, data: Any?) {
        if (type == checkGuardType) {
            //判断是否守护
            val bean = data as? CheckGuardBean
            bean?.let {
                // A null checkUserGuard counts as not guarding.
                if (it.checkUserGuard == true) {
                    mBinding.tvTips.text = "正在守护中，享受以下权益"
                } else {
                    mBinding.tvTips.text = "守护她之后，享受以下权益"
                }
            }
        } else if (type == guardListType) {
            //数据列表
            if (data != null) {
                // Any non-null result hides the loading/error overlay, even if the cast below
                // yields nothing.
                mBinding.loadingLayout.contentLayout.visibility = View.GONE
                val datas = data as? ArrayList<BuyGuardItemBean>
                datas?.let {
                    if (it.isNotEmpty()) {
                        // Preselects the first item with the same widget updates as the click
                        // handler, so paying works without a tap.
                        it[0].setSelect(true)
                        selectedBean = it[0]
                        if (selectedBean!!.getIsMonthly() == 1) {
                            isMonthly = true
                            mBinding.tvBuyTips.setText("到期后按￥" + selectedBean?.getN_price() + "/" + selectedBean?.getDays() + "天 自动续订，可随时取消")
                            mBinding.tvBuyTips.setVisibility(View.VISIBLE)
                            mBinding.cbGuardian.setVisibility(View.VISIBLE)
                            mBinding.tvAgreementTips.setVisibility(View.VISIBLE)
                        } else {
                            isMonthly = false
                            mBinding.tvBuyTips.setVisibility(View.GONE)
                            mBinding.cbGuardian.setVisibility(View.GONE)
                            mBinding.tvAgreementTips.setVisibility(View.GONE)
                        }
                    }
                    // Runs for an empty list too, clearing old entries. selectedBean then keeps
                    // its earlier value, which is null on a first load.
                    guardianAdapter?.setNewData(it)
                }
            } else {
                // A null result switches the overlay to the retry text; tapping it reloads only
                // the list.
                mBinding.loadingLayout.loading.setVisibility(View.GONE)
                mBinding.loadingLayout.tvError.setVisibility(View.VISIBLE)
                mBinding.loadingLayout.tvError.text = "点击重新加载"
                mBinding.loadingLayout.contentLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun showDialog() {
        super.showDialog()
    }

    /**
     * Dagger injection supplies the presenter used by initData and onClick.
     */
    override fun setupComponent(appComponent: AppComponent) {
        DaggerUserComponent.builder()
            .appComponent(appComponent)
            .fragment(this)
            .build().injectBuyGuardianDialog(this)
    }

    override fun showToast(message: String) {
        super.showToast(message)
    }

    fun startPay() {
        if (selectedBean == null) return
        if (isMonthly) {
            // For monthly items the agreement must be accepted first; the popup's confirm button
            // re-enters here once the checkbox is ticked.
            if (!mBinding.cbGuardian.isChecked()) {
                showAgreementDialog()
                return
            }
        }
        // Captured before dismiss() below, so the success callback still has an activity to open
        // the result page from.
        val hostActivity = activity
        if (payAdapter == null) {
            payAdapter = ZhifuAdapter(activity, object : PayCallback {
                override fun payFail(s: String?, message: String?) {
                    // Shows only the first argument of the failure; the dialog is already
                    // dismissed at this point.
                    Toaster.show(s.toString())
                }

                override fun payCancel() {}
                override fun paySuccess(orderNo: String?) {
                    // Opens the result page with the order number and the guarded user's avatar
                    // and name, then dismisses.
                    ActivityNavigator.openPayResultDetail(hostActivity, "pay_result_status_success", orderNo, 10, 1900, false, otherAvatar, otherName, 0)
                    dismiss()
                }
            })
        }
        var payType = ZhifuAdapter.TYPE.ALI
        // The method depends only on ivAli being selected. Any other state, including both
        // icons hidden, maps to WECHAT.
        payType = if (mBinding.ivAli.isSelected) {
            ZhifuAdapter.TYPE.ALI
        } else {
            ZhifuAdapter.TYPE.WECHAT
        }
        // Auto-renewing items accept only the ALI type; with WECHAT selected a toast is shown and
        // the dialog stays open.
        if (selectedBean!!.getIsMonthly() == 1 && payType == ZhifuAdapter.TYPE.WECHAT) {
            Toaster.show("仅支付宝可自动续费")
            return
        }
        // From here the dialog closes before the preorder is made, whatever the order's outcome.
        dismiss()
        // Sends the selected item's id as a string, the guarded userId and the item's monthly
        // flag.
        payAdapter?.configure(payType, true)?.createSimplePreorder(
            "" + selectedBean?.getId(),
            10,
            "guard",
            1,
            userId,
            "",
            null,
            selectedBean!!.getIsMonthly(),
            "",
            false,
            0
        )
    }

    /**
     * Clicks on views whose ids are not listed are ignored.
     */
    override fun onClick(v: View?) {
        val id = v?.getId()
        if (id == R.id.iv_close) {
            dismiss()
        } else if (id == R.id.iv_wechat) {
            // The two payment icons are kept mutually exclusive; startPay reads only
            // ivAli.isSelected.
            mBinding.ivWechat.isSelected = true
            mBinding.ivAli.isSelected = false
        } else if (id == R.id.iv_ali) {
            mBinding.ivWechat.isSelected = false
            mBinding.ivAli.isSelected = true
        } else if (id == R.id.tv_error) {
            // The retry reloads the package list only; the guard status is not requested again.
            presenter?.loadBuyGuards(guardListType, userId)
        } else if (id == R.id.tv_buy_tips) {
            val activity = AppManager.getInstance().getTopActivity()!!
            // Explains auto-renewal in a single-button dialog whose confirm button only closes it.
            val dialog = ConfirmDialog(activity)
            dialog.titleView.text = "什么是自动续订"
            dialog.messageView.text = getStringById(R.string.buy_guradian_message)
            dialog.cancelView.visibility = View.GONE
            dialog.confirmView.text = getStringById(R.string.voice_i_know)
            dialog.confirmView.setOnClickListener { view ->
                dialog.dismiss()
            }
            dialog.show()
        } else if (id == R.id.bt_guardian) {
            startPay()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Dim is turned off and the window background is set to a color resource instead. The window
     * fills the screen at the bottom, so that background covers everything behind the sheet.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setDimAmount(0f)
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.AlphaDialog_Animation)
                window.setBackgroundDrawableResource(R.color.color_66000000)
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                // The edited attributes only take effect once they are assigned back to the
                // window.
                window.attributes = params
            }
        }
    }
}
