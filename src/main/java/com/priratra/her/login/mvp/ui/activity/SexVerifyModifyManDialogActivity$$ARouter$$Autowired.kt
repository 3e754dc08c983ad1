/*
 * Copies the "sex" int extra into sexType and the "close" boolean extra into verifyFlag on a
 * SexVerifyModifyManDialogActivity. A missing extra leaves its field at the current value.
 */
package com.priratra.her.login.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `SexVerifyModifyManDialogActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService::class.java)

        val substitute: SexVerifyModifyManDialogActivity = target as SexVerifyModifyManDialogActivity
        substitute.sexType = substitute.intent.getIntExtra("sex", substitute.sexType)
        // verifyFlag decides whether cancel moves the user on to the next step.
        substitute.verifyFlag = substitute.intent.getBooleanExtra("close", substitute.verifyFlag)
    }
}
