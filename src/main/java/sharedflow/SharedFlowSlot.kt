package sharedflow

abstract class SharedFlowSlot<S : AbstractSlot<*>> {
    @JvmField
    var slots: Array<S?>? = null

    @JvmField
    var count = 0

    @JvmField
    var nextIndex: Int = 0

    /**
     * Frees the given slot under this object's lock; once no slot is in use any more,
     * [nextIndex] is reset to 0.
     */
    fun freeSlot(slot: S) {
        synchronized(this) {
            // Resetting at zero makes the next slot search start again from index 0.
            count--
            if (count == 0) nextIndex = 0
            (slot as AbstractSlot<Any?>).free(this)
        }
    }
}
