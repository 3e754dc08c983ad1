/*
 * Copies routing arguments from the launching Intent into a PhonographDetailActivity: inject casts
 * its target, then reads the "id" string extra into phonographId and the "object" Parcelable extra
 * into phonograph.
 */
package com.priratra.her.trend.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.priratra.her.expose.model.PhonographBean;

import locator.ServiceLocator;

public class PhonographDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
        PhonographDetailActivity substitute = (PhonographDetailActivity)target;
        // With no extras bundle, or no "id" key in it, phonographId keeps the value it already
        // had.
        substitute.phonographId = substitute.getIntent().getExtras() == null ? substitute.phonographId : substitute.getIntent().getExtras().getString("id", substitute.phonographId);
        substitute.phonograph = substitute.getIntent().getParcelableExtra("object");
    }
}
