package ItemEvents;

/** Click on a list item, reported with the item only. */
public interface OnItemClickListener<T> {

    void onItemClick(T item);
}
