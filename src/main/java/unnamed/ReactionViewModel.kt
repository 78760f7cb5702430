/*
 * Drives a reaction-picking screen. bindData stores the screen argument, appends its reactions and
 * publishes their titles. selectReaction then routes on the reaction's first action: it opens a
 * text screen, shows option values, or enables submission. selectOption records a value, and
 * submitSelection sends the choice from a coroutine. Results reach the UI as ViewEffect values
 * through viewState, and failed sends count toward MAX_RETRY_COUNT.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionAction
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.Date

class ReactionViewModel(

    private val interactor: ReactionInteractor,
    private val globalRouter: GlobalRouter,
    private val miscNavigationApi: MiscNavigationApi,
    private val remoteConfig: RemoteConfig2,
    private val problemsApi: FragmentProvider2

) : ViewModelBase() {

    var data: ReactionsScreenArg? = null
    private val mutableViewState = MutableLiveData<ViewEffect>()
    /**
     * Counts failed sends for the life of the view model; nothing shown resets it.
     */
    private var retryCount = 0
    /**
     * bindData appends rather than replaces, so binding twice repeats entries.
     */
    var reactions: MutableList<Reaction> = mutableListOf()
    /**
     * -1 means no reaction chosen, and submitSelection ignores the call in that state.
     */
    private var selectedIndex = -1
    private var selectedOptionIndex = -1
    val viewState: LiveData<ViewEffect>
        get() = mutableViewState
    /**
     * Resolved on every access, so a remote flag change applies from the next navigation.
     */
    private val router: Router
        get() = if (remoteConfig.isFlagLowerQ()) {
            globalRouter
        } else {
            miscNavigationApi.provideRouter()
        }


    /**
     * Does nothing until a non-null screen argument is bound.
     */
    fun publishReactions() {
        data?.let {
            val reactions = reactions.map { UiSelectionModel(it.title) }
            mutableViewState.value = ViewEffect.ShowItemReaction(it, reactions)
        }
    }

    fun submitSelection() {
        if (selectedIndex != -1) {
            sendReaction()
        }
    }

    private fun sendTextReaction(reaction: Reaction) {
        router.navigateTo(problemsApi.getNavigatorFor(TextProblemModel(reaction, data?.orderId, reaction.identifier, data?.chainName)))
        mutableViewState.value = ViewEffect.Nothing
    }

    /**
     * Expects selectedIndex to point into reactions, since it indexes the list directly.
     */
    fun sendReaction() {
        mutableViewState.value = ViewEffect.LoadingState(true)

        val selectedReaction = reactions[selectedIndex]
        // The timestamp is taken before launching, so it reflects the moment of submission.
        val createdDate = DateFormatter.formatIsoDateTime(Date(System.currentTimeMillis()))
        val postData = mutableListOf<ReactionActionPostData>()
        val action = selectedReaction.actions.firstOrNull { it.type == "select" }
        // A Select entry is added only when a "select" action exists and the option lookup yields
        // a value; otherwise an empty list is sent.
        action?.options?.values?.get(selectedOptionIndex)?.apply {
            postData.add(ReactionActionPostData.Select(action.identifier, this))
        }

        viewModelScope.launch(createExceptionHandler()) {
            // A missing order id is treated as a failure without calling the interactor.
            data?.orderId?.let { orderId ->
                interactor.sendCourierReaction(
                    selectedReaction,
                    createdDate,
                    postData,
                    orderId
                )
                mutableViewState.value = ViewEffect.LoadingState(false)
                val message = reactions.firstOrNull { it.identifier == selectedReaction.identifier }?.feedback
                mutableViewState.value = ViewEffect.ShowStatus(true, message)
            } ?: run {
                onSendFailed()
            }
        }
    }

    /**
     * With a limit of 3, the first and second failures show a toast, and the third and later ones
     * show a failed status instead.
     */
    private fun onSendFailed() {
        retryCount += 1
        if (retryCount >= MAX_RETRY_COUNT) {
            mutableViewState.value = ViewEffect.ShowStatus(false)
        } else {
            mutableViewState.value = ViewEffect.ShowToast(ErrorKind.UNKNOWN)
        }
    }

    /**
     * Picking a different reaction clears the chosen option, while re-picking the same one keeps
     * it.
     */
    fun selectReaction(position: Int) {
        if (selectedIndex != position) {
            selectedOptionIndex = -1
        }
        selectedIndex = position
        onReactionSelected(position)
    }

    fun bindData(screenAgr: ReactionsScreenArg?) {
        this.data = screenAgr
        screenAgr?.let {
            this.reactions.addAll(it.reactions)
            publishReactions()
        }
    }

    fun selectOption(position: Int) {
        selectedOptionIndex = position
        mutableViewState.value = ViewEffect.SelectionState(true)
    }

    private fun showSelectOptions(action: ReactionAction) {
        if (selectedIndex == -1) {
            return
        }
        action.options?.values?.map { UiSelectionModel(it) }
            ?.let {
                mutableViewState.value = ViewEffect.ShowValueReaction(it, action.title)
            }
    }

    /**
     * Only the first action counts. "text" navigates at once, "select" with values disables
     * submission until an option is picked, "select" without values changes nothing, and anything
     * else enables submission.
     */
    private fun onReactionSelected(position: Int) {
        val selectedReaction = reactions[position]
        val reactionAction = selectedReaction.actions.firstOrNull()
        selectedIndex = position

        when {
            reactionAction?.type == "text" -> sendTextReaction(selectedReaction)
            reactionAction?.type == "select" -> {
                if (reactionAction.options?.values.isNullOrEmpty().not()) {
                    mutableViewState.value = ViewEffect.SelectionState(false)
                    showSelectOptions(reactionAction)
                }
            }
            else -> mutableViewState.value = ViewEffect.SelectionState(true)
        }
    }

    /**
     * Loading is cleared first, so the spinner stops whatever the error outcome.
     */
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            mutableViewState.value = ViewEffect.LoadingState(false)
            // The failure counter only advances when the error is not handled otherwise.
            handleError(throwable as Exception) { handled -> if (!handled) onSendFailed() }
        }
    }

    companion object {
        const val MAX_RETRY_COUNT = 3
    }
}
