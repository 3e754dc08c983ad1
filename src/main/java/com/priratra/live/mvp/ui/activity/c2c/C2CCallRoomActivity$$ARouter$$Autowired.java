/*
 * Copies intent extras into C2CCallRoomActivity's fields when injecting a target. String fields
 * keep their current value when the intent has no extras bundle or lacks the key. Boolean fields
 * fall back to their current value through getBooleanExtra.
 */
package com.priratra.live.mvp.ui.activity.c2c;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;

import locator.ServiceLocator;

public class C2CCallRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    C2CCallRoomActivity substitute = (C2CCallRoomActivity)target;
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
    // Assigned with no fallback, so callRoomInfo becomes null when the intent has no "object"
    // extra.
    substitute.callRoomInfo = (CallRoomInfo)substitute.getIntent().getSerializableExtra("object");
    substitute.pageFrom = substitute.getIntent().getExtras() == null ? substitute.pageFrom : substitute.getIntent().getExtras().getString("pageFrom", substitute.pageFrom);
    substitute.isVideoMatching = substitute.getIntent().getBooleanExtra("param_video_matching", substitute.isVideoMatching);
    substitute.isFromSeconds = substitute.getIntent().getBooleanExtra("is_seconds_from", substitute.isFromSeconds);
    substitute.isFloatRoomView = substitute.getIntent().getBooleanExtra("is_float_room_view", substitute.isFloatRoomView);
  }
}
