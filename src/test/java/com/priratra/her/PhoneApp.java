package com.priratra.her;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

import app.config.PrefsStore;
import app.config.RuntimeConfigStore;
import app.media.CosUploader;
import backend.BackendServer;

/**
 * The app as installed on the test phone: before it starts, the developer API switch
 * (RuntimeConfigStore, config 1 with a stored URL) already points it at the backend stand-in on
 * loopback, as a person who set the switch and restarted the app would have it; the object storage setting points at
 * the storage stand-in on the same port.
 */
public class PhoneApp extends AppApplication {

    public static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** The operator sets Home's head card (an advert of place 17) to jump to url. */
    public static void homeHeadCard(int itemType, String url, String img) {
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("itemType", itemType);
        card.addProperty("type", "2");
        card.addProperty("url", url);
        card.addProperty("img", img);
        backend.HomeRoutes.of(server().state()).adverts.put(17, java.util.List.of(card));
    }

    /**
     * Whether ObjectBox's native library loads on this machine (served for x86_64 only): a job test whose path reaches
     * ObjectBox assumes it, and so is skipped on Arm.
     */
    public static boolean objectBoxLoads() {
        // its loader unpacks the library into the working directory first: the test JVMs side by side take turns, so
        // that none loads it half written (the app's start loads it too, so attachBaseContext asks first)
        try (java.nio.channels.FileChannel turn = java.nio.channels.FileChannel.open(java.nio.file.Path.of("target", "objectbox.lock"),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE)) {
            turn.lock();
            Class.forName("io.objectbox.internal.NativeLibraryLoader");
            return true;
        } catch (LinkageError | ClassNotFoundException e) {
            return false;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * What an earlier run of the app left on this phone (the consent, preferences, cache files): a test sets it in
     * {@code @BeforeClass}, and it is written before the app starts, as the app finds it after a restart.
     */
    public static java.util.function.Consumer<Context> earlierRun;

    @Override
    public void attachBaseContext(Context base) {
        objectBoxLoads();
        RuntimeConfigStore.saveRuntimeConfig(base, 1, server().url());
        PrefsStore.putString(base, CosUploader.HOST_SETTING, server().url() + "/cos");
        super.attachBaseContext(base);
    }

    /** Installs the manifest's content providers before onCreate, as the system does at process start. */
    @Override
    public void onCreate() {
        if (earlierRun != null) {
            earlierRun.accept(this);
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(provider.name);
                Robolectric.buildContentProvider(cls).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
