package unnamed

/**
 * The states of the tips transactions screen ([TipsFragment] over [TransactionsViewModel]).
 * Abstract rather than sealed, so the Java state ([TransactionsRemovingCardState]) can extend it.
 */
abstract class AbstractBase2

/** The first page is loading. */
object TransactionsLoading : AbstractBase2()

/** The first page failed to load. */
object TransactionsError : AbstractBase2()

/** The history holds no tips. */
object TransactionsEmpty : AbstractBase2()

/** A card is being bound and none is stored yet: no tips to show. */
object TransactionsPhoneRequired : AbstractBase2()

/** The rows to show: the new tips banner, the days' headers and tips, the paging row. */
data class TransactionsContent(val items: List<Any>) : AbstractBase2()

/** Shows or hides the loading overlay over what is shown. */
data class TransactionsLoadingState(val visible: Boolean) : AbstractBase2()
