/*
 * Fills IntimacyActivity's routed fields from its launching Intent: the serializable extra
 * "object", the strings "user_id" and "face_url", and the double "mQmdValue". For each string, the
 * field keeps its current value when the extras are absent or the key is missing, so defaults
 * survive.
 */
package com.priratra.her.message.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.priratra.her.commonres.bean.IntimateIllustrate
import locator.ServiceLocator

class `IntimacyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ServiceLocator.getInstance().navigation(
                SerializationService::class.java
            )
        // The cast throws ClassCastException if inject receives anything other than an
        // IntimacyActivity.
        val substitute = target as IntimacyActivity
        substitute.intimateIllustrate =
            substitute
                .intent.getSerializableExtra("object") as IntimateIllustrate?
        substitute.userId = if (substitute.intent.extras == null
        ) substitute.userId
        else substitute
            .intent.extras!!.getString("user_id", substitute.userId)
        substitute.faceUrl =
            if (substitute.intent.extras == null) substitute.faceUrl
            else substitute
                .intent.extras!!.getString("face_url", substitute.faceUrl)
        // getDoubleExtra falls back to the current qmdValue, 0.0 unless already set, when the key
        // is missing.
        substitute.qmdValue =
            substitute
                .intent.getDoubleExtra("mQmdValue", substitute.qmdValue)
    }
}
