/*
 * Copies the boolean "passive" launch extra of a VoiceWaitingActivity into its isPassive field
 * when inject is called with that activity.
 */
package com.priratra.her.message.mvp.ui.activity.voicematch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class VoiceWaitingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    VoiceWaitingActivity substitute = (VoiceWaitingActivity)target;
    // The field's current value serves as the default, so a missing extra leaves isPassive
    // unchanged.
    substitute.isPassive = substitute.getIntent().getBooleanExtra("passive", substitute.isPassive);
  }
}
