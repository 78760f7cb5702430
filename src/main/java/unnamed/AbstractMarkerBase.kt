package unnamed

/**
 * Declares no members, so subclasses inherit only the type itself.
 */
abstract class AbstractMarkerBase
