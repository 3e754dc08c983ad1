/*
 * Reads the "type" and "love_subject" intent extras into the matching fields of a
 * TrendLoveActivity, and also looks up a SerializationService through ChatManager before the
 * fields are filled.
 */
package com.priratra.her.trend.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.priratra.her.trend.mvp.model.entity.LoveSubjectBean;

import chat.ChatManager;

public class TrendLoveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ChatManager.getInstance().navigation(SerializationService.class);
    TrendLoveActivity substitute = (TrendLoveActivity)target;
    // If the "type" extra is absent, the field keeps the value it already held.
    substitute.subjectType = substitute.getIntent().getIntExtra("type", substitute.subjectType);
    // There is no fallback here, so a missing "love_subject" extra leaves the field null.
    substitute.loveSubject = (LoveSubjectBean)substitute.getIntent().getSerializableExtra("love_subject");
  }
}
