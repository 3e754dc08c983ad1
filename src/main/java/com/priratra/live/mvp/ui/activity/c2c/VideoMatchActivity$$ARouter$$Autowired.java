/*
 * Copies route extras from the target activity's intent into its fields. "action" falls back to
 * the field's current value, and the two strings are read only when the intent has extras, so
 * missing keys keep the defaults.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class VideoMatchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched on each injection, before any field is assigned.
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    VideoMatchActivity substitute = (VideoMatchActivity)target;
    substitute.action = substitute.getIntent().getIntExtra("action", substitute.action);
    substitute.pageFrom = substitute.getIntent().getExtras() == null ? substitute.pageFrom : substitute.getIntent().getExtras().getString("pageFrom", substitute.pageFrom);
    substitute.payEntrance = substitute.getIntent().getExtras() == null ? substitute.payEntrance : substitute.getIntent().getExtras().getString("KEY_PAY_ENTRANCE", substitute.payEntrance);
  }
}
