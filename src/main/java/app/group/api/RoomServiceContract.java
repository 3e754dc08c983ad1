package app.group.api;

import base.BaseApi;

/**
 * View of the group fragments for MainPresenter: each reply comes back through onResult, tagged
 * with the type the request was made with.
 */
public interface RoomServiceContract extends BaseApi {

    void onResult(int type, Object data);

    String getString(int resId);

    default void close() {
    }
}
