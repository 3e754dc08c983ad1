/*
 * Fills the dataJson field of a HighQualityGirlDialogActivity from the "object" string extra of
 * its launch intent. If the intent has no extras, or has no such key, the field keeps the value it
 * already had.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class HighQualityGirlDialogActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        HighQualityGirlDialogActivity substitute = (HighQualityGirlDialogActivity) target;
        substitute.dataJson = substitute.getIntent().getExtras() == null ? substitute.dataJson : substitute.getIntent().getExtras().getString("object", substitute.dataJson);
    }
}
