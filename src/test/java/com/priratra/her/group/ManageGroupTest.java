package com.priratra.her.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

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
 * I4: the owner lets an applicant in, appoints him elder, mutes another member and sees who visited; the owner's group
 * message reaches the new member through the IM relay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneApp.class)
public class ManageGroupTest {
    static State.Account owner;
    static State.Account applicant;
    static State.Account member;
    static State.Account visitor;
    static GroupRoutes.Group group;

    @BeforeClass
    public static void earlierRun() throws Exception {
        owner = GroupUsers.man();
        applicant = GroupUsers.man();
        member = GroupUsers.man();
        visitor = GroupUsers.man();
        group = GroupRoutes.of(PhoneApp.server().state()).create(owner, "Owls", "https://cos.backend.invalid/g/o.png", "");
        group.members.put(member.id, "Member");
        group.applications.put(applicant.id, "hi");
        group.visitors.add(visitor.id);
        PhoneApp.earlierRun = context -> SessionRestoreTest.restoreOffHome(context, owner);
    }

    @Test
    public void ownerLetsInAppointsMutesAndMessages() {
        List<V2TIMMessage> received = new ArrayList<>();
        GroupUsers.imClient(applicant, received);
        Start.Phone phone = GroupUsers.start(owner);
        // the group's management pages, as the group chat's settings open them (JumpRouter's membersManage and the like)
        ActivityNavigator.openGroupVerifyApply(phone.activity, group.id);
        GroupUsers.pull(phone);
        phone.step("tap:" + applicant.nickname);
        phone.step("tap:btnPrimaryOperate");
        phone.step("wait:500");
        assertEquals("Member", group.members.get(applicant.id));

        ActivityNavigator.openGroupAppoint(phone.activity, group.id, "Owner");
        GroupUsers.pull(phone);
        ExpandableListView roles = (ExpandableListView) phone.find("exListView");
        View addElder = phone.find("Group add elder");
        roles.performItemClick(addElder, roles.getPositionForView(addElder), 0);
        GroupUsers.pull(phone);
        phone.step("tap:" + applicant.nickname);
        phone.step("tap:btnConfirm");
        phone.step("wait:500");
        assertEquals("Elder", group.members.get(applicant.id));

        ActivityNavigator.openMembersManage(phone.activity, 0, 0, group.id, "Owner", "", -1);
        GroupUsers.pull(phone);
        phone.step("tap:" + member.nickname);
        phone.step("tap:tvForbidden");
        phone.step("tap:layoutSelect");
        phone.step("tap:Punish reason");
        phone.step("tap:btnConfirm");
        phone.step("wait:500");
        assertTrue(group.muted.containsKey(member.id));
        ((ViewPager) phone.find("viewPager")).setCurrentItem(1, false);
        phone.step("wait:500");
        assertTrue(phone.texts().contains(visitor.nickname));

        ChatInfo chat = new ChatInfo();
        chat.setId(group.id);
        GroupChatManagerKit.getInstance().setCurrentChatInfo(chat);
        GroupChatManagerKit.getInstance().sendMessage(MessageInfoUtil.buildTextMessage("welcome"), false, null);
        phone.until(() -> !received.isEmpty());
        assertEquals("welcome", received.get(0).getTextElem().getText());
        assertEquals(group.id, received.get(0).getGroupID());
    }
}
