/*
 * Displays a finished order. showOrder fills a tabbed pager with the order's details and shows a
 * colored status caption for two tracking codes. The captions and colors are read once, when the
 * view is constructed. The toolbar's back arrow is the only control wired to onClick, which asks
 * the presenter to close the screen.
 */
package com.evtevex.rider.presentationlayer.views.implementations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.order.entity.BonusEntity
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.google.android.material.tabs.TabLayout
import unnamed.BaseView
import unnamed.ClosedOrderContract
import unnamed.DetailsPagerAdapter
import unnamed.getColor
import unnamed.getString
import unnamed.lazyFindView
import unnamed.setVisibleAnimated

class ClosedOrderView(context: Context, attrs: AttributeSet?) : BaseView<ClosedOrderContract.Presenter>(context, attrs), ClosedOrderContract, View.OnClickListener {

    val mToolbar by lazyFindView<Toolbar>(R.id.toolbar)
    val mTabs by lazyFindView<TabLayout>(R.id.tabs)
    val mPager by lazyFindView<ViewPager>(R.id.pager)
    val mStatus by lazyFindView<TextView>(R.id.status)
    val mStatusFrame by lazyFindView<View>(R.id.status_frame)
    val mShadow by lazyFindView<View>(R.id.shadow)

    var mCancelled = getString(R.string.caption_status_cancelled)
    var mDelivered = getString(R.string.caption_status_delivered)

    val mRed = getColor(R.color.pastel_red)
    val mGreen = getColor(R.color.kelly_green)

    override fun showOrder(order: OrderEntity, type: BonusEntity.Type?) {
        mPager.adapter = DetailsPagerAdapter(context, order, type)
        // setupWithViewPager builds the tabs from the pager's current adapter, so the adapter must
        // be assigned first.
        mTabs.setupWithViewPager(mPager)

        mTabs.visibility = VISIBLE
        mStatusFrame.visibility = VISIBLE
        mShadow.visibility = VISIBLE

        // Code 6 shows the delivered caption in green and code 10 shows the cancelled caption in
        // red. Any other code hides the status text, while the tabs, status frame and shadow stay
        // visible.
        when (order.lastTrackingCode) {
            6 -> {
                mStatus.text = mDelivered
                mStatus.setTextColor(mGreen)
                mStatus.setVisibleAnimated(true)
            }
            10 -> {
                mStatus.text = mCancelled
                mStatus.setTextColor(mRed)
                mStatus.setVisibleAnimated(true)
            }
            else -> mStatus.setVisibleAnimated(false)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        mToolbar.setNavigationIcon(R.drawable.ui_ic_arrow_left_white)
        mToolbar.setNavigationOnClickListener(this)
    }

    /**
     * Only the toolbar navigation button is registered with this listener, so any click here
     * closes the screen.
     */
    override fun onClick(v: View) {
        callbacks?.close()
    }

    override fun onDetach() {
    }

    override fun showToolbarTitle(resName: Int, stringData: String) {
        // stringData fills the resource's format specifier: a resource of "Order #%s" with "42"
        // gives "Order #42". A resource with no specifier is shown unchanged.
        mToolbar.title = getString(resName).format(stringData)
    }

    companion object {
    }
}
