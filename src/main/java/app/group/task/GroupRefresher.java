package app.group.task;

import app.group.api.RoomService;
import app.manager.AppManager;
import app.remote.api.UpdateResponseHelper;
import app.rx.scheduler.RxSchedulerTransformers;

import com.priratra.her.expose.model.GroupBean;

import java.util.List;

/**
 * Refreshes the group list: loads its first page through the group model and hands it to the
 * callback, tagged with the caller's type as MainPresenter's loaders do.
 */
public class GroupRefresher {

    public static final int PAGE_SIZE = 20;

    /**
     * Both default to doing nothing, so a callback overrides only what it needs.
     */
    public interface GroupCallback {
        default void onGroups(int type, List<GroupBean> groups) {
        }

        default void onError(int type, Throwable error) {
        }
    }

    public final RoomService model;
    public final GroupCallback callback;

    public GroupRefresher(RoomService model, GroupCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    public static void refreshGroups(GroupRefresher refresher, int type) {
        refresher.model.groupList("", "", 1, PAGE_SIZE)
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .compose(UpdateResponseHelper.<List<GroupBean>>transformAndCheck(AppManager.getAppManager().getTopActivity()))
                .subscribe(groups -> refresher.callback.onGroups(type, groups),
                        error -> refresher.callback.onError(type, error));
    }
}
