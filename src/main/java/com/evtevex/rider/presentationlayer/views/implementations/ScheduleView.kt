/*
 * Shows a weekly schedule as a row of week tabs above day tabs bound to a pager, and forwards
 * every user action to the presenter. showSchedule fills the week tabs, then populateDays builds
 * the day pages and custom day tabs for the chosen week. The week tab width is measured once, from
 * a layout change, and handed to WeekTabAdapter, so it is 0 if showSchedule runs before the week
 * tabs are laid out. Day selection, hour cancellations, the penalty info button and the back arrow
 * each call a matching presenter method.
 */
package com.evtevex.rider.presentationlayer.views.implementations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.evtevex.core.presentationlayer.widgets.SelectLayout
import com.evtevex.rider.R
import com.google.android.material.tabs.TabLayout
import unnamed.BaseView
import unnamed.BottomSheetDialogBuilder
import unnamed.Cancellation
import unnamed.DayViewHolder
import unnamed.HourRestAdapter
import unnamed.IntPair
import unnamed.ProductSelectionState
import unnamed.ScheduleContract
import unnamed.ScheduleDayAdapter
import unnamed.ViewExtensions
import unnamed.WeekTabAdapter
import unnamed.getDimension
import unnamed.getString
import unnamed.lazyFindView

open class ScheduleView(context: Context, attrs: AttributeSet?)
    : BaseView<ScheduleContract.Presenter>(context, attrs),
        ScheduleContract,
        TabLayout.OnTabSelectedListener,
        WeekTabAdapter.WeekTabSelectionListener,
        HourRestAdapter.Listener,
        View.OnClickListener {

    val mToolbar by lazyFindView<Toolbar>(R.id.toolbar)
    val mTitle by lazyFindView<TextView>(R.id.title)

    val mWeekTabs by lazyFindView<SelectLayout>(R.id.week_tabs)
    val mDayTabs by lazyFindView<TabLayout>(R.id.day_tabs)
    val mDayPager by lazyFindView<ViewPager>(R.id.day_tabs_pager)

    private val mInfoButton by lazyFindView<ImageView>(R.id.iv_info_penalty)
    private val mLoader by lazyFindView<View>(R.id.loader)

    lateinit var mInflater: LayoutInflater
    var mWeekTabWidth = 0

    var mTabsPadding = getDimension(R.dimen.schedule_week_tabs_padding).toInt()

    private val penaltyTitle = getString(R.string.cancel_info_title_penalty)
    private val penaltyDescription = getString(R.string.cancel_info_description_penalty)

    private fun onWeekTabsLayoutChanged(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // This runs only while no width is stored and the right edge has moved. With left 0, right
        // 720 and padding 16, each week tab gets 720 / 2 - 16 = 344.
        if (oldRight != right && mWeekTabWidth <= 0) {
            mWeekTabWidth = (right - left) / 2 - mTabsPadding
        }
    }

    override fun onTabSelected(position: Int) {
        // The tapped index is checked and all others are unchecked, so only the tapped week stays
        // checked before the presenter hears of the change.
        mWeekTabs.checkIndex(position)
        mWeekTabs.uncheckAllExcept(position)
        callbacks?.onPageSelected(position)
    }

    override fun showPenaltyInfo() {
        context?.let {
            BottomSheetDialogBuilder()
                    .setTitle(penaltyTitle)
                    .setDescription(penaltyDescription)
                    .createDialog(it)
                    .show()
        }
    }

    override fun setTitleVisible(isVisible: Boolean) {
        if (isVisible) {
            mTitle.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the week tabs in the layout, so their width can
            // still be measured while the title shows.
            mWeekTabs.visibility = View.INVISIBLE
        } else {
            mTitle.visibility = View.INVISIBLE
            mWeekTabs.visibility = View.VISIBLE
        }
    }

    override fun showSchedule(scheduleList: List<ProductSelectionState>, position: IntPair) {
        val inflater = LayoutInflater.from(context)
        // A new adapter is built on each call with the width measured so far.
        val adapter = WeekTabAdapter(inflater, scheduleList, mWeekTabWidth, this)
        mWeekTabs.populate(adapter)
        mWeekTabs.checkIndex(position.height)
        // position.height must be a valid week index or this throws.
        populateDays(scheduleList[position.height])
        // position.width is one-based, so 3 opens page 2. A value of 0 or below keeps the pager's
        // current page.
        if (position.width > 0) {
            mDayPager.currentItem = position.width - 1
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_info_penalty -> callbacks?.onPenaltyInfoClick()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mInflater = LayoutInflater.from(context)
        mWeekTabs.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onWeekTabsLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
        mDayTabs.addOnTabSelectedListener(this)
        // The day tabs are linked to the pager, so a new pager adapter set in populateDays
        // rebuilds the tabs. The listener added just above is removed in onDetach.
        mDayTabs.setupWithViewPager(mDayPager)

        mInfoButton.setOnClickListener(this)

        setupToolbar()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // This assumes populateDays has already set a ScheduleDayAdapter. recycleAt runs before
        // the day is read and passed to the presenter.
        val adapter = mDayPager.adapter as ScheduleDayAdapter
        adapter.recycleAt(tab.position)
        val day = adapter.getItem(tab.position)
        callbacks?.onDaySelected(day)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    fun populateDays(day: ProductSelectionState) {
        ViewExtensions.setVisible(mDayTabs, true, false)
        ViewExtensions.setVisible(mDayPager, true, false)
        val items = day.items
        // items must not be null, or this line throws. The adapter is set before the loop so that
        // the linked tab layout has already rebuilt its tabs for these items.
        mDayPager.adapter = ScheduleDayAdapter(context, items!!, this)
        for (dayItem in items) {
            // indexOf returns the first equal item, so duplicate days bind the first match's tab
            // and index.
            val index = items.indexOf(dayItem)
            // A missing tab or custom view is skipped, and the loop goes on with the next day.
            val tab = mDayTabs.getTabAt(index) ?: continue
            tab.setCustomView(R.layout.item_schedule_day_tab)
            val holder = DayViewHolder(tab.customView ?: continue)
            holder.bind(dayItem, index)
        }
    }

    fun setupToolbar() {
        mToolbar.apply {
            setNavigationIcon(R.drawable.ui_ic_arrow_left_white)
            // The back arrow goes through onNavigationClick, which calls the presenter's onRetry.
            setNavigationOnClickListener { v -> onNavigationClick(v) }
        }
    }

    fun onNavigationClick(view: View) {
        callbacks?.onRetry()
    }

    override fun setLoading(isLoading: Boolean) {
        ViewExtensions.setVisible(mLoader, isLoading, false)
    }

    override fun hideSchedule() {
        // Only the day tabs and pager are hidden. The week tabs stay as they are until the next
        // showSchedule refills them.
        ViewExtensions.setVisible(mDayTabs, false, false)
        ViewExtensions.setVisible(mDayPager, false, false)
    }

    override fun onDetach() {
        mDayTabs.removeOnTabSelectedListener(this)
    }

    companion object {
    }

    /**
     * A cancellation chosen in an hour row is passed on with its identifier and value unchanged.
     */
    override fun onCancelClick(identifier: String, value: Cancellation) {
        callbacks?.onCancellation(identifier, value)
    }
}
