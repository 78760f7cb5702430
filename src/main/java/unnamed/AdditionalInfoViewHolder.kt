/*
 * Turns a delivery item into an income breakdown list with an optional late penalty, and redraws
 * it once a minute while the delivery stage is 2 or 4. bind picks the stage's deadline into
 * timerDate and calls startCountdown, which renders at once and starts a CountDownTimer. Each tick
 * calls updateRemainingMinutes, which turns the deadline into minutes late and passes them to
 * renderAdditionalInfo. The timer lives in countDownTimer, shared by bind, the attach listener and
 * cancelCountdown, and it must be cancelled before a new one is stored so a reused row never ticks
 * with the previous item's data.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import com.evtevex.rider.commonModels.order.entity.DeliveryRewardEntity
import com.evtevex.rider.commonModels.order.entity.PossibleBonusEntity
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse
import com.evtevex.rider.ui.view.additionalinfo.UiOrderAdditionalInfoView
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Shows the income breakdown and any late penalty for a delivery stage, refreshed on a one-minute
 * timer while the item is bound and shown.
 */
class AdditionalInfoViewHolder(
    itemView: View,
    private val listener: AdditionalInfoListener
) : BaseViewHolder<DeliveryTariffsItem>(itemView) {

    /**
     * renderAdditionalInfo and bind cast the binding root to UiOrderAdditionalInfoView, so the
     * layout root must be that view type.
     */
    private val binding: ItemDeliveryTariffsBinding = ItemDeliveryTariffsBinding.bind(itemView)

    /**
     * Null after cancelCountdown and whenever no stage with a deadline is bound; the attach
     * listener then does nothing.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Formatted deadline for the current stage, parsed back to milliseconds on each tick. It keeps
     * an earlier value when the stage is not 2 or 4, but no timer runs then.
     */
    private var timerDate: String? = null

    // Delivery stage: 2 uses the restaurant tariff, 4 the client tariff, others show no tariffs
    private var deliveryType = -1

    init {
        // The timer stops while the row is off the window (scrolled away or its screen closed)
        // and starts again when the row is shown.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Cancelling before start keeps a second attach without a detach from queuing a
                // second tick loop; starting again restarts the one-minute interval from now.
                countDownTimer?.cancel()
                countDownTimer?.start()
            }

            override fun onViewDetachedFromWindow(view: View) {
                countDownTimer?.cancel()
            }
        })
    }

    override fun bind(item: DeliveryTariffsItem, position: Int) {
        super.bind(item, position)
        (binding.root as UiOrderAdditionalInfoView).setDetails(true)

        item.apply {
            // renderAdditionalInfo reads this field rather than a parameter, and the onTypeAction
            // click reads it when tapped.
            deliveryType = details.lastTrackingCode

            // Stops the previous item's timer before any new one is created; otherwise the old
            // timer would keep rendering stale tariffs into this row.
            cancelCountdown()

            when (deliveryType) {
                2, 4 -> {
                    // Stage 2 measures lateness against the restaurant arrival time, stage 4
                    // against the actual delivery time.
                    timerDate = when (deliveryType) {
                        2 -> {
                            DateFormatter.formatOffsetDateTime(details.deliveryTimeFlow.arrivalToRestaurantTime)
                        }
                        else -> {
                            DateFormatter.formatOffsetDateTime(details.deliveryTimeFlow.actualDeliveryTime)
                        }
                    }
                    // The reward is passed only when isRewardShown; without it the restaurant
                    // tariff line is shown instead of a pickup bonus.
                    startCountdown(
                        tariffs,
                        if (isRewardShown) details.deliveryReward else null,
                        isPenaltyEnabled,
                        details.possibleBonuses
                    )
                }
                else -> renderAdditionalInfo(null, null)
            }
        }
    }

    /**
     * Builds the row's list: first a combined income entry made of the restaurant line or pickup
     * bonus, the client line and each positive possible bonus, then a penalty entry once the
     * deadline is passed by more than the stage's gap. Null tariffs, or a stage other than 2 or 4,
     * hide the view. minutesLeft is null unless the deadline is already past.
     */
    private fun renderAdditionalInfo(
        tariffsInfo: DeliveryTariffsResponse?,
        reward: DeliveryRewardEntity?,
        minutesLeft: Int? = null,
        isPenaltyEnabled: Boolean = true,
        possibleBonuses: List<PossibleBonusEntity>? = null
    ) {
        with(binding.root as UiOrderAdditionalInfoView) {
            if (tariffsInfo != null) {
                when (deliveryType) {
                    2, 4 -> {
                        val deductionItems = mutableListOf<BaseModel2>()
                        val finalSumInfoItems = mutableListOf<BaseModel2>()

                        // A pickup bonus from the reward replaces the restaurant tariff line and
                        // is shown after toInt.
                        val bonus = reward?.pickupAmount
                        if (bonus != null) {
                            finalSumInfoItems.add(
                                BatchIncomeModel(
                                    R.drawable.ic_time,
                                    R.string.name_bonus,
                                    bonus.toInt()
                                )
                            )
                        } else {
                            finalSumInfoItems.add(
                                IncomeInfoModel(
                                    R.drawable.ic_time,
                                    R.string.rest_cart,
                                    tariffsInfo.toRestaurant.sum
                                )
                            )
                        }
                        finalSumInfoItems.add(
                            IncomeInfoModel(
                                R.drawable.ic_time,
                                R.string.client_home,
                                tariffsInfo.toClient.sum
                            )
                        )
                        // Bonuses with a zero or negative sum are dropped; mapTo appends the rest
                        // after the client line in their given order.
                        possibleBonuses
                            ?.filter { it.sum > 0 }
                            ?.mapTo(finalSumInfoItems) {
                                BonusDivisionModel(
                                    R.drawable.ic_bag_money,
                                    0,
                                    it.sum,
                                    it.description
                                )
                            }

                        // The penalty uses the current stage's leg: the restaurant tariff for 2,
                        // the client tariff otherwise.
                        val view = if (deliveryType == 2) {
                            tariffsInfo.toRestaurant
                        } else {
                            tariffsInfo.toClient
                        }

                        // A penalty applies only once lateness exceeds the gap: minutesLeft -10
                        // with gap 5 gives -5, below zero, while minutesLeft -3 with the same gap
                        // gives 2 and no penalty.
                        if (isPenaltyEnabled && minutesLeft != null && minutesLeft + view.gap < 0) {
                            // With -5 and decay 3 the deduction is -15; with sum 10, abs(-15)
                            // exceeds 10 so -10 is shown, capping the penalty at the stage sum.
                            val decay = (minutesLeft + view.gap) * view.decay
                            deductionItems.add(
                                ListItemSelfie(
                                    DrawableRes.penalty,
                                    R.string.name_penalty,
                                    if (abs(decay) > view.sum) -view.sum else decay
                                )
                            )
                        }

                        // Inserting at index 0 puts the income summary above the penalty in the
                        // submitted list.
                        val finalSumModel = CombinedIncomeModel(
                            R.drawable.ic_time,
                            R.string.income_title,
                            finalSumInfoItems
                        ).also { deductionItems.add(0, it) }

                        // The first handler reports the stage code; the last, which opens the
                        // income details, is set only when the summary holds a
                        // BatchEmptyIncomeModel or its total is above zero, and is null otherwise.
                        setClickListeners(
                            {
                                listener.onTypeAction(deliveryType)
                            },
                            null,
                            null,
                            null,
                            if (finalSumModel.innerInfoModels.any { it is BatchEmptyIncomeModel } || finalSumModel.total > 0) {
                                { listener.onInfoAction(finalSumModel) }
                            } else null
                        )
                        submitItems(deductionItems)
                        setVisibleAnimated(true, true)
                    }
                    else -> setVisibleAnimated(false, true)
                }
            } else {
                setVisibleAnimated(false, true)
            }
        }
    }

    /**
     * TimeUnit truncates toward zero, so 90 seconds late gives -1 and 30 seconds late gives 0.
     * Only negative values are passed on, so a delivery that is not yet late renders with no
     * penalty.
     */
    private fun updateRemainingMinutes(
        date: String,
        tariffsInfo: DeliveryTariffsResponse?,
        reward: DeliveryRewardEntity?,
        isPenaltyEnabled: Boolean,
        possibleBonuses: List<PossibleBonusEntity>?
    ) {
        // A null from the parser throws NullPointerException here, inside bind or a timer tick.
        val utcDate = DateFormatter.parseDateTimeToMillis(date)!!
        val currentDate = System.currentTimeMillis()

        val minutes = TimeUnit.MILLISECONDS.toMinutes(utcDate - currentDate)
        renderAdditionalInfo(
            tariffsInfo,
            reward,
            minutes.takeIf { it < 0 }?.toInt(),
            isPenaltyEnabled,
            possibleBonuses
        )
    }

    /**
     * Renders once right away so the row is filled before the first tick, then stores and starts a
     * fresh timer; callers cancel the old one first, as bind does through cancelCountdown.
     */
    private fun startCountdown(
        tariffsInfo: DeliveryTariffsResponse?,
        reward: DeliveryRewardEntity?,
        isPenaltyEnabled: Boolean,
        possibleBonuses: List<PossibleBonusEntity>?
    ) {
        timerDate?.also {
            updateRemainingMinutes(it, tariffsInfo, reward, isPenaltyEnabled, possibleBonuses)
        }
        countDownTimer = createCountdownTimer(tariffsInfo, reward, isPenaltyEnabled, possibleBonuses)
        countDownTimer?.start()
    }

    /**
     * Clearing the field as well as cancelling keeps the attach listener from restarting a timer
     * that belongs to an earlier item.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Ticks every 60000 ms. The tariffs, reward and bonuses are fixed when the timer is created,
     * while timerDate is read on each tick; onTick ignores the remaining time.
     */
    private fun createCountdownTimer(
        tariffsInfo: DeliveryTariffsResponse?,
        reward: DeliveryRewardEntity?,
        isPenaltyEnabled: Boolean,
        possibleBonuses: List<PossibleBonusEntity>?
    ): CountDownTimer {
        return object : CountDownTimer(Long.MAX_VALUE, 60000) {

            override fun onTick(unused: Long) {
                timerDate?.also { date ->
                    updateRemainingMinutes(date, tariffsInfo, reward, isPenaltyEnabled, possibleBonuses)
                }
            }

            override fun onFinish() {}
        }
    }

    /**
     * Host callbacks for the row's clicks: onTypeAction gets the stage code, onInfoAction gets the
     * combined income model built in renderAdditionalInfo.
     */
    interface AdditionalInfoListener {

        fun onInfoAction(model: CombinedIncomeModel)

        fun onTypeAction(type: Int)

    }

    private companion object
}
