package unnamed

/**
 * Whether giving up a slot costs the courier a penalty.
 */
enum class CancellationType {
    WITH_PENALTY,
    NO_PENALTY,
}
