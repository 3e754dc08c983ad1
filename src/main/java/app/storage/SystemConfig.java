/*
 * Looks a key up first in the JVM system properties and then in a file under .SystemConfig/ named
 * after the key. Saving writes the property, and writes the file only when FileStore reports it is
 * available.
 */
package app.storage;

import util.StringUtil;

import java.io.File;

public class SystemConfig {
    public static String loadConfig(String key) {
        String res = "";
        try {
            res = System.getProperty(key);
        } catch (Throwable ignored) {
        }
        // A null or empty property, or one whose lookup threw, falls through to the file read.
        if (!StringUtil.isEmpty(res)) {
            return res;
        }
        return FileStore.readFile(".SystemConfig" + File.separator + key);
    }

    public static void saveConfig(String key, String content) {
        try {
            System.setProperty(key, content);
        } catch (Throwable ignored) {
        }
        if (FileStore.isAvailable()) {
            FileStore.writeFile(".SystemConfig" + File.separator + key, content);
        }
    }
}
