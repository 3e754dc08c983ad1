/*
 * Fills ChildModelInputPasswordActivity's action and password from its intent when ARouter injects
 * it, and keeps each field's current value when its extra is missing.
 */
package com.priratra.her.user.mvp.ui.activity.child

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `ChildModelInputPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().getService(
            SerializationService::class.java
        )
        val substitute = target as ChildModelInputPasswordActivity
        // getIntExtra falls back to the field's current value, 1 initially, when there is no
        // "action" extra.
        substitute.action = substitute.getIntent().getIntExtra("action", substitute.action)
        // getExtras can be null when the intent has no extras, so that case is checked first;
        // getString then keeps the current password when "result" is missing.
        substitute.password =
            if (null == substitute.getIntent().getExtras()) substitute.password else substitute.getIntent()
                .getExtras()!!.getString("result", substitute.password)
    }
}
