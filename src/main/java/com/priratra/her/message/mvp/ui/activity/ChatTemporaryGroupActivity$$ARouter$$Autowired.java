/*
 * Fills ChatTemporaryGroupActivity's groupId, groupName and faceUrl from the launching intent's
 * "group_id", "name" and "face_url" string extras when ARouter injects the activity. With no
 * extras bundle every field is left as it is, and a missing key also keeps the field's current
 * value, since that value is passed as the getString default.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class ChatTemporaryGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    ChatTemporaryGroupActivity substitute = (ChatTemporaryGroupActivity)target;
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
    substitute.groupName = substitute.getIntent().getExtras() == null ? substitute.groupName : substitute.getIntent().getExtras().getString("name", substitute.groupName);
    substitute.faceUrl = substitute.getIntent().getExtras() == null ? substitute.faceUrl : substitute.getIntent().getExtras().getString("face_url", substitute.faceUrl);
  }
}
