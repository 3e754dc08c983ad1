/*
 * Copies intent extras into VoiceLiveRoomActivity's fields: room type, room id, text, owner id,
 * face URL and gift id. Each field keeps its current value when its key is absent or the intent
 * carries no extras bundle.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class VoiceLiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    VoiceLiveRoomActivity substitute = (VoiceLiveRoomActivity)target;
    // Reads the int extra "type", with the current roomType as the default.
    substitute.roomType = substitute.getIntent().getIntExtra("type", substitute.roomType);
    // The extras bundle is checked for null before each string read. For example, an intent
    // carrying only "id" updates roomId and leaves text, ownerId, faceUrl and giftId unchanged.
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
    substitute.text = substitute.getIntent().getExtras() == null ? substitute.text : substitute.getIntent().getExtras().getString("text", substitute.text);
    substitute.ownerId = substitute.getIntent().getExtras() == null ? substitute.ownerId : substitute.getIntent().getExtras().getString("user_id", substitute.ownerId);
    substitute.faceUrl = substitute.getIntent().getExtras() == null ? substitute.faceUrl : substitute.getIntent().getExtras().getString("face_url", substitute.faceUrl);
    substitute.giftId = substitute.getIntent().getExtras() == null ? substitute.giftId : substitute.getIntent().getExtras().getString("giftId", substitute.giftId);
  }
}
