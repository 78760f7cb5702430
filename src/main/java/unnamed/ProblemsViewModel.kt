/*
 * Runs a problem-reporting screen. init loads reactions and problem content, builds the top-level
 * problems list with custom "problems" and "call_operator" entries, and publishes it. User picks
 * flow through selectReaction and setSelectedOptionIndex into two index fields, which the publish
 * methods and sendReaction read. Every screen change goes out as one BaseEmpty value on a single
 * LiveData, so each publish replaces the last.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtevex.rider.common.businesslayer.models.ProblemContentModel
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.ReactionAction
import com.evtevex.rider.common.datalayer.objects.ReactionActionPostData
import com.evtevex.rider.common.datalayer.objects.ReactionOptions
import com.evtevex.rider.common.datalayer.objects.response.FarewellType
import java.util.Date
import kotlinx.coroutines.launch

class ProblemsViewModel(
    private val interactor: ReactionRepository2,
    private val problemModelMapper: Mapper3<ProblemContentModel, Reaction>,
    private val problemToUiModelMapper: Mapper3<Reaction, UiSelectionModel>
) : ViewModelBase() {
    /**
     * Single channel for all screen states, written through value, so writes belong on the main
     * thread.
     */
    private val state = MutableLiveData<BaseEmpty>()
    /**
     * Set by init from the content's telegramBot field and blank until then, which makes getBotKey
     * return null.
     */
    private var botKey: String = ""
    /**
     * Top-level entries shown by publishProblems, and handleReactionAction indexes into this list.
     */
    private val problems = mutableListOf<Reaction>()
    /**
     * Selectable reactions from getReactions, kept parallel to the mapped UI items that
     * markSelectedOption indexes.
     */
    private val reactions = mutableListOf<Reaction>()
    private var selectedReactionIndex = -1
    /**
     * -1 means no option is chosen, and selectReaction resets it when a different reaction is
     * picked.
     */
    private var selectedOptionIndex = -1
    private var inputText = ""

    /**
     * Builds an entry tagged CUSTOM_REACTION_KEY whose only action is made from problemsAction;
     * init passes "problems" or "call_operator".
     */
    private fun createCustomReaction(title: String, problemsAction: String) = Reaction(
        type = "",
        identifier = CUSTOM_REACTION_KEY,
        title = title,
        options = ReactionOptions(),
        actions = listOf(
            ReactionAction(
                problemsAction,
                identifier = ""
            )
        )
    )

    /**
     * Marks the item at selectedReactionIndex, and any item equal to it, with isSelected and with
     * the chosen option value as subtitle. For example, reaction 1 with option 2 gets values[2].
     * Both indexes must be set.
     */
    private fun markSelectedOption(items: List<UiSelectionModel>): List<UiSelectionModel> {
        val selectedProblem = items[selectedReactionIndex]
        val reaction = reactions[selectedReactionIndex]
        return items.map {
            var res = it
            if (it == selectedProblem) {
                res = it.copy(
                    subtitle = reaction.actions.first().options?.values?.get(selectedOptionIndex),
                    isSelected = true
                )
            }
            res
        }
    }

    /**
     * Returns the key and records "botKey" as the source only when the key is non-blank; otherwise
     * it returns null with no side effect.
     */
    fun getBotKey() = when {
        botKey.isNotBlank() -> {
            interactor.setSource("botKey")
            botKey
        }
        else -> null
    }

    suspend fun loadReactions(): List<Reaction> {
        return try {
            val items = interactor.getReactions()
            state.value = HideLoadingState
            items
        } catch (e: Exception) {
            // On failure this returns an empty list, so init skips both the reactions and the
            // "problems" entry.
            state.value = MessageErrorState
            handleError(e)
            emptyList()
        }
    }

    fun sendReaction() {
        state.value = ShowOwnerDialogState
        // Needs a chosen reaction; with -1 this indexing throws.
        val currentReaction = reactions[selectedReactionIndex]
        val createdAt = DateFormatter.formatIsoDateTime(Date(System.currentTimeMillis()))
        val actionParams = mutableListOf<ReactionActionPostData>()
        val optionIndex = selectedOptionIndex
        // Only a first action of type "select" adds a parameter; an index of -1 or out of range
        // makes getOrNull yield null, so nothing is added.
        currentReaction.actions.firstOrNull()?.let { action ->
            if (action.type == "select") {
                action.options?.values?.getOrNull(optionIndex)?.let { selectedValue ->
                    actionParams += ReactionActionPostData.Select(
                        identifier = action.identifier,
                        value = selectedValue
                    )
                }
            }
        }
        viewModelScope.launch {
            try {
                val model =
                    interactor.createReactionPostData(currentReaction, createdAt, actionParams)
                if (model != null) {
                    interactor.postReaction(model)
                    state.value = PostSuccess(currentReaction.feedback)
                } else {
                    state.value = CallEndedState
                }
            } catch (e: Exception) {
                state.value = CallEndedState
                handleError(e)
            }
        }
    }

    fun publishProblems() {
        val items = problems.map { problemToUiModelMapper.map(it) }
        state.value = SpecificProblemsState(items)
    }

    fun selectReaction(index: Int) {
        // Re-selecting the same reaction keeps its option, while picking another clears it.
        if (selectedReactionIndex != index) {
            selectedOptionIndex = -1
        }
        selectedReactionIndex = index
        publishSelectedReaction()
    }

    fun publishReactionItems() {
        val items = reactions.map { problemToUiModelMapper.map(it) }
        state.value = OtherProblemsState(
            if (selectedReactionIndex != -1 && selectedOptionIndex != -1) {
                markSelectedOption(items)
            } else {
                items
            }
        )
    }

    private fun publishSelectedReaction() {
        if (selectedReactionIndex != -1) {
            val currentReaction = reactions[selectedReactionIndex]
            val action = currentReaction.actions.firstOrNull()
            val selectOptions = action?.options?.values?.map { value ->
                UiSelectionModel(
                    title = value
                )
            }
            val isTextInput = action?.type == "text"
            // Text input resets inputText and shows the reaction; no options shows
            // LoadingState(true); otherwise a dialog preselects the chosen index, or none.
            if (isTextInput) {
                state.value = LoadingState(false)
                inputText = ""
                state.value = ReactionState(currentReaction)
            } else if (selectOptions.isNullOrEmpty()) {
                state.value = LoadingState(true)
            } else {
                val selectedOption = if (selectedOptionIndex != -1) {
                    selectedOptionIndex
                } else {
                    null
                }
                state.value = ProblemsDialogState(
                    items = selectOptions,
                    selectedIndex = selectedOption,
                    title = action!!.title
                )
            }
        }
    }

    fun handleReactionAction(index: Int) {
        // Entries without an action, or with any other type, do nothing.
        val reaction = problems[index]
        val action = reaction.actions.firstOrNull()
        if (action != null) {
            when (action.type) {
                "bot" -> state.value = OpenUrlState
                "call_operator" -> {
                    interactor.clearFeedback()
                    state.value = OptionsState(interactor.getComment())
                }
                "problems" -> publishReactionItems()
            }
        }
    }

    fun getState(): LiveData<BaseEmpty> = state

    fun init(titleProblems: String, titleCallOperator: String) {
        viewModelScope.launch {
            state.value = EmptyState.EMPTY
            // Reactions load first, so the "problems" entry precedes the content problems, and
            // "call_operator" is added last unless feedback equals HARD's name. The lists are
            // appended to on each call, never cleared.
            val items = loadReactions()
            if (items.isNotEmpty()) {
                reactions.addAll(items)
                problems += createCustomReaction(titleProblems, "problems")
            }
            val content = interactor.getProblemsContent()
            botKey = content.telegramBot
            problems.addAll(content.problems.map(problemModelMapper::map))
            if (interactor.getFeedback() != FarewellType.HARD.name) {
                problems += createCustomReaction(titleCallOperator, "call_operator")
            }
            publishProblems()
        }
    }

    fun onSendClicked() = sendReaction()
    fun onSubmitClicked() = sendReaction()

    fun refreshProblems() = publishProblems()
    fun refreshState() {
        publishReactionItems()
        state.value = LoadingState(selectedOptionIndex != -1)
    }

    companion object {
        internal const val CUSTOM_REACTION_KEY = "custom"
    }

    fun setSelectedOptionIndex(optionIndex: Int) {
        this.selectedOptionIndex = optionIndex
    }
}
