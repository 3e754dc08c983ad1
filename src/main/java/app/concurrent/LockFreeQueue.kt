/*
 * Keeps a lock-free queue as a chain of Segment objects, with _cur pointing at the one in use.
 * Every operation loops: it reads _cur, tries the segment, and when the segment signals it is
 * finished, advances _cur to nextSegment by compare-and-set, then retries. A failed
 * compare-and-set only means another thread already advanced it.
 */
package app.concurrent

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeQueue<E : Any>(flipOnQueueEnd: Boolean) {
    @Volatile
    private var _cur: Any = Segment<E>(8, flipOnQueueEnd)

    fun close() {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cur = _cur as Segment<E>
            if (cur.close()) {
                return
            }
            // Keeps advancing until some segment accepts the close.
            curUpdater.compareAndSet(this, cur, cur.nextSegment())
        }
    }

    fun size(): Int {
        // Reports the current segment only, not any later segments.
        return (_cur as Segment<*>).size()
    }

    fun poll(): E? {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cur = _cur as Segment<E>
            val result = cur.poll()
            // FROZEN means this segment yields no more elements, so polling moves on.
            if (result !== Segment.FROZEN) {
                @Suppress("UNCHECKED_CAST")
                return result as E?
            }
            curUpdater.compareAndSet(this, cur, cur.nextSegment())
        }
    }

    fun add(element: E): Boolean {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cur = _cur as Segment<E>
            // 0 = added, 1 = move on to the next segment and retry, 2 = rejected
            when (cur.add(element)) {
                0 -> return true
                1 -> curUpdater.compareAndSet(this, cur, cur.nextSegment())
                2 -> return false
            }
        }
    }

    companion object {
        @JvmField
        val curUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }
}
