/*
 * Copies the "type" string from a VideoListFragment's arguments bundle into its type field when
 * inject runs.
 */
package com.priratra.module_video_show.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `VideoListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.instance()
            .locate(SerializationService::class.java)
        val substitute = target as VideoListFragment
        // A fragment with no arguments bundle throws here, and an absent key leaves type null.
        substitute.type = substitute.arguments!!.getString("type")
    }
}
