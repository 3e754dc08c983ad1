/*
 * Copies the string extras "meili" and "pageFrom" from the target SettingActivity's launching
 * intent into its fields, keeping each field's current value when there are no extras or the key
 * is absent.
 */
package com.priratra.her.user.mvp.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    // The extras Bundle is null-checked before each read, and the field's own value is the
    // getString default, so injecting again with an intent that lacks these keys never clears a
    // value set earlier.
    substitute.meili = substitute.getIntent().getExtras() == null ? substitute.meili : substitute.getIntent().getExtras().getString("meili", substitute.meili);
    substitute.pageFrom = substitute.getIntent().getExtras() == null ? substitute.pageFrom : substitute.getIntent().getExtras().getString("pageFrom", substitute.pageFrom);
  }
}
