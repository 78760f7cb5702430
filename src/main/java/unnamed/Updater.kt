package unnamed

/** A step of a screen's state: the next state from the current one. */
typealias Updater<S> = (S) -> S
