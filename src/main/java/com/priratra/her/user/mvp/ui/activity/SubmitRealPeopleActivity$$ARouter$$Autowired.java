/*
 * Binds the intent extra "type" into SubmitRealPeopleActivity.hasPicture. If the extra is absent,
 * the field keeps its current value. The serialization service is fetched first but is not used
 * here.
 */
package com.priratra.her.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class SubmitRealPeopleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        SubmitRealPeopleActivity substitute = (SubmitRealPeopleActivity)target;
        substitute.hasPicture = substitute.getIntent().getBooleanExtra("type", substitute.hasPicture);
    }
}
