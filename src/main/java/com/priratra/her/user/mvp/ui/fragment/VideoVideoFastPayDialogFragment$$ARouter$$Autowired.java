/*
 * Copies three routing arguments from the fragment's argument Bundle into its matching public
 * fields when inject runs. The keys must match the @Autowired names, and getArguments() must not
 * return null.
 */
package com.priratra.her.user.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class VideoVideoFastPayDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    VideoVideoFastPayDialogFragment substitute = (VideoVideoFastPayDialogFragment)target;
    // A missing key gives false here, and null for the two strings below.
    substitute.videoMatching = substitute.getArguments().getBoolean("param_video_matching");
    substitute.otherAvatar = substitute.getArguments().getString("other_avatar");
    substitute.payEntrance = substitute.getArguments().getString("KEY_PAY_ENTRANCE");
  }
}
