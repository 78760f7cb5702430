package unnamed

/** The tips card list's row types, one layout each. */
enum class ItemPositionType {
    TOP,
    MIDDLE,
    BOTTOM,
    SINGLE
}
