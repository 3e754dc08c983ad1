package anim;

/**
 * Told when a gift item's animation ends, with the item's index. The item layouts call
 * onDataReceived or onAnimEnd; a listener overrides whichever of the four names it uses, and each
 * default passes the call on to the next name.
 */
public interface AnimListener {

    default void onDataReceived(int index) {
        onAnimEnd(index);
    }

    default void onAnimEnd(int index) {
        onStateChanged(index);
    }

    default void onStateChanged(int index) {
        onItemAnimEnd(index);
    }

    default void onItemAnimEnd(int index) {
    }
}
