package unnamed

import java.io.Serializable

/**
 * A card binding's page as the add-card screen watches it: the result goes out under [requestKey]
 * ([successKey] on success) once the page reaches [successUrl] or [failUrl].
 */
class AddCardRequest(
    val requestKey: String,
    val successUrl: String,
    val failUrl: String,
    val successKey: String
) : Serializable
