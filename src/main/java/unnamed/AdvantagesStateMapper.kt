package unnamed

/** The advantages screen's state steps: loading, the pages loaded on the selected one, failed. */
object AdvantagesStateMapper {

    fun loading(): Updater<EventState> = { EventState.Loading }

    /** [index] is the selected page, -1 (none selected) the first. */
    fun loaded(items: List<Advantage>, index: Int): Updater<EventState> = { EventState.EventItems(items, maxOf(index, 0)) }

    fun failed(e: Exception): Updater<EventState> = { EventState.Error(e.message) }
}
