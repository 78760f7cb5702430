package unnamed

import android.content.Intent

/*
 * STAND-IN for the payment wallet's sign-in SDK (an outside sign-in service, not rebuilt here):
 * no sign-in result ever comes back from it, so nothing is handled and nobody is signed in.
 */

/** What the SDK's sign-in gives: the signed-in account's id. */
class VkAuthToken(val userId: Long)

/** Told how the SDK's sign-in ended. */
interface VkAuthResultListener {
    fun onAuthSuccess(token: VkAuthToken)

    fun onAuthFailed(resultCode: Int)
}

object VkSdkBridge {
    /** Hands a sign-in result to [listener]; the stand-in has none, so it takes no result. */
    @JvmStatic
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: VkAuthResultListener): Boolean = false
}

/** What the SDK's share dialog may post to. */
enum class ShareType { WALL, PHOTOS }

object ShareDialogs {
    /** The SDK's share dialog; the stand-in has no account to share from and shows nothing. */
    fun show(activity: android.app.Activity, types: List<ShareType>) {
    }
}

/** A screen that takes the wallet account the sign-in gives ([onVkIdReceived]) or starts over ([resetState]). */
interface VkLinkListener {
    fun onVkIdReceived(vkId: String)

    fun resetState()
}
