/*
 * Copies the "group_id" intent extra into GroupPrivateMessageActivity.groupId when inject is
 * called with that activity as the target.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupPrivateMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    GroupPrivateMessageActivity substitute = (GroupPrivateMessageActivity)target;
    // With no extras bundle, or no "group_id" key, the field keeps its current value, because that
    // value is also passed as getString's default.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
  }
}
