/*
 * Copies the "object" intent extra into the target CardiacSuccessActivity's confirmDataList when
 * ARouter injects it, and looks up ARouter's SerializationService first.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class CardiacSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardiacSuccessActivity substitute = (CardiacSuccessActivity)target;
    // The cast to a raw ArrayList does not check element types, and a missing extra leaves the
    // list null.
    substitute.confirmDataList = (ArrayList) substitute.getIntent().getSerializableExtra("object");
  }
}
