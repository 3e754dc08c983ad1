/*
 * Copies the launching intent's extras into the invite-seat dialog's public fields under the keys
 * "id", "user_id", "nickname", "face_url", "index" and "type". Any field whose key is missing
 * keeps the value it already had. Code that reads these fields sees the intent's values only after
 * inject has run on that activity.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class LiveRoomInviteSeatDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    LiveRoomInviteSeatDialogActivity substitute = (LiveRoomInviteSeatDialogActivity)target;
    // Each string field follows the same pattern. A null extras bundle keeps the field as it is;
    // otherwise Bundle.getString returns the stored value, or the field's current value when the
    // key is absent.
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
    substitute.faceUrl = substitute.getIntent().getExtras() == null ? substitute.faceUrl : substitute.getIntent().getExtras().getString("face_url", substitute.faceUrl);
    // getIntExtra returns the default, here the current index, when there is no bundle or no
    // "index" key, so this line needs no null check.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
