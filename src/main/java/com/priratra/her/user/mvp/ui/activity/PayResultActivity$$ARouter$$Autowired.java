/*
 * Copies intent extras into the annotated fields of a PayResultActivity when inject is called. For
 * each field, the value it already holds is the default when its key is absent. Key names do not
 * always match field names: "param_other_name" fills otherName and "pay_orderId" fills payOrderId.
 * The target is cast directly, so it must be a PayResultActivity.
 */
package com.priratra.her.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    // String extras are read from the extras bundle, which can be null for an intent without
    // extras, so that case keeps the current value. The int and boolean reads go through Intent
    // helpers that take a default.
    substitute.payResultStatus = substitute.getIntent().getExtras() == null ? substitute.payResultStatus : substitute.getIntent().getExtras().getString("pay_result_status", substitute.payResultStatus);
    substitute.payOrderId = substitute.getIntent().getExtras() == null ? substitute.payOrderId : substitute.getIntent().getExtras().getString("pay_orderId", substitute.payOrderId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.intentType = substitute.getIntent().getIntExtra("intent_type", substitute.intentType);
    substitute.otherAvatar = substitute.getIntent().getExtras() == null ? substitute.otherAvatar : substitute.getIntent().getExtras().getString("other_avatar", substitute.otherAvatar);
    substitute.otherName = substitute.getIntent().getExtras() == null ? substitute.otherName : substitute.getIntent().getExtras().getString("param_other_name", substitute.otherName);
    substitute.flag = substitute.getIntent().getBooleanExtra("flag", substitute.flag);
  }
}
