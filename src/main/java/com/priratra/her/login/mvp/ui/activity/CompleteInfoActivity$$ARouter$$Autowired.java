/*
 * Copies the "phone" and "pwd" intent extras into CompleteInfoActivity's phone and password fields
 * when ARouter injects the activity.
 */
package com.priratra.her.login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class CompleteInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    CompleteInfoActivity substitute = (CompleteInfoActivity)target;
    // If there are no extras, or a key is missing, the field keeps the value it already had,
    // because that value is passed as the default to getString.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.password = substitute.getIntent().getExtras() == null ? substitute.password : substitute.getIntent().getExtras().getString("pwd", substitute.password);
  }
}
