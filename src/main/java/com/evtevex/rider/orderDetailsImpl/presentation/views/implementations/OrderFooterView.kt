/*
 * Fills the footer from a model's order, wires its three buttons to the listener and fades the
 * footer in; hide fades it out.
 */
package com.evtevex.rider.orderDetailsImpl.presentation.views.implementations

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.HiddenViewModel
import unnamed.OrderInfoListener
import unnamed.R
import unnamed.setVisibleAnimated

/**
 * The order details' footer (OrderScreenState.SetHiddenViewModelState): the order's number and the
 * actions on it, refresh, finish and cancel.
 */
class OrderFooterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var listener: OrderInfoListener? = null

    fun setListener(listener: OrderInfoListener) {
        this.listener = listener
    }

    /**
     * Each call looks the child views up again by id and replaces their click listeners, so a
     * second call for another order leaves no old handlers behind.
     */
    fun setModel(model: HiddenViewModel) {
        // The title falls back to the order's id when the order has no number.
        findViewById<TextView>(R.id.footerTitle).text =
            context.getString(R.string.format_order_number, model.order.number ?: model.order.id)
        findViewById<Button>(R.id.footerRefresh).setOnClickListener { listener?.onRefreshAction() }
        findViewById<Button>(R.id.footerFinish).setOnClickListener { listener?.onFinishRequested() }
        findViewById<Button>(R.id.footerCancel).setOnClickListener { listener?.onCancelClicked() }
        setVisibleAnimated(true, true)
    }

    fun hide() = setVisibleAnimated(false, true)
}
