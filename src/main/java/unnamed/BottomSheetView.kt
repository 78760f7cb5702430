package unnamed

/**
 * The sheet that lists the vehicle types to pick one from, as its presenter drives it.
 */
interface BottomSheetView {
    fun setListener(listener: ItemSelectionListener)

    fun setData(model: List<VehicleItem>)

    fun hide()

    /** What happens on the sheet: a row picked, the pick confirmed, the sheet gone. */
    interface ItemSelectionListener {
        fun onPositionSelected(position: Int)

        fun onConfirmClick()

        fun onDismissRequested()
    }
}
