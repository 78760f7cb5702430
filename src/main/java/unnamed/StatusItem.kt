package unnamed

/**
 * A row of the payments list: a section with its title, subtitle and description. A [Status]
 * counts what it stands for (null while loading), a [Removable] can be deleted, a [Retry] reloads
 * after a failed load, a [Summary] opens the totals and a [Banner] announces the new tips.
 */
sealed class StatusItem {
    abstract val title: String
    abstract val subtitle: String
    abstract val description: String

    /** The row's identity across list updates: its kind. */
    fun id(): String = javaClass.simpleName

    data class Status(
        override val title: String,
        override val subtitle: String,
        override val description: String,
        val count: Int?
    ) : StatusItem()

    data class Removable(
        override val title: String,
        override val subtitle: String,
        override val description: String
    ) : StatusItem()

    data class Retry(
        override val title: String,
        override val subtitle: String,
        override val description: String
    ) : StatusItem()

    data class Summary(
        override val title: String,
        override val subtitle: String,
        override val description: String
    ) : StatusItem()

    data class Banner(
        override val title: String,
        override val subtitle: String,
        override val description: String
    ) : StatusItem()
}
