/*
 * Injects routing extras from the starting Intent into a ReportActivity's fields. Each key maps to
 * one field. A missing extra leaves the field at its current value, because that value is passed
 * as the default to every lookup.
 */
package com.priratra.her.trend.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
 public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().get(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    // For int and boolean extras the Intent getter itself returns the default when the key is
    // missing, so no null check is needed.
    substitute.reportType = substitute.getIntent().getIntExtra("type", substitute.reportType);
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    // getExtras() can return null when the Intent carries no extras, so the string fields check it
    // first; otherwise Bundle.getString falls back to the current value.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.targetId = substitute.getIntent().getExtras() == null ? substitute.targetId : substitute.getIntent().getExtras().getString("id", substitute.targetId);
    substitute.resourceId = substitute.getIntent().getExtras() == null ? substitute.resourceId : substitute.getIntent().getExtras().getString("resourceId", substitute.resourceId);
    substitute.chatMode = substitute.getIntent().getBooleanExtra("isChat", substitute.chatMode);
  }
}
