/*
 * Mutable counter whose add adds each signed delta to count.
 */
package unnamed

data class DeltaCounter(var count: Int = 0) {
    fun add(i: Int) {
        count += i
    }
}
