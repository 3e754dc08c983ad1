/*
 * Fills LiveRoomCreateActivity.mThemeList from the launching Intent by parsing the "list" string
 * extra into a List<LiveRoomTheme>, using the SerializationService looked up through
 * ServiceLocator.
 */
package com.priratra.live.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.priratra.live.mvp.model.entity.LiveRoomTheme;

import locator.ServiceLocator;

import java.util.List;

public class LiveRoomCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    LiveRoomCreateActivity substitute = (LiveRoomCreateActivity)target;
    // Without a serialization service the field is left untouched and only an error is logged, so
    // mThemeList stays null and the activity loads themes itself instead.
    if (null != serializationService) {
      substitute.mThemeList = (List<LiveRoomTheme>)serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<LiveRoomTheme>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mThemeList' in class 'LiveRoomCreateActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
