/*
 * Lets the user enter a remark name for the chat partner whose id arrives as the user_id route
 * extra. Confirm sends the text to the presenter under eventType. When the presenter reports back
 * through onResult with the same event, the new remark is written into the conversation list and
 * the activity finishes. Cancel, or confirm without a user id, just finishes.
 */
package com.priratra.her.message.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.UserSocialApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonres.bean.Remark
import com.priratra.her.commonres.databinding.PopSetRemarkNameLayoutBinding
import com.priratra.her.commonsdk.base.YiQiBaseActivity
import com.priratra.her.message.R
import com.priratra.her.message.mvp.presenter.MessagePresenter
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit
import app.component.AppComponent
import app.di.message.MessageComponentImpl

@Route(path = "/message/remark")
class SetRemarkNameDialogActivity : YiQiBaseActivity<MessagePresenter>(), UserSocialApi, View.OnClickListener {

    /**
     * The presenter receives this value and hands it back in onResult, so the two uses must stay
     * equal.
     */
    private val eventType: Int = 1

    private var binding: PopSetRemarkNameLayoutBinding? = null

    @Autowired(name = "user_id")
    @JvmField
    var userId: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        MessageComponentImpl
            .builder()
            .appComponent(appComponent)
            .activity(this)
            .build()
            .injectSetRemarkNameDialogActivity(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        // The layout is inflated and set here, and 0 is returned in place of a layout resource id.
        binding = PopSetRemarkNameLayoutBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        return 0
    }

    override fun showLoading(message: Boolean) {
    }


    override fun showToast(message: String) {
    }

    override fun getStringById(source: Int): String {
        return resources.getString(source)
    }

    override fun hideLoading() {
    }


    override fun showDialog() {

    }

    override fun dismissDialog() {

    }


    fun onComplete() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.btnCancel?.setOnClickListener(this)
        binding?.btnConfirm?.setOnClickListener(this)
    }

    override fun onResult(event: Int, data: Any?) {
        // Only the matching event is handled. data is cast to Remark without a check, so for this
        // event the presenter must pass one, whose nickName and userId update the conversation
        // through V2ConversationManagerKit.
        if (event == eventType) {
            val msg = data as Remark
            V2ConversationManagerKit.getInstance().updateRemark(msg.nickName, msg.userId)
            killMyself()
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnCancel) {
            killMyself()
        } else if (v.id == R.id.btnConfirm) {
            // Without a target id there is nothing to update, so confirm only closes the activity.
            if (TextUtils.isEmpty(userId)) {
                killMyself()
            } else {
                // The input text is sent unchanged, so an empty field sends an empty name. The
                // activity stays open until onResult arrives.
                val nickName: String = binding?.etInput?.text.toString()
                presenter?.updateRemark(eventType, userId, nickName)
            }
        }
    }
}
