package unnamed

/** The marker bubble's text view. */
object lx5 {
    @JvmField val a = R.id.marker_bubble_text
}
