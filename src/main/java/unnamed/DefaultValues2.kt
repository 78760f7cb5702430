package unnamed

/** Defaults [CourierNavigator] names; no file gives the route id a value, and the navigator ignores it. */
object DefaultValues2 {
    val routeId: Int? = null
}
