/*
 * Stores a per-order confirmation code as JSON in preferences, and sends confirmation requests
 * through the repository on the IO dispatcher.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.ConfirmationDoubleCodes
import com.evtevex.rider.confirmationImpl.data.dto.ConfirmationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class ConfirmationInteractorImpl(
    private val repo: ConfirmationRepository,
    private val preferences: Preferences
) : ConfirmationInteractor {
    override fun saveDoubleConfirmationCode(orderId: String, code: String) {
        // Each call stores a map holding only this order, which replaces any code saved under the
        // same preference key before.
        val codes = mapOf(orderId to code)
        val data = ConfirmationDoubleCodes(codes)
        preferences.putString(
            "double_confirmation_code",
            json.encodeToString(ConfirmationDoubleCodes.serializer(), data)
        )
    }

    override suspend fun confirmCode(
        orderId: String,
        confirmationCode: String,
        token: String,
    ): ConfirmationResponse {
        // The repository call runs on the IO dispatcher, and the suspending caller resumes with
        // its response or its exception.
        return withContext(Dispatchers.IO) {
            repo.confirm(orderId, confirmationCode, token)
        }
    }

    companion object {
        private val json = Json {
            isLenient = true
        }
    }
}
