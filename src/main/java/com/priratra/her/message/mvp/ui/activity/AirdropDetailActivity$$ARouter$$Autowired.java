/*
 * Copies the launching intent's "group_id" and "id" string extras into the groupId and airdropId
 * fields of AirdropDetailActivity. If the intent has no extras or lacks a key, the field keeps its
 * current value.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class AirdropDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    AirdropDetailActivity substitute = (AirdropDetailActivity)target;
    // getString with the field itself as default means a missing key leaves the field untouched
    // rather than setting it to null.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
    substitute.airdropId = substitute.getIntent().getExtras() == null ? substitute.airdropId : substitute.getIntent().getExtras().getString("id", substitute.airdropId);
  }
}
