package unnamed

/**
 * Declares no members, so subclasses inherit only the type itself.
 */
abstract class AbstractMarkerBase() {
    /** The Java events call this one (super(null)). */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
