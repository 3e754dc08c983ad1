package launch;

/** Launch-time switches. */
public final class LaunchConfig {

    private LaunchConfig() {
    }

    /**
     * Whether the main screen shows its extra tab, which moves the messages tab from index 2 to
     * index 3. Held in memory; set at start-up by whoever reads the server config.
     */
    public static final class Flags {
        private static volatile boolean enabled;

        private Flags() {
        }

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean value) {
            enabled = value;
        }
    }
}
