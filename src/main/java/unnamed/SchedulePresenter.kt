/*
 * Presenter for a schedule screen. It reads day titles and an error message from resources on
 * attach. On start, if no schedule is held, it shows the loading state and asks the view to load.
 * The result arrives through onScheduleLoaded, which stores it and shows it opened at today. Page
 * changes re-show it opened within the selected week. A cancellation is staged by onCancellation
 * and sent by onCancelClick, which also resets the screen to loading. Child views are looked up on
 * each use, and their listeners are registered again on every resume.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.R

class SchedulePresenter : BasePresenter<SchedulePresenter.ScheduleView>(),
        ScheduleContract.Presenter, StubView2.StubListener, CancellationView.CancellationListener {

    /**
     * Filled only in onAttach, so getDayTitle and updateState must not run before it. Day titles
     * are read at index position - 1.
     */
    private lateinit var mPreviousDays: Array<String>
    private lateinit var mFutureDays: Array<String>
    private lateinit var mCurrentDay: String
    private lateinit var mErrorMessage: String

    /**
     * Null until onScheduleLoaded runs; onStart and updateState read null as nothing loaded.
     * onPageSelected dereferences it with !!, so a page change before loading throws.
     */
    private var schedule: ScheduleResultModel? = null
    /**
     * Shared builder: onDaySelected resets it for each day, while updateState builds from whatever
     * it last held.
     */
    private val dayModelBuilder = DayModelFactory.builder()
    /**
     * Shown while loading and after a cancel.
     */
    private val emptyState = BannerConfig().Builder()
            .visible(true)
            .build()
    /**
     * Built from the schedule-error string resources and shown by updateState when no schedule has
     * loaded.
     */
    private val errorState = BannerConfig.builder()
            .mode(R.string.title_schedule_error)
            .level(R.string.caption_schedule_error)
            .priority(R.string.button_schedule_error)
            .build()

    /**
     * Set by onCancellation and read by onCancelClick; it is never cleared, so a repeated click
     * resends the same identifier.
     */
    private var lastIdentifier: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mErrorMessage = context.resources.getString(R.string.caption_server_error)
        mPreviousDays = context.resources.getStringArray(R.array.schedule_previous_day)
        mFutureDays = context.resources.getStringArray(R.array.schedule_future_day)
        mCurrentDay = context.resources.getString(R.string.schedule_current_day)
    }

    override fun onStart() {
        super.onStart()

        // Skipped once a schedule is held, so coming back to the screen does not fetch again.
        if (schedule == null) showLoading()
    }

    override fun onResume() {
        super.onResume()

        scheduleView.setListener(this)
        stubView.setListener(this)
        cancellationView.setListener(this)
    }

    override fun onDaySelected(day: ActivenessDay) {
        daysView.setModel(dayModelBuilder.reset()
                .setNotificationType(day.notificationType)
                .setTitle(getDayTitle(day))
                .build())
    }

    /**
     * The position is the week page index; the day falls back to 1 when that week has no TODAY.
     */
    override fun onPageSelected(position: Int) {
        showSchedule(schedule!!.scheduleList!!, findTodayInWeek(schedule!!.scheduleList!!, position))
    }

    override fun onCancellation(identifier: String, cancellation: Cancellation) {
        lastIdentifier = identifier
        cancellationView.setModel(cancellation)
    }

    /**
     * Does nothing until onCancellation has recorded an identifier. Unlike showLoading, this reset
     * does not call loadSchedule.
     */
    override fun onCancelClick() {
        lastIdentifier?.let {
            getView().cancelRequest(it)
            cancellationView.hide()
            scheduleView.setLoading(true)
            stubView.setModel(emptyState)
            daysView.setModel(null)
        }
    }

    override fun onRetry() {
        getView().retry()
    }

    override fun onButtonClick() {
        reload()
    }

    override fun onScheduleHidden() {
        scheduleView.hideSchedule()
    }

    override fun onPenaltyInfoClick() {
        scheduleView.showPenaltyInfo()
    }

    /**
     * Each access looks the view up again; the !! makes a missing view throw at the point of use.
     */
    private val cancellationView get() = findView(CancellationView::class.java)!! as CancellationView
    private val daysView get() = findView(ModelView::class.java)!! as ModelView
    private val stubView get() = findView(StubView2::class.java) as StubView2<StubView2.StubListener>
    private val scheduleView get() = findView(ScheduleContract::class.java)!! as ScheduleContract

    /**
     * Past and future positions are 1-based: a PAST day at position 2 gives mPreviousDays[1]. A
     * position outside the array throws.
     */
    private fun getDayTitle(sd: ActivenessDay): String = when (sd.dayTimeline) {
        ActivenessDay.DayTimeline.PAST -> mPreviousDays[sd.position - 1]
        ActivenessDay.DayTimeline.TODAY -> mCurrentDay
        ActivenessDay.DayTimeline.FUTURE -> mFutureDays[sd.position - 1]
    }

    /**
     * Returns the first TODAY day scanning weeks in order, as (day position, week index), e.g.
     * position 3 in week 2 gives IntPair(3, 2). Every week's items must be non-null.
     */
    private fun findTodayPosition(list: List<ProductSelectionState>): IntPair {
        (list.indices).forEach {
            list[it].items!!.forEach { sd ->
                if (sd.dayTimeline == ActivenessDay.DayTimeline.TODAY) {
                    return IntPair(sd.position, it)
                }
            }
        }

        // No TODAY anywhere: falls back to the first day of the first week.
        return IntPair(1, 0)
    }

    /**
     * Same search limited to week i, falling back to IntPair(1, i).
     */
    private fun findTodayInWeek(list: List<ProductSelectionState>, i: Int): IntPair {
        val week = list[i]
        week.items!!.forEach {
            if (it.dayTimeline == ActivenessDay.DayTimeline.TODAY) {
                return IntPair(it.position, i)
            }
        }

        return IntPair(1, i)
    }

    private fun showLoading() {
        scheduleView.setLoading(true)
        stubView.setModel(emptyState)
        daysView.setModel(null)
        getView().loadSchedule()
    }

    private fun showSchedule(dayList: List<ProductSelectionState>, todayPosition: IntPair) {
        scheduleView.showSchedule(dayList, todayPosition)
    }

    fun onScheduleLoaded(result: ScheduleResultModel) {
        stubView.hide()
        scheduleView.setLoading(false)
        this.schedule = result
        // scheduleList must be non-null here.
        showSchedule(result.scheduleList!!, findTodayPosition(result.scheduleList!!))
    }

    /**
     * With no schedule it shows the error banner and clears the days. Otherwise it keeps the
     * content, rebuilds the days from the builder's last state and shows the error message.
     */
    fun updateState() {
        if (this.schedule == null) {
            stubView.setModel(errorState)
            daysView.setModel(null)
        } else {
            daysView.setModel(dayModelBuilder.build())
            getView().showMessage(mErrorMessage)
        }
    }

    fun reload() {
        showLoading()
    }

    /**
     * Leaves any stored schedule untouched.
     */
    fun showErrorMessage() {
        getView().showMessage(mErrorMessage)
        stubView.hide()
        scheduleView.setLoading(false)
    }

    /**
     * Requests the presenter makes of its view. loadSchedule is called from showLoading, retry
     * from onRetry, cancelRequest from onCancelClick, and showMessage from updateState and
     * showErrorMessage.
     */
    interface ScheduleView : BaseView {
        fun loadSchedule()
        fun retry()
        fun cancelRequest(identifier: String)
        fun showMessage(message: String)
    }

}
