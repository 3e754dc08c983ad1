/*
 * Copies the "user_id" string extra into SetRemarkNameDialogActivity.userId, as ARouter's generated helpers do. If the
 * intent has no extras, or lacks that key, the field keeps its current value.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SetRemarkNameDialogActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SetRemarkNameDialogActivity substitute = (SetRemarkNameDialogActivity) target;
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
  }
}
