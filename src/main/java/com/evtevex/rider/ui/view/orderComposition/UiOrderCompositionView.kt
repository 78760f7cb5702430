/*
 * Shows a card with an order's item count and total price. Tapping it opens an expanded bottom
 * sheet that lists every priced row of the order. setComposition stores the order and installs the
 * click handler, so it must run before buildRows or showBottomSheet, which read the lateinit
 * order. Prices go through a "#.##" DecimalFormat and then into the localized price format string,
 * so 3.0 shows as "3" and 2.456 as "2.46" inside that pattern. Card colour and ripple come from
 * the current theme at construction.
 */
package com.evtevex.rider.ui.view.orderComposition

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.R
import com.evtevex.rider.R as AppR
import androidx.cardview.widget.CardView
import com.evtevex.rider.ui.view.orderComposition.orderlist.UiBottomOrderCompositionView
import unnamed.AttrIds
import unnamed.OrderCompositionBinding
import unnamed.OrderCompositionItem
import unnamed.OrderProductModel
import unnamed.PluralIds
import unnamed.StringIds
import unnamed.dpToPx
import unnamed.getViewString
import unnamed.isDarkTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat

class UiOrderCompositionView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private val binding: OrderCompositionBinding = OrderCompositionBinding.inflate(LayoutInflater.from(context), this)
    private val totalTitle: String = getViewString(StringIds.totalTitle)
    private val priceFormat: String = getViewString(StringIds.priceFormat)
    private val buttonText: String = getViewString(StringIds.buttonText)
    private lateinit var orderComposition: OrderCompositionItem

    init {
        // Elevation is added only on light themes, so in a dark theme the card stays flat.
        radius = dpToPx(12f)
        applyTheme()
        if (!isDarkTheme()) {
            cardElevation = dpToPx(6f)
        }
        binding.title.setText(buttonText)
    }


    private fun getSelectedItemDrawable(): Drawable? {
        val value = intArrayOf(R.attr.selectableItemBackground)
        val styledAttributes = context.obtainStyledAttributes(value)
        val drawable = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
        return drawable
    }

    /**
     * Builds rows in display order. An optional delivery-fee row comes first, labelled with the
     * total title and given quantity 0. Then each dish follows, with its choices and toppings
     * after it, marked as sub-rows by the trailing true.
     */
    fun buildRows(): MutableList<OrderProductModel> {
        val products = mutableListOf<OrderProductModel>()
        val formatter = DecimalFormat("#.##")
        orderComposition.deliveryFee?.let {
            products.add(OrderProductModel(totalTitle, formatPrice(formatter, it.toDouble()), 0))
        }

        orderComposition.products.forEach { dish ->
            products.add(OrderProductModel(dish.name, formatPrice(formatter, dish.totalPrice), dish.quantity))

            // Choice prices are multiplied by the dish quantity, so a 1.5 choice on a dish of
            // quantity 2 becomes a row priced 3.
            dish.choices?.map { option ->
                OrderProductModel(
                    option.name,
                    formatPrice(formatter, option.price * dish.quantity),
                    dish.quantity,
                    true
                )
            }?.let {
                products.addAll(it)
            }

            // Toppings are multiplied by their own quantity, not the dish's, so a 0.5 topping with
            // quantity 4 is priced 2.
            dish.toppings?.map { topping ->
                OrderProductModel(
                    topping.name,
                    formatPrice(formatter, topping.price * topping.quantity),
                    topping.quantity,
                    true
                )
            }?.let {
                products.addAll(it)
            }
        }
        return products
    }

    fun applyTheme() {
        val outValue = TypedValue()
        val theme = context.theme
        // resolveAttribute follows references here, so outValue.data holds the final colour value
        // used as the card background.
        theme.resolveAttribute(AttrIds.cardBackground, outValue, true)
        setCardBackgroundColor(outValue.data)
        foreground = getSelectedItemDrawable()
    }

    fun showBottomSheet() {
        val view = View.inflate(context, AppR.layout.ui_bottom_order_composition, null) as UiBottomOrderCompositionView
        val products = buildRows()
        val formatter = DecimalFormat("#.##")
        view.showProducts(products, formatPrice(formatter, orderComposition.totalPrice))

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(view)
        // After setContentView, the view's parent is the sheet container that the behavior is
        // attached to. Forcing STATE_EXPANDED opens the sheet fully instead of at its peek height.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    fun setComposition(orderComposition: OrderCompositionItem) {
        this.orderComposition = orderComposition
        binding.root.setOnClickListener { showBottomSheet() }
        val formatter = DecimalFormat("#.##")
        // The product count picks the plural form and is also the first format argument. The
        // formatted total is the second.
        binding.summary.text = resources.getQuantityString(
            PluralIds.itemsCount,
            orderComposition.products.size,
            orderComposition.products.size,
            formatter.format(orderComposition.totalPrice)
        )
    }

    fun formatPrice(formatter: DecimalFormat, price: Double): String =
        String.format(priceFormat, formatter.format(price))

    companion object
}
