/*
 * Turns a list of medals into ViewPager pages, building every page view once in the constructor
 * and keeping them in a list. instantiateItem adds the prebuilt view at a position and returns it
 * as the page key. isViewFromObject can then compare by identity, and destroyItem only detaches
 * the view, so it is reused when the page comes back.
 */
package com.priratra.her.user.mvp.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.priratra.her.commonsdk.utils.GlideUtil
import com.priratra.her.expose.model.MedalIdeBean
import com.priratra.her.user.R

import java.util.ArrayList

class MedalAdapter(val context: Context?,  medals: ArrayList<MedalIdeBean>) : PagerAdapter() {
    private val inflater: LayoutInflater
    private var views: ArrayList<View> = ArrayList()
    private val medals: ArrayList<MedalIdeBean>
    override fun getCount(): Int {
        return medals!!.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Positions map one-to-one onto views because init adds exactly one view per medal, in order.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val tempView = views!![position]
        container.addView(tempView)
        return tempView
    }

    init {
        this.medals = medals
        inflater = LayoutInflater.from(context)
        for (medalIdeBean in medals) {
            val item: View = inflater.inflate(R.layout.item_medel_layout, null, false)
            // A page is still added when the bean or context is null, left unfilled, so positions
            // stay aligned with medals.
            if (medalIdeBean != null && context != null) {
                val iv: ImageView? = item.findViewById(R.id.iv)
                val tv: TextView? = item.findViewById(R.id.tv)
                // The image and title are set only when their view exists and the value is
                // non-empty; otherwise the layout's defaults remain.
                if (iv != null && !TextUtils.isEmpty(medalIdeBean.url)) {
                    GlideUtil.load(iv, medalIdeBean.url)
                }
                if (!TextUtils.isEmpty(medalIdeBean.title) && tv != null) {
                    tv.text = medalIdeBean.title
                }
            }
            views!!.add(item)
        }
    }
}
