/*
 * Fills the routed fields of VideoMatchInviteActivity when the router injects the target. It sets
 * callRoomInfo from the intent's serializable extra named "object".
 */
package com.priratra.live.mvp.ui.activity.c2c;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;

import locator.ServiceLocator;

public class VideoMatchInviteActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        VideoMatchInviteActivity substitute = (VideoMatchInviteActivity) target;
        // If the extra is absent, callRoomInfo becomes null, which initData and onResume both
        // check. An extra of another serializable type fails the cast with a ClassCastException.
        substitute.callRoomInfo = (CallRoomInfo) substitute.getIntent().getSerializableExtra("object");
    }
}
