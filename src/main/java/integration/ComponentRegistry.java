package integration;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.component.AppComponent;
import app.component.AppComponentImpl;
import app.http3.ClientConfig;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppLifecycles;

import config.ConfigModule;

import lifecycle.AppLifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives app start for the registered modules: collects their lifecycle callbacks when made,
 * forwards the Application's attachBaseContext/onCreate/onTerminate to them, and on create builds
 * the app component from the modules' client options. The component then injects the activity
 * lifecycle callbacks, which are registered with the Application. BaseApplication creates it by
 * this class name in attachBaseContext. The modules are those the Application added and those the
 * manifest names in meta-data with the value "ConfigModule", as MVPArms reads them.
 */
public class ComponentRegistry implements AppLifecycles, App {

    /** Modules taking part in start; the Application adds its own before this registry is made. */
    public static final List<ConfigModule> configModules = new ArrayList<>();

    /** Set by the app component: the activity lifecycle it manages. */
    public Application.ActivityLifecycleCallbacks activityLifecycle;
    /** Set by the app component: the lifecycle that feeds RxLifecycle subjects. */
    public Application.ActivityLifecycleCallbacks rxActivityLifecycle;

    private final List<ConfigModule> modules = new ArrayList<>(configModules);
    private final List<AppLifecycle> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public ComponentRegistry(@NonNull Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            for (String name : metaData == null ? Collections.<String>emptySet() : metaData.keySet()) {
                if ("ConfigModule".equals(metaData.get(name))) {
                    modules.add((ConfigModule) Class.forName(name).getDeclaredConstructor().newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the ConfigModules in the manifest", e);
        }
        for (ConfigModule module : modules) {
            module.injectAppLifecycles(context, appLifecycles);
            module.injectActivityLifecycles(context, activityLifecycles);
            module.injectFragmentLifecycles(context, fragmentLifecycles);
        }
    }

    public List<FragmentManager.FragmentLifecycleCallbacks> getFragmentLifecycles() {
        return fragmentLifecycles;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        ClientConfig.Builder builder = ClientConfig.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, builder);
        }
        appComponent = AppComponentImpl.builder()
                .setApplication(application)
                .setConfig(builder.build())
                .build();
        appComponent.inject(this);
        if (activityLifecycle != null) {
            application.registerActivityLifecycleCallbacks(activityLifecycle);
        }
        if (rxActivityLifecycle != null) {
            application.registerActivityLifecycleCallbacks(rxActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycle lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
    }
}
