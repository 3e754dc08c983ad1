/*
 * Copies the "user_id" string extra from an AuctionRecordActivity's launch intent into its userId
 * field, keeping the field's current value when the intent has no extras or no such key.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class AuctionRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    // The cast fails with ClassCastException if target is not an AuctionRecordActivity.
    AuctionRecordActivity substitute = (AuctionRecordActivity)target;
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
  }
}
