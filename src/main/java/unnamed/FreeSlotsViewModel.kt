/*
 * Backs a screen that shows free delivery slots on a map and in a list. It posts one-off UI
 * commands through `events` and publishes the day tabs and filter chip through `slotsState`.
 * `initWithLocation` must run first, because it creates `filterParams`; until then
 * `fetchFreeSlots`, `applyFilter` and `openSlotFilter` do nothing. A fetch loads grouped and open
 * slots in parallel, then flattens and merges them into `selectedSlotItems` and `mergedSlots`,
 * from which the list, markers and the active zone are rebuilt. `allowRefresh` is turned off while
 * loading so that `updateDistances` leaves these lists alone until the fetch settles.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.OffsetDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel экрана свободных слотов
 * */
class FreeSlotsViewModel(
    private val interactor: FreeSlotsInteractor,
    private val openFreeSlotModelMapper: OpenSlotMapper,
    private val selectedFreeSlotModelMapper: SelectedFreeSlotMapper,
    private val router: GlobalRouter
) : ViewModelBase() {

    /**
     * Read-only view of `events`. Because it is a getter, it can refer to `events` even though
     * that field is declared below.
     */
    val liveEvents: LiveData<AbstractMarkerBase>
        get() = events
    private val events = MutableLiveData<AbstractMarkerBase>()

    /**
     * Holds the filter item and day tabs, replaced as a whole list on every change.
     */
    val slotsStateFlow: StateFlow<List<DisplayItem>>
        get() = slotsState
    private val slotsState = MutableStateFlow<List<DisplayItem>>(emptyList())

    /**
     * Prefers the last coordinate passed to `onCoordinateChanged` and otherwise falls back to the
     * interactor's stored location. It is null only when neither is known.
     */
    val currentLocation: Coordinate?
        get() = lastCoordinate ?: interactor.getLastLocation()?.let { Coordinate(it.lat, it.lng) }

    private val zoomLevel = 13f
    /**
     * Fixed when the ViewModel is created, so the day tabs and the initial filter date stay
     * relative to that moment.
     */
    private var currentDate = OffsetDateTime.now()

    // контейнеры с данными по слотам
    private var todaySlots = mutableListOf<TodayFreeSlot>()
    /**
     * Built from `interactor.getFreeSlots`; each entry is one zone with its list of time slots.
     */
    private var groupedSlots = mutableListOf<SelectedTimeSlotCategory>()
    /**
     * One item per time slot across all grouped zones, used for the upper section of the list.
     */
    private var selectedSlotItems = mutableListOf<SlotVO>()
    /**
     * One entry per zone, combining open slots and grouped slots. It feeds the markers and slot
     * lookups by zone id.
     */
    private var mergedSlots = mutableListOf<FreeSlotModel>()

    // последние полученные координаты
    private var lastCoordinate: Coordinate? = null

    // текущие данные фильтра по слотам
    private var filterParams: FilterDataEntity? = null

    /**
     * Day tab title used in the slot info event and in the take-slot dialog title.
     */
    private var selectedDayLabel = ""
    private var reversed = false
    /**
     * The interval the user picked. It is cleared by `showLoadingState`, so any request that needs
     * it must capture it first.
     */
    private var selectedSlot: SelectedSlot? = null
    /**
     * The zone whose info panel is open. It is replaced by the fresh instance after each reload,
     * or cleared if the zone disappears.
     */
    private var activeSlot: FreeSlotModel? = null
    private var displayItems = emptyList<DisplayItem>()

    /**
     * Разрешает пересчёт дистанций до зон; выключается на время загрузки слотов
     * */
    var allowRefresh = true

    /**
     * Вызывается при смене координат
     * */
    fun onCoordinateChanged(coordinate: Coordinate) {
        // When the user already has an active slot, the camera is not moved and only its distance
        // is updated.
        var currentActiveSlotUpdated = false
        // This is checked before `lastCoordinate` is assigned. So on a first call with no stored
        // location, only the camera animation below runs.
        if (currentLocation != null) {
            events.value = UpdateMyPosition(coordinate)
            filterParams?.apply {
                this.lat = coordinate.lat
                this.lng = coordinate.lng
            }
            // пересчитываем дистанцию для каждой зоны
            if (mergedSlots.isNotEmpty()) {
                // Runs asynchronously and is skipped while loading, unlike the active-slot
                // distance below, which is updated at once.
                updateDistances(coordinate)
            }
            // пересчитываем дистанцию в текущей активной зоне
            activeSlot?.let {
                it.zoneInfo.distance =
                    formatDistance(coordinate, it.zoneInfo.coordinate)
                events.value = UpdateDistance(it)
                currentActiveSlotUpdated = true
            }
        }
        if (!currentActiveSlotUpdated) {
            events.value = AnimateCameraToMyPosition(coordinate, zoomLevel)
        }
        lastCoordinate = coordinate
    }

    /**
     * Переключает отображение списка выбранных слотов
     * */
    fun setReversed(reversed: Boolean) {
        this.reversed = reversed
        // With `reversed` set, only the first selected slot is shown under the header.
        updateSlotList()
    }

    /**
     * Ищем активную зону в обновленном списке и сообщаем о ней
     * */
    private fun restoreActiveSlot() {
        // The inner chain yields null when the zone is no longer in `mergedSlots`. That makes the
        // elvis clear the panel both when nothing was active and when the active zone vanished
        // after a reload.
        activeSlot?.let {
            mergedSlots.find { result ->
                it.zoneInfo.zoneId == result.zoneInfo.zoneId
            }?.let { info ->
                events.value = UpdateSlotInfo(info)
                activeSlot = info
            }
        } ?: clearActiveSlot()
    }

    /**
     * Отправляем запрос на backend выбора выбранного пользователем свободного слота в качестве активного
     * */
    fun activateSlot() {
        // `slot` is captured here because `showLoadingState` nulls `selectedSlot` before the
        // request is sent.
        selectedSlot?.let { slot ->
            showLoadingState()
            (createResult {
                // Sends the captured id and start/end times. The result then triggers a silent
                // reload, without the loading state, plus a toast or an error message.
                interactor.reserveSlot(
                    slot.id,
                    slot.startTime,
                    slot.endTime
                )
            })
                .success {
                    fetchFreeSlots(false)
                    events.value = ShowToast(R.string.free_slots_activate_success)
                }
                .onFinished { success ->
                    if (!success) events.value = ShowMessage( R.string.free_slots_error)
                    fetchFreeSlots(false)
                }
        }
    }

    /**
     * То же, что [activateSlot], только для отключения активного слота
     * */
    fun cancelSlot(slot: FreeSlot) {
        // Unlike `activateSlot`, no selection is required; the slot to cancel is passed in.
        showLoadingState()
        createResult { interactor.cancelSlot(slot.id, slot.startTime, slot.endTime) }
            .success {
                fetchFreeSlots(false)
                events.value = ShowToast(R.string.free_slots_cancel_success)
            }
            .onFinished { success ->
                if (!success) events.value = ShowMessage(R.string.free_slots_error)
                fetchFreeSlots(false)
            }
    }

    fun clearActiveSlot() {
        // Hides the slot info panel and forgets the zone, so later reloads won't reopen it.
        activeSlot = null
        events.value = ClearSlotInfo
    }

    /**
     * Инициализирует фильтр и загружает слоты для указанных координат
     * */
    fun initWithLocation(coordinate: Coordinate, context: Context) {
        // Replaces any earlier filter, so previously set time, duration and distance filters are
        // dropped.
        filterParams = FilterDataEntity(
            date = DateFormatter.INSTANCE.formatIsoDay(currentDate),
            lat = coordinate.lat,
            lng = coordinate.lng
        )
        events.value = PlaceMyPosition(coordinate, zoomLevel)
        fetchFreeSlots()
        loadDayTabs(context)
    }

    /**
     * Отправляем запрос на бэкэнд для получения данных по свободным и открытым слотам
     * */
    fun fetchFreeSlots(showLoading: Boolean = true) {
        // A null `filterParams` means `initWithLocation` has not run; the call is then a no-op and
        // no loader is shown.
        filterParams?.let { params ->
            if (showLoading) showLoadingState()
            createResult {
                // First phase: both requests run concurrently, and each overwrites its own list.
                awaitAll(
                    { groupedSlots = interactor.getFreeSlots(params).map { selectedFreeSlotModelMapper.map(it) }.toMutableList() },
                    { todaySlots = interactor.getOpenSlots(params).map { openFreeSlotModelMapper.map(it) }.toMutableList() }
                )
                // Second phase: it must follow the first, because both blocks read `groupedSlots`
                // and `todaySlots`. The two write to different lists.
                awaitAll(
                    { mapSelectedSlots() },
                    { combineFreeSlotListByDeliveryId() }
                )
            }.success {
                updateSlotList()
                events.value = ShowMarkers(mergedSlots)
                events.value = ShowMapLoading(false)
                events.value = ShowSlotsLoading(false)
                // Only a zone that was open before the reload is looked up again in the new
                // `mergedSlots`.
                if (activeSlot != null) {
                    restoreActiveSlot()
                    events.value = ShowSlotInfoLoading(false)
                }
                events.value = ShowSlotList
                slotsState.value = displayItems
                viewModelScope.launch {
                    delay(2000L)
                    allowRefresh = true
                }
            }.onFinished { success ->
                if (!success) events.value = ShowLoadError
                events.value = ShowMapLoading(false)
                events.value = ShowSlotsLoading(false)
                if (activeSlot != null) {
                    restoreActiveSlot()
                    events.value = ShowSlotInfoLoading(false)
                }
                if (!success) allowRefresh = true
            }
        }
    }

    // запускает блоки параллельно и ждёт завершения всех
    private suspend fun awaitAll(vararg blocks: suspend () -> Unit) = coroutineScope {
        // `coroutineScope` returns only after every launched child completes. A failure in one
        // child cancels the others and is rethrown to the caller.
        blocks.forEach {
            launch { it() }
        }
    }

    /**
     * Example: 3 selected slots and 2 open slots with `reversed` false give header, s1, s2, s3,
     * divider, t1, t2; with `reversed` true they give header, s1, divider, t1, t2.
     */
    private fun updateSlotList() {
        updateEmptyState()
        val slots = mutableListOf<Any>()
        if (selectedSlotItems.isNotEmpty()) {
            slots.add(SlotSortHeaderItem(reversed))
            if (reversed) slots.add(selectedSlotItems.first())
            else slots.addAll(selectedSlotItems)
        }
        if (todaySlots.isNotEmpty()) {
            slots.add(SlotDividerItem)
            slots.addAll(todaySlots)
        }
        // Items are passed as `Any`, so the receiver must handle header, divider, `SlotVO` and
        // `TodayFreeSlot` items.
        events.value = ShowSlots(slots)
    }

    /**
     * The package-qualified call reaches the top-level formatter rather than this private overload
     * of the same name. The distance is truncated to a whole number before formatting.
     */
    private fun formatDistance(coord1: Coordinate, coord2: Coordinate) = unnamed.formatDistance(
        calculateDistance(coord1.toLatLng(), coord2.toLatLng()).toLong()
    )

    /**
     * Проверяет, применен ли какой-то фильтр к данным по слотам
     * */
    fun hasFilterParams() = filterParams?.run {
        // Date, lat and lng are not counted as filters. A null `filterParams` gives false.
        durationFrom != null || durationTo != null || timeFrom != null || timeTo != null || distance != null
    } ?: false

    // данные для дэйтабара
    private fun loadDayTabs(context: Context) {
        // Builds the filter item followed by three tabs: today (selected), tomorrow, and the day
        // after, labelled by its day of month. Each tab carries an ISO day string used as the
        // request date.
        val todayTitle = context.getString(R.string.free_slots_today)
        val todayDate = DateFormatter.INSTANCE.formatIsoDay(currentDate)

        val tomorrowTitle = context.getString(R.string.free_slots_tomorrow)
        val tomorrowDate = DateFormatter.INSTANCE.formatIsoDay(currentDate.plusDays(1))

        val afterTomorrowDayOfMonth =
            DateFormatter.INSTANCE.formatDayOfMonthName(context, currentDate.plusDays(2))
        val afterTomorrowIsoDate = DateFormatter.INSTANCE.formatIsoDay(currentDate.plusDays(2))

        displayItems = listOf(
            FilterItemModel(false),
            DayTabItem(todayTitle, true, todayDate),
            DayTabItem(tomorrowTitle, false, tomorrowDate),
            DayTabItem(afterTomorrowDayOfMonth, false, afterTomorrowIsoDate)
        )
        // Resets the label to today, matching the tab marked selected.
        selectedDayLabel = context.getString(R.string.free_slots_today)
        events.value = ShowDays(displayItems)
    }

    /**
     * Инициализирует экран по текущему местоположению, если оно известно
     * */
    fun onLocationAvailable(context: Context) { currentLocation?.run { initWithLocation(
        this,
        context
    ) } }

    /**
     * Центрирует карту на текущем местоположении пользователя
     * */
    fun centerOnLocation() {
        // Does nothing when no location is known.
        currentLocation?.let { events.value = AnimateCameraToMyPosition(it, zoomLevel) }
    }

    /**
     * Показывает подтверждение отключения слота
     * */
    fun showSlotConfirm(slot: FreeSlot) {
        // The slot is forwarded in the event, so the dialog's positive action can pass it back to
        // `onCancelSlot`.
        events.value = ShowCancelSlotDialog(
            R.string.free_slots_confirm_title, R.string.free_slots_confirm_description,
            R.string.free_slots_confirm_positive, R.string.free_slots_cancel, slot
        )
    }

    /**
     * Отключает свободный слот
     * @param slot отменяемый свободный слот
     * */
    fun onCancelSlot(slot: FreeSlot) { cancelSlot(slot) }

    /**
     * Включает выбранный слот
     * */
    fun onActivateClicked() { activateSlot() }

    /**
     * Пересчитывает дистанцию до слотов от новых координат
     * */
    fun updateDistances(coordinate: Coordinate) {
        // Ignored while a load is in progress, so it cannot rewrite the lists that a fetch is
        // replacing.
        if (allowRefresh) viewModelScope.launch {
            try {
                // `map` mutates each existing object and returns it. The new lists therefore hold
                // the same instances, and items already handed to the UI see the new distance too.
                mergedSlots = mergedSlots.map {
                    it.zoneInfo.distance = formatDistance(coordinate, it.zoneInfo.coordinate)
                    it
                }.toMutableList()
                todaySlots = todaySlots.map {
                    it.zoneInfo.distance = formatDistance(coordinate, it.zoneInfo.coordinate)
                    it
                }.toMutableList()
                selectedSlotItems = selectedSlotItems.map {
                    it.zoneInfo.distance = formatDistance(coordinate, it.zoneInfo.coordinate)
                    it
                }.toMutableList()
                updateSlotList()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Обновляет признак примененного фильтра в элементах списка
     * */
    fun refreshDisplayItems() {
        displayItems = displayItems.map {
            // Keeps every day tab as is and swaps in a copy of the filter item with the current
            // flag.
            if (it is FilterItemModel) it.copy(hasFilterParams()) else it
        }

        slotsState.value = displayItems
    }

    /**
     * Выбор слота по идентификатору зоны
     * */
    fun onSlotIdChosen(id: Long) = selectSlotById(id)

    // открывает информацию о слоте по идентификатору зоны
    private fun selectSlotById(id: Long) {
        // An id that is not in `mergedSlots` is ignored, leaving `activeSlot` unchanged.
        mergedSlots.find { it.zoneInfo.zoneId == id }?.let {
            events.value = OpenSlotInfo(it, selectedDayLabel)
            activeSlot = it
        }
    }

    /**
     * Выбор свободного слота по идентификатору зоны
     * */
    fun onSlotIdSelected(id: Long) = selectSlotById(id)

    /**
     * Сбрасывает текущие примененные фильтры
     */
    fun resetFilters() {
        // Explicit nulls override the defaults that would keep current values. Since `startDate`
        // is null and not 0, an `UpdateTimeFilter(null, null)` is still emitted.
        applyFilter(null, null, null, null, null)
        refreshDisplayItems()
        fetchFreeSlots()
    }

    /**
     * Перезагружает слоты и обновляет признак фильтра
     * */
    fun onFilterChanged() {
        // Unlike `resetFilters`, this reloads before refreshing the filter flag.
        fetchFreeSlots()
        refreshDisplayItems()
    }

    /**
     * Формирует данные для списка тайм слотов
     * */
    private suspend fun combineFreeSlotListByDeliveryId(): Boolean =
        withContext(CoroutineDispatchers2.backgroundDispatcher) {
            // Starts from one entry per open zone, each with no selected slots yet.
            mergedSlots.clear()
            mergedSlots = todaySlots.map {
                FreeSlotModel(it.zoneInfo, it.openSlots, listOf())
            }.toMutableList()
            val slots = mutableListOf<FreeSlotModel>()
            // With no open zones, every grouped zone becomes its own entry and no matching is
            // needed.
            if (mergedSlots.isEmpty()) return@withContext mergedSlots.addAll(
                groupedSlots.map {
                    FreeSlotModel(it.zoneInfo, listOf(), it.slots)
                })
            // A grouped zone that matches an existing entry by both id and coordinate gets its
            // slots attached to that entry. A grouped zone matching no entry is collected in slots
            // and appended only after the loop, so it is not matched again.
            groupedSlots.forEach { item ->
                var matched = false
                // Example: open zones A and B with grouped A (same coordinate) and C give A with
                // open and selected slots, B with open only, and C with selected only. If grouped
                // A had a different coordinate, A would appear twice.
                mergedSlots = mergedSlots.map {
                    if (item.zoneInfo.zoneId == it.zoneInfo.zoneId &&
                        item.zoneInfo.coordinate == it.zoneInfo.coordinate
                    ) {
                        it.selectedTimeSlots = item.slots
                        matched = true
                    }
                    it
                }.toMutableList()
                if (!matched) {
                    slots.add(
                        FreeSlotModel(
                            item.zoneInfo,
                            listOf(),
                            item.slots
                        )
                    )
                }
            }
            // The Boolean returned by `addAll` becomes the function's result; `fetchFreeSlots`
            // ignores it.
            return@withContext mergedSlots.addAll(slots)
        }

    // формирует слоты в формате списка с тайм интервалами и временем
    private suspend fun mapSelectedSlots() =
        withContext(CoroutineDispatchers2.backgroundDispatcher) {
            // Example: grouped zone A with 2 slots and zone B with 1 slot produce 3 items, and
            // each carries its zone's info.
            selectedSlotItems.clear()
            groupedSlots.forEach { item ->
                selectedSlotItems.addAll(item.slots.map {
                    SlotVO(item.zoneInfo, it)
                })
            }
        }

    /**
     * Each default reads the current filter value, so omitted arguments keep what is already set.
     */
    fun applyFilter(
        startDate: Int? = filterParams?.timeFrom,
        endDate: Int? = filterParams?.timeTo,
        durationFrom: Int? = filterParams?.durationFrom,
        durationTo: Int? = filterParams?.durationTo,
        distance: Int? = filterParams?.distance
    ) {
        // Does nothing to the filter before `initWithLocation`, though the events below are still
        // sent.
        this.filterParams?.apply {
            this.timeFrom = startDate
            this.timeTo = endDate
            this.durationFrom = durationFrom
            this.durationTo = durationTo
            this.distance = distance
        }
        // обновление выбранного интервала времени
        if (!(endDate == null && startDate == 0)) {
            events.value = UpdateTimeFilter(startDate, endDate)
        }
        // проверка, был ли применен фильтр, для отображения индикатора
        events.value = SetFilterButtonsEnabled(hasFilterParams())
    }

    /**
     * Выбор интервала заполняет поле выбранного слота,
     * тайминг и код запроса на бэкэнд, в selectedSlot
     * */
    fun pickSlot(slot: SelectedSlot) {
        // Used from the slot info panel; it enables that panel's action. `selectSlot` sets the
        // same field but enables the list's action instead.
        selectedSlot = slot
        events.value = SetInfoActionEnabled(true)
    }

    /**
     * Сбрасывает выбранный слот и скрывает кнопку включения
     * */
    fun unpickSlot() {
        selectedSlot = null
        events.value = SetInfoActionEnabled(false)
    }

    /**
     * Same field as `pickSlot`, but it sends `SetSlotActionEnabled` for the slot list.
     */
    fun selectSlot(slot: SelectedSlot) {
        selectedSlot = slot
        events.value = SetSlotActionEnabled(true)
    }

    fun deselectSlot() {
        selectedSlot = null
        events.value = SetSlotActionEnabled(false)
    }

    fun refreshIfFiltered() {
        // Reloads whenever the filter exists, even when none of its fields is set.
        if (filterParams != null) {
            fetchFreeSlots()
        }
    }

    fun openSlotFilter() {
        filterParams?.let {
            // Passes the live filter object itself, not a copy.
            events.value = ShowFilter(it)
        }
    }

    /**
     * Подтвеждает выбор слота при включении свободного слота
     * */
    fun showTakeSlotMessage(context: Context) {
        selectedSlot?.let {
            // A slot whose start time has already passed gets the "already started" dialog.
            // Otherwise the title is filled from a template with the day label and the slot's
            // text.
            if (it.startTime.isBefore(OffsetDateTime.now())) {
                events.value = ShowTakeSlotDialog(
                    context.getString(R.string.free_slots_title_take_slot_started),
                    R.string.free_slots_take_slot_started_description,
                    R.string.free_slots_take_slot_started_positive,
                    R.string.free_slots_cancel
                )
            } else {
                val title = String.format(
                    context.getString(R.string.free_slots_template_title_take_slot),
                    selectedDayLabel,
                    it.text
                )
                events.value = ShowTakeSlotDialog(
                    title,
                    R.string.free_slots_take_slot_description,
                    R.string.free_slots_take_slot_positive,
                    R.string.free_slots_cancel
                )
            }
        }
    }

    /**
     * Обработчик выбора дня во вью с баром выбора дня
     * */
    fun selectDay(item: DayTabItem) {
        displayItems = displayItems.map {
            if (it is DayTabItem) {
                // Set for every tab, always to the chosen item's title.
                selectedDayLabel = item.title
                // Tabs are compared by ISO date, so exactly the tabs whose date equals the chosen
                // one become selected.
                it.copy(selected = it.date == item.date)
            } else {
                it
            }
        }
        slotsState.value = displayItems.toList()
        // Changes the request date in place before the reload. Without `filterParams`, no reload
        // happens.
        filterParams?.date = item.date
        fetchFreeSlots()
    }

    /**
     * При вызове показывает лоадер, пока идет загрузка данных
     * */
    private fun showLoadingState() {
        // Clears the selection and blocks distance updates. It also empties the list and shows the
        // loaders; the info panel loader is shown only when a zone is active.
        selectedSlot = null
        allowRefresh = false
        events.value = ShowSlots(emptyList())
        events.value = HideError
        events.value = ShowMapLoading(true)
        events.value = ShowSlotsLoading(true)
        events.value = HideSlotList

        if (activeSlot != null) {
            events.value = ShowSlotInfoLoading(true)
        }
    }

    /**
     * Called before every list rebuild, so the no-slot state follows the latest lists and filter.
     */
    private fun updateEmptyState() {
        // With nothing to show, a filtered result shows an empty message with a button, while an
        // unfiltered one shows HideErrorView.
        if (selectedSlotItems.isEmpty() && todaySlots.isEmpty()) {
            if (hasFilterParams()) {
                events.value = ShowNoSlot(false)
                events.value = ShowErrorWithRetry(
                    R.string.free_slots_empty_title,
                    R.string.free_slots_empty_button
                )
            } else {
                events.value = ShowNoSlot(true)
                events.value = HideErrorView
            }
        } else events.value = ShowNoSlot(false)
    }
}
