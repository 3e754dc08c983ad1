package callback;

/**
 * Item events from a list or popup. Only the click is required (so a lambda can serve); the
 * other events default to being treated as a click on the item.
 */
@FunctionalInterface
public interface ItemClickCallback<T> {

    void onItemClick(T item);

    default void onItemClick(T item, int position) {
        onItemClick(item);
    }

    /** The item's send button was tapped. */
    default void onSendClick(T item) {
        onItemClick(item);
    }

    /** The item became the selected one. */
    default void onItemSelected(T item) {
        onItemClick(item);
    }
}
