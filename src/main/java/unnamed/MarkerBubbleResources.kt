package unnamed

/** The marker bubble's text view. */
object lx5 {
    @JvmField val a = R.id.marker_bubble_text
}

/** The marker bubble's text appearances: dark (a) on the white bubble, light (b) on the coloured ones. */
object u26 {
    @JvmField val a = R.style.MarkerBubble_TextAppearance_Dark
    @JvmField val b = R.style.MarkerBubble_TextAppearance_Light
}
