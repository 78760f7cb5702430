package unnamed

/** The UI kit's colours: the progress button's label when its attributes give none. */
object UiColorRes {
    @JvmField val defaultColor = R.color.ui_progress_button_text
}
