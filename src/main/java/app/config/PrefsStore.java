/*
 * Wraps one shared SharedPreferences file named config with typed getters and setters, and stores
 * objects through Base64-encoded Java serialization. It also keeps a separate plain-text store as
 * files in the app cache directory. Every preference method first fills the static prefs field
 * from the context it is given if that field is still null, then reads a value or queues an
 * asynchronous apply. The put, save, saveString, get, load, readString and clear methods are
 * aliases for the file cache, not for the preferences.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

public class PrefsStore {

    /**
     * Set lazily by the first preference call, then shared by all later calls whatever context
     * they pass.
     */
    public static SharedPreferences prefs = null;


    /**
     * add long by key
     */
    public static void putLong(Context context, String key, long value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * add string set by key
     */
    public static void putStringSet(Context context, String key, Set<String> value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putStringSet(key, value).apply();
    }

    /**
     * add int by key
     */
    public static void putInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * add boolean by key
     */
    public static void putBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * add String by key
     */
    public static void putString(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }

        prefs.edit().putString(key, value).apply();
    }

    /**
     * get string value by key
     */
    public static String getString(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getString(key, null);
    }

    /**
     * get int value by key
     */
    public static int getIntOr(Context context, String key, int defaultInt) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defaultInt);
    }

    /**
     * get int value by key
     */
    public static int getInt(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // Returns -1 when the key is absent, so a stored -1 can't be told apart from a missing
        // value.
        return prefs.getInt(key, -1);
    }

    /***
     * get long value by key
     */
    public static long getLong(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // Uses the same -1 default for a missing key as getInt.
        return prefs.getLong(key, -1);
    }

    /**
     * get string set value by key
     */
    public static Set<String> getStringSet(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // Returns null when the key is absent.
        return prefs.getStringSet(key, null);
    }

    /**
     * get boolean value by key
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, def);
    }

    /**
     * set a serializable object
     */
    public static <T> boolean putObject(Context context, String key, T object) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        try {
            // Serializes through Java object streams; a non-Serializable object throws, the stack
            // trace is printed and the method returns false.
            ObjectOutputStream outputStream = new ObjectOutputStream(arrayOutputStream);
            outputStream.writeObject(object);
            String obj64 = new String(Base64.encode(arrayOutputStream.toByteArray(), Base64.DEFAULT));
            prefs.edit().putString(key, obj64).apply();
            // True only means the write was queued with apply, not that it has reached disk.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * get a serializable object
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        String obj64 = prefs.getString(key, null);
        if (obj64 == null) {
            return null;
        }
        // Decoding runs outside the try, so malformed Base64 text throws IllegalArgumentException
        // to the caller.
        byte[] bytes = Base64.decode(obj64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        T obj = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            // The cast is unchecked under erasure, so a stored type that differs from T fails with
            // ClassCastException where the caller uses the result; stream errors return null.
            obj = (T) objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static void remove(Context context, String key) {
        if (null == prefs) {
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).apply();
    }

    /**
     * The app's cache directory (external when mounted, else internal), created if missing.
     */
    public static java.io.File getDirectory(Context context) {
        java.io.File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The mkdirs result is ignored, so an existing directory is fine.
        dir.mkdirs();
        return dir;
    }

    /** Stores the list as a serialized object (see putObject); read it back with getObject. */
    public static <T> boolean putList(Context context, String key, java.util.List<T> list) {
        // Copies the list into an ArrayList, which is Serializable, before serializing; a null
        // list stores a serialized null.
        return putObject(context, key, list == null ? null : new java.util.ArrayList<>(list));
    }

    /**
     * Text cached in a file named after the key in the cache directory (kept apart from the
     * preferences, so clearing the cache drops it). Returns null when there is none.
     */
    public static String getCache(Context context, String key) {
        java.io.File file = new java.io.File(getDirectory(context), key);
        if (!file.isFile()) {
            return null;
        }
        try {
            // Reads the whole file as UTF-8; read failures are printed and give null.
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void putCache(Context context, String key, String value) {
        try {
            // Creates or truncates the file; a null value writes an empty file, so getCache then
            // returns an empty string rather than null.
            java.nio.file.Files.write(new java.io.File(getDirectory(context), key).toPath(),
                    (value == null ? "" : value).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    public static void clearCache(Context context, String key) {
        // The delete result is ignored, so a missing file is a silent no-op.
        new java.io.File(getDirectory(context), key).delete();
    }

    /**
     * Like save and saveString, this writes to the cache file, not to the preferences used by
     * putString.
     */
    public static void put(Context context, String key, String value) {
        putCache(context, key, value);
    }

    public static void save(Context context, String key, String value) {
        putCache(context, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        putCache(context, key, value);
    }

    /**
     * Like load and readString, this reads the cache file, so values stored with putString are not
     * visible here.
     */
    public static String get(Context context, String key) {
        return getCache(context, key);
    }

    public static String load(Context context, String key) {
        return getCache(context, key);
    }

    public static String readString(Context context, String key) {
        return getCache(context, key);
    }

    public static void clear(Context context, String key) {
        clearCache(context, key);
    }
}
