/*
 * Fills a GroupJoinRedPackageDialog's fields from its fragment arguments: inject casts the target
 * and copies the group_id string and the minGoldAmount int out of the argument bundle.
 */
package com.priratra.her.message.mvp.ui.popup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupJoinRedPackageDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    GroupJoinRedPackageDialog substitute = (GroupJoinRedPackageDialog)target;
    substitute.groupId = substitute.getArguments().getString("group_id");
    // Bundle.getInt returns 0 when the key is absent, so minGoldAmount falls back to 0.
    substitute.minGoldAmount = substitute.getArguments().getInt("minGoldAmount");
  }
}
