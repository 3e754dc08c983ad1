/*
 * Single-method contract for receiving a SmartViewPager2Adapter to detach from.
 */
package app.pager.api

import com.smart.adapter.SmartViewPager2Adapter

interface AdapterDetacher {
    fun detachAdapter(adapter: SmartViewPager2Adapter)
}
