package app.group.di;

import com.priratra.her.group.mvp.ui.activity.*;
import com.priratra.her.group.mvp.ui.popup.GroupJoinFragmentDialog;

import app.component.AppComponent;
import app.group.api.GroupServiceContract;

/**
 * Injects the shared GroupPresenter into the group screens and the join dialog.
 */
public interface AppConfigUtil {
    void injectGroupMembersSearchActivity(GroupMembersSearchActivity activity);
    void injectGroupEditInfoActivity(GroupEditInfoActivity activity);
    void injectMainActivity(MainActivity activity);
    void injectGroupAppointActivity(GroupAppointActivity activity);
    void injectGroupMembersManageActivity(GroupMembersManageActivity activity);
    void injectGroupIconRuleActivity(GroupIconRuleActivity activity);
    void injectGroupVestActivity(GroupVestActivity activity);
    void injectGroupJoinFragmentDialog(GroupJoinFragmentDialog dialog);
    void injectGroupIconUploadActivity(GroupIconUploadActivity activity);
    void injectGroupRankingActivity(GroupRankingActivity activity);
    void injectForbiddenRosterActivity(ForbiddenRosterActivity activity);
    void injectGroupCreateActivity(GroupCreateActivity activity);
    void injectGroupMembersAppointActivity(GroupMembersAppointActivity activity);
    void injectChatRoomMembersActivity(ChatRoomMembersActivity activity);
    void injectGroupMembersActivity(GroupMembersActivity activity);
    void injectFreeGroupActivity(FreeGroupActivity activity);
    void injectGroupVerifyApplyActivity(GroupVerifyApplyActivity activity);
    void injectGroupInfoActivity(GroupInfoActivity activity);

    interface GroupComponentBuilder {
        GroupComponentBuilder appComponent(AppComponent appComponent);

        GroupComponentBuilder view(GroupServiceContract view);

        AppConfigUtil build();
    }
}
