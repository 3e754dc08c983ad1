/*
 * Copies the "param_is_show" argument into FriendsFragment.showFlag when routing injects the
 * fragment.
 */
package com.priratra.her.message.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class FriendsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    FriendsFragment substitute = (FriendsFragment)target;
    // getArguments() must be non-null here; a missing key yields false.
    substitute.showFlag = substitute.getArguments().getBoolean("param_is_show");
  }
}
