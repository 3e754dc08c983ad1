/*
 * Shows a full-screen, undimmed dialog for an intimacy level reached between two users. It
 * displays both avatars, a title built from the payload's subTitle and a grid of award gifts. The
 * JSON payload arrives through setData, whose first call only stores it. Later calls either merge
 * into the parsed bean before the view exists or redraw the title and grid directly. initData
 * parses the stored payload, fills the views and wires a send button that opens a web chat page
 * with the other user. dismiss clears the adapter, removes the payload from IntimacyDialogHelper
 * and sets RoomManager's floating flag, which onResume clears.
 */
package com.priratra.her.message.mvp.ui.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import api.UserSocialApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.priratra.her.commonres.bean.C2cChatInfo
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.commonsdk.core.AppConfig
import com.priratra.her.commonsdk.model.LoginUserService
import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.message.R
import com.priratra.her.message.databinding.ActivityDialogIntimacyBinding
import com.priratra.her.message.mvp.model.entity.DialogIntimacyLevelMsgBean
import com.priratra.her.message.mvp.presenter.MessagePresenter
import app.component.AppComponent
import app.di.message.MessageComponentImpl
import app.account.IntimacyDialogHelper
import listener.SingleClickListener
import app.manager.AppManager
import app.live.room.RoomManager
import router.ActivityNavigator
import java.util.ArrayList

@Route(path = "/message/intimacy_dialog")
class IntimacyDialogActivity : YiQiBaseDialogFragment<MessagePresenter>(), UserSocialApi {

    /**
     * Parsed lazily from rawData on first need, in setData or initData, and reset to null in
     * dismiss.
     */
    var intimacyBean: DialogIntimacyLevelMsgBean? = null
        private set
    /**
     * Raw JSON from the first setData call; while it is empty, the next setData call fills it
     * instead of updating the display.
     */
    private var rawData: String? = null
    private var binding: ActivityDialogIntimacyBinding? = null
    private val tag: String = "IntimacyDialogActivity"
    private val adapter = Adapter(null)
    /**
     * Shared backing list handed to the adapter. Items from later setData calls land here first,
     * and initData copies the bean's items in only while it is empty, so the later items take
     * precedence.
     */
    private val awardItems: ArrayList<DialogIntimacyLevelMsgBean.AwardItem> = arrayListOf()


    override fun setupComponent(appComponent: AppComponent) {
        MessageComponentImpl.builder()
            .appComponent(appComponent)
            .activity(this)
            .build()
            .injectIntimacyDialogActivity(this)
    }

    override fun showToast(message: String) {
        super<YiQiBaseDialogFragment>.showToast(message)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityDialogIntimacyBinding.inflate(layoutInflater)
        // Back presses and outside taps do not close the dialog; only the back and send buttons
        // end it through killMyself.
        isCancelable = false
        return binding!!.root
    }

    // The first call only stores the payload; later calls update the shown awards.
    override fun setData(data: Any?) {
        // A non-String first argument leaves rawData null, so the next call is again treated as
        // the first.
        if (TextUtils.isEmpty(rawData)) {
            rawData = data as? String
            return
        }
        // Before the view is inflated there is nothing to draw on, so the new subtitle and items
        // are merged into the state that initData renders later.
        if (binding == null) {
            data?.let {
                val json = data as? String
                val bean = Gson().fromJson(json, DialogIntimacyLevelMsgBean::class.java)
                LogUtils.e("IntimacyDialogHelper", "接收到的数据为:$json")
                // Only the subtitle of the first payload is overwritten below; avatars and user
                // ids still come from rawData.
                if (intimacyBean == null) intimacyBean = Gson().fromJson(rawData, DialogIntimacyLevelMsgBean::class.java)
                bean?.let { intimacyBean?.subTitle = it.subTitle }
                bean?.items?.let {
                    awardItems.clear()
                    awardItems.addAll(it)
                }
            }
        } else {
            // With the view present, the title and grid are redrawn at once; a payload without
            // items leaves the current grid as it is.
            data?.let {
                val json = data as? String
                val bean = Gson().fromJson(json, DialogIntimacyLevelMsgBean::class.java)
                LogUtils.e("IntimacyDialogHelper", "接收到的数据为:$json")
                binding?.titleText?.text = "达成：${bean?.subTitle}"
                bean?.items?.let { it1 ->
                    setSpanCount(it1.size)
                    awardItems.clear()
                    awardItems.addAll(it1)
                    adapter.setNewData(awardItems)
                }
            }
        }
    }

    /**
     * Maps the item count to grid columns: 1 gives one column, 2 gives two, and any other count,
     * such as 0 or 7, gives three. Each call sets a new GridLayoutManager.
     */
    fun setSpanCount(spanSize: Int) {
        val count = when (spanSize) {
            1 -> 1
            2 -> 2
            else -> 3
        }
        binding?.giftContent?.layoutManager = GridLayoutManager(context, count)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.apply {
            clContent.setOnClickListener(NoOpClickListener())
            backButton.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    killMyself()
                }
            })
        } ?: return
        // With no stored payload, the dialog keeps only the two listeners set above.
        if (TextUtils.isEmpty(rawData)) {
            return
        }
        if (intimacyBean == null) intimacyBean = Gson().fromJson(rawData, DialogIntimacyLevelMsgBean::class.java)
        GlideUtil.loadCircleImage(
            StringUtils.null2Length0(intimacyBean?.fromAvatar),
            binding!!.targetAvatar
        )
        GlideUtil.loadCircleImage(
            StringUtils.null2Length0(intimacyBean?.toAvatar),
            binding!!.mineAvatar
        )
        binding?.titleText?.text = "达成：${intimacyBean?.subTitle}"
        binding?.giftContent?.adapter = adapter

        if (intimacyBean != null && intimacyBean?.items != null) {
            // takeIf stops the first payload's items from overwriting or doubling items that a
            // later setData call already put into awardItems.
            intimacyBean?.items?.takeIf { awardItems.isEmpty() }?.let {
                awardItems.addAll(it)
            }
            setSpanCount(awardItems.size)
            adapter.setNewData(awardItems)
        }
        // The gift tip row is shown only for male users.
        if (LoginUserService.getInstance().isMale()) {
            binding!!.giftTips.visibility = View.VISIBLE
        } else {
            binding!!.giftTips.visibility = View.GONE
        }
        binding!!.sendButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // If the current user is the from-user, the chat opens with the to-user; otherwise
                // it opens with the from-user. In both branches the current user's avatar, id and
                // nickname fill the own-side fields.
                if (TextUtils.equals(intimacyBean?.fromUserId, LoginUserService.getInstance().id)) {
                    val data = C2cChatInfo(
                        LoginUserService.getInstance().avatar,
                        intimacyBean?.toAvatar,
                        intimacyBean?.toUserId,
                        LoginUserService.getInstance().id,
                        LoginUserService.getInstance().nickname,
                        intimacyBean?.fromNickName
                    )
                    // The chat info goes as URL-encoded Gson JSON in the data query parameter of chatUrl.
                    val url = "${AppConfig.AgreementUrls.chatUrl}?data=${Uri.encode(Gson().toJson(data))}"
                    ActivityNavigator.openWebNoActionBar(context, url, true)
                } else {
                    val data = C2cChatInfo(
                        LoginUserService.getInstance().avatar,
                        intimacyBean?.fromAvatar,
                        intimacyBean?.fromUserId,
                        LoginUserService.getInstance().id,
                        LoginUserService.getInstance().nickname,
                        intimacyBean?.fromNickName
                    )
                    val url = "${AppConfig.AgreementUrls.chatUrl}?data=${Uri.encode(Gson().toJson(data))}"
                    ActivityNavigator.openWebNoActionBar(context, url, true)
                }
                // The dialog closes right after opening the chat page, which also runs the cleanup
                // in dismiss.
                killMyself()
            }

        })
    }


    /**
     * Set on the content area, so taps there go to this empty listener and do nothing.
     */
    class NoOpClickListener : SingleClickListener() {
        override fun onSingleClick() {
        }
    }

    override fun killMyself() {
        dismiss()
    }

    override fun onResult(event: Int, data: Any?) {
    }

    override fun dismiss() {
        adapter.setNewData(null)
        intimacyBean?.let {
            // The helper entry is found by serializing the current bean to JSON again, and a
            // subtitle replaced by setData is part of that JSON.
            IntimacyDialogHelper.getInstance().removeData(Gson().toJson(intimacyBean))
            // Nulled inside the let, so a second dismiss does not remove the entry again.
            intimacyBean = null
        }
        super.dismiss()
        // The floating room view is flagged as showing again only when the room activity is not
        // alive. onResume sets the flag back to false while the dialog is visible.
        if (!AppManager.getInstance().isActivityAlive(ActivityNavigator.getUiProvider().roomActivityClass.name))
            RoomManager.getInstance().isFloatShowing = true
    }

    override fun onResume() {
        super.onResume()
        RoomManager.getInstance().isFloatShowing = false
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                // A zero dim amount leaves the screen behind undarkened, and MATCH_PARENT on both
                // sides lets the layout fill the window.
                window.setDimAmount(0f)
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.AlphaDialog_Animation)
                val layoutParams = window.attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = layoutParams
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    class Adapter(dataList: List<DialogIntimacyLevelMsgBean.AwardItem?>?) :
        BaseQuickAdapter<DialogIntimacyLevelMsgBean.AwardItem, BaseViewHolder>(R.layout.item_gift_layout, dataList) {

        override fun convert(helper: BaseViewHolder, item: DialogIntimacyLevelMsgBean.AwardItem?) {
            if (item == null) {
                return
            }

            GlideUtil.load(
                helper.getView<ImageView>(R.id.iv_gift_photo),
                item.giftUrl
            )
            helper.setText(R.id.tv_gift_name, StringUtils.null2Length0(item.giftName))
            val tvUsageCount = helper.getView<TextView>(R.id.tv_num)
            val llUsageCount = helper.getView<LinearLayout>(R.id.ll_num)
            // A null or zero giftGold hides the count row; for example, 0 hides it and 30 shows
            // "30".
            if (null == item.giftGold || item.giftGold?.toLong() == 0L) {
                llUsageCount.visibility = View.GONE
            } else {
                tvUsageCount.text = item.giftGold.toString() + ""
                llUsageCount.visibility = View.VISIBLE
            }
        }

    }

    override fun showLoading(b: Boolean) {
        super<YiQiBaseDialogFragment>.showLoading(b)
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun getStringById(source: Int): String {
        return super.getStringById(source)
    }
}
