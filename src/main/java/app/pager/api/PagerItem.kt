/*
 * Abstract FragmentTyped base that adds a mutable smartViewPagerId starting at 0.
 */
package app.pager.api

abstract class PagerItem : FragmentTyped {
    var smartViewPagerId: Long = 0
}
