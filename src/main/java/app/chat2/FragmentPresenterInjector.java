/*
 * Assigns a given presenter into the presenter field of a YiQiBaseInputFragment from outside the
 * fragment, by way of one static method.
 */
package app.chat2;

import com.jess.arms.mvp.IPresenter;
import com.priratra.her.message.app.YiQiBaseInputFragment;

import app.base.Marker;

public final class FragmentPresenterInjector<P extends IPresenter> implements Marker<YiQiBaseInputFragment<P>> {

    public static <P extends IPresenter> void injectPresenter(YiQiBaseInputFragment<P> instance,
            P presenter) {
        instance.presenter = presenter;
    }
}
