/*
 * Single-method contract for receiving a SmartViewPager2Adapter to attach to.
 */
package app.pager.api

import com.smart.adapter.SmartViewPager2Adapter

interface AdapterAttacher {
    fun attachAdapter(adapter: SmartViewPager2Adapter)
}
