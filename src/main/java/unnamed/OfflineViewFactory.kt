package unnamed

/**
 * The reports screen used while the courier cannot work (offline), beside [ViewFactory]'s.
 */
interface OfflineViewFactory {
    fun getModule(): Screen
}
