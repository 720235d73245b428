/*
 * A fixed-capacity, last-in-first-out object pool backed by an array. release and addToPool push
 * onto the end while there is room. acquire pops the most recently stored item and clears its
 * slot. release refuses an instance that is already pooled, compared by identity.
 */
package pool

import androidx.core.util.Pools.Pool

class SimplePool(maxSize: Int): Pool<Any> {
    private val pool: Array<Any?>
    private var size: Int = 0

    init {
        // A zero or negative size is refused at construction.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    constructor() : this(256)

    // Stores the item without the duplicate check done by release
    fun addToPool(item: Any) {
        if (size < pool.size) {
            pool[size] = item
            size++
        }
    }

    override fun release(instance: Any): Boolean {
        var found: Boolean = false
        var i = 0
        // A linear identity scan over the filled slots, so each release costs time proportional to
        // size.
        while (i < size) {
            if (pool[i] === instance) {
                found = true
                break
            }
            i++
        }

        if (found) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // When the pool is full, the instance is not stored and the call returns false.
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            size--
            val instance: Any = pool[size]!!
            // Clearing the slot removes the pool's reference to the instance it hands out.
            pool[size] = null
            return instance
        }
        return null
    }
}
