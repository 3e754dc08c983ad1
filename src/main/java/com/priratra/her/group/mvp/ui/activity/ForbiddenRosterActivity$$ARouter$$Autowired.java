/*
 * Copies the "group_id" extra from the launching intent into ForbiddenRosterActivity.groupId when
 * ARouter injects the activity.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForbiddenRosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);ForbiddenRosterActivity substitute = (ForbiddenRosterActivity)target;
    // The current groupId is the fallback, so missing extras or a missing key leave the field
    // unchanged.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
  }
}
