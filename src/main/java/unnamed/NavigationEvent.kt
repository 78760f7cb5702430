package unnamed

/** Where a screen asks to go, with the argument the destination is given. */
class NavigationEvent(val destination: Destination, val argument: String?)

/** The system screens the app's compose screens open. */
enum class Destination {
    LOCATION_SETTINGS
}
