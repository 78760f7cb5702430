package unnamed

import com.evtevex.rider.confirmationImpl.data.dto.ConfirmationResponse

/**
 * The order confirmation's work: a code checked at the backend for one order and purpose, and the
 * double code it gives kept on the device.
 */
interface ConfirmationInteractor {
    fun saveDoubleConfirmationCode(orderId: String, code: String)

    suspend fun confirmCode(orderId: String, confirmationCode: String, token: String): ConfirmationResponse
}
