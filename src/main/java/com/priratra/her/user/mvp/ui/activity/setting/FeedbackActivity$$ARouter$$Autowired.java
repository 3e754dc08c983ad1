/*
 * Copies intent extras into a FeedbackActivity's routed fields when inject is given that activity,
 * and each field keeps its current value when its key is absent. The string fields are read
 * through the extras Bundle behind a null check, so a missing Bundle leaves them untouched. The
 * two int fields use getIntExtra with the current value as the default.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class FeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    // The cast throws ClassCastException if target is not a FeedbackActivity.
    FeedbackActivity substitute = (FeedbackActivity)target;
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.targetId = substitute.getIntent().getExtras() == null ? substitute.targetId : substitute.getIntent().getExtras().getString("id", substitute.targetId);
    substitute.resourceId = substitute.getIntent().getExtras() == null ? substitute.resourceId : substitute.getIntent().getExtras().getString("resourceId", substitute.resourceId);
  }
}
