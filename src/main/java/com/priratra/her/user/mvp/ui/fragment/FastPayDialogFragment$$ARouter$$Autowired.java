/*
 * Copies three values from the fragment's arguments Bundle into its fields, keyed by the names in
 * each field's @Autowired annotation.
 */
package com.priratra.her.user.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class FastPayDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    FastPayDialogFragment substitute = (FastPayDialogFragment)target;
    // getArguments() must be non-null when inject runs. A missing key gives false for the booleans
    // and null for payNameKey.
    substitute.videoMatching = substitute.getArguments().getBoolean("param_video_matching");
    substitute.isNoShowInfo = substitute.getArguments().getBoolean("KEY_IS_NO_SHOW_INFO");
    substitute.payNameKey = substitute.getArguments().getString("KEY_PAY_ENTRANCE");
  }
}
