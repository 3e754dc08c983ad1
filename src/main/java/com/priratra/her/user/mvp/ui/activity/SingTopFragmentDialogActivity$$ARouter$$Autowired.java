/*
 * Copies the launching Intent's extras into the public fields of a SingTopFragmentDialogActivity,
 * through ARouter's ISyringe contract. String extras are read through getExtras(), so a missing
 * Bundle or key keeps the field's current value. Parcelable extras are read directly and become
 * null when absent. The boolean falls back to the field's current value.
 */
package com.priratra.her.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class SingTopFragmentDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    SingTopFragmentDialogActivity substitute = (SingTopFragmentDialogActivity)target;
    // Checking getExtras() for null first means an Intent with no extras leaves dialogPath as it
    // was instead of throwing.
    substitute.dialogPath = substitute.getIntent().getExtras() == null ? substitute.dialogPath : substitute.getIntent().getExtras().getString("dialogPath", substitute.dialogPath);
    substitute.dataIntent = substitute.getIntent().getParcelableExtra("intentData");
    substitute.objectIntent = substitute.getIntent().getParcelableExtra("object");
    substitute.startDataIntent = substitute.getIntent().getParcelableExtra("intentStartData");
    substitute.noShowInfo = substitute.getIntent().getBooleanExtra("KEY_IS_NO_SHOW_INFO", substitute.noShowInfo);
    substitute.payEntrance = substitute.getIntent().getExtras() == null ? substitute.payEntrance : substitute.getIntent().getExtras().getString("KEY_PAY_ENTRANCE", substitute.payEntrance);
    substitute.pageFrom = substitute.getIntent().getExtras() == null ? substitute.pageFrom : substitute.getIntent().getExtras().getString("pageFrom", substitute.pageFrom);
  }
}
