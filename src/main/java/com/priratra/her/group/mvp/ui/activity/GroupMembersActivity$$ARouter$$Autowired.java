/*
 * Copies the group_id and type extras of an incoming intent into a GroupMembersActivity's fields,
 * after fetching a SerializationService from the service locator.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupMembersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    GroupMembersActivity substitute = (GroupMembersActivity)target;
    // If the extras bundle or the key is missing, the field keeps its current value.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
    substitute.memberType = substitute.getIntent().getExtras() == null ? substitute.memberType : substitute.getIntent().getExtras().getString("type", substitute.memberType);
  }
}
