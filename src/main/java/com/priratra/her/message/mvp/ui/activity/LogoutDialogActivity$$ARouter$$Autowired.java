/*
 * Copies the launching Intent's "type" int extra into the target LogoutDialogActivity's type
 * field.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class LogoutDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    LogoutDialogActivity substitute = (LogoutDialogActivity)target;
    // When the extra is absent, the field's current value is the fallback, so type keeps whatever
    // it already held.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
