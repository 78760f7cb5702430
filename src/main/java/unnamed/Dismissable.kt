package unnamed

/**
 * A screen that `OrderListNavigator.dismissFragment` can dismiss, or hide when [dismiss] is told
 * `byHiding`.
 */
interface Dismissable {
    fun dismiss(byHiding: Boolean)
}
