/*
 * Copies the "id" extra from the GameRoomActivity's intent into its roomId field during injection,
 * keeping the field's current value when the intent has no extras or no such key.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GameRoomActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        GameRoomActivity substitute = (GameRoomActivity) target;
        substitute.roomId = substitute.getIntent().getExtras() == null ? substitute.roomId : substitute.getIntent().getExtras().getString("id", substitute.roomId);
    }
}
