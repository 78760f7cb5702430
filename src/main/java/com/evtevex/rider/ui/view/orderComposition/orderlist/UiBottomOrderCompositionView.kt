/*
 * Hosts a list of order rows above a total-price label, inside a layout with a fixed background
 * drawable. Each showProducts call installs a new linear layout manager and adapter. It adds a
 * divider decoration when the divider drawable resolves, then submits the given rows.
 */
package com.evtevex.rider.ui.view.orderComposition.orderlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.DrawableRes
import unnamed.OrderCompositionAdapter
import unnamed.OrderProductModel
import unnamed.RecyclerViewBinding
import unnamed.SelectionDividerDecoration
import unnamed.getViewDrawable

class UiBottomOrderCompositionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = RecyclerViewBinding.inflate(LayoutInflater.from(context), this)
    private val divider = getViewDrawable(DrawableRes.divider)

    init {
        setBackgroundResource(DrawableRes.background)
    }

    fun showProducts(products: List<OrderProductModel>, totalPrice: String) {
        binding.primaryText.setText(totalPrice)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = OrderCompositionAdapter()
            // If the drawable lookup returns null, the rows are shown without dividers.
            divider?.let {
                addItemDecoration(SelectionDividerDecoration(it))
            }
            (adapter as OrderCompositionAdapter).submitList(products)
        }
    }
}
