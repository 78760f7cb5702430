/*
 * Sends a user's text answer for a problem reaction and exposes the outcome as LiveData state.
 * submitText and confirmText both go through sendReaction, which reads the lateinit model, so
 * model must be set before either is called. The state is reset first, then becomes a sent state
 * on success, or an input state holding the typed text when building or posting fails.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.datalayer.objects.ReactionAction
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import kotlinx.coroutines.launch
import java.util.Date

class TextProblemViewModel(
    private val interactor: ReactionRepository2,
) : ViewModelBase() {

    private val mutableState: MutableLiveData<AbstractBase6> = MutableLiveData()

    val state: LiveData<AbstractBase6>
        get() = mutableState

    lateinit var model: TextProblemModel

    fun submitText(inputText: String) {
        sendReaction(inputText)
    }

    fun confirmText(inputText: String) = sendReaction(inputText)

    private fun sendReaction(inputText: String) {
        // Set synchronously before the coroutine starts, so observers see it before any request
        // begins.
        mutableState.value = EmptyOptions.INSTANCE
        val reaction = model.reaction
        val currentDate = DateFormatter.formatIsoDateTime(Date(System.currentTimeMillis()))
        val reactionActions = mutableListOf<ReactionActionPostData>()
        // Only the first action of the reaction carries the text. With no actions, an empty list
        // is sent.
        val action: ReactionAction? = reaction.actions.firstOrNull()
        action?.let { textAction ->
            reactionActions += ReactionActionPostData.Text(textAction.identifier, inputText)
        }
        viewModelScope.launch {
            try {
                val reactionPostData = interactor.createReactionPostData(
                    reaction = reaction,
                    createdAt = currentDate,
                    actions = reactionActions,
                    comment = model.source
                )
                // Null post data means nothing is posted, and the typed text is restored into the
                // state.
                if (reactionPostData != null) {
                    interactor.postReaction(reactionPostData)
                    // If sendFeedback below throws, the error is reported and this sent state
                    // stays.
                    mutableState.value = ReactionSentState(reaction.feedback)
                    try {
                        interactor.sendFeedback(model.problem, model.comment)
                    } catch (e: Exception) {
                        handleError(e)
                    }
                } else {
                    mutableState.value = InputState(inputText)
                }
            } catch (e: Exception) {
                // A failure while building or posting restores the input text and is reported
                // through handleError.
                mutableState.value = InputState(inputText)
                handleError(e)
            }
        }
    }

}
