package base;

import com.jess.arms.mvp.IView;

/**
 * The view side of a request: what the shared Rx transformers call around it. Loading shows and
 * hides a progress indicator; a list view also ends its pull-to-refresh or load-more.
 */
public interface BaseApi extends IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void finishRefresh() {
    }

    default void finishLoadMore() {
    }

    default void finishLoadMoreWithNoMoreData() {
    }
}
