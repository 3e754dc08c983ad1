/*
 * Fills a V2MessageFragment's flag and isShow fields from its argument bundle when inject is
 * called on it.
 */
package com.priratra.her.message.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

@SuppressWarnings("all")
public class V2MessageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    // The target must be a V2MessageFragment with arguments already set.
    V2MessageFragment substitute = (V2MessageFragment)target;
    // Bundle returns 0 for a missing "action" key and false for a missing "param_is_show" key.
    substitute.flag = substitute.getArguments().getInt("action");
    substitute.isShow = substitute.getArguments().getBoolean("param_is_show");
  }
}
