/*
 * Shows the intimacy between the logged-in user and another user: a temperature readout and a wave
 * gauge in the toolbar, both avatars linking to profiles, and a list of level awards below a rules
 * header. Routed extras are injected into the annotated fields, then initData builds the list and
 * asks the presenter for awards tagged with awardType. The presenter answers through onResult,
 * which hands the adapter the current intimacy and the award list, then scrolls to the highest
 * unlocked level.
 */
package com.priratra.her.message.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import api.UserSocialApi
import app.component.AppComponent
import app.di.message.MessageComponentImpl
import router.ActivityNavigator
import listener.SingleClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.priratra.her.commonres.bean.IntimateIllustrate
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper
import com.priratra.her.message.R
import com.priratra.her.message.databinding.ActivityIntimacyBinding
import com.priratra.her.message.databinding.HeadIntimacyBinding
import com.priratra.her.message.mvp.model.entity.IntimacyLevelAward
import com.priratra.her.message.mvp.presenter.MessagePresenter
import com.priratra.her.message.mvp.ui.adapter.IntimacyAdapter
import util.DensityUtil
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.MessageFormat

/**
 * 亲密度Acticity
 */
@Route(path = "/message/intimacy_activity")
class IntimacyActivity : YiQiBaseActivity<MessagePresenter?>(), UserSocialApi {
    /**
     * Inflated lazily on first access, which is setContentView in getLayoutId.
     */
    private val binding: ActivityIntimacyBinding by lazy { ActivityIntimacyBinding.inflate(layoutInflater) }

    @JvmField
    @Autowired(name = "object")
    var intimateIllustrate: IntimateIllustrate? = null

    @JvmField
    @Autowired(name = "user_id")
    var userId: String? = null

    @JvmField
    @Autowired(name = "mQmdValue")
    var qmdValue = 0.0

    @JvmField
    @Autowired(name = "face_url")
    var faceUrl: String? = null

    private val adapter: IntimacyAdapter by lazy { IntimacyAdapter(null) }

    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    private val headBinding: HeadIntimacyBinding by lazy { HeadIntimacyBinding.inflate(layoutInflater) }
    private val tag = IntimacyActivity::class.java.simpleName

    @SuppressLint("CheckResult")
    override fun setupActivityComponent(appComponent: AppComponent) {
        MessageComponentImpl.builder()
            .appComponent(appComponent)
            .activity(this)
            .build().injectIntimacyActivity(this)
    }

    /**
     * The content view comes straight from the binding here, and the window is stretched to match
     * its parent in both dimensions.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        setContentView(binding.root)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        GlideUtil.load(binding.ivBgTop, R.drawable.bg_c2c_top)
        return 0
    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        initToolbarWithDefaultIcon(true, "")
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The gauge is drawn from the injected qmdValue, not from the intimacy in the award reply.
        updateIntimacy(qmdValue)
        // null2Length0 turns a missing face URL into an empty string before loading.
        GlideUtil.loadRoundImage(
            StringUtils.null2Length0(faceUrl),
            binding.toolbarLeftIcon,
            DensityUtil.dp2px(4f)
        )
        val localUser = LoginUserService.getInstance()

        GlideUtil.loadRoundImage(
            localUser.avatar,
            binding.toolbarRightIcon,
            DensityUtil.dp2px(4f)
        ) //设置头像

        //返回用户个人信息

        binding.toolbarLeftIcon.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                ActivityNavigator.openUserInfo(
                    this@IntimacyActivity,
                    userId,
                    faceUrl,
                    "",
                    "c2cChat"
                )
            }
        })

        binding.toolbarRightIcon.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                ActivityNavigator.openUserInfo(
                    this@IntimacyActivity,
                    LoginUserService.getInstance().id,
                    LoginUserService.getInstance().avatar,
                    "",
                    "c2cChat"
                )
            }
        })
        // The header occupies adapter position 0, which is why onResult scrolls to currentPosition
        // + 1.
        adapter.addHeaderView(headBinding.root)
        headBinding.contentText.text = "亲密度规则：\n" + intimateIllustrate?.content
        headBinding.clickSwindleText.text = intimateIllustrate?.link.toString()
        headBinding.clickSwindleText.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                ActivityNavigator.openWeb(
                    this@IntimacyActivity,
                    intimateIllustrate?.linkUrl.toString(),
                    intimateIllustrate?.link.toString()
                )
            }
        })
        // Tagged with awardType; onResult ignores replies with any other type.
        presenter?.loadIntimacyAward(awardType, userId)
    }

    /**
     * Initialised at construction, so it is set before initData sends the request.
     */
    val awardType = 1
    override fun onResult(type: Int, data: Any?) {
        if (type == awardType) {
            // A null reply, or one without a list, returns before the adapter is touched.
            val intimacyLevelAward = data as IntimacyLevelAward?
            if(intimacyLevelAward?.list==null)return
            //定位至当前位置
            var currentPosition = 0
            // Keeps the last index whose threshold the intimacy reaches, and stays 0 if none does.
            // With thresholds 0, 100, 200 and intimacy 120, it ends at 1.
            for (i in 0 until intimacyLevelAward.list!!.size) {
                if (intimacyLevelAward.intimacy >= intimacyLevelAward.list!![i].intimacyLevel) { //已解锁
                    currentPosition = i
                }
            }
            // Passed first, so it is already in place when setNewData refreshes the rows.
            adapter.setUnlockLevel(intimacyLevelAward.intimacy)
            adapter.setNewData(intimacyLevelAward.list)
            (binding.recyclerView.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                currentPosition + 1,
                0
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateIntimacy(qmdValue: Double) {
        // One decimal place, so 87.36 shows as "87.4℃".
        val intimacyValue =
            DecimalFormat("0.0").format(qmdValue)
        binding.tvIntimacy.text = MessageFormat.format("{0}℃", intimacyValue)
        if (qmdValue <= 250) {
            binding.toolbarImage.setImageResource(R.drawable.ic_intimacy_low)
            // The ratio to 250 is rounded half up to one decimal and then scaled by 0.8, so the
            // fill moves in steps of 0.08 and reaches at most 0.8. For example, 120 gives 0.48,
            // which rounds to 0.5 and becomes 0.4.
            val level = BigDecimal.valueOf(qmdValue).divide(
                BigDecimal.valueOf(250),
                1,
                BigDecimal.ROUND_HALF_UP
            ).multiply(BigDecimal.valueOf(0.8)).toFloat()
            val borderColor = Color.parseColor("#FF7C9E")
            val borderWidth: Int = QMUIDisplayHelper.dpToPx(1)
            binding.toolbarLove.setBorder(borderWidth, borderColor)
            binding.toolbarLove.setShowWave(true)
            binding.toolbarLove.setBackgroundColor(Color.parseColor("#26FF7C9F"))
            binding.toolbarLove.setWaterLevelRatio(level)
            binding.toolbarLove.setWaveColors(
                Color.parseColor("#4DFF7C9F"),
                Color.parseColor("#FF7C9F")
            )
        } else if (qmdValue > 250) {
            binding.toolbarImage.setImageResource(R.drawable.ic_intimacy_high)
            val borderColor = Color.parseColor("#FF4242")
            val borderWidth: Int = QMUIDisplayHelper.dpToPx(1)
            binding.toolbarLove.setBorder(borderWidth, borderColor)
            binding.toolbarLove.setBackgroundColor(Color.parseColor("#26FF7C9F"))
            binding.toolbarLove.setWaveColors(
                Color.parseColor("#4DFF7C9F"),
                Color.parseColor("#FF4242")
            )
            binding.toolbarLove.setWaterLevelRatio(0.8f)
            binding.toolbarLove.setShowWave(true)
        }
    }

    /**
     * These callbacks do nothing on this screen.
     */
    override fun showLoading(show: Boolean) {}
    override fun showDialog() {}
    override fun dismissDialog() {}
    /**
     * The qualified super selects YiQiBaseActivity's showToast among the supertypes.
     */
    override fun showToast(message: String) = super<YiQiBaseActivity>.showToast(message)
}
