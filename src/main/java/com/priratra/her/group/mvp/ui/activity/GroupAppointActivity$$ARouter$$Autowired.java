/*
 * Copies the "group_id" and "role" intent extras into the matching fields of GroupAppointActivity,
 * which it receives as a plain Object. A field keeps its current value when the intent has no
 * extras or lacks that key.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GroupAppointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupAppointActivity substitute = (GroupAppointActivity) target;
    // The current field value is the fallback for getString, so a missing key leaves any earlier
    // value in place.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
    substitute.role = substitute.getIntent().getExtras() == null ? substitute.role : substitute.getIntent().getExtras().getString("role", substitute.role);
  }
}
