/*
 * Copies launch arguments from the activity's Intent into the fields of a ChatC2CActivity, keeping
 * each field's current value as the default whenever the matching extra is absent. inject is the
 * ISyringe entry point and receives the activity as target, so it has to run before the activity
 * reads userId, userName, faceUrl, actionType and the other fields it fills.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class ChatC2CActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    ChatC2CActivity substitute = (ChatC2CActivity)target;
    // String extras are read from the Bundle only when getExtras() is non-null; with no extras at
    // all, every String field keeps its prior value. Example: an Intent carrying only "name"
    // replaces userName and leaves userId and faceUrl untouched.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("name", substitute.userName);
    substitute.faceUrl = substitute.getIntent().getExtras() == null ? substitute.faceUrl : substitute.getIntent().getExtras().getString("face_url", substitute.faceUrl);
    // The int and long extras use Intent.getIntExtra and getLongExtra, which return the supplied
    // default when the extra is missing, so these lines need no Bundle null check.
    substitute.actionType = substitute.getIntent().getIntExtra("action", substitute.actionType);
    substitute.pageFrom = substitute.getIntent().getExtras() == null ? substitute.pageFrom : substitute.getIntent().getExtras().getString("pageFrom", substitute.pageFrom);
    substitute.limitedTime = substitute.getIntent().getLongExtra("limited_time", substitute.limitedTime);
    substitute.videoShowId = substitute.getIntent().getExtras() == null ? substitute.videoShowId : substitute.getIntent().getExtras().getString("videoShowId", substitute.videoShowId);
    substitute.videoCover = substitute.getIntent().getExtras() == null ? substitute.videoCover : substitute.getIntent().getExtras().getString("video_cover", substitute.videoCover);
    substitute.chatBackground = substitute.getIntent().getExtras() == null ? substitute.chatBackground : substitute.getIntent().getExtras().getString("param_chat_bg", substitute.chatBackground);
  }
}
