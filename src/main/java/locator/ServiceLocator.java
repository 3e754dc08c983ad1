package locator;

import android.app.Application;

import java.lang.reflect.Method;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Facade over ARouter: route building, service lookup and @Autowired injection. All entry points
 * return the one shared instance.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    /** The route tables of com.alibaba.android.arouter.routes, one group and one provider table a module. */
    private static final String[] ROUTE_GROUPS = {"arouter", "app", "beauty", "detection", "group", "home", "live", "login",
            "message", "pay", "trend", "user", "video_show"};
    private static final String[] PROVIDER_TABLES = {"arouterapi", "app", "module_login", "module_message", "module_pay", "module_user"};

    /**
     * Registers the route tables (ARouter's own among them), as the route plugin would register
     * them at build time, then initialises ARouter; a table whose module is not in this build is
     * skipped.
     */
    public static void init(Application application) {
        for (String group : ROUTE_GROUPS) {
            Object table = routeTable("Group$$" + group);
            if (table != null) {
                try {
                    LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) table);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        for (String providers : PROVIDER_TABLES) {
            if (routeTable("Providers$$" + providers) != null) {
                try {
                    Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                    register.setAccessible(true);
                    register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$" + providers);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        ARouter.init(application);
    }

    private static Object routeTable(String name) {
        try {
            return Class.forName("com.alibaba.android.arouter.routes.ARouter$$" + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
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
