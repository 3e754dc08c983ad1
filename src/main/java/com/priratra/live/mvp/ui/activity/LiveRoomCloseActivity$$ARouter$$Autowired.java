/*
 * Fills a LiveRoomCloseActivity's roomId, userId, nickname and faceUrl from the launch intent's
 * string extras "id", "user_id", "nickname" and "face_url". Each field keeps its current value
 * when the intent has no extras or lacks that key, so a value already in the field survives.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class LiveRoomCloseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    // The cast fails with ClassCastException if target is not a LiveRoomCloseActivity.
    LiveRoomCloseActivity substitute = (LiveRoomCloseActivity)target;
    // getExtras is read again for each field, and a key that is absent falls back to the field's
    // own value.
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
    substitute.faceUrl = substitute.getIntent().getExtras() == null ? substitute.faceUrl : substitute.getIntent().getExtras().getString("face_url", substitute.faceUrl);
  }
}
