/*
 * Copies three string extras, group id, name and face URL, from the target GroupInfoActivity's
 * launch Intent into its annotated fields, and falls back to each field's existing value when the
 * extras or a key are absent.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().find(SerializationService.class);
        GroupInfoActivity substitute = (GroupInfoActivity)target;
        // The extras bundle is fetched again for each field. A null bundle leaves the field as it
        // is, and getString with the field as its default also keeps it when the key is missing.
        substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id", substitute.groupId);
        substitute.groupName = substitute.getIntent().getExtras() == null ? substitute.groupName : substitute.getIntent().getExtras().getString("name", substitute.groupName);
        substitute.faceUrl = substitute.getIntent().getExtras() == null ? substitute.faceUrl : substitute.getIntent().getExtras().getString("face_url", substitute.faceUrl);
    }
}
