package unnamed

/**
 * The state of the filters' apply button: shown or hidden, with or without an error, or the count
 * of matching slots while they load. Open, so the Java states can extend it.
 */
abstract class SlotsCountState {
}
