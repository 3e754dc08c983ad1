/*
 * Copies the launching intent's extras into GroupMembersManageActivity's public fields. Each key
 * keeps the field's current value when the extra is missing, so defaults set before inject
 * survive.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupMembersManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than
    // GroupMembersManageActivity.
    GroupMembersManageActivity substitute = (GroupMembersManageActivity)target;
    substitute.action = substitute.getIntent().getIntExtra("action", substitute.action);
    // String keys go through getExtras(), which can be null, so each read is guarded; int keys use
    // getIntExtra, which returns the given default on its own.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
    substitute.role = substitute.getIntent().getExtras() == null ? substitute.role : substitute.getIntent().getExtras().getString("role", substitute.role);
    substitute.targetUserId = substitute.getIntent().getExtras() == null ? substitute.targetUserId : substitute.getIntent().getExtras().getString("id", substitute.targetUserId);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
