/*
 * Copies the route arguments of a ClipGiftDialogFragment into its fields under the keys user_id,
 * name, face_url and content, after fetching a SerializationService from the ServiceLocator. A key
 * absent from the Bundle leaves its field null.
 */
package com.priratra.her.index.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class ClipGiftDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    ClipGiftDialogFragment substitute = (ClipGiftDialogFragment)target;
    // The fragment must have arguments set, because getArguments() is dereferenced here without a
    // null check.
    substitute.userId = substitute.getArguments().getString("user_id");
    substitute.recipientName = substitute.getArguments().getString("name");
    substitute.faceUrl = substitute.getArguments().getString("face_url");
    substitute.content = substitute.getArguments().getString("content");
  }
}
