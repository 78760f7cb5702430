/*
 * Fills one order card from an OrderListModel: the order number, a masked comment badge, the
 * addresses, the status text and an info list of preorder, income and penalty rows. bind calls
 * bindOrder, which calls bindStatus; bindStatus picks texts and visibility by lastTrackingCode.
 * For codes 2 and 4 it starts a per-minute CountDownTimer whose ticks rerun updateTime, and
 * updateTime passes the minutes left or late to updateAdditionalInfo and getItem. The holder
 * shares currentStatus, currentStatusLabel and timerValue across these calls. Clearing timerValue
 * in bind or recycle makes any running timer cancel itself on its next tick.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.PossibleBonusEntity
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse
import com.evtevex.rider.commonModels.tariff.TariffResponse
import com.evtevex.rider.ui.view.additionalinfo.UiOrderAdditionalInfoView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * showBonus only enters bindOrder's computed flag. listener may be null, in which case every
 * callback is skipped.
 */
class OrderViewHolder4(itemView: View, private val showBonus: Boolean, private val listener: OrderActionListener?) :
    BaseViewHolder<OrderListModel>(itemView) {

    /**
     * The card raises these callbacks. onStatusChanged gets the holder's currentStatus when the
     * first slot of the info view is clicked.
     */
    interface OrderActionListener {
        fun onItemClick(order: OrderListModel)
        fun onItemLongClick(order: OrderListModel)
        fun onOrderAddressClick(order: OrderListModel)
        fun onStatusChanged(status: Int)
    }

    companion object {
        /**
         * A duration this large means onFinish is never reached in practice, so ticks go on until
         * cancel is called.
         */
        private const val COUNTDOWN_VALUE: Long = Long.MAX_VALUE
        private const val COUNTDOWN_STEP: Long = 60000 // every minute
    }

    private val timer: TextView by findHolderViewDeferred(R.id.orderTimer)
    private val label: TextView by findHolderViewDeferred(R.id.orderLabel)
    private val statusText: TextView by findHolderViewDeferred(R.id.orderStatus)
    private val details: TextView by findHolderViewDeferred(R.id.orderDetails)
    private val cashHint: TextView by findHolderViewDeferred(R.id.orderCashHint)
    private val totalHint: TextView by findHolderViewDeferred(R.id.orderTotalHint)
    private val bonus: TextView by findHolderViewDeferred(R.id.orderBonus)
    private val icon: ImageView by findHolderViewDeferred(R.id.orderIcon)
    private val orderNumber: TextView by findHolderViewDeferred(R.id.orderNumber)
    /**
     * Uses the same id as orderNumber, so the click, long-click and touch listeners set in bind
     * land on the order number view.
     */
    private val clickTarget: View by findHolderViewDeferred(R.id.orderNumber)
    private val amount: TextView by findHolderViewDeferred(R.id.orderAmount)
    private val address: TextView by findHolderViewDeferred(R.id.orderAddress)
    private val badge: TextView by findHolderViewDeferred(R.id.orderBadge)
    private val card: MaterialCardView by findHolderViewDeferred(R.id.orderCard)
    private val avatar: ShapeableImageView by findHolderViewDeferred(R.id.orderAvatar)
    private val infoView: UiOrderAdditionalInfoView by findHolderViewDeferred(R.id.orderInfo)

    /**
     * bindStatus gives this drawable a new colour filter on every bind and uses it as the status
     * background.
     */
    private val colorActive: Drawable? = getHolderDrawable(R.drawable.order_status_active)
    private val colorWarning: Drawable? = getHolderDrawable(R.drawable.order_status_warning)
    private val colorInactive: Drawable? = getHolderDrawable(R.drawable.order_status_inactive)

    /**
     * A format string filled with the minutes text, shown in the timer view only when the target
     * time has passed.
     */
    private val strLeft: String = getHolderString(R.string.order_card_left)

    private val strDelivery: String = getHolderString(R.string.order_card_to_restaurant)

    private val strPickUp: String = getHolderString(R.string.order_card_pick_up)
    private val strDeliveryProgress: String = getHolderString(R.string.order_card_to_client)

    private val strMinutes: String = getHolderString(R.string.order_card_minutes)
    /**
     * Formatted with the restaurant name for codes 4 and 5.
     */
    private val strMinutesLate: String = getHolderString(R.string.order_card_from_restaurant)
    private val strWaiting: String = getHolderString(R.string.order_card_waiting)
    private val strReady: String = getHolderString(R.string.order_card_ready)
    private val strFinished: String = getHolderString(R.string.order_card_finished)
    private val strPaymentCash: String = getHolderString(R.string.order_card_payment_cash)
    private val strPaymentDeliveryCard: String = getHolderString(R.string.order_card_payment_card)
    private val strPaymentOnline: String = getHolderString(R.string.order_card_payment_online)

    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the target time string of the running countdown. Null tells the timer to cancel on its
     * next tick.
     */
    private var timerValue: String? = null
    /**
     * A format string with one argument, filled by updateTime with the minutes left.
     */
    private var currentStatusLabel: String = ""
    /**
     * Stays -1 until the first bindStatus. getItem and the info-view click read it.
     */
    private var currentStatus: Int = -1

    /**
     * Sets the texts and badge that do not depend on the clock, then hands the status part to
     * bindStatus.
     */
    private fun bindOrder(item: OrderListModel) {
        val orderEntity = item.order

        orderNumber.text = orderEntity.id

        if (orderEntity.isCommentsEditable) {
            badge.setVisibleAnimated(true)
            // The customer comment goes through mask, so only the last four digits stay readable.
            badge.text = itemView.context.getString(R.string.order_card_comment, orderEntity.commentsCustomer?.mask())
            // TOP and MIDDLE positions get the warning background; every other position gets the
            // inactive one.
            badge.background = when (item.position) {
                OrderListModel.OrderPosition.TOP, OrderListModel.OrderPosition.MIDDLE -> colorWarning
                else -> colorInactive
            }
        } else {
            badge.setVisibleAnimated(false)
        }

        // A preorder time is made only for preorders. It becomes the preorder row in the info
        // list.
        val preorderString = if (orderEntity.isPreorder) DateFormatter.INSTANCE.formatTimeFromString(
            DateFormatter.formatOffsetDateTime(orderEntity.deliveryTimeFlow.actualDeliveryTime)
        ) else null
        // The minutes-late slot starts as null; updateTime fills it once a countdown is running.
        val additionalInfoModel = AdditionalInfoModel(item.tariffs, null, preorderString)

        // isImportant is item.isHighlighted only for a positioned code-2 item, and true otherwise.
        // The last argument is false only when showBonus is true and the item is a positioned
        // code-2 item. That false hides the income row.
        bindStatus(
            item,
            additionalInfoModel,
            if (orderEntity.lastTrackingCode == 2 && MarkerOffsets.hasPosition(item)) item.isHighlighted else true,
            !showBonus || !(MarkerOffsets.hasPosition(item) && orderEntity.lastTrackingCode == 2)
        )

        // Codes 2, 3 and 7 show the restaurant address and name. Codes 4 and 5 show the formatted
        // restaurant line and the customer address.
        when (orderEntity.lastTrackingCode) {
            2 -> {
                amount.text = orderEntity.restaurantAddress.address
                address.text = orderEntity.restaurant.name
            }

            3 -> {
                amount.text = orderEntity.restaurantAddress.address
                address.text = orderEntity.restaurant.name
            }

            4, 5 -> {
                amount.text = String.format(strMinutesLate, orderEntity.restaurant.name)
                address.text = orderEntity.customerLocation.addressLine
            }

            7 -> {
                amount.text = orderEntity.restaurantAddress.address
                address.text = orderEntity.restaurant.name
            }
        }
    }

    /**
     * The status comes from the holder's currentStatus, not from a parameter. bindStatus sets it
     * before any path reaches here. The timerValue parameter is in minutes, negative when late,
     * and it hides the field of the same name.
     */
    private fun DeliveryTariffsResponse.getItem(
        timerValue: Int?, isImportant: Boolean?, showBonus: Boolean?
    ): List<BaseModel2>? {
        // Tariffs apply only on the way to the restaurant (2) or to the client (4)
        val tariffResponse: TariffResponse = when (currentStatus) {
            2 -> toRestaurant
            4 -> toClient
            else -> return null
        }

        val list = mutableListOf<BaseModel2>()
        tariffResponse.let {
            if (showBonus == true) {
                // The income row title follows the status: the restaurant title for 2, the client
                // title for 4.
                list.add(IncomeInfoModel(titleId = if (currentStatus == 2) R.string.order_card_income_restaurant else R.string.order_card_income_client, value = it.sum))
            }

            // A penalty needs an important order and a known lateness. Lateness is known only
            // while updateTime sees the target time as past.
            if (isImportant == true && timerValue != null) {
                // The penalty is the lateness plus gap, times decay, and it is capped at the
                // tariff sum. Example: -10 minutes with gap 5 gives -5; with decay 2 that is -10;
                // if sum is 8, the row shows -8.
                if (timerValue + it.gap < 0) {
                    var penalty = ((timerValue + it.gap) * it.decay)
                    if (abs(penalty) > it.sum) {
                        penalty = -it.sum
                    }
                    list.add(ListItemSelfie(titleId = R.string.order_card_penalty, value = penalty))
                }
            }
        }

        return list
    }

    /**
     * timerValue is stored first so ticks have a target. The view is updated at once rather than
     * after the first minute. Then the old timer is cancelled before the new one starts.
     */
    private fun startCountDown(
        futureDate: String, additionalInfoModel: AdditionalInfoModel, isImportant: Boolean?, showBonus: Boolean?
    ) {
        timerValue = futureDate
        updateTime(futureDate, additionalInfoModel, isImportant, showBonus)
        // Without this, a timer from an earlier bind of this recycled holder would keep writing
        // into the same views.
        destroyCountDown()
        countDownTimer = createTimer(additionalInfoModel, isImportant, showBonus).start()
    }

    private fun destroyCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Chooses the status colour, badges and per-code texts. Codes 2 and 4 start a countdown; codes
     * 3, 5 and 7 hide the timer and show only the preorder row.
     */
    private fun bindStatus(
        item: OrderListModel, additionalInfoModel: AdditionalInfoModel, isImportant: Boolean?, showBonus: Boolean?
    ) {
        val orderEntity = item.order
        val colorActiveCode = ContextCompat.getColor(itemView.context, R.color.order_status_active)
        val colorInactiveCode = ContextCompat.getColor(itemView.context, R.color.order_status_inactive)
        val colorWarningCode = ContextCompat.getColor(itemView.context, R.color.order_status_warning)
        // Code 7 is always the warning colour. Otherwise a positioned item is active and the rest
        // are inactive.
        val color = when {
            orderEntity.lastTrackingCode == 7 -> colorWarningCode
            MarkerOffsets.hasPosition(item) -> colorActiveCode
            else -> colorInactiveCode
        }

        colorActive?.let {
            // SRC_IN tints the shape with the chosen colour, so one drawable serves all three
            // states.
            it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
        }
        statusText.background = colorActive
        statusText.setVisibleAnimated(true)

        label.setVisibleAnimated(orderEntity.isPreorder)
        // The bonus view is shown if any possible bonus has the SURGE type.
        bonus.setVisibleAnimated(orderEntity.possibleBonuses.find { it.type == PossibleBonusEntity.PossibleBonusType.SURGE } != null)

        // This must come before startCountDown and updateAdditionalInfo, because getItem reads
        // currentStatus.
        currentStatus = orderEntity.lastTrackingCode

        when (orderEntity.lastTrackingCode) {
            // Code 2 counts toward riderPickupTime.
            2 -> {
                currentStatusLabel = strDelivery
                val time = DateFormatter.formatOffsetDateTime(orderEntity.deliveryTimeFlow.riderPickupTime)
                startCountDown(time, additionalInfoModel, isImportant, showBonus)

                details.setVisibleAnimated(false)

                cashHint.setVisibleAnimated(false)
                totalHint.setVisibleAnimated(false)
            }

            // Code 4 counts toward actualDeliveryTime.
            4 -> {
                currentStatusLabel = strDeliveryProgress
                val time = DateFormatter.formatOffsetDateTime(orderEntity.deliveryTimeFlow.actualDeliveryTime)
                startCountDown(time, additionalInfoModel, isImportant, showBonus)

                details.setVisibleAnimated(false)

                cashHint.setVisibleAnimated(false)
                totalHint.setVisibleAnimated(false)
            }

            3 -> {
                currentStatusLabel = strPickUp
                statusText.text = if (orderEntity.isReadyToPickUp) strReady else strWaiting

                // Passing null tariffs leaves only the preorder row, since minutesLate is still
                // null from bindOrder.
                updateAdditionalInfo(additionalInfoModel.copy(null, additionalInfoModel.minutesLate, additionalInfoModel.preorderTime), isImportant, showBonus)

                timer.setVisibleAnimated(false)

                cashHint.setVisibleAnimated(false)
                // The elvis binds first, so this reads (confirmed ?: true) == false. The hint
                // shows only when the vendor confirmation is explicitly false; a missing
                // confirmation counts as confirmed.
                totalHint.setVisibleAnimated(orderEntity.confirmation?.vendor?.confirmed ?: true == false)

                details.setVisibleAnimated(false)
            }

            5 -> {
                updateAdditionalInfo(additionalInfoModel.copy(null, additionalInfoModel.minutesLate, additionalInfoModel.preorderTime), isImportant, showBonus)

                timer.setVisibleAnimated(false)

                // Any other payment type leaves the status text and hints as they were.
                when (orderEntity.paymentType) {
                    OrderEntity.PaymentTypeEntity.CARD_ON_DELIVERY -> {
                        statusText.text = strPaymentDeliveryCard
                        details.setVisibleAnimated(true)
                        cashHint.setVisibleAnimated(true)
                        totalHint.setVisibleAnimated(false)
                    }

                    OrderEntity.PaymentTypeEntity.CASH_ON_DELIVERY -> {
                        statusText.text = strPaymentCash
                        details.setVisibleAnimated(true)
                        cashHint.setVisibleAnimated(true)
                        totalHint.setVisibleAnimated(false)
                    }

                    OrderEntity.PaymentTypeEntity.CARD_ONLINE -> {
                        statusText.text = strPaymentOnline
                        details.setVisibleAnimated(false)
                        cashHint.setVisibleAnimated(false)
                        // The same rule as code 3, applied to the client confirmation.
                        totalHint.setVisibleAnimated(orderEntity.confirmation?.client?.confirmed ?: true == false)
                    }

                    else -> {}
                }
            }

            7 -> {
                updateAdditionalInfo(additionalInfoModel.copy(null, additionalInfoModel.minutesLate, additionalInfoModel.preorderTime), isImportant, showBonus)
                timer.setVisibleAnimated(false)
                statusText.text = strFinished

                details.setVisibleAnimated(false)
                cashHint.setVisibleAnimated(false)
                totalHint.setVisibleAnimated(false)
            }
        }
    }

    /**
     * Runs once at start and then on every tick. It turns the target time into whole minutes and
     * refreshes the status, the timer and the info rows.
     */
    private fun updateTime(
        futureTime: String, additionalInfoModel: AdditionalInfoModel, isImportant: Boolean?, showBonus: Boolean?
    ) {
        // The string must parse with this pattern; if parseDate yields null, the !! below throws.
        val time = DateFormatter.INSTANCE.parseDate(futureTime, "yyyy-MM-dd'T'HH:mm:ssZ")?.time
        // toMinutes truncates toward zero. 30 s past the target gives 0, which is not late. 150 s
        // past gives -2, so the card shows 2 in the late text.
        val diff = TimeUnit.MILLISECONDS.toMinutes(time!! - System.currentTimeMillis())
        val isLate = diff < 0
        val strTime = String.format(strMinutes, abs(diff))

        // When the order is late, the minutes move out of the status line and into the timer text.
        statusText.text = String.format(currentStatusLabel, if (isLate) "" else strTime)

        if (isLate) {
            timer.text = String.format(strLeft, strTime)
        }

        timer.setVisibleAnimated(isImportant == true && isLate)
        // Only a negative diff is passed on as minutes late. That is what lets getItem add a
        // penalty.
        updateAdditionalInfo(
            additionalInfoModel.copy(
                additionalInfoModel.deliveryTariffs, if (isLate) diff.toInt() else null, additionalInfoModel.preorderTime
            ), isImportant, showBonus
        )
    }

    /**
     * Builds the preorder row first and the tariff rows after it. The view is hidden when the list
     * is empty.
     */
    private fun updateAdditionalInfo(
        additionalInfoModel: AdditionalInfoModel, isImportant: Boolean?, showBonus: Boolean?
    ) {
        val tariffResponse = additionalInfoModel.deliveryTariffs
        val minutesLate = additionalInfoModel.minutesLate
        val preorderTime = additionalInfoModel.preorderTime

        val items = mutableListOf<BaseModel2>()

        preorderTime?.let {
            items.add(DeliveryTimeInfoModel(titleId = R.string.order_card_preorder, valueString = it))
        }

        tariffResponse?.let {
            it.getItem(minutesLate, isImportant, showBonus)?.let { it1 -> items.addAll(it1) }
        }

        infoView.setVisibleAnimated(items.isNotEmpty(), true)
        // Only the first slot gets a handler, and it reports currentStatus.
        infoView.setClickListeners({
            listener?.onStatusChanged(currentStatus)
        }, null, null, null, null)
        infoView.submitItems(items)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: OrderListModel, position: Int) {
        super.bind(item, position)

        // Cleared before bindOrder so a timer left from the previous item stops, unless codes 2 or
        // 4 start a new one.
        timerValue = null
        bindOrder(item)

        clickTarget.setOnClickListener { view ->
            listener?.onItemClick(item)
        }
        clickTarget.setOnLongClickListener { view ->
            listener?.onItemLongClick(item)
            true
        }
        // The touch listeners only mirror the press state onto the card; clicks still reach the
        // listeners above.
        clickTarget.setOnTouchListener(createTouchListener())
        amount.setOnClickListener { view ->
            listener?.onItemClick(item)
        }
        // A long press on the amount view reports an address click, not an item long click.
        amount.setOnLongClickListener { view ->
            listener?.onOrderAddressClick(item)
            true
        }
        amount.setOnTouchListener(createTouchListener())

        itemView.setOnClickListener { view ->
            listener?.onItemClick(item)
        }

        // The corner radius and padding depend on the item's position in its group. The card
        // always gets them; the avatar gets them only when positioned.
        val (radius, padding) = MarkerOffsets.anchorOffset(item.position, itemView.resources.getDimension(R.dimen.order_group_offset))

        card.setCardCornersSize(radius, padding)

        if (MarkerOffsets.hasPosition(item)) {
            avatar.setLeftCornersSize(radius, padding)
        }

        avatar.setVisibleAnimated(MarkerOffsets.hasPosition(item))
        icon.setVisibleAnimated(MarkerOffsets.hasPosition(item))
    }

    /**
     * Clearing timerValue does not cancel the timer at once. The timer cancels itself on its next
     * tick.
     */
    override fun recycle() {
        super.recycle()
        timerValue = null
    }

    /**
     * The timer keeps the model and flags from the bind that started it, but reads timerValue
     * fresh on each tick.
     */
    private fun createTimer(
        additionalInfoModel: AdditionalInfoModel, isImportant: Boolean?, showBonus: Boolean?
    ): CountDownTimer {
        return object : CountDownTimer(COUNTDOWN_VALUE, COUNTDOWN_STEP) {
            override fun onFinish() {}

            override fun onTick(millisUntilFinished: Long) {
                timerValue?.let { time ->
                    updateTime(time, additionalInfoModel, isImportant, showBonus)
                } ?: run {
                    cancel()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createTouchListener(): View.OnTouchListener {
        // Adding the view's left and top moves the touch point into its parent's coordinates for
        // the card's hotspot.
        return View.OnTouchListener { v, event ->
            val x = event.x + v.left
            val y = event.y + v.top
            card.drawableHotspotChanged(x, y)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    card.isPressed = true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    card.isPressed = false
                }
            }
            // Returning false leaves the event to the view's click handling.
            false
        }
    }
}

/** Every digit but the last four becomes '*', so a phone in the client's comment stays hidden. */
private fun String.mask(): String {
    // Post-decrement compares the count before lowering it. For "ab12345678", the count of 8 gives
    // 8, 7, 6 and 5, all above 4, so the result is "ab****5678". Non-digits never lower the count.
    var digitsLeft = count { it.isDigit() }
    return map { char -> if (char.isDigit() && digitsLeft-- > 4) '*' else char }.joinToString("")
}
