package callback;

/**
 * Item events from a list or popup. Every method has an empty default, so a listener overrides
 * only the events it cares about.
 */
public interface ItemClickCallback<T> {

    default void onItemClick(T item) {
    }

    default void onItemClick(T item, int position) {
        onItemClick(item);
    }

    /** The item's send button was tapped. */
    default void onSendClick(T item) {
    }

    /** The item became the selected one. */
    default void onItemSelected(T item) {
    }
}
