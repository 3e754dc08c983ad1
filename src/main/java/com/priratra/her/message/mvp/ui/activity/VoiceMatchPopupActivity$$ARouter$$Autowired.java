/*
 * Fills the four string fields of a VoiceMatchPopupActivity from the launching intent's extras
 * under the keys "type", "action", "user_id" and "nickname", after looking up the serialization
 * service. When the intent has no extras bundle, every field keeps its current value.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class VoiceMatchPopupActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        VoiceMatchPopupActivity substitute = (VoiceMatchPopupActivity)target;
        // getString falls back to the field's current value, so a missing key also leaves the
        // field unchanged.
        substitute.matchType = substitute.getIntent().getExtras() == null ? substitute.matchType : substitute.getIntent().getExtras().getString("type", substitute.matchType);
        substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
        substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
        substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
    }
}
