/*
 * Declares the injection entry points for the ten group fragment screens, plus a builder that
 * collects the two inputs a component needs. A caller builds the component once from an
 * AppComponent and a RoomServiceContract. It then passes each fragment to its matching inject
 * method, which fills in that fragment's dependencies.
 */
package app.group.di;

import com.priratra.her.group.mvp.ui.fragment.ChatRoomMembersFragment;
import com.priratra.her.group.mvp.ui.fragment.ForbiddenRosterFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupHistoryFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupHotFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupMembersManageFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupRankingFragment;
import com.priratra.her.group.mvp.ui.fragment.GroupVisitorManageFragment;
import com.priratra.her.group.mvp.ui.fragment.PartyFragment;
import com.priratra.her.group.mvp.ui.fragment.VisitorFragment;

import app.component.AppComponent;
import app.group.api.RoomServiceContract;

/**
 * Injects the main presenter into the group screens.
 */
public interface GroupComponent {
    void injectVisitor(VisitorFragment fragment);

    void injectGroup(GroupFragment fragment);

    void injectChatRoomMembers(ChatRoomMembersFragment fragment);

    void injectGroupHistory(GroupHistoryFragment fragment);

    void injectGroupMembersManage(GroupMembersManageFragment fragment);

    void injectGroupVisitorManage(GroupVisitorManageFragment fragment);

    void injectForbiddenRoster(ForbiddenRosterFragment fragment);

    void injectParty(PartyFragment fragment);

    void injectGroupRanking(GroupRankingFragment fragment);

    void injectGroupHot(GroupHotFragment fragment);

    /**
     * Both appComponent and view must be set, in any order, before build(). Null is rejected.
     */
    interface ComponentBuilder {
        ComponentBuilder appComponent(AppComponent appComponent);

        /**
         * The contract given here reaches the presenter as its view-side dependency. It is not
         * used for anything else in the component.
         */
        ComponentBuilder view(RoomServiceContract view);

        /**
         * Each build call creates a new component with its own presenter, so only fragments
         * injected through the same component share one.
         */
        GroupComponent build();
    }
}
