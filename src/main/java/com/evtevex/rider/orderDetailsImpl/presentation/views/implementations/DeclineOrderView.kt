/*
 * Shows one button per order of a pair and hides the button of a missing order. A tap on a button
 * or on the image goes to the listener set beforehand, and the whole view fades in.
 */
package com.evtevex.rider.orderDetailsImpl.presentation.views.implementations

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.DeclineOrderBinding
import unnamed.DeclineOrderModel
import unnamed.OrderActionListener
import unnamed.R
import unnamed.setVisibleAnimated

/**
 * The order details' header for a pair of orders (OrderScreenState.OnDeclineOrderState): one
 * button an order, the courier picks which one the screen shows; the image closes the header.
 */
class DeclineOrderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var listener: OrderActionListener? = null

    fun setListener(listener: OrderActionListener) {
        this.listener = listener
    }

    fun setModel(model: DeclineOrderModel) {
        val binding = DeclineOrderBinding.bind(this)
        // Pairs each order with its button, so a pair that holds only a first order shows just the
        // first button.
        val orders = listOf(model.orderPair.firstOrder to binding.firstButton, model.orderPair.secondOrder to binding.secondButton)
        orders.forEach { (order, button) ->
            button.setVisibleAnimated(order != null)
            if (order != null) {
                // Labels the button with the order's number, or with its id when the number is
                // null; the listener is read at tap time, so one set after setModel still gets the
                // taps.
                button.text = context.getString(R.string.format_order_number, order.number ?: order.id)
                button.setOnClickListener { listener?.onOrderSelected(order) }
            }
        }
        binding.imageView.setOnClickListener { listener?.onHideNextStatus() }
        setVisibleAnimated(true, true)
    }

    fun hide() = setVisibleAnimated(false, true)
}
