package contract;

import base.BaseApi;

/**
 * View side of the index contract: the home fragments and the clip-gift dialog, told each
 * IndexPresenter result with the code of the request it answers.
 */
public interface ContentView extends BaseApi {
    /** A finished request: type says which one, data carries its result. */
    void onDataResult(int type, Object data);

    /** The heart (match) setting was saved. */
    default void onHeartSet(boolean success) {
    }

    /** A request came back with nothing to show. */
    default void onDataEmpty() {
    }

    /** The user asked to load again after an empty or failed load. */
    default void onReload() {
    }
}
