// Stand-in for MMKV (com.tencent.mmkv, com.tencent:mmkv 2.4.0), whose native libmmkv cannot load on a desktop JVM:
// only the members this app calls. Each store is a java.util.Properties file named after its id in the root directory.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV {
    /** Accepted for the app's calls; this stand-in serves a single JVM, so every mode behaves alike. */
    public static final int MULTI_PROCESS_MODE = 2;

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final Map<String, MMKV> OPEN = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Sets the directory the stores live in and returns it. There is no
     * native library to load, so the loader is not called; the log level has nothing to filter here.
     */
    public static synchronized String initialize(Context context, String dir, LibLoader loader, MMKVLogLevel logLevel) {
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static MMKV mmkvWithID(String id) {
        return mmkvWithID(id, 0);
    }

    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) {
            initialize(null, application().getFilesDir().getAbsolutePath() + "/mmkv", null, MMKVLogLevel.LevelError);
        }
        return OPEN.computeIfAbsent(id, key -> new MMKV(new File(rootDir, key)));
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV has no application to find filesDir", e);
        }
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized boolean encode(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
        return save();
    }

    /** Copies every entry (a string set is joined with the unit separator) and returns the count. */
    @SuppressWarnings("unchecked")
    public synchronized int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                values.setProperty(entry.getKey(),
                        value instanceof Set ? String.join("\u001f", (Set<String>) value) : String.valueOf(value));
            }
        }
        save();
        return all.size();
    }

    private boolean save() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
