/*
 * Copies the "group_id" string extra into TemporaryJoinActivity.groupId. If the intent has no
 * extras, or lacks that key, the field keeps its current value, because that value is passed as
 * the default.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class TemporaryJoinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    TemporaryJoinActivity substitute = (TemporaryJoinActivity)target;
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
  }
}
