/*
 * Copies the id, param_time and param_room_id extras of the launching intent into
 * EvaluationActivity's userId, callTime and roomId. A missing extra or bundle leaves the field as
 * it was.
 */
package com.priratra.her.message.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `EvaluationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ServiceLocator.getInstance().get(SerializationService::class.java)

        // Any object other than EvaluationActivity throws ClassCastException here.
        val expr = `object` as EvaluationActivity
        expr.userId = expr.intent.extras
            ?.getString("id", expr.userId)
            ?: expr.userId
        expr.callTime = expr.intent.extras
            ?.getString("param_time", expr.callTime)
            ?: expr.callTime
        expr.roomId = expr.intent.extras
            ?.getString("param_room_id", expr.roomId)
            ?: expr.roomId
    }
}
