/*
 * Copies the "user_id" and "nickname" string extras of the launching intent into
 * ChatHistoryActivity's matching fields when ARouter injects the activity; with no extras bundle
 * both fields keep their current values.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class ChatHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    ChatHistoryActivity substitute = (ChatHistoryActivity)target;
    // The field's current value is passed as the getString default, so a missing key also leaves
    // the field unchanged.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
  }
}
