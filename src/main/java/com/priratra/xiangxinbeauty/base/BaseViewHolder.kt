/*
 * A RecyclerView holder that caches child views by id. It offers chainable setters that write an
 * image or a string resource into a child view.
 */
package com.priratra.xiangxinbeauty.base

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(view:View):RecyclerView.ViewHolder(view) {
    /**
     * Caches lookups so findViewById runs once for each id that is found.
     */
    val views = SparseArray<View>()
    fun setImageResource(@IdRes id: Int, @DrawableRes drawableRes: Int): BaseViewHolder {
        var view = getView<ImageView>(id)
        view?.setImageResource(drawableRes)
        return this
    }

    fun setText(@IdRes id: Int, @StringRes stringRes: Int): BaseViewHolder {
        val view = getView<TextView>(id)
        view?.setText(stringRes)
        return this
    }

    fun <T : View> getView(@IdRes id: Int): T? {
        var view = views.get(id)
        // When findViewById returns null, null is stored, so the next get misses again and the
        // lookup is repeated.
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        // T is erased, so as? only checks against View. A wrong T shows up as a ClassCastException
        // where the caller uses the result.
        return view as? T
    }
}
