package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The messages' graph: the repository over the courier API and the local database of the messages
 * read, the interactor over it, and the view models of the message screens (the history pages
 * through its own paginator). The courier API, the deep-link mediator (the app's DeeplinkNavigator,
 * which opens DeeplinkActivity) and the app-wide router come from the app's registry. One is kept for the application it was created from, so the database is opened
 * once.
 */
class MessageComponent private constructor(private val appContext: Context) {

    private val networkApi = appContext.getDependencyFromContext(NetworkApi::class)

    private val interactor: ItemDao = MessageInteractorImpl(
        MessageRepoImpl(
            networkApi.createService(MessageApi::class.java),
            MessageDatabaseModule().provideMessageDatabase(appContext),
            ScheduleMapper(),
            MessageMapper(),
            networkApi.featureCheck
        ),
        TooltipRepository(Preferences(appContext)),
        ServiceLocator2.get(TrackManager::class.java),
        newMessagesAmountRelay
    )

    private val newMessagesRepo: NewMessagesRepo = CheckNewMessagesRepoImpl(
        networkApi.createService(CheckNewMessagesApi::class.java),
        networkApi.featureCheck
    )

    /** Asks the backend how many messages are new: the relay holds that count from then on. */
    suspend fun checkNewMessages(forceUpdate: Boolean) {
        newMessagesAmountRelay.emitIndex(newMessagesRepo.getNewMessagesAmount(forceUpdate).count)
    }

    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel: ViewModelBase = when (modelClass) {
                MessageDetailsViewModel::class.java -> MessageDetailsViewModel(interactor, appContext.getDependencyFromContext(NetworkClient::class))
                MessageHistoryViewModel::class.java -> MessageHistoryViewModel(interactor, Paginator(), StubModelMapper(),
                    MessageDialogModelMapper(), appContext.getDependencyFromContext(DatabaseHelper::class).globalRouter, appContext)
                else -> throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
            }
            viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    fun inject(fragment: MessageDetailsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: MessageHistoryFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    companion object {
        /**
         * The count of new messages, which the dashboard's tab bar shows and asks the backend for
         * ([checkNewMessages]) and reading one counts down (here and on the shift screen).
         */
        @JvmField
        internal val newMessagesAmountRelay = NewMessagesAmountRelay()

        private var component: MessageComponent? = null

        @JvmStatic
        fun create(context: Context): MessageComponent {
            val appContext = context.applicationContext
            return component?.takeIf { it.appContext === appContext }
                ?: MessageComponent(appContext).also { component = it }
        }
    }
}
