/*
 * Fills the activity's roomId from the launch intent's "id" string extra, keeping the current
 * value when there are no extras or no such key; ARouter's inject call in initData runs this.
 */
package com.priratra.live.mvp.ui.activity.game;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameRoomBlacklistActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameRoomBlacklistActivity substitute = (GameRoomBlacklistActivity)target;
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
  }
}
