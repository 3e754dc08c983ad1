/*
 * Copies the "type" string from the target fragment's arguments into its rankingType field, after
 * fetching a SerializationService from the service locator.
 */
package com.priratra.her.group.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupRankingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    // The target must be a GroupRankingFragment with a non-null arguments Bundle, or the cast or
    // the getString call throws.
    GroupRankingFragment substitute = (GroupRankingFragment)target;
    substitute.rankingType = substitute.getArguments().getString("type");
  }
}
