/*
 * Bounded LIFO pool. release pushes an object onto a fixed-size array, and acquire pops the one
 * pushed last, or returns null when the pool is empty.
 */
package app.util.geometry

/**
 * 泛型回收池（LIFO）
 */
open class ObjectPool<T>(maxSize: Int) {
    protected val items: Array<Any?>
    private var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls<Any>(maxSize)
    }

    operator fun contains(o: T): Boolean {
        for (i in 0 until size) {
            if (items[i] === o) {
                return true
            }
        }
        return false
    }

    /**
     * 回收对象
     */
    open fun release(o: T): Boolean {
        // Scans stored items by identity. Returns false when the pool is full, leaving the object
        // with the caller.
        if (contains(o)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size++] = o
            return true
        } else return false
    }

    /**
     * 从池中取出对象
     */
    open fun acquire(): T? {
        @Suppress("UNCHECKED_CAST")
        if (size > 0) {
            val result = items[size - 1] as T
            // Clears the slot so the pool holds no reference to objects it has handed out.
            items[--size] = null
            return result
        } else return null
    }
}
