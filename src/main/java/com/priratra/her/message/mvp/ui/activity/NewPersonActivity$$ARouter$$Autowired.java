/*
 * Copies routing extras from a NewPersonActivity's launching intent into its public fields. Each
 * string field takes the bundle value under its key. It keeps its current value when that key is
 * absent or the intent carries no extras. payOrderId is read as an int extra, with the field's
 * current value as the default. inject has to run once the activity has its intent and before any
 * code reads these fields.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class NewPersonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched from the locator again on every inject call.
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    // The cast throws ClassCastException if target is not a NewPersonActivity.
    NewPersonActivity substitute = (NewPersonActivity)target;
    // Each line calls getExtras twice. A null bundle leaves every string field as it was, which is
    // null unless set earlier.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("user_id", substitute.userId);
    substitute.messageText = substitute.getIntent().getExtras() == null ? substitute.messageText : substitute.getIntent().getExtras().getString("text", substitute.messageText);
    substitute.gold = substitute.getIntent().getExtras() == null ? substitute.gold : substitute.getIntent().getExtras().getString("gold", substitute.gold);
    substitute.purpose = substitute.getIntent().getExtras() == null ? substitute.purpose : substitute.getIntent().getExtras().getString("purpose", substitute.purpose);
    substitute.unit = substitute.getIntent().getExtras() == null ? substitute.unit : substitute.getIntent().getExtras().getString("unit", substitute.unit);
    substitute.redPacketType = substitute.getIntent().getExtras() == null ? substitute.redPacketType : substitute.getIntent().getExtras().getString("redPacketType", substitute.redPacketType);
    substitute.priceNote = substitute.getIntent().getExtras() == null ? substitute.priceNote : substitute.getIntent().getExtras().getString("priceNote", substitute.priceNote);
    substitute.backgroundImg = substitute.getIntent().getExtras() == null ? substitute.backgroundImg : substitute.getIntent().getExtras().getString("backgroundImg", substitute.backgroundImg);
    substitute.link = substitute.getIntent().getExtras() == null ? substitute.link : substitute.getIntent().getExtras().getString("link", substitute.link);
    // getIntExtra needs no null check on the bundle. A missing key leaves the previous value, 0
    // for a fresh activity.
    substitute.payOrderId = substitute.getIntent().getIntExtra("payOrderId", substitute.payOrderId);
  }
}
