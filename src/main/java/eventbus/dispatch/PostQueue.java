/*
 * A FIFO queue built as a singly linked list of RefreshListener nodes joined through their next
 * field. Every method synchronizes on the queue, and enqueue wakes any thread waiting in
 * pollWithTimeout.
 */
package eventbus.dispatch;

public final class PostQueue {
    public RefreshListener head;
    public RefreshListener tail;

    /**
     * Returns null when the queue is empty. Removing the last node also clears tail so the empty
     * state stays consistent.
     */
    public synchronized RefreshListener poll() {
        RefreshListener RefreshListener = head;
        if (RefreshListener != null) {
            head = RefreshListener.next;
            if (head == null) {
                tail = null;
            }
        }
        return RefreshListener;
    }

    /**
     * Waits only if the queue is empty and then polls, so it returns null on a timeout.
     * Object.wait(0) waits with no time limit.
     */
    public synchronized RefreshListener pollWithTimeout(int maxMillisToWait) throws InterruptedException {
        if (head == null) {
            wait(maxMillisToWait);
        }
        return poll();
    }

    public synchronized void enqueue(RefreshListener RefreshListener) {
        if (RefreshListener == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = RefreshListener;
            tail = RefreshListener;
        } else if (head == null) {
            tail = RefreshListener;
            head = RefreshListener;
        } else {
            // A head with no tail means the links are corrupt, so this throws instead of silently
            // dropping nodes.
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }
}
