package config;

/** Keys of the app's own SharedPreferences entries (SPHelper). */
public final class SpKeys {

    /** True while the gift panel's backpack tab has items the user has not seen. */
    public static final String BACKPACK_RED_DOT = "backpack_red_dot";

    /** How many backpack items the gift panel loaded last time; more items now light the red dot. */
    public static final String LIST_SIZE_KEY = "backpack_list_size";

    private SpKeys() {
    }
}
