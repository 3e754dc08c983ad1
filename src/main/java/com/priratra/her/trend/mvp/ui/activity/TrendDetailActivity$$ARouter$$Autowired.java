/*
 * Copies launch Intent extras into a TrendDetailActivity: the "id" and "group_name" strings go
 * into trendId and groupName, and the int "type" goes into type. Each field keeps its current
 * value when its extra is absent.
 */
package com.priratra.her.trend.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class TrendDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    TrendDetailActivity substitute = (TrendDetailActivity)target;
    // getExtras() is null-checked here because getString is called on the Bundle itself; the
    // "type" line needs no check because getIntExtra returns the default on its own.
    substitute.trendId = substitute.getIntent().getExtras() == null ? substitute.trendId : substitute.getIntent().getExtras().getString("id", substitute.trendId);
    substitute.groupName = substitute.getIntent().getExtras() == null ? substitute.groupName : substitute.getIntent().getExtras().getString("group_name", substitute.groupName);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
