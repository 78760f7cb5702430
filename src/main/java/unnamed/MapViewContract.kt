package unnamed

/**
 * The order map's toolbar (MapView): back and its one menu action, told to the listener.
 */
interface MapViewContract {

    interface Listener {
        fun onBackClick()
        fun onMenuActionClick()
    }
}
