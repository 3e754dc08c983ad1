/*
 * Copies the launch intent's int extra "action" and string extra "id" into the target activity's
 * action and roomId fields, and keeps each field's current value when its extra is absent.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class LiveRoomOnlineUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    LiveRoomOnlineUserActivity substitute = (LiveRoomOnlineUserActivity)target;
    substitute.action = substitute.getIntent().getIntExtra("action", substitute.action);
    // getExtras() is checked for null first because an intent with no extras returns null there.
    substitute.roomId = null == substitute.getIntent().getExtras() ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
  }
}
