/*
 * Copies the int extra "type" from the launching intent of a VoiceMatchDialogActivity into its
 * matchType field, after looking up the serialization service through the service locator.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class VoiceMatchDialogActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        VoiceMatchDialogActivity substitute = (VoiceMatchDialogActivity)target;
        // A missing extra leaves matchType unchanged, because the field's current value is passed
        // as the default.
        substitute.matchType = substitute.getIntent().getIntExtra("type", substitute.matchType);
    }
}
