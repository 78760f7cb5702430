package unnamed

/**
 * The state of the filters' apply button: shown or hidden, with or without an error, or the count
 * of matching slots while they load. Open, so the Java states can extend it.
 */
abstract class SlotsCountState {

    /**
     * The count is loading (isShow), or has loaded: count is the number of slots the filters let
     * through (0 while loading or when the count failed). Nested, as other screens have a
     * ShowProgressState too.
     */
    data class ShowProgressState(val isShow: Boolean, val count: Int = 0) : SlotsCountState()
}
