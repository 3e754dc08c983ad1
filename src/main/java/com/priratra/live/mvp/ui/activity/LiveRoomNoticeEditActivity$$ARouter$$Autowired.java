/*
 * Copies the "id" and "text" extras of the launching intent into roomId and noticeText of the
 * notice editor. Each field keeps its current value when the extras bundle is null or lacks its
 * key.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class LiveRoomNoticeEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    LiveRoomNoticeEditActivity substitute = (LiveRoomNoticeEditActivity)target;
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
    // noticeText becomes the editor's starting text.
    substitute.noticeText = substitute.getIntent().getExtras() == null ? substitute.noticeText : substitute.getIntent().getExtras().getString("text", substitute.noticeText);
  }
}
