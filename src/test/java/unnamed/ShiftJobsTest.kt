/*
 * Drives courier journeys from the dashboard against a local Backend, with GPS enabled and
 * location permissions granted. logIn registers a courier and installs its tokens. It sets
 * remote-config defaults and drops the app's cached graphs and components, so each test builds
 * them anew. dashboard() opens activities and records their controllers in opened; stop closes
 * them in reverse. Every wait goes through await, which feeds a fresh GPS fix, advances the main
 * looper 50 ms and retries a lookup for up to 20 s. Results are checked on screen and at the
 * backend via state() and slotsHeld().
 */
package unnamed

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.HeatmapPaths
import backend.TimetablePaths
import com.evtevex.rider.App
import com.evtevex.rider.businesslayer.activities.DashboardActivity
import com.evtevex.rider.commonModels.status.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.OffsetDateTime

/**
 * Jobs from the app's start (App from the manifest, its graphs and managers, a courier
 * logged in, the backend stand-in on the app's address, the device's location on): each screen
 * opened from the dashboard as a courier does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShiftJobsTest {
    private lateinit var backend: Backend
    private lateinit var app: App
    private lateinit var courier: backend.Store.Courier
    /**
     * Every controller opened during the test, closed in reverse order by stop.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * A fixed position with 5 m accuracy. await stamps its time anew on each pass, so the fix is
     * always current.
     */
    private val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7601; longitude = 37.6112; accuracy = 5f }

    @Before
    fun logIn() {
        // Brings Robolectric's SystemClock to the host's wall time, the clock OffsetDateTime.now()
        // reads when the tests add slots.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        backend = Backend.start(8090)
        app = RuntimeEnvironment.getApplication() as App
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.evtevex.rider.firebaseinitprovider")
        courier = backend.store.addCourier("+79990007799", "Olga")
        val tokens = backend.store.issueTokens(courier)
        with((app.injector.components as ComponentHolder).authorization) {
            apiKey = "key"
            jwtToken = tokens[0]
            jwtRefreshToken = tokens[1]
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With no flags, turnOn sets only the device-location feature. Tests that call it again
        // with flags keep that feature on, because each call adds it.
        turnOn()
        // These caches outlive a test. Dropping them makes this test's screens resolve their
        // dependencies with the current backend and tokens.
        DependencyGraph.clear()
        Provider6.Companion.reset()
        DependencyInjector.release()
        TipsComponent.release()
        ReportsComponent.clear()
    }

    @After
    fun stop() {
        try {
            // Activities opened later are closed first. The finally block resets the config and
            // stops the backend even if a teardown step throws.
            opened.reversed().forEach { it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            FirebaseRemoteConfig.getInstance().reset()
            backend.stop()
        }
    }

    /** The remote config's [flags] on, as the server sets them, and the device's own location source. */
    private fun turnOn(vararg flags: String) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync((flags.toList() + "use_android_location_feature_3_13_1").associateWith { "true" })

    /**
     * The intent comes from the MainScreenEntryPoint resolved from the app's components. setup()
     * resumes the activity before it is returned.
     */
    private fun dashboard(screen: ScreenType): DashboardActivity = Robolectric.buildActivity(DashboardActivity::class.java,
        app.injector.components.resolve(MainScreenEntryPoint::class).screenIntent(app, screen)).setup().also { opened.add(it) }.get()

    /** Runs the main looper, the device giving its fix, until [found] gives something (up to 20 s). */
    private fun <T> await(what: String, found: () -> T?): T {
        // A pass costs 50 ms of looper time plus 20 ms of real sleep, so roughly 280 passes fit in
        // 20 s. The first non-null result is returned; otherwise an AssertionError naming what was
        // awaited is thrown.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            fix.time = System.currentTimeMillis()
            // A new fix on every pass keeps location-dependent screens from waiting on a stale
            // position.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
            // the clock moves on: the screens wait before they ask (the filters' count)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Clicks the menu item view with this id inside the bottom navigation, as a tap would.
     */
    private fun DashboardActivity.tab(id: Int) = findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(id).performClick()

    /** The view [id] shown on the dashboard (in its lists, laid out on a tall screen). */
    private fun DashboardActivity.shown(id: Int, check: (View) -> Boolean = { true }): View = await("view $id") {
        // Lists are re-laid out on every pass, since their rows can arrive between passes and are
        // not children until laid out.
        views(window.decorView).filterIsInstance<RecyclerView>().forEach {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 20000)
        }
        (views(window.decorView) + ShadowDialog.getShownDialogs().flatMap { views(it.window!!.decorView) })
            .firstOrNull { (id == 0 || it.id == id) && it.isShown && check(it) }
    }

    /** The list row that shows [text]. */
    private fun DashboardActivity.row(text: String): View = generateSequence(shown(0) { it is TextView && it.text.toString() == text }) {
        it.parent as? View }.first { it.parent is RecyclerView }

    private fun dialogView(id: Int): View = await("dialog view $id") {
        // Looks only at the most recent dialog, and only while it is showing and the view is
        // visible.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id)?.takeIf { it.isShown }
    }

    /**
     * Resolved anew on each use, after the graphs were cleared in logIn.
     */
    private val network get() = app.injector.components.resolve(NetworkApi::class)

    /** The courier's state at the backend. */
    private fun state() = runBlocking { ShiftRepoImpl(network.createService(CourierApi3::class.java), network.featureCheck).getStatus().state }

    /** How many slots the courier holds at the backend. */
    private fun slotsHeld() = runBlocking { TimetableRepoImpl(network.createService(TimetableApi::class.java), network.featureCheck,
        TimetableResponseMapper(IntervalResponseMapper(CancellationMapper()))).getTimetable().days.sumOf { it.intervals.size } }

    /** The dashboard's shift tab, whose start button opens a shift in the slot under way; then the order list shows. */
    private fun startShift(): DashboardActivity {
        // The slot began an hour ago and ends in three hours, so one is under way and the clock-in
        // button can be enabled.
        TimetablePaths.addSlot(backend.store, courier, OffsetDateTime.now().minusHours(1), OffsetDateTime.now().plusHours(3), "Main street 1")
        val dashboard = dashboard(ScreenType.shift)
        // Waits for the button to become enabled, not merely visible, before tapping it.
        dashboard.shown(R.id.orders_button_clock_in) { it.isEnabled }.performClick()
        // as? yields null until the content fragment is the order list, which keeps await polling.
        await("the order list") { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? OrderListFragment }
        return dashboard
    }

    @Test
    fun aShiftStartsFromTheShiftTabShowsTheOrdersAndEndsFromTheSchedulePage() {
        turnOn("slot_closure_feature_3_27_0")
        val dashboard = startShift()
        assertEquals(Status.ACTIVE, state())
        // The backend and the app's ShiftManager must agree on ACTIVE.
        assertEquals(Status.ACTIVE, ServiceLocator2.get(ShiftManager::class.java).getCurrentShift().status)

        dashboard.tab(R.id.slots)
        dashboard.shown(R.id.close_slot_button).performClick()
        val reasons = dialogView(R.id.select_view).findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until all three reasons are laid out, then picks the second one.
        await("the reasons") { reasons.takeIf { it.childCount == 3 } }.getChildAt(1).performClick()
        dialogView(R.id.submit_btn).performClick()
        // The toast signals that the closure round trip has finished, so the backend status can be
        // read.
        await("the toast") { ShadowToast.getLatestToast() }
        assertEquals(Status.INACTIVE, state())
        // the orders tab: off shift again
        dashboard.tab(R.id.orders)
        // Either the shift fragment or the "not on a shift" text counts as being off shift.
        await("off shift") { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? ShiftFragment
            ?: views(dashboard.window.decorView).firstOrNull { it.isShown && it is TextView && it.text == "You are not on a shift" } }
    }

    @Test
    fun aBreakTakenFromTheDashboardsShiftButtonStartsAndEndsAtTheBackend() {
        val dashboard = startShift()
        // Finds the toolbar whose menu shows menu_shift and fires that item. The first call opens
        // the break dialog; the second ends the break.
        fun shiftButton() = await("the shift button") {
            views(dashboard.window.decorView).filterIsInstance<Toolbar>().firstOrNull { it.menu.findItem(R.id.menu_shift)?.isVisible == true }
        }.menu.performIdentifierAction(R.id.menu_shift, 0)

        shiftButton()
        dialogView(R.id.meal_button).performClick()
        dialogView(R.id.positive_button).performClick()
        // Waits on the app's own status flow before checking that the backend agrees.
        await("the break") { ServiceLocator2.get(StateManager::class.java).statusFlow.value?.value?.state?.takeIf { it == Status.PAUSED } }
        assertEquals(Status.PAUSED, state())

        shiftButton()
        dialogView(R.id.positive_button).performClick()
        // Polls the backend until the break is over.
        await("the break's end") { state().takeIf { it == Status.ACTIVE } }
    }

    @Test
    fun theSchedulesSlotIsShownAndGivenUpFromTheSlotsTab() {
        // Today at 09:00 in the local offset, so the row is expected to read "09:00 – 12:00", with
        // an en dash.
        val today = OffsetDateTime.now().withHour(9).withMinute(0).withSecond(0).withNano(0)
        TimetablePaths.addSlot(backend.store, courier, today, today.withHour(12), "Main street 1")
        val dashboard = dashboard(ScreenType.shift)
        dashboard.tab(R.id.slots)
        dashboard.shown(R.id.schedule_button).performClick()

        // The slot row is the ancestor of its cancel button whose parent is the list.
        val slot = generateSequence(dashboard.shown(R.id.cancel_button)) { it.parent as? View }.first { it.parent is RecyclerView }
        assertEquals("Main street 1", slot.findViewById<TextView>(R.id.address).text.toString())
        assertEquals("09:00 – 12:00", slot.findViewById<TextView>(R.id.time).text.toString())
        slot.findViewById<View>(R.id.cancel_button).performClick()
        dashboard.shown(R.id.tv_accept_cancel).performClick()
        // The give-up is checked at the backend by polling until no slot is held.
        await("the slot given up") { slotsHeld().takeIf { it == 0 } }
    }

    @Test
    fun theTimetableGivesUpTheSlotWhileTheNewTimetableIsOn() {
        turnOn("new_timetable_feature_3_10_0")
        val today = OffsetDateTime.now().withHour(9).withMinute(0).withSecond(0).withNano(0)
        TimetablePaths.addSlot(backend.store, courier, today, today.withHour(12), "Main street 1")
        val dashboard = dashboard(ScreenType.shift)
        dashboard.tab(R.id.slots)
        dashboard.shown(R.id.schedule_button).performClick()

        assertEquals("Main street 1", (dashboard.shown(R.id.start_point) as TextView).text.toString())
        dashboard.shown(R.id.cancel_button).performClick()
        dashboard.shown(R.id.confirm_button).performClick()
        // it started within a day: given up with the penalty
        val toast = await("the toast") { ShadowToast.getLatestToast() }
        // The toast uses a custom view, so its text is read from that view's message TextView.
        assertEquals(app.getString(R.string.ec_penalty_message), toast.view!!.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(0, slotsHeld())
    }

    @Test
    fun theWorkingHoursPickedForADayAreKeptAtTheBackendAndShownOnTheWeek() {
        val dashboard = dashboard(ScreenType.shift)
        dashboard.tab(R.id.slots)
        dashboard.shown(R.id.preferences_button).performClick()
        // Opens the first day row in the preferences list.
        generateSequence(dashboard.shown(R.id.day_interval)) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()

        val editor = await("the editor") { dashboard.supportFragmentManager.fragments.firstOrNull { it is IntervalEditFragment && it.view != null } }
        // Both ends are set by opening the picker and pressing OK, which accepts its preselected
        // hour. Each pass waits until the picker has gone before the next button is pressed.
        for (button in listOf(R.id.start_button, R.id.end_button)) {
            editor.requireView().findViewById<View>(button).performClick()
            val picker = await("the picker") { editor.childFragmentManager.findFragmentByTag(IntervalEditFragment.PICKER_TAG)?.view }
            picker.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
            await("the hour") { editor.childFragmentManager.takeIf { it.findFragmentByTag(IntervalEditFragment.PICKER_TAG) == null } }
        }
        editor.requireView().findViewById<View>(R.id.save_button).performClick()

        // The week view is expected to show 07:00 – 11:00 for the edited day.
        dashboard.shown(R.id.day_interval) { (it as TextView).text == "07:00 – 11:00" }
        val monday = runBlocking { network.createService(ScheduleRestApi::class.java).getWorkIntervals() }.body()!!.days.first { it.dayOfWeek == 1 }
        // The backend's entry with dayOfWeek 1 must hold exactly one interval, from hour 7 to hour
        // 11.
        assertEquals(7 to 11, monday.intervals.single().let { it.startHour to it.endHour })
    }

    @Test
    fun freeFloatsFiltersNarrowTheZonesNearTheCourier() {
        val dashboard = dashboard(ScreenType.shift)
        dashboard.tab(R.id.slots)
        dashboard.shown(R.id.free_float_row).performClick()
        // Waits until the adapter's list holds exactly count SlotAddress rows. Other row types are
        // not counted.
        fun zones(count: Int) = dashboard.shown(R.id.rvSlots) {
            ((it as RecyclerView).adapter as SlotsAdapter).currentList.count { row -> row is SlotAddress } == count } as RecyclerView
        zones(3)

        dashboard.shown(R.id.filtersButton).performClick()
        (dashboard.shown(R.id.firstInput) as TextView).text = "1"
        // The apply button is found by its label, "Show 18 slots", after "1" is typed into the
        // first input.
        dashboard.shown(R.id.label) { (it as TextView).text == "Show 18 slots" }.performClick()
        // After filtering, only one zone remains, and it is expected to be "Tverskaya street 7".
        assertEquals("Tverskaya street 7", ((zones(1).adapter as SlotsAdapter).currentList[0] as SlotAddress).title)
    }

    @Test
    fun aFreeFloatSlotConfirmedIsTakenAtTheBackend() {
        val dashboard = dashboard(ScreenType.shift)
        dashboard.tab(R.id.slots)
        dashboard.shown(R.id.free_float_row).performClick()
        val rows = dashboard.shown(R.id.rvSlots) { ((it as RecyclerView).adapter as SlotsAdapter).currentList.size > 1 } as RecyclerView
        // Position 1 must hold a SlotModel; the cast throws otherwise.
        val slot = (rows.adapter as SlotsAdapter).currentList[1] as SlotModel
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.activateButton).performClick()
        dashboard.shown(android.R.id.button1).performClick()
        // Polls the same SlotModel instance until its isActive reads true.
        await("the slot taken") { slot.takeIf { it.isActive } }
        assertEquals(1, slotsHeld())
    }

    @Test
    fun theStartingPointChosenOnTheMapIsTheCouriersFavourite() {
        val dashboard = dashboard(ScreenType.shift)
        dashboard.tab(R.id.slots)
        // The starting-points screen is opened from the row with the new-preferences string.
        dashboard.row(app.getString(R.string.schedule_base_new_preferences)).performClick()

        dashboard.row("Leninsky avenue 30").performClick()
        val points = StartingPointsMapRepoImpl(network.createService(ScheduleRestApi::class.java), network.featureCheck, StartingPointMapper2())
        // Exactly one favourite, with point id 2, must be stored at the backend.
        await("the favourite") { runBlocking { points.getStartingPoints() }.filter { it.isFavorite }.map { it.pointId }.takeIf { it == listOf(2) } }
    }

    @Test
    fun startingWithNoVehicleAsksForOneAndThePickedTypeIsKept() {
        turnOn("new_vehicle_type_feature_3_27_0")
        // Two vehicle types are allowed. With no type chosen yet, clocking in asks the courier to
        // pick one.
        courier.settings.add("allowedVehicleTypes", com.google.gson.JsonArray().apply { add("bike"); add("car") })
        TimetablePaths.addSlot(backend.store, courier, OffsetDateTime.now().minusHours(1), OffsetDateTime.now().plusHours(3), "Main street 1")
        val dashboard = dashboard(ScreenType.shift)
        dashboard.shown(R.id.orders_button_clock_in) { it.isEnabled }.performClick()

        val car = dashboard.row("Car")
        // the rows' divider, taken through ContextHelper
        assertEquals(SelectionDividerDecoration::class, (car.parent as RecyclerView).getItemDecorationAt(0)::class)
        car.performClick()
        dashboard.shown(R.id.confirmButton) { it.isEnabled }.performClick()
        await("the shift") { state().takeIf { it == Status.ACTIVE } }
        // The picked type must be kept in the app's preferences.
        assertEquals(com.evtevex.rider.common.datalayer.objects.VehicleType.CAR, VehicleTypeHolderImpl(Preferences(app)).vehicleType)
    }

    @Test
    fun theMenusHeatMapDrawsTheRewardedCellAroundTheCourier() {
        // The H3 cell at resolution 8 that contains the fix gets heat 2 at the backend.
        val here = com.uber.h3core.H3Core.newInstance().geoToH3Address(fix.latitude, fix.longitude, 8)
        HeatmapPaths.heat(backend.store, here, 2)
        // the courier's surge tariff pays for heat 2 (the courier's settings, which no screen loaded before)
        courier.settings.add("tariff", com.google.gson.JsonParser.parseString("""{"surge":[{"value":2,"price":150}]}"""))
        val dashboard = dashboard(ScreenType.profile)
        dashboard.row(app.getString(R.string.more_menu_heatmap)).performClick()

        val heatmap = await("the heat map") { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? HeatmapFragment }
        val states = mutableListOf<HeatmapViewState>()
        // Every state the view model emits is collected, so the last DrawPolygons can be
        // inspected.
        heatmap.viewModel.getState().observeForever { states += it }
        // the cell the tariff rewards drawn (the app's config lists no markers)
        await("the cell") { states.filterIsInstance<HeatmapViewState.DrawPolygons>().lastOrNull()?.polygons?.takeIf { it.size == 1 } }
    }

    @Test
    fun theMenusHeatMapKeepsTheScreenOnWhileItIsShown() {
        val dashboard = dashboard(ScreenType.profile)
        dashboard.row(app.getString(R.string.more_menu_heatmap)).performClick()

        await("the heat map") { dashboard.supportFragmentManager.findFragmentById(R.id.content) as? HeatmapFragment }
        // Masking with the flag isolates it. The result equals the flag only if it is set on the
        // window.
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, dashboard.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun theShiftTabsFindSlotsOpensTheFreeSlotsWhereASlotChosenAndConfirmedIsTaken() {
        turnOn("new_free_slots_feature_3_27_0")
        val dashboard = dashboard(ScreenType.shift)
        dashboard.shown(R.id.action_button) { (it as TextView).text == app.getString(R.string.shift_find_slots) }.performClick()

        // Waits until the list holds at least one TodayFreeSlot row.
        dashboard.shown(R.id.slotList) { ((it as RecyclerView).adapter as FreeSlotAdapter?)?.currentList?.any { row -> row is TodayFreeSlot } == true }
        (dashboard.shown(R.id.slotsView) as ViewGroup).getChildAt(0).performClick()
        dashboard.shown(R.id.actionButton) { it.isEnabled }.performClick()
        dashboard.shown(ViewIds.positiveButton).performClick()
        // Polls the backend until exactly one slot is held.
        await("the slot held") { slotsHeld().takeIf { it == 1 } }
    }
}
