/*
 * Copies the "object" intent extra into RechargeVideoCardDialogActivity's videoCardIds when
 * ARouter injects the activity, after looking up the serialization service from the service
 * locator.
 */
package com.priratra.her.user.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `RechargeVideoCardDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)
        val substitute = target as RechargeVideoCardDialogActivity
        // getSerializableExtra gives null when the extra is absent, so videoCardIds stays null
        // then; the cast does not check each element's type.
        substitute.videoCardIds =
            substitute.getIntent().getSerializableExtra("object") as java.util.ArrayList<Int>?
    }
}
