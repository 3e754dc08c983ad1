/*
 * A Runnable that holds a GroupRefresher and, when run, calls GroupRefresher.refreshGroups with it
 * and 0.
 */
package app.group.task;

public final class RefreshGroupTask implements Runnable {
    public final GroupRefresher refresher;

    public RefreshGroupTask(GroupRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        GroupRefresher.refreshGroups(refresher, 0);
    }
}
