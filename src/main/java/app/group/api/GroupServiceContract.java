package app.group.api;

import base.BaseApi;

/**
 * View of the group screens for GroupPresenter: each reply comes back through onResult, tagged
 * with the caller's request code; refreshPage reloads the page after the group itself changed.
 */
public interface GroupServiceContract extends BaseApi {

    void onResult(int requestCode, Object data);

    String getString(int resId);

    default void refreshPage() {
    }
}
