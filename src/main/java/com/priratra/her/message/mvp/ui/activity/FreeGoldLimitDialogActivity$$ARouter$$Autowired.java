/*
 * Copies routing extras from the launching intent into the dialog activity's annotated fields.
 * Each field's current value is the default when its key is absent. String keys are read from
 * getExtras(), so a missing bundle is checked first. Boolean keys use getBooleanExtra, which
 * returns the default itself.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class FreeGoldLimitDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    FreeGoldLimitDialogActivity substitute = (FreeGoldLimitDialogActivity)target;
    // The key names must match the @Autowired names on the activity fields; a mismatch leaves the
    // field at its initial value without any error.
    substitute.payEntrance = substitute.getIntent().getExtras() == null ? substitute.payEntrance : substitute.getIntent().getExtras().getString("KEY_PAY_ENTRANCE", substitute.payEntrance);
    substitute.limitFlag = substitute.getIntent().getBooleanExtra("flag", substitute.limitFlag);
    substitute.dialogText = substitute.getIntent().getExtras() == null ? substitute.dialogText : substitute.getIntent().getExtras().getString("text", substitute.dialogText);
    substitute.pageFrom = substitute.getIntent().getExtras() == null ? substitute.pageFrom : substitute.getIntent().getExtras().getString("pageFrom", substitute.pageFrom);
    substitute.videoMatching = substitute.getIntent().getBooleanExtra("param_video_matching", substitute.videoMatching);
  }
}
