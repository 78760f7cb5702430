/*
 * Shows an order the rider has not yet accepted: restaurant and client addresses, an optional
 * weight, a bonus total, an incentive progress card and a countdown to the acceptance deadline.
 * setModel passes the model to setViewModel, which binds the fields and either starts an
 * OrderCountdownTimer through startCountdown or shows a fixed timer state. Each second the timer
 * updates progressTimer and the timer text, and it reports warnings and the timeout to the
 * listener. The restartCountdown closure keeps the deadline arguments, so onAttachedToWindow can
 * rebuild the timer after onDetachedFromWindow cancels it. Clicks go through onClick either to the
 * listener or to a navigation intent.
 */
package com.evtevex.rider.unacceptedOrder.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.incentives.presentation.view.IncentivesProgressBar

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import unnamed.ConfirmDialog2
import unnamed.DateFormatter
import unnamed.ExtendableRelativeLayout
import unnamed.IncomeProgress
import unnamed.OrderView
import unnamed.PriceFormatter
import unnamed.ProgressAnimator
import unnamed.StringRes2
import unnamed.UnacceptedOrderViewModel
import unnamed.getPluralString
import unnamed.getString
import unnamed.lazyFindView
import unnamed.setVisibleAnimated
import com.evtevex.rider.R

open class UnacceptedOrderView(context: Context, attrs: AttributeSet?) :
    ExtendableRelativeLayout(context, attrs),
    OrderView,
    View.OnClickListener {

    /**
     * Builds a confirmation dialog. Its "yes" action calls onSelfDecline when canSkipOrder is set
     * and onHelp otherwise, then dismisses the dialog. Its "no" action only cancels the dialog.
     */
    fun showCancelDialog() {
        ConfirmDialog2.Builder()
            .setContext(context)
            .setInflater(LayoutInflater.from(context))
            .setSubtitle(context.resources.getString(R.string.unaccepted_order_confirm_subtitle)
            )
            .setNegativeButton(
                ConfirmDialog2.ButtonInfo(
                    context.getString(StringRes2.yes),
                    onClick = { dialog ->
                        if (canSkipOrder)
                            listener?.onSelfDecline()
                        else {
                            listener?.onHelp()
                        }
                        dialog.dismiss()
                    })
            )
            .setPositiveButton(
                ConfirmDialog2.ButtonInfo(
                    context.getString(StringRes2.no),
                    onClick = { dialog ->
                        dialog.cancel()
                    })
            ).build().show()
    }

    //Elements
    private val tvRestaurantTitle: TextView by lazyFindView(R.id.tvRestaurantTitle)
    private val tvRestaurantAddress: TextView by lazyFindView(R.id.tvRestaurantAddress)
    private val restAddressTile: ConstraintLayout by lazyFindView(R.id.restAddressTile)
    private val clientAddressTile: ConstraintLayout by lazyFindView(R.id.clientAddressTile)
    private val tvClientAddressTitle: TextView by lazyFindView(R.id.tvClientAddressTitle)
    private val tvClientAddress: TextView by lazyFindView(R.id.tvClientAddress)
    private val tvBonusAmount: TextView by lazyFindView(R.id.tvBonusAmount)
    private val tvConfirmCaption: TextView by lazyFindView(R.id.tvConfirmCaption)
    private val tvConfirmTimer: TextView by lazyFindView(R.id.tvConfirmTimer)
    private val acceptBtn: View by lazyFindView(R.id.acceptBtn)
    private val helpBtn: ImageView by lazyFindView(R.id.helpBtn)
    /**
     * Bound to R.id.button, which is the id that onClick uses to open the cancel dialog.
     */
    private val skipOrderBtn: Button by lazyFindView(R.id.button)
    private val progressTimer: ProgressBar by lazyFindView(R.id.progressTimer)
    private val bonusCardProgressive: ViewGroup by lazyFindView(R.id.bonusCardProgressive)
    private val tvDateProgressive: TextView by lazyFindView(R.id.tvDateProgressive)
    private val tvAchievedAmountProgressive: TextView by lazyFindView(R.id.tvAchievedAmountProgressive)
    private val tvMoneyAmountProgressive: TextView by lazyFindView(R.id.tvMoneyAmountProgressive)
    private val tvNearestMoneyAmountProgressive: TextView by lazyFindView(R.id.tvNearestMoneyAmountProgressive)
    private val tvNextTargetProgressive: TextView by lazyFindView(R.id.tvNextTargetProgressive)
    private val incentivesProgressBarProgressive: IncentivesProgressBar by lazyFindView(R.id.incentivesProgressBarProgressive)
    private val bonusCardGoal: ViewGroup by lazyFindView(R.id.bonusCardGoal)
    private val tvDateGoal: TextView by lazyFindView(R.id.tvDateGoal)
    private val tvNearestTargetGoal: TextView by lazyFindView(R.id.tvNearestTargetGoal)
    private val tvAchievedAmountGoal: TextView by lazyFindView(R.id.tvAchievedAmountGoal)
    private val incentivesProgressBarGoal: IncentivesProgressBar by lazyFindView(R.id.incentivesProgressBarGoal)

    private val startRoutePoint: ImageView by lazyFindView(R.id.startRoutePoint)
    private val dottedLine: ImageView by lazyFindView(R.id.dottedLine)
    private val endRoutePoint: ImageView by lazyFindView(R.id.endRoutePoint)

    //Strings
    private val bonusAmountFormat: String = getString(R.string.unaccepted_order_bonus_amount)
    /**
     * Shown in two cases: when the order was already self-declined, and when the countdown reaches
     * zero.
     */
    private val confirmTimerDoneText: String = getString(R.string.unaccepted_order_timer_done)
    /**
     * Takes the minutes first and then the seconds, as passed by setConfirmTimerText.
     */
    private val confirmTimerFormat: String = getString(R.string.unaccepted_order_timer)
    private val dateRangeFormat: String = getString(R.string.unaccepted_order_date_range)
    private val moneyAmountFormat: String = getString(R.string.unaccepted_order_money_amount)
    /**
     * When isCurrentPaymentPercent is set, this format is used for both the current and the next
     * payment.
     */
    private val moneyAmountFormatAlt: String = getString(R.string.unaccepted_order_money_amount_percent)
    private val achievedAmountFormat: String = getString(R.string.unaccepted_order_achieved_amount)
    private val nearestTargetFormat: String = getString(R.string.unaccepted_order_nearest_target)
    private val extraFormat: String = getString(R.string.unaccepted_order_extra)
    private val orderWeightTv: TextView by lazyFindView(R.id.orderWeightTv)
    /**
     * Receives the weight as a string that is already formatted for the locale, not as a raw
     * number.
     */
    private val orderWeightFormat: String = getString(R.string.unaccepted_order_weight)

    private var listener: OrderView.Listener? = null

    /**
     * Replaced by setViewModel. openNavigation reads these two addresses when an address tile is
     * tapped.
     */
    private var clientRouteAddress = Address("", "", 0.0, 0.0)
    private var restaurantRouteAddress = Address("", "", 0.0, 0.0)
    /**
     * Null means no timer is running. onAttachedToWindow uses this check to decide whether to
     * rebuild the countdown.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Set in setViewModel. It decides what the dialog's "yes" does and whether the buttons are
     * hidden when the timer reaches zero.
     */
    private var canSkipOrder: Boolean = false

    /**
     * Captures the deadline arguments so the countdown can be rebuilt later with a fresh current
     * time. It is cleared for each new model and when the timer finishes, so a replaced or expired
     * order is never restarted.
     */
    private var restartCountdown: ((Long) -> Unit)? = null

    //<editor-fold desc="OrderView">
    override fun setListener(listener: OrderView.Listener) {
        this.listener = listener
    }

    /**
     * Binds the model first, then animates the view in.
     */
    open fun setModel(model: UnacceptedOrderViewModel) {
        setViewModel(model)
        show()
    }

    open fun hide(): Unit = setVisibleAnimated(false, true)

    fun show(): Unit = setVisibleAnimated(true, true)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> showCancelDialog()
            R.id.helpBtn -> {
                listener?.onHelp()
            }
            R.id.acceptBtn -> {
                listener?.onSkip()
            }
            // The restaurant tile and the restaurant address text both open navigation to the same
            // restaurant address.
            R.id.restAddressTile, R.id.tvRestaurantAddress -> openNavigation(restaurantRouteAddress)
            R.id.clientAddressTile -> openNavigation(clientRouteAddress)
        }
    }

    /**
     * Listeners are registered only after inflation, because the child views exist only from this
     * point on.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        acceptBtn.setOnClickListener(this)
        helpBtn.setOnClickListener(this)
        skipOrderBtn.setOnClickListener(this)
        tvRestaurantAddress.setOnClickListener(this)
        restAddressTile.setOnClickListener(this)
        clientAddressTile.setOnClickListener(this)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Example: the view is detached 30 s before the deadline and attached again 10 s later.
        // The closure runs with the new time and counts down the remaining 20 s. If the deadline
        // has already passed, startCountdown takes its expired branch instead.
        if (countDownTimer == null) restartCountdown?.invoke(System.currentTimeMillis())
    }

    /**
     * Cancels the timer and sets the field to null before detaching, so the null check on the next
     * attach triggers a restart.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    override fun onReset() = Unit
    //</editor-fold>

    open fun setViewModel(model: UnacceptedOrderViewModel) {

        clientRouteAddress = model.clientRouteAddress
        restaurantRouteAddress = model.restaurantRouteAddress

        // With no bonus model, bindProgress is not called and both cards keep their previous
        // visibility.
        model.orderBonusViewModel?.let { bindProgress(it) }
        // Help button visibility is set again further down from canSkipOrder, so that later value
        // is the one that stays.
        helpBtn.setVisibleAnimated(model.isClosable)

        tvRestaurantTitle.text = model.restaurantTitle
        tvRestaurantAddress.text = model.restaurantAddress
        tvClientAddress.text = model.clientAddress
        val orderWeight = model.orderWeight

        // The weight is shown only when the flag is set, the weight is non-null and it is at least
        // 7000. For example, 12500 is formatted per locale, as "12,500" in a US locale. If the
        // flag is false or the weight is null, orderWeightTv keeps its current visibility.
        if (model.isOrderWeightShown && orderWeight != null) {
            if (orderWeight >= 7000) {
                val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
                val weightString: String = numberFormat.format(orderWeight)
                val weightFormattedString: String = orderWeightFormat.format(weightString)
                orderWeightTv.text = weightFormattedString
                orderWeightTv.setVisibleAnimated(true)
            } else {
                orderWeightTv.setVisibleAnimated(false)
            }
        }

        tvClientAddressTitle.setVisibleAnimated(model.isClientAddressShown)
        tvClientAddressTitle.setVisibleAnimated(model.isClientAddressShown)
        // The route markers and the client tile follow the same flag as the client address title.
        setRouteViewsVisible(model.isClientAddressShown)

        // Adds up the sum of every bonus entry. For example, entries of 100 and 50 give 150, which
        // is passed to formatRubles as 150.0.
        if (model.bonusList.isNotEmpty()) {
            tvBonusAmount.setVisibleAnimated(true)
            tvBonusAmount.text =
                bonusAmountFormat.format(
                    PriceFormatter.formatRubles(
                        model.bonusList.sumBy { it.sum }.toDouble()
                    )
                )
        } else
            tvBonusAmount.setVisibleAnimated(false)

        // Stops any timer left over from the previous model and clears its restart closure before
        // the new deadline is handled.
        countDownTimer?.cancel()
        restartCountdown = null
        // True only when self-decline is allowed and has not happened yet.
        canSkipOrder = model.canSelfDecline && !model.isSelfDeclined
        helpBtn.setImageResource(R.drawable.ic_unaccepted_order_help)
        // When skipping is possible, the skip button replaces the help button. Otherwise the help
        // button is shown.
        if (canSkipOrder) {
            helpBtn.setVisibleAnimated(false)
            skipOrderBtn.setVisibleAnimated(true)
        } else {
            helpBtn.setVisibleAnimated(true)
            skipOrderBtn.setVisibleAnimated(false)
        }

        // Three cases. An order that was already self-declined shows the timer with the done text.
        // A parseable deadline starts the countdown. A missing deadline, or one that cannot be
        // parsed, hides the timer.
        if (model.canSelfDecline && model.isSelfDeclined)
            //Show
            {
                showConfirmTimer()
                tvConfirmTimer.text = confirmTimerDoneText
            } else
            model.acceptTillDateTime?.let {
                run {
                    DateFormatter.parseDateTimeToMillis(DateFormatter.formatOffsetDateTime(it))?.let {
                        startCountdown(
                            acceptTillMillis = it,
                            nowMillis = System.currentTimeMillis(),
                            warningTimeMillis = model.warningTime,
                            orderId = model.orderId,
                            assignTimeMillis = model.assignTime
                        )
                        // Returns Unit from the lambda, so the value is non-null and the following
                        // elvis does not also hide the timer.
                        return@let
                    } ?: hideConfirmTimer()
                }
                return@let
            } ?: hideConfirmTimer()
    }

    /**
     * Both cards are hidden first so that only the one matching the progress type becomes visible.
     * EmptyProgress leaves both hidden.
     */
    fun bindProgress(progress: IncomeProgress) {
        bonusCardGoal.setVisibleAnimated(false)
        bonusCardProgressive.setVisibleAnimated(false)

        when (progress) {
            is IncomeProgress.EmptyProgress -> {
            }
            is IncomeProgress.GoalProgress -> {
                bonusCardGoal.setVisibleAnimated(true)

                tvDateGoal.text = dateRangeFormat.format(progress.dateStart, progress.dateFinish)
                tvNearestTargetGoal.setVisibleAnimated(progress.isNearestIncomeVisible)
                // The text is set even when the view is hidden, so it is ready if the flag turns
                // on later.
                tvNearestTargetGoal.text = nearestTargetFormat.format(progress.nearestIncomeTarget)
                // The plural form is chosen by currentAmount, and currentAmount and nextAmount are
                // the format arguments.
                tvAchievedAmountGoal.text = context.getPluralString(
                    R.plurals.unaccepted_order_goal,
                    progress.currentAmount,
                    progress.currentAmount,
                    progress.nextAmount
                )
                incentivesProgressBarGoal.setAimsAndProgress(
                    progress.points,
                    progress.currentAmount
                )
            }
            is IncomeProgress.ProgressivePayment -> {

                bonusCardProgressive.setVisibleAnimated(true)

                tvDateProgressive.text = dateRangeFormat.format(progress.dateStart, progress.dateFinish)
                tvAchievedAmountProgressive.text =
                    achievedAmountFormat.format(progress.currentAmount.toString(), progress.maxAmount.toString())

                // Both formats follow the same flag, so the current and next payments are always
                // rendered alike.
                val moneyFormat = if (progress.isCurrentPaymentPercent) moneyAmountFormatAlt else moneyAmountFormat
                val nearestMoneyFormat = if (progress.isCurrentPaymentPercent) moneyAmountFormatAlt else moneyAmountFormat

                tvMoneyAmountProgressive.text = moneyFormat.format(progress.currentPayment)
                tvNearestMoneyAmountProgressive.text = nearestMoneyFormat.format(progress.nextPayment)

                // The plural form is chosen by nextAmount, which is also its only format argument.
                tvNextTargetProgressive.text = context.getPluralString(
                    R.plurals.unaccepted_order_progressive,
                    progress.nextAmount,
                    progress.nextAmount
                )

                incentivesProgressBarProgressive.setAimsAndProgress(
                    progress.points,
                    progress.currentAmount
                )
            }
        }
    }

    /**
     * Minutes come from the whole duration and seconds from the remainder modulo 60. For example,
     * 125000 ms gives 2 min 5 s. Anything under one second, such as 400 ms, counts as zero and
     * shows the done text.
     */
    fun setConfirmTimerText(remainingMillis: Long) {
        val tmpRemainingSec = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
        val remainingMin = TimeUnit.MILLISECONDS.toMinutes(remainingMillis)
        val remainingSec = tmpRemainingSec % 60

        if (remainingMin == 0L && remainingSec == 0L) {

            var text = confirmTimerDoneText
            val skipOrder = canSkipOrder
            // At zero, a skippable order loses both the help and skip buttons.
            if (skipOrder) {
                helpBtn.setVisibleAnimated(false)
                skipOrderBtn.setVisibleAnimated(false)
            }
            tvConfirmTimer.text = text
        } else
            tvConfirmTimer.text = confirmTimerFormat.format(remainingMin, remainingSec)
    }

    /**
     * With no timer, the caption is centered on its own.
     */
    fun hideConfirmTimer() {
        tvConfirmCaption.gravity = Gravity.CENTER
        tvConfirmCaption.setGravity(Gravity.CENTER)
        tvConfirmTimer.setVisibleAnimated(false)
    }

    /**
     * With a timer, the caption is aligned to the start, next to the timer text.
     */
    fun showConfirmTimer() {
        tvConfirmCaption.gravity = Gravity.START
        tvConfirmCaption.setGravity(Gravity.START)
        tvConfirmTimer.setVisibleAnimated(true)
    }

    /**
     * Ticks every 1000 ms. It reaches into the outer view's private members, which a nested class
     * may do.
     */
    class OrderCountdownTimer(
        private val millisInFuture: Long,
        private val millisWarning: Long,
        private val view: UnacceptedOrderView,
        private val orderId: String,
        private val acceptTillMillis: Long,
        private val assignTimeMillis: Long
    ) : CountDownTimer(millisInFuture, 1000) {

        /**
         * Clears the restart closure so attaching the view again does not restart an expired
         * countdown.
         */
        override fun onFinish() {
            view.restartCountdown = null
            view.listener?.onTimeout()
        }

        override fun onTick(millisUntilFinished: Long) {
            // millisWarning is an offset from the start time. Once the elapsed time exceeds it,
            // every later tick calls onWarning again. For example, with an offset of 60000, each
            // tick after 60 s reports a warning.
            if ((millisInFuture - millisUntilFinished) > millisWarning)
                view.listener?.onWarning(orderId)

            // The bar shows the share of the assign-to-deadline window that is left. For example,
            // 30000 ms left of a 120000 ms window with max 100 gives 25.
            if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) > 10) {
                ProgressAnimator.animateTo(
                    view.progressTimer,
                    (millisUntilFinished / (acceptTillMillis - assignTimeMillis).toFloat() * view.progressTimer.max).toInt(),
                    1200
                )
            } else {
                // In the last seconds the bar is animated only on every second tick
                if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt() % 2 == 0)
                    // The 1300 ms animation covers roughly two one-second ticks.
                    ProgressAnimator.animateTo(
                        view.progressTimer,
                        (millisUntilFinished / (acceptTillMillis - assignTimeMillis).toFloat() * view.progressTimer.max).toInt(),
                        1300
                    )
            }

            // The text is refreshed on every tick, whether or not the bar was animated.
            view.setConfirmTimerText(millisUntilFinished)
        }

    }

    /**
     * Shows the timer area. If the deadline is in the future, it sets the bar at once so no empty
     * bar flashes before the first tick, stores the restart closure and starts a new timer.
     */
    fun startCountdown(
        acceptTillMillis: Long,
        nowMillis: Long,
        warningTimeMillis: Long,
        orderId: String,
        assignTimeMillis: Long
    ) {

        showConfirmTimer()

        if (acceptTillMillis > nowMillis) {
            val millisInFuture = acceptTillMillis - nowMillis
            progressTimer.progress =
                (millisInFuture / (acceptTillMillis - assignTimeMillis).toFloat() * progressTimer.max).toInt()
            restartCountdown = { now ->
                startCountdown(acceptTillMillis, now, warningTimeMillis, orderId, assignTimeMillis)
            }
            // The second argument turns the absolute warning time into an offset from the current
            // time.
            countDownTimer = OrderCountdownTimer(
                millisInFuture,
                warningTimeMillis - nowMillis,
                this,
                orderId,
                acceptTillMillis,
                assignTimeMillis
            ).start()
        } else {
            // When the deadline has already passed, the warning is sent once, the bar is emptied,
            // and setConfirmTimerText(0) shows the done text and may hide the buttons.
            listener?.onWarning(orderId)
            progressTimer.progress = 0
            setConfirmTimerText(0)
        }
    }

    private fun setRouteViewsVisible(isVisible: Boolean) {
        startRoutePoint.setVisibleAnimated(isVisible)
        dottedLine.setVisibleAnimated(isVisible)
        endRoutePoint.setVisibleAnimated(isVisible)
        clientAddressTile.setVisibleAnimated(isVisible)
    }

    /**
     * Builds a google.navigation view intent from the latitude and longitude.
     */
    private fun openNavigation(address: Address) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("google.navigation:q=${address.latitude},${address.longitude}&mode=w")
        )
        // An activity is looked up for the intent before any start is attempted. If none exists, a
        // toast is shown instead of launching the chooser.
        if (context?.let { intent.resolveActivity(it.packageManager) } != null) {
            context?.let {
                it.startActivity(
                    Intent.createChooser(
                        intent,
                        context?.getString(R.string.unaccepted_order_chooser_title)
                    )
                )
            }
        } else {
            Toast.makeText(context, R.string.unaccepted_order_navigation_unavailable, Toast.LENGTH_LONG).show()
        }
    }

    companion object
}
