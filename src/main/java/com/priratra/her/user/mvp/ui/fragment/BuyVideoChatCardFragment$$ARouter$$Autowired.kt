/*
 * Copies the "pageFrom" string from a BuyVideoChatCardFragment's arguments into its pageFrom field
 * when ARouter injects it.
 */
package com.priratra.her.user.mvp.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `BuyVideoChatCardFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        // The cast fails for any other target, and the !! throws when the fragment has no
        // arguments Bundle; a missing key leaves pageFrom null.
        val substitute = target as BuyVideoChatCardFragment
        substitute.pageFrom = substitute.arguments!!.getString("pageFrom")
    }
}
