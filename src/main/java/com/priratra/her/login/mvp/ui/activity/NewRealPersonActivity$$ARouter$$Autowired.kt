/*
 * Copies the routed Intent's extras into NewRealPersonActivity's autowired fields:
 * "KEY_PAY_ENTRANCE" into payEntrance and "flag" into flag. Each field keeps its current value
 * when the extra is absent. The cast requires the target to be that activity.
 */
package com.priratra.her.login.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `NewRealPersonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Override
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java);
        val substitute = target as NewRealPersonActivity
        substitute.payEntrance = if (substitute.intent.extras == null) substitute.payEntrance else
            substitute.intent.extras!!.getString("KEY_PAY_ENTRANCE", substitute.payEntrance)

        substitute.flag = substitute.intent.getBooleanExtra("flag", substitute.flag)
    }

}
