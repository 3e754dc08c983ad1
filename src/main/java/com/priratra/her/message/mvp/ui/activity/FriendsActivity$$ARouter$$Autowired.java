/*
 * Copies routing extras into the address-book activity's fields, using each field's current value
 * as the default. Int keys use getIntExtra directly. String keys go through getExtras() behind a
 * null check on the bundle.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class FriendsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    FriendsActivity substitute = (FriendsActivity)target;
    // A missing "action" key leaves actionType at 0, which keeps the intimate tab in initTabs.
    substitute.actionType = substitute.getIntent().getIntExtra("action", substitute.actionType);
    substitute.targetId = substitute.getIntent().getExtras() == null ? substitute.targetId : substitute.getIntent().getExtras().getString("id", substitute.targetId);
    substitute.targetName = substitute.getIntent().getExtras() == null ? substitute.targetName : substitute.getIntent().getExtras().getString("name", substitute.targetName);
    substitute.pageIndex = substitute.getIntent().getIntExtra("page", substitute.pageIndex);
    substitute.roundId = substitute.getIntent().getExtras() == null ? substitute.roundId : substitute.getIntent().getExtras().getString("round_id", substitute.roundId);
  }
}
