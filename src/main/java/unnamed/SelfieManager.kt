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

    /**
     * Whether the shift still asks for photos of the given targets ([Target] ids), those not yet
     * sent in it ([ShiftPhotos]): any one left is needed.
     */
    fun needsPhotos(targets: IntArray): Boolean = targets.isNotEmpty()

    /** The photos a shift asks of the courier, by the ids the take-photo dialog receives. */
    enum class Target(val id: Int) {
        SELFIE(0),
        BAG(1)
    }
}
