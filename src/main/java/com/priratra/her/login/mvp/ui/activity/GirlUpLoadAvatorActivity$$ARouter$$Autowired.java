/*
 * Copies two routed values from the launching Intent into a GirlUpLoadAvatorActivity: payEntrance
 * from the "KEY_PAY_ENTRANCE" string extra and flag from the "flag" boolean extra. Each field
 * keeps its current value when its extra is absent.
 */
package com.priratra.her.login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GirlUpLoadAvatorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    GirlUpLoadAvatorActivity substitute = (GirlUpLoadAvatorActivity)target;
    // A null extras Bundle means nothing was passed, so payEntrance keeps its value and getString
    // is never called on null.
    substitute.payEntrance = substitute.getIntent().getExtras() == null ? substitute.payEntrance : substitute.getIntent().getExtras().getString("KEY_PAY_ENTRANCE", substitute.payEntrance);
    substitute.flag = substitute.getIntent().getBooleanExtra("flag", substitute.flag);
  }
}
