package injector;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;

/**
 * Members injector for activities: hands the component's presenter to the screen's presenter
 * field. The three names are the ones the hand-written components call; they do the same thing.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static <P> void injectPresenter(YiQiBaseActivity<? super P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static <P> void injectMembers(YiQiBaseActivity<? super P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }

    public static <P> void inject(YiQiBaseActivity<? super P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }
}
