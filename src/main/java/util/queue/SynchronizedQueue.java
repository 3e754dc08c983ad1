/*
 * Lets the deduplicating Queue be shared between threads by running clear, contains, add and poll
 * while holding one lock object, so add's contains-then-insert check cannot interleave with
 * another add.
 */
package util.queue;

public class SynchronizedQueue<T> extends Queue<T> {

    public final Object lock = new Object();

    @Override
    public void clear() {
        synchronized (lock) {
            super.clear();
        }
    }

    @Override
    public boolean contains(T item) {
        synchronized (lock) {
            return super.contains(item);
        }
    }

    @Override
    public boolean add(T item) {
        synchronized (lock) {
            return super.add(item);
        }
    }

    @Override
    public T poll() {
        synchronized (lock) {
            return super.poll();
        }
    }
}
