/*
 * Copies routed arguments into a RedPackPayDialog. inject reads the fragment's arguments bundle
 * and sets payId from the int under "id" and price from the string under "price". Those fields are
 * later used by initData and the pay buttons.
 */
package com.priratra.her.user.mvp.ui.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class RedPackPayDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().findService(SerializationService.class);
    RedPackPayDialog substitute = (RedPackPayDialog)target;
    // Bundle.getInt gives 0 for an absent "id", and getString gives null for an absent "price".
    substitute.payId = substitute.getArguments().getInt("id");
    substitute.price = substitute.getArguments().getString("price");
  }
}
