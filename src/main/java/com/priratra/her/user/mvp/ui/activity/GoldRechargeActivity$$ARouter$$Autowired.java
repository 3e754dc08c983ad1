/*
 * Copies GoldRechargeActivity's KEY_PAY_ENTRANCE and goldId extras from its launching intent when
 * ARouter injects it, and each field keeps its current value when its extra is missing.
 */
package com.priratra.her.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GoldRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    GoldRechargeActivity substitute = (GoldRechargeActivity)target;
    substitute.payEntrance = substitute.getIntent().getExtras() == null ? substitute.payEntrance : substitute.getIntent().getExtras().getString("KEY_PAY_ENTRANCE", substitute.payEntrance);
    // goldId is read with getIntExtra, so an extra stored as another type also leaves the current
    // value.
    substitute.goldId = substitute.getIntent().getIntExtra("goldId", substitute.goldId);
  }
}
