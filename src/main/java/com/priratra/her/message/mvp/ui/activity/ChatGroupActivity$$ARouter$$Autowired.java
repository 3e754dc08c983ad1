/*
 * Fills ChatGroupActivity fields from its launch Intent: a serializable list and three boolean
 * flags.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

import java.util.ArrayList;

public class ChatGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    ChatGroupActivity substitute = (ChatGroupActivity)target;
    // "list" has no default, so a missing extra sets the field to null. The boolean fields instead
    // keep their current values when their extras are absent.
    substitute.list = (ArrayList)substitute.getIntent().getSerializableExtra("list");
    substitute.keyFlag = substitute.getIntent().getBooleanExtra("key", substitute.keyFlag);
    substitute.taskComplete = substitute.getIntent().getBooleanExtra("task_complete", substitute.taskComplete);
    substitute.showGiftInputWithStart = substitute.getIntent().getBooleanExtra("showGiftInputWithStart", substitute.showGiftInputWithStart);
  }
}
