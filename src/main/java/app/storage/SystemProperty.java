/*
 * Removes a JVM system property and swallows any error; the single-argument form returns an empty
 * string whether or not the removal succeeded.
 */
package app.storage;

public class SystemProperty {
    public static String clearProperty(String key) {
        try {
            System.clearProperty(key);
            return "";
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static void clearProperty(String key, String content) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
    }
}
