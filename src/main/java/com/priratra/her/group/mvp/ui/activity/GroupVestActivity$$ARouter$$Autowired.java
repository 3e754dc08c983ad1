/*
 * Copies the route argument "name" from the intent extras into a GroupVestActivity's presetName.
 * If there is no extras bundle or no "name" key, presetName keeps the value it already has.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupVestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    GroupVestActivity substitute = (GroupVestActivity)target;
    // The current presetName is also the default passed to getString, so an absent key never
    // overwrites it with null.
    substitute.presetName = substitute.getIntent().getExtras() == null ? substitute.presetName : substitute.getIntent().getExtras().getString("name", substitute.presetName);
  }
}
