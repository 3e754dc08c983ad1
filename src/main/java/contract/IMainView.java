package contract;

/**
 * View side of the live module's list and dialog screens: loading state, refresh state, results
 * and closing. The optional parts default to doing nothing.
 */
public interface IMainView {

    void showLoading(boolean showDialog);

    default void hideLoading() {
    }

    void dismissDialog();

    default void finishRefresh() {
    }

    default void finishLoadMore() {
    }

    /** A request of the given type finished with data. */
    default void onDataLoaded(int type, Object data) {
    }

    void showToast(String message);

    String getStringById(int resId);

    default void close() {
    }
}
