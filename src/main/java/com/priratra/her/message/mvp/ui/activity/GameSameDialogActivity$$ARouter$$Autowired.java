/*
 * Fills a GameSameDialogActivity's questionAnswer field from the intent's serializable extra named
 * "object" when ARouter injects the activity, cast to GameSameQuestionAnswer; when that extra is
 * absent the field becomes null.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.priratra.her.commonres.bean.GameSameQuestionAnswer;

public class GameSameDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameSameDialogActivity substitute = (GameSameDialogActivity)target;
    substitute.questionAnswer = (GameSameQuestionAnswer) substitute.getIntent().getSerializableExtra("object");
  }
}
