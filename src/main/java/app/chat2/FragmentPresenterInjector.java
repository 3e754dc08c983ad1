package app.chat2;

import com.jess.arms.mvp.CDDdCcDC_2;
import com.priratra.her.message.app.YiQiBaseInputFragment;

import app.base.Marker;

public final class FragmentPresenterInjector<P extends CDDdCcDC_2> implements Marker<YiQiBaseInputFragment<P>> {

    /**
     * This sets the field directly with no null check, so passing null clears it.
     */
    public static <P extends CDDdCcDC_2> void injectPresenter(YiQiBaseInputFragment<P> instance,
            P presenter) {
        instance.presenter = presenter;
    }
}
