/*
 * ARouter injector for MainActivity: it copies the int extra action into actionType and the string
 * extra object into targetObject. In both cases the field's current value serves as the default
 * when the extra is absent.
 */
package com.priratra.her.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.actionType = substitute.getIntent().getIntExtra("action", substitute.actionType);
    // Without an extras bundle, targetObject keeps its current value, because there is no bundle
    // to read the object string from.
    if (substitute.getIntent().getExtras() == null) {
      substitute.targetObject = substitute.targetObject;
    } else {
      substitute.targetObject = substitute.getIntent().getExtras().getString("object", substitute.targetObject);
    }
  }
}
