/*
 * Copies FragmentDialogActivity's route extras from its launching intent into its public fields
 * when ARouter injects the activity.
 */
package com.priratra.her.user.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class FragmentDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
    FragmentDialogActivity substitute = (FragmentDialogActivity)target;
    // String extras keep the field's current value when the intent has no extras bundle or the key
    // is missing.
    substitute.dialogPath = substitute.getIntent().getExtras() == null ? substitute.dialogPath : substitute.getIntent().getExtras().getString("dialogPath", substitute.dialogPath);
    // Parcelable extras are read straight from the intent, so a missing key sets the field to
    // null.
    substitute.intentData = substitute.getIntent().getParcelableExtra("intentData");
    substitute.objectIntent = substitute.getIntent().getParcelableExtra("object");
    substitute.intentStartData = substitute.getIntent().getParcelableExtra("intentStartData");
    // The boolean keeps its current value when the extra is absent.
    substitute.noShowInfo = substitute.getIntent().getBooleanExtra("KEY_IS_NO_SHOW_INFO", substitute.noShowInfo);
    substitute.payEntrance = substitute.getIntent().getExtras() == null ? substitute.payEntrance : substitute.getIntent().getExtras().getString("KEY_PAY_ENTRANCE", substitute.payEntrance);
    substitute.pageFrom = substitute.getIntent().getExtras() == null ? substitute.pageFrom : substitute.getIntent().getExtras().getString("pageFrom", substitute.pageFrom);
  }
}
