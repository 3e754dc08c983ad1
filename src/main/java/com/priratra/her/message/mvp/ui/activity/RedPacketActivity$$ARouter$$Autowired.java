/*
 * Copies launch-intent extras into the public fields of a RedPacketActivity, so the activity can
 * read its route parameters as plain fields. inject casts the target and reads each value by its
 * key. A missing bundle or key leaves the field at its current value. The activity's fields hold
 * their defaults until inject runs.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class RedPacketActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    RedPacketActivity substitute = (RedPacketActivity)target;
    // Each string read falls back to the field's own value, so a null extras bundle or an absent
    // key leaves the field unchanged, which is null for an unset String.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.text = substitute.getIntent().getExtras() == null ? substitute.text : substitute.getIntent().getExtras().getString("text", substitute.text);
    substitute.gold = substitute.getIntent().getExtras() == null ? substitute.gold : substitute.getIntent().getExtras().getString("gold", substitute.gold);
    substitute.purpose = substitute.getIntent().getExtras() == null ? substitute.purpose : substitute.getIntent().getExtras().getString("purpose", substitute.purpose);
    substitute.unit = substitute.getIntent().getExtras() == null ? substitute.unit : substitute.getIntent().getExtras().getString("unit", substitute.unit);
    substitute.redPacketType = substitute.getIntent().getExtras() == null ? substitute.redPacketType : substitute.getIntent().getExtras().getString("redPacketType", substitute.redPacketType);
    substitute.priceNote = substitute.getIntent().getExtras() == null ? substitute.priceNote : substitute.getIntent().getExtras().getString("priceNote", substitute.priceNote);
    substitute.backgroundImg = substitute.getIntent().getExtras() == null ? substitute.backgroundImg : substitute.getIntent().getExtras().getString("backgroundImg", substitute.backgroundImg);
    substitute.link = substitute.getIntent().getExtras() == null ? substitute.link : substitute.getIntent().getExtras().getString("link", substitute.link);
    // getIntExtra needs no null-bundle check; with no such extra, payOrderId keeps its current
    // value, 0 by default for an int field.
    substitute.payOrderId = substitute.getIntent().getIntExtra("payOrderId", substitute.payOrderId);
  }
}
