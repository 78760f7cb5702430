package unnamed

/**
 * The selfies asked of the courier during a shift: how many were tried. A new shift starts the
 * count again.
 */
class SelfieManager {

    var attemptCount: Int = 0

    fun clear() {
        attemptCount = 0
    }
}
