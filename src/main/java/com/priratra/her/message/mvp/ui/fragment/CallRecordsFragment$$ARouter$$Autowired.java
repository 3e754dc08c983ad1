/*
 * Injects the route argument "type" into a CallRecordsFragment: inject fetches a
 * SerializationService from ServiceLocator, then reads the fragment's "type" argument as a byte
 * into callType.
 */
package com.priratra.her.message.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class CallRecordsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    CallRecordsFragment substitute = (CallRecordsFragment)target;
    substitute.callType = substitute.getArguments().getByte("type");
  }
}
