/*
 * Copies route extras into LiveRoomInviteDialogActivity: "id", "user_id", "face_url", "title" and
 * "text" as strings, and "number" as an int. Each field keeps its current value when its extra is
 * missing.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class LiveRoomInviteDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    LiveRoomInviteDialogActivity substitute = (LiveRoomInviteDialogActivity)target;
    // String extras are read only when the Intent has extras. Otherwise the field is left as it
    // is, which is null on a fresh activity.
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
    substitute.ownerId = substitute.getIntent().getExtras() == null ? substitute.ownerId : substitute.getIntent().getExtras().getString("user_id", substitute.ownerId);
    // memberCount is read straight from the Intent with its current value as the default. A
    // missing "number" therefore leaves it at 0 on a fresh activity, since the field has no
    // initializer.
    substitute.memberCount = substitute.getIntent().getIntExtra("number", substitute.memberCount);
    substitute.avatarUrl = substitute.getIntent().getExtras() == null ? substitute.avatarUrl : substitute.getIntent().getExtras().getString("face_url", substitute.avatarUrl);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.topic = substitute.getIntent().getExtras() == null ? substitute.topic : substitute.getIntent().getExtras().getString("text", substitute.topic);
  }
}
