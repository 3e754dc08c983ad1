package injector;

/** Presenter injection for dialogs and popups; same rule as {@link FragmentInjector}. */
public final class DialogInjector {

    private DialogInjector() {
    }

    public static void injectPresenter(Object target, Object presenter) {
        FragmentInjector.injectPresenter(target, presenter);
    }

    public static void injectMembers(Object target, Object presenter) {
        FragmentInjector.injectPresenter(target, presenter);
    }

    public static void inject(Object target, Object presenter) {
        FragmentInjector.injectPresenter(target, presenter);
    }
}
