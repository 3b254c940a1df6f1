/*
 * Keeps a fixed-capacity stack of reusable instances: release pushes onto the top of items and
 * acquire pops the most recently released one, with size counting the filled slots from index 0.
 */
package app.pool

open class ObjectPool : Pool {
    val items: Array<Any?>
    var size = 0

    constructor() {
        items = arrayOfNulls<Any>(256)
    }
    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls<Any>(maxSize)
    }

    override fun release(instance: Any?): Boolean {
        var i = 0
        // An identity scan over the filled slots rejects an instance that is already pooled,
        // costing one comparison per pooled item.
        while (i < this.size) {
            if (this.items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
            i++
        }
        // A full pool keeps nothing and returns false; a null instance throws at the non-null
        // assertion.
        if (this.size < this.items.size) {
            this.items[this.size] = instance!!
            this.size++
            return true
        }
        return false
    }

    fun releaseUnchecked(row: solver.LinearRow?) {
        // Skips the duplicate scan and silently drops the row when the pool is full.
        if (this.size < this.items.size) {
            this.items[this.size] = row
            this.size++
        }
    }

    override fun acquire(): Any? {
        if (this.size > 0) {
            val result = this.items[this.size - 1]
            this.items[this.size - 1] = null
            this.size--
            return result
        }
        return null
    }
}
