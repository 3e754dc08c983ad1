/*
 * Fills the activity's videoPath field from the "path" extra of its launching intent, and keeps
 * the field's earlier value when the intent has no extras or no such key.
 */
package com.priratra.module_video_show.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

public class `VideoShowUpLoadActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ServiceLocator.getInstance().get(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any other object.
    val substitute = target as VideoShowUpLoadActivity
    substitute.videoPath = substitute.intent.extras?.getString("path", substitute.videoPath)
        ?: substitute.videoPath
  }
}
