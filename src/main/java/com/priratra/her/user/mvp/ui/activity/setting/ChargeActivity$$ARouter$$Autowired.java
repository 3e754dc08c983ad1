/*
 * Copies the "meili" string extra from a ChargeActivity's launch intent into its meili field, and
 * keeps the field's current value when the intent has no extras or no such key.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class ChargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    ChargeActivity substitute = (ChargeActivity)target;
    substitute.meili = substitute.getIntent().getExtras() == null ? substitute.meili : substitute.getIntent().getExtras().getString("meili", substitute.meili);
  }
}
