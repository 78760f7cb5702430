package unnamed

/** Theme attributes the app's cards read: the card's background is the theme's surface colour. */
object AttrIds {
    @JvmField val cardBackground = com.google.android.material.R.attr.colorSurface
}
