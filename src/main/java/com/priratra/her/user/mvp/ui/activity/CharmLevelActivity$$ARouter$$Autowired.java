/*
 * Copies route extras into CharmLevelActivity's public fields. For each of nickname, user_id,
 * meili and meili_remain it reads a string extra. If the intent has no extras bundle, or the key
 * is missing, the field keeps its current value.
 */
package com.priratra.her.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class CharmLevelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    CharmLevelActivity substitute = (CharmLevelActivity)target;
    // getExtras() is called twice per line: once for the null check, and once for the read.
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.meili = substitute.getIntent().getExtras() == null ? substitute.meili : substitute.getIntent().getExtras().getString("meili", substitute.meili);
    substitute.meiliRemain = substitute.getIntent().getExtras() == null ? substitute.meiliRemain : substitute.getIntent().getExtras().getString("meili_remain", substitute.meiliRemain);
  }
}
