/*
 * Contract with two no-argument callbacks for a page: onStart and onStop.
 */
package app.pager.api

interface PageLifecycle {
    fun onStart()
    fun onStop()
}
