/*
 * Copies the "group_id", "role" and "text" intent extras into the matching fields of a
 * GroupMembersSearchActivity, keeping each field's current value when the extras bundle is missing
 * or lacks that key.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupMembersSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    GroupMembersSearchActivity substitute = (GroupMembersSearchActivity)target;
    // The two-argument getString returns the field's existing value as the default, so an absent
    // key leaves the field unchanged rather than setting it to null.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
    substitute.role = substitute.getIntent().getExtras() == null ? substitute.role : substitute.getIntent().getExtras().getString("role", substitute.role);
    substitute.searchText = substitute.getIntent().getExtras() == null ? substitute.searchText : substitute.getIntent().getExtras().getString("text", substitute.searchText);
  }
}
