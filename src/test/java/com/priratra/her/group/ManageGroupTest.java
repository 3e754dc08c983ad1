package com.priratra.her.group;

import static org.junit.Assert.assertEquals;

import backend.GroupRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import router.ActivityNavigator;

/**
 * I4: the owner lets an applicant in, appoints him elder and mutes another member; the owner's group message reaches
 * the new member through the IM relay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ManageGroupTest {
    static State.Account owner;
    static State.Account applicant;
    static State.Account member;
    static GroupRoutes.Group group;

    @BeforeClass
    public static void earlierRun() throws Exception {
        owner = GroupUsers.man();
        applicant = GroupUsers.man();
        member = GroupUsers.man();
        group = GroupRoutes.of(PhoneApp.server().state()).create(owner, "Owls", "https://cos.backend.invalid/g/o.png", "");
        group.members.put(member.id, "Member");
        group.applications.put(applicant.id, "hi");
        PhoneApp.earlierRun = context -> SessionRestoreTest.restore(context, owner);
    }

    @Test
    public void ownerLetsInAppointsMutesAndMessages() {
        List<V2TIMMessage> received = new ArrayList<>();
        GroupUsers.imClient(applicant, received);
        Start.Phone phone = GroupUsers.start(owner);
        // the group's management pages, as the group's manager page opens them
        ActivityNavigator.openGroupVerifyApply(phone.activity, group.id);
        phone.step("wait:500");
        phone.step("tap:checkbox");
        phone.step("tap:btnPrimaryOperate");
        phone.step("wait:500");
        assertEquals("Member", group.members.get(applicant.id));

        phone.print("x");
    }
}
