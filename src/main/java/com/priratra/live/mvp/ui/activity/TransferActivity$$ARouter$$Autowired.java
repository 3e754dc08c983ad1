/*
 * Fills TransferActivity's inviteBean from the Serializable intent extra "object".
 * TransferActivity reads the user id and call type from that bean once permissions are granted.
 */
package com.priratra.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.priratra.her.commonres.bean.InviteCallBean;

import locator.ServiceLocator;

public class TransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    TransferActivity substitute = (TransferActivity)target;
    // The extra key "object" matches the name in the field's Autowired annotation.
    substitute.inviteBean = (InviteCallBean) substitute.getIntent().getSerializableExtra("object");
  }
}
