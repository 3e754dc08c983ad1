/*
 * Shows a centered dialog that pages through medal packages and keeps a title line matched to the
 * visible page. initView inflates the binding and sends the three image buttons to onClick.
 * initData asks the presenter to load medals tagged with requestCode, and onResult reacts only to
 * a response carrying that code by building the adapter and page listener. onStart sizes the
 * window each time the dialog starts, and onDestroyView drops the binding, so the safe calls
 * elsewhere do nothing afterwards.
 */
package com.priratra.her.user.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.viewpager.widget.ViewPager

import app.api.TaskListener
import app.component.AppComponent
import app.di.DaggerUserComponent
import util.DensityUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment
import com.priratra.her.expose.model.MedalIdeBean
import com.priratra.her.user.R
import com.priratra.her.user.databinding.DialogfragmentMedalLayoutBinding
import com.priratra.her.user.mvp.presenter.UserInfoPresenter
import com.priratra.her.user.mvp.ui.adapter.MedalAdapter

@Route(path = "/user/medel_show_dialog_fragment")
class MedalDialogFragment : YiQiBaseDialogFragment<UserInfoPresenter>(), TaskListener, View.OnClickListener {

    /**
     * Tag passed to loadMedals; onResult ignores any response whose code is not 1.
     */
    val requestCode =1
    private var binding: DialogfragmentMedalLayoutBinding? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the binding lives until onDestroyView clears it.
        binding = DialogfragmentMedalLayoutBinding.inflate(LayoutInflater.from(context))
        binding?.ivLast?.setOnClickListener(this)
        binding?.ivNext?.setOnClickListener(this)
        binding?.ivClose?.setOnClickListener(this)
        // The binding was assigned just above, so root is reachable here.
        return binding?.root!!
    }

    override fun getStringById(resId: Int): String {
        return super.getStringById(resId)
    }

    override fun showLoading(isLoading: Boolean) {
        super<YiQiBaseDialogFragment>.showLoading(isLoading)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no presenter nothing is requested and the pager stays empty.
        presenter?.loadMedals(requestCode)
    }
    override fun onResult(requestCode: Int, response: Any?) {
        if (requestCode == this.requestCode){
            (response as ArrayList<MedalIdeBean>?)?.let {
                medalAdapter = MedalAdapter(context, it)
                binding?.viewPager?.adapter = medalAdapter
                val data = it.getOrNull(0)
                // The title is set only for a non-empty list; price 30 and day 7 give
                // "充值30元套餐，有效时长增加7天".
                if (data != null) binding?.tvTitle?.text = "充值"+data.price + "元套餐，有效时长增加" + data.day + "天"
                binding?.viewPager?.currentItem = 0
                // A new listener is added on every matching onResult, and it reads the list
                // captured as it.
                binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        // The position comes from the pager whose adapter holds this same list.
                        val data = it[position]
                        binding?.tvTitle?.text =
                            "充值"+data.price + "元套餐，有效时长增加" + data.day + "天"
                    }

                })
            }
        }
    }
    var medalAdapter: MedalAdapter? = null

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun showDialog() {
        super.showDialog()
    }

    override fun setupComponent(appComponent: AppComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectMedalDialog(this)
    }

    override fun showToast(message: String) {
        super.showToast(message)
    }

    override fun setData(result: Any?) {

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_last) {
            // Moves back one page only above page 0: page 2 becomes 1, and page 0 stays put.
            if ((binding?.viewPager?.currentItem ?: 0) > 0) {
                if (medalAdapter != null) {
                    binding?.viewPager?.setCurrentItem(binding?.viewPager?.currentItem?.minus(1) ?: 0)
                }
            }
        } else if (v?.id == R.id.iv_next) {
            // Compares the current page with the adapter count, which is 0 while no adapter is
            // set, so the button does nothing before data arrives.
            if ((binding?.viewPager?.currentItem ?: 0) < (binding?.viewPager?.adapter?.count ?: 0)) {
                if (medalAdapter != null) {
                    binding?.viewPager?.setCurrentItem(binding?.viewPager?.currentItem?.plus(1) ?: 0)
                }
            }
        } else if (v?.id == R.id.iv_close) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also { window ->
            //dialog 宽度为屏幕宽度的 90%，高度自适应
            var params: WindowManager.LayoutParams? = window.attributes
            window?.setDimAmount(0.8f)
            window?.setGravity(Gravity.CENTER)
            window?.setWindowAnimations(R.style.AlphaDialog_Animation)
            // Width is 90% of the screen: a 1080 px screen gives 972 px.
            params?.width = (DensityUtil.getScreenWidth(context).times(0.9)).toInt()
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The edited attributes must be assigned back for the window to apply them.
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the old view tree after it is
        // destroyed.
        binding = null
        super.onDestroyView()
    }
}
