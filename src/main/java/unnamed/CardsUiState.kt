package unnamed

import androidx.annotation.DrawableRes
import com.evtevex.rider.R
import com.evtevex.rider.tipsNewImpl.data.dto.PaymentSystem

/**
 * The active tips card screen's states: loading, failed, or the card shown by its payment
 * system's image and its mask.
 */
sealed class CardsUiState {

    object Loading : CardsUiState()

    object Error : CardsUiState()

    data class Loaded(val card: Card) : CardsUiState()

    data class Card(@DrawableRes val image: Int, val title: String)

    companion object {

        @DrawableRes
        fun imageOf(paymentSystem: PaymentSystem): Int = when (paymentSystem) {
            PaymentSystem.VISA -> R.drawable.ic_card_visa
            PaymentSystem.MASTERCARD -> R.drawable.ic_card_mastercard
            PaymentSystem.MIR -> R.drawable.ic_card_mir
            PaymentSystem.UNKNOWN -> R.drawable.ic_card_unknown
        }
    }
}
