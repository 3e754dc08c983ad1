/*
 * Copies the Parcelable stored under "object" in a WebPopFragment's arguments into its
 * launchIntent field, and also looks up a SerializationService. If the fragment has no arguments
 * bundle, inject throws.
 */
package com.priratra.her.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class WebPopFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    WebPopFragment substitute = (WebPopFragment)target;
      substitute.launchIntent = substitute.getArguments().getParcelable("object");
  }
}
