/*
 * Copies the launching Intent's "closeChatUp" int extra into the target MessageSettingActivity. If
 * the extra is missing, the field keeps its current value.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class MessageSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    MessageSettingActivity substitute = (MessageSettingActivity)target;
    // With no extra, closeChatUp stays at its default of 0, which shows the match switch as on.
    substitute.closeChatUp = substitute.getIntent().getIntExtra("closeChatUp", substitute.closeChatUp);
  }
}
