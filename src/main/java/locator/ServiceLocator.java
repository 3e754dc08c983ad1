package locator;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Facade over ARouter: route building, service lookup and @Autowired injection. All entry points
 * return the one shared instance.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    /** Initialises ARouter; called once from the Application. */
    public static void init(Application application) {
        ARouter.init(application);
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    public static ServiceLocator getRouter() {
        return INSTANCE;
    }

    public static ServiceLocator getContainer() {
        return INSTANCE;
    }

    public static ServiceLocator getComponent() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The provider registered for the service interface, or null when none is. */
    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T findService(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T find(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T get(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T locate(Class<? extends T> service) {
        return navigation(service);
    }

    /** Fills the target's @Autowired fields from its intent extras or arguments. */
    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public void register(Object target) {
        inject(target);
    }

    public void injectDialog(Object target) {
        inject(target);
    }
}
