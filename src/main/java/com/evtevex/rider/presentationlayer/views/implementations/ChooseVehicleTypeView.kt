/*
 * Shows a list of vehicle types in a bottom sheet and reports selection, confirmation and
 * dismissal to its listener. setData maps each VehicleItem to a selection row, enables the save
 * button only when some item is marked selected, and then expands the sheet after layout. hide
 * drives the sheet to STATE_HIDDEN, and the sheet callback turns that state into
 * onDismissRequested. The sheet behavior is looked up from the bottom sheet view on each access
 * and is not stored.
 */
package com.evtevex.rider.presentationlayer.views.implementations

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.evtevex.rider.R
import com.evtevex.rider.ui.view.selection.UiSelectionView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.BaseView
import unnamed.BottomSheetView
import unnamed.UiSelectionModel
import unnamed.VehicleItem
import unnamed.lazyFindView

class ChooseVehicleTypeView(context: Context, attrs: AttributeSet?) :
        BaseView<BottomSheetView.ItemSelectionListener>(context, attrs),
        BottomSheetView, View.OnClickListener {

    lateinit var model: List<VehicleItem>

    private val backgroundRgb = IntArray(3)
    private val interpolator = LinearInterpolator()

    private val mSave by lazyFindView<TextView>(R.id.save)
    private val mBottomSheet by lazyFindView<View>(R.id.bottom_sheet)
    private val svVehicles by lazyFindView<UiSelectionView>(R.id.sv_vehicles)

    /**
     * BottomSheetBehavior.from throws unless the bottom sheet view is a CoordinatorLayout child
     * with a BottomSheetBehavior, so that layout is a precondition for every method here.
     */
    private val behavior: BottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(mBottomSheet)

    private fun setBackgroundVisibility(slideOffset: Float) {
        // The linear interpolator returns the offset unchanged, so alpha runs from 0 to 127: an
        // offset of 1 gives 127, and 0.5 gives 63 after truncation.
        val color = (127 * interpolator.getInterpolation(slideOffset)).toInt()
        setBackgroundColor(Color.argb(color, backgroundRgb[0], backgroundRgb[1], backgroundRgb[2]))
    }

    private fun hideSheet() {
        // The behavior does not accept STATE_HIDDEN while isHideable is false, and setData clears
        // that flag, so the flag has to be set first.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save -> callbacks?.onConfirmClick()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The sheet is hidden before the callback is registered, so this first state change does
        // not fire onDismissRequested.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.setBottomSheetCallback(BottomSheetListener())
        mSave.setOnClickListener(this)
        // Clicks on the root view match no branch in onClick, so they are consumed but do nothing.
        setOnClickListener(this)
        setBackgroundVisibility(1f)
    }

    override fun setData(model: List<VehicleItem>) {
        this.model = model

        val currentItem = model.firstOrNull { it.isSelected }
        mSave.isEnabled = currentItem != null

        svVehicles.apply {
            autoNotified = false

            val items = model.map {
                UiSelectionModel(
                        title = context.getString(it.type),
                        isSelected = it.isSelected
                )
            }
            setData(items, { position -> callbacks?.onPositionSelected(position) })
        }

        // This is posted so it runs after the pending layout pass, when height is measured and can
        // become the peek height. Hideability is turned off only after the sheet is expanded.
        post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.peekHeight = height
        }
    }

    inner class BottomSheetListener : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> callbacks?.onDismissRequested()
            }
        }
    }

    override fun onDetach() {
    }

    override fun hide() {
        post { hideSheet() }
    }

    companion object {
    }
}
