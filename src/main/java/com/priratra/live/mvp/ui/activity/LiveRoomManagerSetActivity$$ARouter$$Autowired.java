/*
 * Fills the admin-settings activity's roomId from the "id" extra and its adminList from the "list"
 * extra of the launching intent. roomId keeps its current value when the extras bundle is null or
 * lacks "id".
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

import java.util.ArrayList;

public class LiveRoomManagerSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    LiveRoomManagerSetActivity substitute = (LiveRoomManagerSetActivity)target;
    substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
    // adminList is overwritten with no default, so a missing "list" extra leaves it null.
    substitute.adminList = (ArrayList) substitute.getIntent().getSerializableExtra("list");
  }
}
