/*
 * Copies the "stamp" Parcelable extra from the launching intent into StampActivity.stamp. If the
 * extra is absent, the field is left null.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jess.arms.bean.Stamp;

import locator.ServiceLocator;

public class StampActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    StampActivity substitute = (StampActivity)target;
    substitute.stamp = substitute.getIntent().getParcelableExtra("stamp");
  }
}
