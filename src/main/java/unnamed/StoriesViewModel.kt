/*
 * Builds story card lists for three story sets and opens them through a router chosen by a
 * remote-config flag, then turns the story result bundle into the next screen state. Each show
 * method tags its request with a result key, an optional action key and an analytics type.
 * handleStoryResult matches that key, records the set as shown through interactor setters and
 * emits a state. updateState derives its state from interactor flags alone, checking them in a
 * fixed order.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LiveData

class StoriesViewModel(
    private val interactor: CourierSettingsState,
    private val globalRouter: GlobalRouter,
    private val remoteConfig: RemoteConfig2,
    private val miscNavigationApi: MiscNavigationApi,
    private val storiesApi: RideDataSource,
) : ViewModelBase() {

    private val mutableState = StateLiveData<StoriesState>()
    val title = storiesApi.name
    /**
     * Bundle key that handleStoryResult reads to learn which story set produced the result.
     */
    val resultKey = storiesApi.token

    val state: LiveData<StoriesState>
        get() = mutableState

    /**
     * A getter, not a stored value, so the remote flag is read again at every navigation.
     */
    private val router
        get() = if (remoteConfig.isFlagLowerQ()) globalRouter else miscNavigationApi.provideRouter()

    fun showEducationStories(
        images: IntArray,
        titles: Array<String>,
        descriptions: Array<String>,
    ) {
        // Cards follow images, and titles and descriptions must have at least as many entries or
        // indexing throws. With three images, card 0 gets no action and cards 1 and 2 get
        // OPEN_EDUCATION.
        val cards = buildList {
            images.forEachIndexed { idx, image ->
                // The first card has no call to action
                val cta =
                    if (idx > 0) ProfileAction.OPEN_EDUCATION else null
                add(
                    ContentModel.LocalImageAndTextContentModel(
                        drawableId = image,
                        title = titles[idx],
                        description = descriptions[idx],
                        storyAction = cta
                    )
                )
            }
        }

        // The result and action keys passed here are what handleStoryResult later reads back from
        // the result bundle.
        router.navigateTo(
            storiesApi.createRequest(
                cards,
                EDUCATION_STORIES_RESULT_KEY,
                STORIES_ACTION_KEY,
                StoriesAnalyticsType.EDUCATION,
            )
        )
    }

    fun showSelfEmploymentStories(
        images: IntArray,
        titles: Array<String>,
        descriptions: Array<String>,
    ) {
        // Same layout as the education cards, with OPEN_SELF_EMPLOYMENT on every card after the
        // first.
        val cards = buildList {
            images.forEachIndexed { idx, image ->
                // The first card has no call to action
                val cta =
                    if (idx > 0) ProfileAction.OPEN_SELF_EMPLOYMENT else null
                add(
                    ContentModel.LocalImageAndTextContentModel(
                        drawableId = image,
                        title = titles[idx],
                        description = descriptions[idx],
                        storyAction = cta
                    )
                )
            }
        }

        router.navigateTo(
            storiesApi.createRequest(
                cards,
                SELF_EMPLOYED_STORIES_RESULT_KEY,
                STORIES_ACTION_KEY,
                StoriesAnalyticsType.SELF_EMPLOYMENT
            )
        )
    }

    fun showWhatsNewStories(
        images: IntArray,
        titles: Array<String>,
        descriptions: Array<String>,
    ) {
        // Both interactor checks must hold for the last card to get ADD_CARD and for the action
        // key to be sent.
        val autoAcceptAllowed =
            interactor.isAutoAcceptEnabled() && interactor.isNightModeEnabled()

        // The first card is a header; only the last card may offer adding a card
        val cards = buildList {
            images.forEachIndexed { idx, image ->
                if (idx == 0) {
                    add(
                        ContentModel.LocalImageWithHeaderContentModel(
                            drawableId = image,
                            header = titles[idx]
                        )
                    )
                } else {
                    // With four images and autoAcceptAllowed true, only card 3 gets ADD_CARD; with
                    // a single image only the header card is built.
                    val cta =
                        if (autoAcceptAllowed && idx == images.size - 1) ProfileAction.ADD_CARD else null
                    add(
                        ContentModel.LocalImageAndTextContentModel(
                            drawableId = image,
                            title = titles[idx],
                            description = descriptions[idx],
                            storyAction = cta
                        )
                    )
                }
            }
        }

        // Without auto-accept, no action key is passed, so the result carries no action and
        // handleStoryResult emits AppScreenState.
        router.navigateTo(
            storiesApi.createRequest(
                cards,
                WHAT_NEW_STORIES_RESULT_KEY,
                if (autoAcceptAllowed) STORIES_ACTION_KEY else null,
                StoriesAnalyticsType.TIPS,
            )
        )
    }

    fun refresh() {
        updateState()
    }

    fun handleStoryResult(result: Bundle) {
        // A missing key yields the empty string, which matches no constant and falls to the else
        // branch.
        when (result.getString(resultKey, "")) {
            EDUCATION_STORIES_RESULT_KEY -> {
                // The set is recorded as shown before the state is emitted; the action flag, false
                // when absent, picks EducationScreenState over AppScreenState.
                setEducationShown(true)
                mutableState.emit(
                    if (result.getBoolean(
                            STORIES_ACTION_KEY,
                            false
                        )
                    ) EducationScreenState else AppScreenState
                )
            }
            SELF_EMPLOYED_STORIES_RESULT_KEY -> {
                setSelfEmploymentShown(true)
                mutableState.emit(
                    if (result.getBoolean(
                            STORIES_ACTION_KEY,
                            false
                        )
                    ) DispatchScreenState else AppScreenState
                )
            }
            WHAT_NEW_STORIES_RESULT_KEY -> {
                // setWhatsNewShown writes the same flag isInteractorFlagSet reads, so afterwards
                // updateState skips its ShowStoriesState branch.
                setWhatsNewShown(true)
                mutableState.emit(
                    if (result.getBoolean(
                            STORIES_ACTION_KEY,
                            false
                        )
                    ) HelpState else AppScreenState
                )
            }
            else -> {
                mutableState.emit(AppScreenState)
            }
        }
    }

    /**
     * Checks run in order, and the first match emits and returns. With isSelfDeclineAllowed and
     * isSoundEnabled both false, DefaultHolder is emitted whatever the other flags are. With
     * auto-accept on and the vibration flag off, ShowStoriesState wins over the self-employment
     * check.
     */
    private fun updateState() {
        // Neither of the required flags is set
        if (!interactor.isSelfDeclineAllowed() && !interactor.isSoundEnabled()) {
            mutableState.emit(DefaultHolder.INSTANCE)
            return
        }

        if (interactor.isAutoAcceptEnabled() && !isInteractorFlagSet()) {
            // isEnabled repeats the auto-accept check just passed, so it is true unless that value
            // changes between the two calls.
            val show = ShowStoriesState(
                isSelfEmployment = interactor.settings.selfEmploymentSetting.canBecomeSelfEmployed,
                isEnabled = interactor.isAutoAcceptEnabled(),
                isWhatsNew = interactor.isNightModeEnabled()
            )
            mutableState.emit(show)
            return
        }

        // Self-employment stories
        if (interactor.settings.selfEmploymentSetting.canBecomeSelfEmployed && !interactor.isOnlineStatusVisible()) {
            mutableState.emit(SelfEmploymentState)
            return
        }

        // All other cases: nothing to show
        mutableState.emit(AppScreenState)
    }

    /**
     * Get if the stories have been shown
     */
    private fun isInteractorFlagSet() = interactor.isVibrationEnabled()

    /**
     * Sets what's new stories as has been shown
     * */
    private fun setWhatsNewShown(shown: Boolean) {
        interactor.setVibrationEnabled(shown)
    }

    /**
     * Sets education stories as has been shown
     * */
    private fun setEducationShown(shown: Boolean) {
        // Stored through setAutoAcceptEnabled, the value read by updateState's second check and by
        // showWhatsNewStories.
        interactor.setAutoAcceptEnabled(shown)
    }

    /**
     * Sets self-employment stories as has been shown
     * */
    private fun setSelfEmploymentShown(shown: Boolean) {
        // Stored through setSoundEnabled, one of the two flags updateState's first check reads.
        interactor.setSoundEnabled(shown)
    }

    companion object {
        /**
         * Values written under resultKey; handleStoryResult switches on them.
         */
        private const val EDUCATION_STORIES_RESULT_KEY = "education_stories_event"
        private const val SELF_EMPLOYED_STORIES_RESULT_KEY = "self_employment_stories_event"
        private const val WHAT_NEW_STORIES_RESULT_KEY = "whats_new_stories_event"

        /**
         * Boolean key in the result bundle that selects the action state over AppScreenState.
         */
        private const val STORIES_ACTION_KEY = "stories_action_key"
    }
}
