/*
 * Copies route arguments into GiftInputV2Fragment's fields when routing injects the fragment.
 * Every value is read from getArguments(), which must be non-null. Missing keys give the Bundle
 * defaults: false, 0 or null.
 */
package com.priratra.her.message.mvp.ui.fragment;

import android.content.Intent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GiftInputV2Fragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    GiftInputV2Fragment substitute = (GiftInputV2Fragment)target;
    // The "intentData" entry is read as a Parcelable and cast to Intent, so any other Parcelable
    // type there throws ClassCastException.
    substitute.intentData = (Intent) substitute.getArguments().getParcelable("intentData");
    substitute.darkMode = substitute.getArguments().getBoolean("isDarkMode");
    substitute.onlyGift = substitute.getArguments().getBoolean("isOnlyGift");
    substitute.hideSendGift = substitute.getArguments().getBoolean("hideSendGift");
    substitute.trendType = substitute.getArguments().getInt("trendType");
    substitute.comboEnabled = substitute.getArguments().getBoolean("enableGiftCombo");
    // The keys "type", "action", "id" and "name" are the same keys FriendsFragment.newInstance
    // writes.
    substitute.chatType = substitute.getArguments().getInt("type");
    substitute.actionType = substitute.getArguments().getInt("action");
    substitute.targetId = substitute.getArguments().getString("id");
    substitute.targetName = substitute.getArguments().getString("name");
    substitute.faceUrl = substitute.getArguments().getString("face_url");
    substitute.giftId = substitute.getArguments().getString("param_gift_id");
  }
}
