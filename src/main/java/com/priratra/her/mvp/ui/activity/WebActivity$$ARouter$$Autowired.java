/*
 * Copies launch extras from the target WebActivity's intent into its injectable fields. Each
 * field's current value is the fallback, so a missing extra leaves the field unchanged. The short
 * keys r, g and b fill red, green and blue.
 */
package com.priratra.her.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    // The cast assumes the router always passes a WebActivity; any other target throws
    // ClassCastException.
    WebActivity substitute = (WebActivity)target;
    substitute.isImmersion = substitute.getIntent().getBooleanExtra("isImmersion", substitute.isImmersion);
    substitute.isWhite = substitute.getIntent().getBooleanExtra("isWhite", substitute.isWhite);
    substitute.red = substitute.getIntent().getIntExtra("r", substitute.red);
    substitute.green = substitute.getIntent().getIntExtra("g", substitute.green);
    substitute.blue = substitute.getIntent().getIntExtra("b", substitute.blue);
    substitute.noActionBar = substitute.getIntent().getBooleanExtra("PARAM_NO_ACTION_BAR", substitute.noActionBar);
  }
}
