/*
 * Drives a three-tab message history screen and publishes every screen change as a MessagesState
 * through the state LiveData. Selecting a tab resets the cursor and paginator, then requestPage
 * asks the paginator to reload. Its callback, applyLoadResult, posts the banner and items and then
 * runs loadMessages, which fetches up to 10 messages from the interactor after the cursor, maps
 * them and hands them back to the paginator. Callbacks compare their captured tab with currentTab
 * and drop results for a tab that is no longer selected. readMessage hides a message in the NEW
 * tab once it is stored as read.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessageHistoryViewModel(
    private val interactor: ItemDao,
    private val paginator: ActivenessPaginator,
    private val stubModelMapper: Converter<PageResult, BannerConfig>,
    private val messageMapper: Mapper2<MessageDialogModel, MessageDetails>,
    private val router: GlobalRouter,
    appContext: Context,
) :
    ViewModelBase() {


    enum class MessageTab { NEW, ALL, PUSH }

    /**
     * Async callbacks check their captured tab against this value, so it must be assigned before
     * any load for the new tab starts.
     */
    private var currentTab: MessageTab = MessageTab.NEW

    /**
     * Ids read in the NEW tab; the NEW filter hides them. resetPaging does not clear this list, so
     * read ids stay hidden across tab switches.
     */
    private val readIds = ArrayList<Int>()
    /**
     * Collects every loaded page so that readMessage can find a message by id; resetPaging does
     * not clear it.
     */
    private val messages = ArrayList<MessageDialogModel>()
    private var loadJob: Job? = null
    /**
     * Second argument to each interactor query, reset to 0 by resetPaging.
     */
    var cursor: Int = 0

    private fun loadMessages(tab: MessageTab) {
        // Cancels the previous fetch so only the latest tab's page lands. The
        // CancellationException branch rethrows, so a cancelled load is not reported as an error.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val page: List<MessageDialogModel> = when (tab) {
                    MessageTab.ALL -> interactor.getHistory(10, cursor)
                    MessageTab.NEW -> interactor.getPage(10, cursor)
                    MessageTab.PUSH -> interactor.getRange(10, cursor)
                }
                // The next cursor is the smallest id in this page: ids 42, 37 and 31 give 31. An
                // empty page resets it to 0.
                cursor = page.minByOrNull { it.id }?.id ?: 0
                messages.addAll(page)
                onItemsLoaded(page.map { messageMapper.map(it) }, tab)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                // The retry action goes through handleRefresh, which does nothing once the user
                // has left this tab.
                handleError(ex) { handleRefresh(tab) }
            }
        }
    }

    /**
     * Either argument may be null and its update is skipped. loadMessages still always runs
     * afterwards.
     */
    private fun applyLoadResult(
        incomingStub: PageResult?,
        pageItems: List<Any>?,
        tab: MessageTab,
    ) {
        incomingStub?.let { mutableState.value = ShowBanner(stubModelMapper.convert(it)) }

        pageItems?.let {
            mutableState.value = ShowItems(it)
            // ShowItems is posted first and the empty flag second, so the flag describes the list
            // just shown.
            mutableState.value = ShowEmptyState(it.isEmpty(), false)
        }
        loadMessages(tab)
    }

    private fun handleRefresh(tab: MessageTab) {
        if (tab != currentTab) return
        paginator.onError(::onPaginatorResult)
    }

    private fun requestPage(tab: MessageTab) {
        // Clears the screen to a loading state with no items and no empty placeholder before the
        // paginator reloads from scratch.
        mutableState.value = ShowLoading
        mutableState.value = ShowItems(emptyList())
        mutableState.value = ShowEmptyState(false, false)

        paginator.reloadFrom(null) { incomingStub, pageItems, _ , _ ->
            applyLoadResult(incomingStub, pageItems, tab)
        }
    }

    private fun onItemsLoaded(items: List<Any>, tab: MessageTab) {
        if (tab != currentTab) return
        mutableState.value = ShowLoading
        // The completion filters by currentTab as read when it runs, not by the tab argument.
        paginator.onItemsLoaded(items.toList()) { _ ->
            when (currentTab) {
                // Non-MessageDetails items always stay visible. Messages are hidden only when
                // their id is in readIds.
                MessageTab.NEW -> filterMessages { it !is MessageDetails || !readIds.contains(it.id) }
                MessageTab.PUSH, MessageTab.ALL -> filterMessages(null)
            }
        }
    }

    /**
     * resetPaging must run first so the reload starts at cursor 0. currentTab must be set before
     * requestPage, which reads it.
     */
    fun selectNewTab() {
        resetPaging()
        currentTab = MessageTab.NEW
        paginator.setPageSize(10)
        requestPage(currentTab)
        showTooltip(MessageTab.NEW)
        interactor.deleteItem(MessageTab.NEW.name)
    }

    fun selectAllTab() {
        resetPaging()
        currentTab = MessageTab.ALL
        paginator.setPageSize(10)
        requestPage(currentTab)
        showTooltip(MessageTab.ALL)
        interactor.deleteItem(MessageTab.ALL.name)
    }

    fun selectPushTab() {
        resetPaging()
        currentTab = MessageTab.PUSH
        paginator.setPageSize(10)
        requestPage(currentTab)
        showTooltip(MessageTab.PUSH)
        interactor.deleteItem(MessageTab.PUSH.name)
    }

    fun resetToNewTab() {
        selectNewTab()
    }

    /**
     * Works only in the NEW tab. An id that is not in messages makes first throw, and the catch
     * passes that to handleError.
     */
    fun readMessage(messageId: Int) {
        if (currentTab == MessageTab.NEW) {
            viewModelScope.launch {
                try {
                    val message = messages.first { it.id == messageId }
                    interactor.insertItem(message)
                    interactor.clearAll()
                    readIds.add(messageId)
                    filterMessages { it !is MessageDetails || it.id != messageId }
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun reloadCurrentTab() = requestPage(currentTab)

    /* ---------- внутреннее состояние ---------- */
    private val newTooltipTypes = listOf(TooltipState.messages_new)
    private val allTooltipTypes = listOf(TooltipState.messages_all)
    private val pushTooltipTypes = listOf(TooltipState.messages_push)

    /* ---------- helpers ---------- */

    private fun resetPaging() {
        cursor = 0
        paginator.reset()
    }

    /**
     * The interactor picks the first applicable tooltip type from the tab's list; null means no
     * tooltip is shown.
     */
    private fun getTooltipType(tab: MessageTab): TooltipState? {
        val types = when (tab) {
            MessageTab.NEW -> newTooltipTypes
            MessageTab.ALL -> allTooltipTypes
            MessageTab.PUSH -> pushTooltipTypes
        }
        return interactor.findFirst(types)
    }

    /**
     * Returns null for tooltip types that are not message types. Otherwise it attaches a listener
     * that saves the type back to the interactor when the tooltip is acted on.
     */
    private fun buildTooltip(tooltipType: TooltipState): TooltipController? {
        val item = when (tooltipType) {
            TooltipState.messages_new -> TooltipItem(TooltipState.messages_new, newTitle)
            TooltipState.messages_all -> TooltipItem(TooltipState.messages_all, allTitle)
            TooltipState.messages_push -> TooltipItem(TooltipState.messages_push, pushTitle)
            else -> return null
        }
        val controller = TooltipPresenter(item)
        controller.listener = object : TooltipListener {
            override fun onTooltipAction(tooltipType: TooltipState) {
                interactor.save(tooltipType)
            }
        }
        return controller
    }

    fun onMessageClick(item: MessageDetails) {
        router.navigate(MessageDetailsFragment.screenFor(item))
        interactor.updateValue(currentTab.name, item.title)
    }

    /**
     * Declared before init, so it is initialized before the constructor logic below runs.
     */
    private val mutableState = MutableLiveData<MessagesState>()
    val state: LiveData<MessagesState> get() = mutableState

    init {
        paginator.apply {
            setPageSize(10)
            // устанавливаем сообщение для пустого состояния
            paginator.setErrorItemStyle(0, R.string.message_history_empty)
        }
    }

    fun loadPage(page: Int) = loadPageFrom(currentTab, page)

    /**
     * The tab is captured at request time so that applyLoadResult loads messages for the tab that
     * asked.
     */
    private fun loadPageFrom(tab: MessageTab, page: Int) {
        paginator.requestLoad(page) { incomingStub, pageItems, _, _ ->
            applyLoadResult(incomingStub, pageItems, tab)
        }
    }

    /**
     * Paginator retry results show items only when the list is non-empty, and post the empty-state
     * flag with append set.
     */
    private fun onPaginatorResult(stub: PageResult?, items: List<Any>?) {
        stub?.let { mutableState.value = ShowBanner(stubModelMapper.convert(it)) }
        items?.takeIf { it.isNotEmpty() }?.let {
            mutableState.value = ShowItems(it)
            mutableState.value = ShowEmptyState(false, append = true)
        }
    }

    private val newTitle = appContext.getString(R.string.message_notifications_new)
    private val allTitle = appContext.getString(R.string.message_notifications_all)
    private val pushTitle = appContext.getString(R.string.message_notifications_push)
    private fun filterMessages(predicate: ((Any) -> Boolean)?) {
        // The paginator must be a Paginator, or this cast throws.
        val p = paginator as Paginator

        // A null predicate shows every paginator item. A null result from filter is shown as the
        // empty state with no items posted.
        if (predicate == null) {
            val items = p.getAll() ?: emptyList()
            mutableState.value = ShowItems(items)
            mutableState.value = ShowEmptyState(items.isEmpty(), false)
        } else {
            val filtered = p.filter(predicate)
            if (filtered == null) {
                mutableState.value = ShowEmptyState(true)
            } else {
                mutableState.value = ShowItems(filtered)
                mutableState.value = ShowEmptyState(filtered.isEmpty(), false)
            }
        }
    }

    /**
     * Posts ShowTooltip only when both a type is found and buildTooltip returns a controller.
     */
    private fun showTooltip(tab: MessageTab) =
        getTooltipType(tab)?.let { buildTooltip(it) }?.let { mutableState.value = ShowTooltip(it) }

    companion object
}
