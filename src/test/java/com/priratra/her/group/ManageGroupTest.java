package com.priratra.her.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import backend.GroupRoutes;
import backend.State;

import com.priratra.her.PhoneApp;
import com.priratra.her.SessionRestoreTest;
import com.priratra.her.Start;
import com.priratra.her.expose.wdget.BaseWebView;
import com.priratra.her.mvp.ui.activity.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        GroupUsers.openRanking(phone);
        phone.step("tap:relativeGroupInfo"); // his group heads the ranking; its page
        phone.step("wait:500");
        phone.step("scroll:optionGroupManager"); // below the first screen of the page
        phone.step("tap:optionGroupManager"); // 群管理: the manager web page (the backend's, not served here), whose buttons open the
        // management pages: its script's calls of the JS bridge
        BaseWebView.WebJavaScripInterface page = (BaseWebView.WebJavaScripInterface) shadowOf((android.webkit.WebView)
                ((WebActivity) phone.activity).binding.webView.getView()).getJavascriptInterface("JXBJSBridge");
        page.jumpToNative("pageHomeVerify", "{\"GroupId\":\"" + group.id + "\"}");
        GroupUsers.pull(phone);
        phone.step("tap:" + applicant.nickname);
        phone.step("tap:btnPrimaryOperate");
        phone.step("wait:500");
        assertEquals("Member", group.members.get(applicant.id));

        phone.step("back");
        page.jumpToNative("groupAppoint", "{\"GroupId\":\"" + group.id + "\",\"groupRole\":\"Owner\"}");
        GroupUsers.pull(phone);
        assertFalse("the pull's spinner stops once the list came", ((SmartRefreshLayout) phone.find("refreshLayout")).isRefreshing());
        ExpandableListView roles = (ExpandableListView) phone.find("exListView");
        View addElder = phone.find("Group add elder");
        roles.performItemClick(addElder, roles.getPositionForView(addElder), 0);
        GroupUsers.pull(phone);
        phone.step("tap:" + applicant.nickname);
        phone.step("tap:btnConfirm");
        phone.step("wait:500");
        assertEquals("Elder", group.members.get(applicant.id));

        phone.step("back");
        page.jumpToNative("membersManage", "{\"GroupId\":\"" + group.id + "\",\"groupRole\":\"Owner\"}");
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

        phone.step("back"); // the manager page
        phone.step("back"); // the group's page, whose 群聊天室 enters the chat
        phone.step("tap:layoutGroupChat");
        phone.step("wait:1000");
        phone.step("type:chat_message_input=welcome");
        phone.step("tap:发送");
        phone.until(() -> !received.isEmpty());
        assertEquals("welcome", received.get(0).getTextElem().getText());
        assertEquals(group.id, received.get(0).getGroupID());
    }
}
