/*
 * Deprecated single-method callback that receives a PagerItem; the interface and its method are
 * both marked deprecated.
 */
package app.pager.api

@Deprecated("此接口已废弃，请使用新接口")
interface PageItemListener {
    @Deprecated("onPageItemChanged")
    fun onPageItemChanged(pagerItem: PagerItem)
}
