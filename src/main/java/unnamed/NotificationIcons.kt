package unnamed

/** The small icon of the app's notifications. */
object SmallIconRes {
    val smallIcon = R.drawable.ic_shift_notification
}

/** The large icon of the app's notifications. */
object LargeIconRes {
    val largeIcon = R.drawable.ic_shift_notification
}
