/*
 * Copies the "title" string extra from the launching intent into ChoiceLabelActivity.title,
 * keeping the field's current value when the intent has no extras or no "title" key.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class ChoiceLabelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    ChoiceLabelActivity substitute = (ChoiceLabelActivity)target;
    // getString with a default returns the stored string when the key is present, otherwise the
    // current title, so an absent key leaves the field unchanged.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
