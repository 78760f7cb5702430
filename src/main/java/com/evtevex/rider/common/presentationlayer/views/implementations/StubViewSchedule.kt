/*
 * A StubView that shows an animated error layout with an error background when the empty or
 * scrollable state is visible, and hides it otherwise. Show and hide animate the whole view.
 */
package com.evtevex.rider.common.presentationlayer.views.implementations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.evtevex.core.presentationlayer.views.implementations.StubView
import unnamed.lazyFindView
import unnamed.setVisibleAnimated
import com.evtevex.rider.R

open class StubViewSchedule(context: Context, attrs: AttributeSet) : StubView(context, attrs) {

    /**
     * Looked up by id on first access.
     */
    val mErrorLayout by lazyFindView<View>(R.id.errorLayout)

    override fun applyVisibility(visible: Int, canScroll: Int, emptyVisible: Int, loaderVisible: Int, errorVisible: Int) {
        super.applyVisibility(visible, canScroll, emptyVisible, loaderVisible, errorVisible)
        // Tied to emptyVisible or canScroll, not to errorVisible.
        if (emptyVisible == View.VISIBLE || canScroll == View.VISIBLE) showErrorLayout() else hideErrorLayout()
    }

    fun hideErrorLayout() {
        // Early return avoids re-animating and resetting the background when the layout is already
        // hidden.
        if (mErrorLayout.visibility != View.VISIBLE) return
        mErrorLayout.setVisibleAnimated(false, true)
        this.setBackgroundResource(R.drawable.stub_background_default)
    }

    fun showErrorLayout() {
        // Early return keeps repeated calls from restarting the animation.
        if (mErrorLayout.visibility == View.VISIBLE) return
        setBackgroundResource(R.drawable.stub_background_error)
        mErrorLayout.setVisibleAnimated(true, true)
    }

    override fun hide() {
        setVisibleAnimated(false, true)
    }

    override fun show() {
        setVisibleAnimated(true, true)
    }

    companion object {
        /**
         * Exposed as a static field to Java callers; the single instance is shared.
         */
        @JvmField
        val interpolator = DecelerateInterpolator()
    }
}
