package com.priratra.her.message.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class IntimateFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().get(SerializationService.class);
        IntimateFragment substitute = (IntimateFragment) target;
        substitute.listType = substitute.getArguments().getString("type");
        substitute.isShow = substitute.getArguments().getBoolean("param_is_show");
    }
}
