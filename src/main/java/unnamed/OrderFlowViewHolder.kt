/*
 * Binds one order row in a list. Each bind tints the label drawable by activity, shows the
 * delivery time for preorders, then picks which texts and views to show from the order's tracking
 * code. For codes 2 and 4 the label shows a minute count toward a target time, and a once-a-minute
 * CountDownTimer keeps it current; the timer survives rebinds and rereads currentTime on every
 * tick. bind clears currentTime first, so on a reused holder whose new order sets no target, the
 * timer stops on its next tick. statusFormat must be set before startTimer, because updateLabel
 * builds the label from it.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class OrderFlowViewHolder(itemView: View) : BaseViewHolder<OrderDetailsModel>(itemView) {
    private val binding = OrderItemBinding.bind(itemView)
    /**
     * Held for the holder's lifetime and retinted on every bind rather than recreated.
     */
    private val background = getHolderDrawable(R.drawable.bg_order_flow_label)

    private val overdueFormat = getHolderString(R.string.order_flow_overdue)
    private val cancelledText = getHolderString(R.string.order_flow_cancelled)
    private val preparingFormat = getHolderString(R.string.order_flow_preparing)
    private val readyFormat = getHolderString(R.string.order_flow_ready)
    private val waitingFormat = getHolderString(R.string.order_flow_waiting)
    private val minutesFormat = getHolderString(R.string.order_flow_minutes)

    private val deliveryTimeFormat = getHolderString(R.string.order_flow_delivery_time)

    private val notReadyToPickUpText = getHolderString(R.string.order_flow_not_ready_to_pick_up)
    private val readyToPickUpText = getHolderString(R.string.order_flow_ready_to_pick_up)
    private val completedText = getHolderString(R.string.order_flow_completed)

    private val cashOnDeliveryText = getHolderString(R.string.order_flow_cash_on_delivery)
    private val cardOnDeliveryText = getHolderString(R.string.order_flow_card_on_delivery)
    private val cardOnlineText = getHolderString(R.string.order_flow_card_online)

    /**
     * Target time string the running timer counts toward; null means no target, which makes the
     * next tick cancel the timer.
     */
    private var currentTime: String? = null
    /**
     * Created on the first startTimer call, then reused by cancelling and restarting it.
     */
    private var countdownTimer: CountDownTimer? = null

    private val cancelledBackground = getHolderColor(R.color.order_flow_cancelled)

    private lateinit var flowLabelBinding: ListItemBinding
    /**
     * Format the label text is built from in updateLabel; set per tracking code before a timer
     * starts.
     */
    private var statusFormat = ""

    override fun bind(item: OrderDetailsModel, position: Int) {
        super.bind(item, position)
        // Bound from the same root as binding; it is lateinit and bindOrder reads it first, so it
        // must be assigned before bindOrder runs.
        flowLabelBinding = ListItemBinding.bind(binding.root)
        // Cleared so that a timer left from a previous order stops on its next tick, unless this
        // order calls startTimer again.
        currentTime = null
        bindOrder(item.order, item.isActive, item.isShowLateTimer)
    }

    private fun bindOrder(order: OrderEntity, isActive: Boolean, isCountdown: Boolean) {
        val colorActive = ContextCompat.getColor(itemView.context, R.color.order_flow_active)
        val colorInActive = ContextCompat.getColor(itemView.context, R.color.order_flow_inactive)

        val color = if (isActive) colorActive else colorInActive

        // SRC_IN keeps the drawable's shape and paints it fully in the chosen color; the active
        // and inactive colors are read from resources on every bind.
        background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
        flowLabelBinding.addressEmoji.background = background
        flowLabelBinding.addressEmoji.setVisibleAnimated(true)
        // The delivery time is formatted to a string, then passed through formatTimeFromString to
        // get the time text placed into deliveryTimeFormat; this line is shown only for preorders.
        val time = DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime)
        val startTime = DateFormatter.INSTANCE.formatTimeFromString(time)
        val name = String.format(deliveryTimeFormat, startTime)
        flowLabelBinding.nameEmoji.text = name
        flowLabelBinding.nameEmoji.setVisibleAnimated(order.isPreorder)
        // Codes with no branch here update only the tint and delivery time above, and the other
        // views keep whatever the previous binding set.
        when (order.lastTrackingCode) {
            0, 1 -> {
                flowLabelBinding.subtitleText.setVisibleAnimated(false)
                flowLabelBinding.addressEmoji.text = cancelledText
                // Replaces the tinted drawable with a flat color; the next bind puts the drawable
                // back when it sets the addressEmoji background.
                flowLabelBinding.addressEmoji.setBackgroundColor(cancelledBackground)
                flowLabelBinding.statusText.setVisibleAnimated(false)
                flowLabelBinding.priceText.setVisibleAnimated(false)
                flowLabelBinding.dateText.setVisibleAnimated(false)
            }
            7 -> {
                flowLabelBinding.subtitleText.setVisibleAnimated(false)
                flowLabelBinding.addressEmoji.text = completedText
                flowLabelBinding.statusText.setVisibleAnimated(false)
                flowLabelBinding.priceText.setVisibleAnimated(false)
                flowLabelBinding.dateText.setVisibleAnimated(false)
            }
            4 -> {
                // Set before startTimer, whose first updateLabel call formats with it; updateLabel
                // also decides whether the subtitle is shown.
                statusFormat = waitingFormat
                startTimer(DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.actualDeliveryTime), isCountdown)
                flowLabelBinding.statusText.setVisibleAnimated(false)
                flowLabelBinding.priceText.setVisibleAnimated(false)
                flowLabelBinding.dateText.setVisibleAnimated(false)
            }
            3 -> {
                // No timer is started for this code, so currentTime stays null from bind and any
                // running timer cancels itself on its next tick.
                statusFormat = readyFormat
                flowLabelBinding.addressEmoji.text = if (order.isReadyToPickUp) {
                    readyToPickUpText
                } else {
                    notReadyToPickUpText
                }
                flowLabelBinding.subtitleText.setVisibleAnimated(false)
                flowLabelBinding.statusText.setVisibleAnimated(false)
                flowLabelBinding.priceText.setVisibleAnimated(false)
                // Shows the date line only when the vendor's confirmed flag is present and false.
                flowLabelBinding.dateText.setVisibleAnimated(needsPaymentConfirmation(order))
            }
            2 -> {
                statusFormat = preparingFormat
                // Counts toward the rider pickup time, while code 4 counts toward the actual
                // delivery time.
                startTimer(DateFormatter.formatOffsetDateTime(order.deliveryTimeFlow.riderPickupTime), isCountdown)
                flowLabelBinding.statusText.setVisibleAnimated(false)
                flowLabelBinding.priceText.setVisibleAnimated(false)
                flowLabelBinding.dateText.setVisibleAnimated(false)
            }
            5 -> {
                flowLabelBinding.subtitleText.setVisibleAnimated(false)
                // Cash and card on delivery show the status and price views. Card online hides
                // them and shows the date line only when the client's confirmed flag is present
                // and false. Any other payment type leaves the label and those views unchanged.
                when (order.paymentType) {
                    OrderEntity.PaymentTypeEntity.CASH_ON_DELIVERY -> {
                        flowLabelBinding.addressEmoji.text = cashOnDeliveryText
                        flowLabelBinding.statusText.setVisibleAnimated(true)
                        flowLabelBinding.priceText.setVisibleAnimated(true)
                        flowLabelBinding.dateText.setVisibleAnimated(false)
                    }
                    OrderEntity.PaymentTypeEntity.CARD_ON_DELIVERY -> {
                        flowLabelBinding.addressEmoji.text = cardOnDeliveryText
                        flowLabelBinding.statusText.setVisibleAnimated(true)
                        flowLabelBinding.priceText.setVisibleAnimated(true)
                        flowLabelBinding.dateText.setVisibleAnimated(false)
                    }
                    OrderEntity.PaymentTypeEntity.CARD_ONLINE -> {
                        flowLabelBinding.addressEmoji.text = cardOnlineText
                        flowLabelBinding.statusText.setVisibleAnimated(false)
                        flowLabelBinding.priceText.setVisibleAnimated(false)
                        flowLabelBinding.dateText.setVisibleAnimated(needsConfirmation(order))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun startTimer(time: String, isCountdown: Boolean) {
        currentTime = time
        updateLabel(time, isCountdown)
        // An existing timer is cancelled and restarted, so its ticks start a full minute from now.
        // It keeps the isCountdown it was created with, while the immediate updateLabel above uses
        // the current value.
        countdownTimer?.let {
            it.cancel()
            it.start()
        } ?: run {
            countdownTimer = createTimer(isCountdown)
            countdownTimer?.start()
        }
    }

    /**
     * With Long.MAX_VALUE as the total the timer practically never finishes, so onFinish has
     * nothing to do and the one-minute interval drives the updates.
     */
    private fun createTimer(isCountdown: Boolean) = object : CountDownTimer(Long.MAX_VALUE, 1 * 60 * 1000L) {
        override fun onFinish() {
            // noop
        }

        // Reads currentTime on each tick instead of capturing it, so a later startTimer or bind
        // changes the target without creating a new timer.
        override fun onTick(millis: Long) {
            val deliveryTime = currentTime
            if (deliveryTime != null) {
                updateLabel(deliveryTime, isCountdown)
            } else {
                cancel()
            }
        }
    }

    private fun updateLabel(deliveryTime: String, isCountdown: Boolean) {
        // The !! makes an unparseable time throw NullPointerException, so callers must pass
        // strings that DateFormatter can parse.
        val date = DateFormatter.parseDateTimeToMillis(deliveryTime)!!
        val diff = date - System.currentTimeMillis()

        // toMinutes truncates toward zero: a diff of 330,000 ms gives 5. A diff of -90,000 ms
        // gives -1 and counts as overdue, while -30,000 ms gives 0 and is not yet overdue.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val isOverdue = minutes < 0
        val minutesString = String.format(minutesFormat, abs(minutes))
        // When overdue, the status format gets an empty string and the absolute minutes move to
        // the subtitle. For example, minutes of -1 give a subtitle built from overdueFormat with
        // the minutesFormat text for 1.
        val formattedStatusString = String.format(statusFormat, if (isOverdue) STRING_EMPTY else minutesString)
        flowLabelBinding.addressEmoji.text = formattedStatusString

        if (isOverdue) {
            val subtitle = String.format(overdueFormat, minutesString)
            flowLabelBinding.subtitleText.text = subtitle
        }
        // Shown only if the order is overdue and this bind asked for the late timer; otherwise it
        // is hidden, even when its text was just updated.
        flowLabelBinding.subtitleText.setVisibleAnimated(isOverdue && isCountdown)
    }


    /**
     * A missing confirmation or client entry counts as confirmed, so only an explicit false
     * returns true.
     */
    private fun needsConfirmation(order: OrderEntity): Boolean {
        val canConfirmOrder = order.confirmation?.client?.confirmed ?: true
        return !canConfirmOrder
    }

    /**
     * Same rule as needsConfirmation, applied to the vendor entry.
     */
    private fun needsPaymentConfirmation(order: OrderEntity): Boolean {
        val canConfirmOrder = order.confirmation?.vendor?.confirmed ?: true
        return !canConfirmOrder
    }

    private companion object {
        const val STRING_EMPTY = ""
    }
}
