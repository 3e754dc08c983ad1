/*
 * Reaches the RecyclerView inside a ViewPager2 by reading its private mRecyclerView field through
 * reflection, either to return it or to turn off its overscroll glow.
 */
package app.viewpager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * @desc: ViewPager2工具类
 */
object ViewPagerHelper {

    @JvmStatic
    fun getRecyclerView(viewPager2: ViewPager2):RecyclerView?{
        var recycler: RecyclerView?=null
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            recycler = recyclerViewField.get(viewPager2) as RecyclerView
        }catch (e:Exception){}
        return recycler
    }
    @JvmStatic
    fun disableOverScroll(viewPager2: ViewPager2) {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recycler = recyclerViewField.get(viewPager2) as RecyclerView
            // Overscroll is set on the inner RecyclerView because that view does the scrolling;
            // failures are ignored silently.
            recycler.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }catch (e:Exception){}
    }

}
