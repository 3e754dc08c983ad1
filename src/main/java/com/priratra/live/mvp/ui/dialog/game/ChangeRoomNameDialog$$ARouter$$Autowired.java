/*
 * Copies the dialog's argument bundle into its routed fields: "name" to roomName, "roomId" to
 * roomId and "gameType" to gameType, after fetching a SerializationService from the service
 * locator.
 */
package com.priratra.live.mvp.ui.dialog.game;

import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChangeRoomNameDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getComponent().get(SerializationService.class);
    ChangeRoomNameDialog substitute = (ChangeRoomNameDialog)target;
    // Requires arguments to be set, as newInstance does; a missing key yields null strings and
    // gameType 0.
    substitute.roomName = substitute.getArguments().getString("name");
    substitute.roomId = substitute.getArguments().getString("roomId");
    substitute.gameType = substitute.getArguments().getInt("gameType");
  }
}
