/*
 * Generic single-method callback that accepts one item of a chosen PagerItem subtype.
 */
package app.pager.api

interface PageConsumer<T : PagerItem> {
    fun accept(item: T)
}
