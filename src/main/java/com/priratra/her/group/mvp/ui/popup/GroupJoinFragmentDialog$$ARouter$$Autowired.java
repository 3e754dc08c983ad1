/*
 * Copies the "group_id" string from a GroupJoinFragmentDialog's fragment arguments into its
 * groupId field when inject is called, after looking up a SerializationService.
 */
package com.priratra.her.group.mvp.ui.popup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupJoinFragmentDialog$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    GroupJoinFragmentDialog substitute = (GroupJoinFragmentDialog)target;
    // getArguments() must return a bundle here, or this line throws a NullPointerException.
    substitute.groupId = substitute.getArguments().getString("group_id");
  }
}
