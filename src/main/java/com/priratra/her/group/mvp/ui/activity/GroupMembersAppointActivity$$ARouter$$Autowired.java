/*
 * Copies the group_id, role and type extras from the target activity's launch intent into its
 * matching fields. A field keeps its current value when the intent carries no extras bundle.
 */
package com.priratra.her.group.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import locator.ServiceLocator;

public class GroupMembersAppointActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService.class);
        GroupMembersAppointActivity substitute = (GroupMembersAppointActivity)target;
        // getString with a default returns the field's existing value when the key is absent, so
        // an omitted extra leaves the field unchanged.
        substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("group_id",  substitute.groupId);

        substitute.role = substitute.getIntent().getExtras() == null ? substitute.role : substitute.getIntent().getExtras().getString("role",  substitute.role);

        substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type",  substitute.type);

    }
}
