package com.priratra.her.trend.mvp.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class TopicListDetailsActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    TopicListDetailsActivity substitute = (TopicListDetailsActivity)target;
    substitute.topicId = substitute.getIntent().getIntExtra("topicId", substitute.topicId);
    substitute.topicsTitle = substitute.getIntent().getExtras() == null ? substitute.topicsTitle : substitute.getIntent().getExtras().getString("topicsTitle", substitute.topicsTitle);
  }
}
