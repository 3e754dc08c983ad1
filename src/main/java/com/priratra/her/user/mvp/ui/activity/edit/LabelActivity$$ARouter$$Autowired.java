/*
 * Copies LabelActivity's sortId and title from the launching Intent's extras, and each field keeps
 * its current value when its extra is absent; inject expects a LabelActivity target.
 */
package com.priratra.her.user.mvp.ui.activity.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class LabelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getContainer().getService(SerializationService.class);
    LabelActivity substitute = (LabelActivity)target;
    substitute.sortId = substitute.getIntent().getIntExtra("sort_id", substitute.sortId);
    // Extras can be null, so title is read only when a bundle exists.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
