/*
 * Fills SexErrorDialogActivity.sexType from the intent's "sex" int extra. When the extra is
 * missing, the field keeps its current value, which is 0 unless already set.
 */
package com.priratra.her.login.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `SexErrorDialogActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)

        // The target must be a SexErrorDialogActivity, or the cast throws.
        val substitute: SexErrorDialogActivity = target as SexErrorDialogActivity
        substitute.sexType = substitute.intent.getIntExtra("sex", substitute.sexType)
    }
}
