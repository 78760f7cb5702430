package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction

/** The problems to choose one from (single choice: a tap acts at once). */
data class SpecificProblemsState(val items: List<UiSelectionModel>) : BaseEmpty()

/** The other problems, several of which can be chosen before sending. */
data class OtherProblemsState(val items: List<UiSelectionModel>) : BaseEmpty()

/** The options of the chosen problem, shown in a bottom sheet. */
data class ProblemsDialogState(
    val items: List<UiSelectionModel>,
    val selectedIndex: Int?,
    val title: String?
) : BaseEmpty()

/** Whether the send button is enabled. */
data class LoadingState(val isLoading: Boolean) : BaseEmpty()

/** A problem that needs the courier's text: handed to the reaction handler. */
data class ReactionState(val reaction: Reaction) : BaseEmpty()

/** The operator's phone to call. */
data class OptionsState(val options: String) : BaseEmpty()

object OpenUrlState : BaseEmpty()

object ShowOwnerDialogState : BaseEmpty()

object CallEndedState : BaseEmpty()

object HideLoadingState : BaseEmpty()

object MessageErrorState : BaseEmpty()

/** The text problem screen: the input again, with the text typed. */
data class InputState(val text: String) : AbstractBase6()

/** The text problem screen: the problem was sent; the message is the reaction's feedback. */
data class ReactionSentState(val message: String?) : AbstractBase6()
