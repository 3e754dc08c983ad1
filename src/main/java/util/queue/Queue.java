package util.queue;

import java.util.LinkedList;

public class Queue<T> {

    public final LinkedList<T> items = new LinkedList<>();

    /**
     * Matching uses equals() over the whole list, so each add costs time linear in the queue
     * length.
     */
    public boolean contains(T item) {
        return items.contains(item);
    }

    public void clear() {
        items.clear();
    }

    // An item that is already queued is not added a second time.
    public boolean add(T item) {
        if (contains(item)) {
            return false;
        }

        return items.add(item);
    }

    /**
     * Returns null on an empty queue.
     */
    public T poll() {
        return items.poll();
    }
}
